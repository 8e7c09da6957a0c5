/*
 * Wraps a version string and a list of recorded programs, with get, set, unset and presence
 * methods for each. Both fields count as present only when they are non-null, so there is no flag
 * array. The copy constructor gives the copy its own list of copied programs. equals, hashCode and
 * compareTo check the version first and the program list second, each comparing presence before
 * value.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecordedProgramList {
    /**
     * FieldId 2 is declared before version's 1, yet compareTo, equalsStruct and hashCode all take
     * the version first.
     */
    @FieldId(id = 2)
    public List<RecordedProgram> recordedPrograms;
    @FieldId(id = 1)
    public String version;

    public RecordedProgramList() {
    }

    /**
     * The list is stored exactly as passed, so later changes the caller makes to it show through
     * this object.
     */
    public RecordedProgramList(String version, List<RecordedProgram> recordedPrograms) {
        this();
        this.version = version;
        this.recordedPrograms = recordedPrograms;
    }

    /**
     * Passing null throws NullPointerException. Each program is copied through RecordedProgram's
     * copy constructor into a new ArrayList, so the copy keeps the original order but shares no
     * list with the source.
     */
    public RecordedProgramList(RecordedProgramList other) {
        if (other.version != null) {
            this.version = other.version;
        }
        if (other.recordedPrograms != null) {
            List<RecordedProgram> __this__recordedPrograms = new ArrayList<>();
            for (RecordedProgram other_element : other.recordedPrograms) {
                __this__recordedPrograms.add(new RecordedProgram(other_element));
            }
            this.recordedPrograms = __this__recordedPrograms;
        }
    }

    public RecordedProgramList deepCopy() {
        return new RecordedProgramList(this);
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void unsetVersion() {
        this.version = null;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    public void setVersionIsSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    /**
     * Returns 0 both for an unset list and for an empty one.
     */
    public int getRecordedProgramsSize() {
        return this.recordedPrograms == null ? 0 : this.recordedPrograms.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check the
     * result before looping.
     */
    public Iterator<RecordedProgram> iterator() {
        if (this.recordedPrograms == null) {
            return null;
        }
        return this.recordedPrograms.iterator();
    }

    /**
     * Creates the ArrayList on first use. Items are appended in call order, and duplicates are
     * kept.
     */
    public void addToRecordedPrograms(RecordedProgram elem) {
        if (this.recordedPrograms == null) {
            this.recordedPrograms = new ArrayList();
        }
        this.recordedPrograms.add(elem);
    }

    public List<RecordedProgram> getRecordedPrograms() {
        return this.recordedPrograms;
    }

    public void setRecordedPrograms(List<RecordedProgram> recordedPrograms) {
        this.recordedPrograms = recordedPrograms;
    }

    public void unsetRecordedPrograms() {
        this.recordedPrograms = null;
    }

    public boolean isSetRecordedPrograms() {
        return this.recordedPrograms != null;
    }

    public void setRecordedProgramsIsSet(boolean value) {
        if (!value) {
            this.recordedPrograms = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RecordedProgramList) {
            return equalsStruct((RecordedProgramList) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        boolean present_version = this.version != null;
        hcb.append(present_version);
        if (present_version) {
            hcb.append(this.version);
        }
        boolean present_recordedPrograms = this.recordedPrograms != null;
        hcb.append(present_recordedPrograms);
        if (present_recordedPrograms) {
            hcb.append(this.recordedPrograms);
        }
        return hcb.toHashCode();
    }

    /**
     * Both fields are always printed, with null ones shown as the text null. For example, version
     * v1 with no list gives RecordedProgramList(version:v1, recordedPrograms:null).
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuffer sb = new StringBuffer("RecordedProgramList(");
        sb.append("version:");
        if (this.version == null) {
            sb.append("null");
        } else {
            sb.append(this.version);
        }
        sb.append(", ");
        sb.append("recordedPrograms:");
        if (this.recordedPrograms == null) {
            sb.append("null");
        } else {
            sb.append(this.recordedPrograms);
        }
        sb.append(")");
        return sb.toString();
    }

    public void clear() {
        this.version = null;
        this.recordedPrograms = null;
    }

    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * A different class is ordered by class name. Otherwise the order is version presence, then
     * version text, then list presence, then list contents, stopping at the first nonzero result.
     * An unset field sorts before a set one.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        RecordedProgramList typedOther = (RecordedProgramList) other;
        int versionIsSetComparison = TBaseHelper.compareTo(this.version != null, typedOther.version != null);
        if (versionIsSetComparison != 0) {
            return versionIsSetComparison;
        }
        if (this.version != null && (lastComparison = TBaseHelper.compareTo(this.version, typedOther.version)) != 0) {
            return lastComparison;
        }
        int recordedProgramsIsSetComparison = TBaseHelper.compareTo(this.recordedPrograms != null, typedOther.recordedPrograms != null);
        if (recordedProgramsIsSetComparison != 0) {
            return recordedProgramsIsSetComparison;
        }
        if (this.recordedPrograms != null && (lastComparison = TBaseHelper.compareTo(this.recordedPrograms, typedOther.recordedPrograms)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public boolean equalsStruct(RecordedProgramList that) {
        boolean that_present_recordedPrograms;
        if (that == null) {
            return false;
        }
        boolean this_present_version = this.version != null;
        boolean that_present_version = that.version != null;
        if ((this_present_version || that_present_version) && (!this_present_version || !that_present_version || !this.version.equals(that.version))) {
            return false;
        }
        boolean this_present_recordedPrograms = this.recordedPrograms != null;
        if (that.recordedPrograms != null) {
            that_present_recordedPrograms = true;
        } else {
            that_present_recordedPrograms = false;
        }
        // List.equals matches sizes and then elements pairwise in order, so the same programs in a
        // different order make the lists unequal.
        if ((this_present_recordedPrograms || that_present_recordedPrograms) && (!this_present_recordedPrograms || !that_present_recordedPrograms || !this.recordedPrograms.equals(that.recordedPrograms))) {
            return false;
        }
        return true;
    }
}
