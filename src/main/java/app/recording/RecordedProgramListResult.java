/*
 * Pairs an integer result code with an optional list of recorded programs. The code is a
 * primitive, so whether it was assigned is held in a one-slot private flag array, while the list
 * counts as present when it is non-null. Copying duplicates the nested list through its copy
 * constructor. equals, hashCode and compareTo read the code before the list.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
public class RecordedProgramListResult {
    /**
     * Index of the result code's flag in setFields; the code's FieldId names the same index.
     */
    private static final int RESULT_CODE_INDEX = 0;
    @FieldId(id = 2)
    public RecordedProgramList recordedProgramList;
    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    // Presence flag for the primitive resultCode field
    private boolean[] setFields = new boolean[1];

    public RecordedProgramListResult() {
    }

    /**
     * Marks the code as set even when 0 is passed.
     */
    public RecordedProgramListResult(int resultCode, RecordedProgramList recordedProgramList) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.recordedProgramList = recordedProgramList;
    }

    /**
     * Passing null throws NullPointerException. The flag is copied along with the code, and the
     * nested list is rebuilt through RecordedProgramList's copy constructor, which also copies
     * each program.
     */
    public RecordedProgramListResult(RecordedProgramListResult other) {
        System.arraycopy(other.setFields, 0, this.setFields, 0, other.setFields.length);
        this.resultCode = other.resultCode;
        if (other.recordedProgramList != null) {
            this.recordedProgramList = new RecordedProgramList(other.recordedProgramList);
        }
    }

    public RecordedProgramListResult deepCopy() {
        return new RecordedProgramListResult(this);
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Writing the public field directly leaves the flag down; this setter raises it.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    /**
     * Lowers only the flag. The stored code stays and is still seen by equalsStruct and hashCode.
     */
    public void unsetResultCode() {
        this.setFields[RESULT_CODE_INDEX] = false;
    }

    public boolean isSetResultCode() {
        return this.setFields[RESULT_CODE_INDEX];
    }

    public void setResultCodeIsSet(boolean value) {
        this.setFields[RESULT_CODE_INDEX] = value;
    }

    public RecordedProgramList getRecordedProgramList() {
        return this.recordedProgramList;
    }

    public void setRecordedProgramList(RecordedProgramList recordedProgramList) {
        this.recordedProgramList = recordedProgramList;
    }

    public void unsetRecordedProgramList() {
        this.recordedProgramList = null;
    }

    public boolean isSetRecordedProgramList() {
        return this.recordedProgramList != null;
    }

    /**
     * true is a no-op, and false nulls the list.
     */
    public void setRecordedProgramListIsSet(boolean value) {
        if (!value) {
            this.recordedProgramList = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RecordedProgramListResult) {
            return equalsStruct((RecordedProgramListResult) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant true stands for the code, which is hashed by its value whatever its flag
        // says. A presence boolean precedes the list, so null and present lists feed different
        // input.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean present_recordedProgramList = this.recordedProgramList != null;
        hcb.append(present_recordedProgramList);
        if (present_recordedProgramList) {
            hcb.append(this.recordedProgramList);
        }
        return hcb.toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Both fields are always printed. For example, code 0 with no list gives
        // RecordedProgramListResult(resultCode:0, recordedProgramList:null).
        StringBuffer sb = new StringBuffer("RecordedProgramListResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("recordedProgramList:");
        if (this.recordedProgramList == null) {
            sb.append("null");
        } else {
            sb.append(this.recordedProgramList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns the object to its freshly built state: flag down, code 0 and list null.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordedProgramList = null;
    }

    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * A different class is ordered by class name. Otherwise the code flags are compared first,
     * with an unset code sorting first. Then the codes themselves are compared when set, then list
     * presence, then the lists' own compareTo. Example: codes 2 and 1, both set, give a positive
     * result.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        RecordedProgramListResult typedOther = (RecordedProgramListResult) other;
        int resultCodeIsSetComparison = TBaseHelper.compareTo(this.setFields[RESULT_CODE_INDEX], typedOther.setFields[RESULT_CODE_INDEX]);
        if (resultCodeIsSetComparison != 0) {
            return resultCodeIsSetComparison;
        }
        if (this.setFields[RESULT_CODE_INDEX] && (lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode)) != 0) {
            return lastComparison;
        }
        int recordedProgramListIsSetComparison = TBaseHelper.compareTo(this.recordedProgramList != null, typedOther.recordedProgramList != null);
        if (recordedProgramListIsSetComparison != 0) {
            return recordedProgramListIsSetComparison;
        }
        if (this.recordedProgramList != null && (lastComparison = this.recordedProgramList.compareTo(typedOther.recordedProgramList)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public boolean equalsStruct(RecordedProgramListResult that) {
        boolean that_present_recordedProgramList;
        if (that == null) {
            return false;
        }
        // The raw code is compared whether or not its flag is set, so an unset 0 equals a set 0.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_recordedProgramList = this.recordedProgramList != null;
        if (that.recordedProgramList != null) {
            that_present_recordedProgramList = true;
        } else {
            that_present_recordedProgramList = false;
        }
        // The nested lists are matched with RecordedProgramList.equalsStruct, and only after both
        // are known to be non-null.
        if ((this_present_recordedProgramList || that_present_recordedProgramList) && (!this_present_recordedProgramList || !that_present_recordedProgramList || !this.recordedProgramList.equalsStruct(that.recordedProgramList))) {
            return false;
        }
        return true;
    }
}
