/*
 * Pairs an integer result code, tracked by a one-slot issetBitfield, with an optional
 * RecordingInstructionList that is present exactly when non-null. The full constructor and
 * setResultCode raise the code's flag, while clear lowers it, zeroes the code and drops the list.
 * The copy constructor deep-copies the nested list through its own copy constructor. Equality,
 * hashing and ordering delegate to the nested list's matches, hashCode and compareTo. The code is
 * compared as a raw int in matches but by flag and then value in compareTo.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
public class RecordingInstructionListResult {

    // tracks which primitive fields have been assigned
    private boolean[] issetBitfield = new boolean[1];

    /**
     * An int cannot be null, so a code of 0 is told apart from an unassigned one only through the
     * flag at resultCodeIndex.
     */
    @FieldId(id = 1, isSetIndex = resultCodeIndex)
    public int resultCode;

    @FieldId(id = 2)
    public RecordingInstructionList recordingInstructionList;

    private static final int resultCodeIndex = 0; // index into issetBitfield for
    // resultCode

    public RecordingInstructionListResult() {
    }

    /**
     * Raises the result-code flag even for 0; the list is stored by reference and not copied.
     */
    public RecordingInstructionListResult(int resultCode, RecordingInstructionList recordingInstructionList) {
        this();
        this.resultCode = resultCode;
        this.issetBitfield[resultCodeIndex] = true;

        this.recordingInstructionList = recordingInstructionList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RecordingInstructionListResult(RecordingInstructionListResult other) {
        // Copies the one-slot flag array into this instance's own array, keeping the source's set
        // state.
        System.arraycopy(other.issetBitfield, 0, this.issetBitfield, 0, other.issetBitfield.length);
        this.resultCode = other.resultCode;
        // The nested list goes through RecordingInstructionList's copy constructor, so edits to
        // the copy's instructions leave the source alone; a null list stays null.
        if (other.recordingInstructionList != null) {
            this.recordingInstructionList = new RecordingInstructionList(other.recordingInstructionList);
        }
    }

    public RecordingInstructionListResult deepCopy() {
        return new RecordingInstructionListResult(this);
    }

    /**
     * Lowers the flag, zeroes the code and drops the list, returning the instance to the state of
     * the no-argument constructor.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordingInstructionList = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.issetBitfield[resultCodeIndex] = true;
    }

    /**
     * Only the flag drops; getResultCode still returns the last value.
     */
    public void unsetResultCode() {
        this.issetBitfield[resultCodeIndex] = false;
    }

    /**
     * Returns true if field resultCode is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetResultCode() {
        return this.issetBitfield[resultCodeIndex];
    }

    public void setResultCodeIsSet(boolean value) {
        this.issetBitfield[resultCodeIndex] = value;
    }

    public RecordingInstructionList getRecordingInstructionList() {
        return this.recordingInstructionList;
    }

    public void setRecordingInstructionList(RecordingInstructionList recordingInstructionList) {
        this.recordingInstructionList = recordingInstructionList;
    }

    public void unsetRecordingInstructionList() {
        this.recordingInstructionList = null;
    }

    /**
     * Returns true if field recordingInstructionList is set (has been assigned
     * a value) and false otherwise
     */
    public boolean isSetRecordingInstructionList() {
        return this.recordingInstructionList != null;
    }

    public void setRecordingInstructionListIsSet(boolean value) {
        if (!value) {
            this.recordingInstructionList = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RecordingInstructionListResult)
            return this.matches((RecordingInstructionListResult) that);
        return false;
    }

    public boolean matches(RecordingInstructionListResult that) {
        if (that == null)
            return false;

        // The presences are fixed at true, so resultCode is always compared as a raw int
        // regardless of its flag.
        boolean this_present_resultCode = true;
        boolean that_present_resultCode = true;
        if (this_present_resultCode || that_present_resultCode) {
            if (!(this_present_resultCode && that_present_resultCode))
                return false;
            if (this.resultCode != that.resultCode)
                return false;
        }

        boolean this_present_recordingInstructionList = true && this.isSetRecordingInstructionList();
        boolean that_present_recordingInstructionList = true && that.isSetRecordingInstructionList();
        if (this_present_recordingInstructionList || that_present_recordingInstructionList) {
            if (!(this_present_recordingInstructionList && that_present_recordingInstructionList))
                return false;
            // Uses the nested list's matches, which applies its own null-as-absent rules to
            // version and instructions.
            if (!this.recordingInstructionList.matches(that.recordingInstructionList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(true);
        builder.append(this.resultCode);

        boolean present_recordingInstructionList = true && (isSetRecordingInstructionList());
        // Appending the nested list folds in its own hashCode, so the hash follows the same
        // contents that matches compares.
        builder.append(present_recordingInstructionList);
        if (present_recordingInstructionList)
            builder.append(this.recordingInstructionList);

        return builder.toHashCode();
    }

    public int compareTo(Object obj) {
        // Instances of another class are ordered by class name; a null argument throws
        // NullPointerException.
        if (!getClass().equals(obj.getClass())) {
            return getClass().getName().compareTo(obj.getClass().getName());
        }

        int lastComparison = 0;
        RecordingInstructionListResult other = (RecordingInstructionListResult) obj;

        // An unset code sorts before a set one; with both set, a code of 5 against 3 gives a
        // positive result.
        lastComparison = TBaseHelper.compareTo(isSetResultCode(), other.isSetResultCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResultCode()) {
            lastComparison = TBaseHelper.compareTo(this.resultCode, other.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetRecordingInstructionList(), other.isSetRecordingInstructionList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecordingInstructionList()) {
            // Delegates to RecordingInstructionList.compareTo, which checks the class and then
            // orders by version and by instruction list.
            lastComparison = this.recordingInstructionList.compareTo(other.recordingInstructionList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("RecordingInstructionListResult(");

        sb.append("resultCode:");
        // Prints the code even when its flag is lowered.
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("recordingInstructionList:");
        if (this.recordingInstructionList == null) {
            sb.append("null");
        } else {
            sb.append(this.recordingInstructionList);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

}
