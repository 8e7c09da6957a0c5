/*
 * Pairs an integer result code with one optional recorded program. Whether the primitive code was
 * assigned is held in a one-slot flag array, while the program counts as present when it is
 * non-null. Copying rebuilds the program through its copy constructor. Equality, hashing and
 * ordering read the code first and the program second.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
public class RecordedProgramResult {
    private static final int RESULT_CODE_INDEX = 0;
    @FieldId(id = 2)
    public RecordedProgram recordedProgram;
    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    // Presence flag for the primitive resultCode field
    private boolean[] setFields = new boolean[1];

    public RecordedProgramResult() {
    }

    /**
     * Marks the code as set even for 0. The program is stored as the same reference the caller
     * passed.
     */
    public RecordedProgramResult(int resultCode, RecordedProgram recordedProgram) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.recordedProgram = recordedProgram;
    }

    /**
     * Passing null throws NullPointerException. The flag travels with the code, and a non-null
     * program is replaced by a new instance from RecordedProgram's copy constructor.
     */
    public RecordedProgramResult(RecordedProgramResult other) {
        System.arraycopy(other.setFields, 0, this.setFields, 0, other.setFields.length);
        this.resultCode = other.resultCode;
        if (other.recordedProgram != null) {
            this.recordedProgram = new RecordedProgram(other.recordedProgram);
        }
    }

    public RecordedProgramResult deepCopy() {
        return new RecordedProgramResult(this);
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Setting the public field directly skips the flag; this setter keeps the two in step.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    /**
     * Only the flag drops. The old code value stays and still counts in equalsStruct and hashCode.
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

    public RecordedProgram getRecordedProgram() {
        return this.recordedProgram;
    }

    public void setRecordedProgram(RecordedProgram recordedProgram) {
        this.recordedProgram = recordedProgram;
    }

    public void unsetRecordedProgram() {
        this.recordedProgram = null;
    }

    public boolean isSetRecordedProgram() {
        return this.recordedProgram != null;
    }

    /**
     * As with the other reference fields, true changes nothing and false nulls the program.
     */
    public void setRecordedProgramIsSet(boolean value) {
        if (!value) {
            this.recordedProgram = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RecordedProgramResult) {
            return equalsStruct((RecordedProgramResult) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The leading true is the code's constant presence marker, and the code is hashed whatever
        // its flag. The program is hashed only after its presence boolean.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean present_recordedProgram = this.recordedProgram != null;
        hcb.append(present_recordedProgram);
        if (present_recordedProgram) {
            hcb.append(this.recordedProgram);
        }
        return hcb.toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Both fields always appear, with an absent program shown as the text null.
        StringBuffer sb = new StringBuffer("RecordedProgramResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("recordedProgram:");
        if (this.recordedProgram == null) {
            sb.append("null");
        } else {
            sb.append(this.recordedProgram);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Leaves the same state as the no-argument constructor: flag down, code 0 and no program.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordedProgram = null;
    }

    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * The codes' flags are compared before their values, so an unset code sorts ahead of any set
     * one. After that, program presence and then the program's own compareTo decide.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        RecordedProgramResult typedOther = (RecordedProgramResult) other;
        int resultCodeIsSetComparison = TBaseHelper.compareTo(this.setFields[RESULT_CODE_INDEX], typedOther.setFields[RESULT_CODE_INDEX]);
        if (resultCodeIsSetComparison != 0) {
            return resultCodeIsSetComparison;
        }
        if (this.setFields[RESULT_CODE_INDEX] && (lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode)) != 0) {
            return lastComparison;
        }
        int recordedProgramIsSetComparison = TBaseHelper.compareTo(this.recordedProgram != null, typedOther.recordedProgram != null);
        if (recordedProgramIsSetComparison != 0) {
            return recordedProgramIsSetComparison;
        }
        if (this.recordedProgram != null && (lastComparison = this.recordedProgram.compareTo(typedOther.recordedProgram)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public boolean equalsStruct(RecordedProgramResult that) {
        boolean that_present_recordedProgram;
        if (that == null) {
            return false;
        }
        // The flag is not consulted here, so equality depends only on the raw code and the
        // program.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_recordedProgram = this.recordedProgram != null;
        if (that.recordedProgram != null) {
            that_present_recordedProgram = true;
        } else {
            that_present_recordedProgram = false;
        }
        // Programs are matched with RecordedProgram.equalsFields once both sides are non-null; one
        // null side alone makes the results unequal.
        if ((this_present_recordedProgram || that_present_recordedProgram) && (!this_present_recordedProgram || !that_present_recordedProgram || !this.recordedProgram.equalsFields(that.recordedProgram))) {
            return false;
        }
        return true;
    }
}
