/*
 * Carries an int resultCode and an optional list of RecordedProgram entries for ongoing
 * recordings. An int cannot be null, so a one-slot boolean array records whether resultCode was
 * assigned. setResultCode and the two-argument constructor raise that flag, while unsetResultCode,
 * setResultCodeSet(false) and clear lower it. The list's presence is just whether it is non-null.
 * compareTo consults the flag, whereas isEqualTo and hashCode look only at the resultCode value.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OngoingRecordingsResult {

    /**
     * Index into isSetFlags for resultCode; the array has one slot because resultCode is the only
     * primitive field.
     */
    private static final int RESULT_CODE_INDEX = 0;
    // Tracks whether resultCode has been assigned
    private boolean[] isSetFlags = new boolean[1];

    /**
     * isSetIndex 0 ties this field to isSetFlags[0], which is RESULT_CODE_INDEX.
     */
    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    
    @FieldId(id = 2)
    public List<RecordedProgram> ongoingRecordings;


    /**
     * Creates the list on the first call, so adding to a fresh result gives a one-element list. If
     * the list was supplied by the constructor or setter, the element goes into that same list
     * object.
     */
    public void addOngoingRecording(RecordedProgram recordedProgram) {
        if (this.ongoingRecordings == null) {
            this.ongoingRecordings = new ArrayList();
        }
        this.ongoingRecordings.add(recordedProgram);
    }

    /**
     * Lowers the flag and zeroes the code, so the object compares, equals and hashes like one from
     * the no-argument constructor.
     */
    public void clear() {
        setResultCodeSet(false);
        this.resultCode = 0;
        this.ongoingRecordings = null;
    }

    /**
     * After the class-name check it orders by the resultCode flag (unset before set), then by the
     * code when set, then by list presence, and finally by the lists through TBaseHelper. For
     * instance, an object holding resultCode 5 unset sorts before one holding 0 set. obj must not
     * be null.
     */
    public int compareTo(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        OngoingRecordingsResult typedOther = (OngoingRecordingsResult) obj;
        int lastComparison = TBaseHelper.compareTo(this.isSetFlags[RESULT_CODE_INDEX], typedOther.isSetFlags[RESULT_CODE_INDEX]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetFlags[RESULT_CODE_INDEX]) {
            lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.ongoingRecordings != null, typedOther.ongoingRecordings != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.ongoingRecordings != null) {
            lastComparison = TBaseHelper.compareTo(this.ongoingRecordings, typedOther.ongoingRecordings);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns a deep copy of this object.
     */
    public OngoingRecordingsResult copy() {
        return new OngoingRecordingsResult(this);
    }

    /**
     * Compares resultCode by value without consulting the flags, so an unset code of 0 matches a
     * set code of 0. For the lists, two nulls match, one null does not, and two present lists must
     * pass List.equals.
     */
    public boolean isEqualTo(OngoingRecordingsResult otherCopy) {
        if (otherCopy == null) {
            return false;
        }
        boolean match;
        if (this.resultCode != otherCopy.resultCode) {
            return false;
        }
        match = this.ongoingRecordings != null;
        boolean otherCopyMatch = otherCopy.ongoingRecordings != null;
        if ((match || otherCopyMatch) && ((!match || !otherCopyMatch) || !this.ongoingRecordings.equals(otherCopy.ongoingRecordings))) {
            return false;
        }
        return true;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof OngoingRecordingsResult) {
            return isEqualTo((OngoingRecordingsResult) obj);
        }
        return false;
    }

    public List<RecordedProgram> getOngoingRecordings() {
        return this.ongoingRecordings;
    }

    public Iterator<RecordedProgram> ongoingRecordingsIterator() {
        List<RecordedProgram> ongoingRecordings = this.ongoingRecordings;
        return ongoingRecordings == null ? null : ongoingRecordings.iterator();
    }

    public int ongoingRecordingsSize() {
        List<RecordedProgram> ongoingRecordings = this.ongoingRecordings;
        return ongoingRecordings == null ? 0 : ongoingRecordings.size();
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean hasOngoingRecordings() {
        return this.ongoingRecordings != null;
    }

    public boolean isResultCodeSet() {
        return this.isSetFlags[RESULT_CODE_INDEX];
    }

    /**
     * The constant true stands in for resultCode's presence, so only the code value affects the
     * hash, matching isEqualTo.
     */
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean isSet = this.ongoingRecordings != null;
        hcb.append(isSet);
        if (isSet) {
            hcb.append(this.ongoingRecordings);
        }
        return hcb.toHashCode();
    }

    public void setOngoingRecordings(List<RecordedProgram> aOngoingRecordings) {
        this.ongoingRecordings = aOngoingRecordings;
    }

    public void setOngoingRecordingsSet(boolean value) {
        if (!value) {
            this.ongoingRecordings = null;
        }
    }

    /**
     * Assigning through this method also marks the code set; writing the public field directly
     * leaves the flag unchanged.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.isSetFlags[RESULT_CODE_INDEX] = true;
    }

    public void setResultCodeSet(boolean value) {
        this.isSetFlags[RESULT_CODE_INDEX] = value;
    }

    public void unsetOngoingRecordings() {
        this.ongoingRecordings = null;
    }

    /**
     * Keeps the stored value, which getResultCode and toString still report after unsetting.
     */
    public void unsetResultCode() {
        this.isSetFlags[RESULT_CODE_INDEX] = false;
    }

    public void validate() throws TException {
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("OngoingRecordingsResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("ongoingRecordings:");
        if (this.ongoingRecordings == null) {
            sb.append("null");
        } else {
            sb.append(this.ongoingRecordings);
        }
        sb.append(")");
        return sb.toString();
    }

    public OngoingRecordingsResult() {
    }

    /**
     * Marks resultCode set even when 0 is passed, and stores the list by reference.
     */
    public OngoingRecordingsResult(int resultCode, List<RecordedProgram> ongoingRecordings) {
        this();
        this.resultCode = resultCode;
        isSetFlags[RESULT_CODE_INDEX] = true;
        this.ongoingRecordings = ongoingRecordings;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OngoingRecordingsResult(OngoingRecordingsResult other) {
        // Copies the flag array rather than sharing it, so later set or unset calls on either
        // object stay independent. The list is rebuilt with copied elements, or left null if
        // other's list is null.
        System.arraycopy(other.isSetFlags, 0, isSetFlags, 0, other.isSetFlags.length);
        this.resultCode = other.resultCode;
        if (other.ongoingRecordings != null) {
            List<RecordedProgram> __this__ongoingRecordings = new ArrayList<RecordedProgram>();
            for (RecordedProgram other_element : other.ongoingRecordings) {
                __this__ongoingRecordings.add(new RecordedProgram(other_element));
            }
            this.ongoingRecordings = __this__ongoingRecordings;
        }
    }
}
