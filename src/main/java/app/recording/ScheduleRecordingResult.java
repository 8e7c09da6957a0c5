/*
 * Carries the outcome of a scheduling call: a result code, an optional instruction id string, an
 * optional list of conflict groups and an optional recording instruction object. deepCopy
 * delegates to the copy constructor, which gives the copy its own flag array, a new list of copied
 * conflict groups and its own copy of the instruction, sharing only the id string. compareTo walks
 * the four fields in id order, comparing presence before value and returning the first difference.
 * isEqual and hashCode visit the same fields but use resultCode without its flag. Add, set, unset
 * and clear methods change fields in place and run no validation.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Result record whose four fields carry ids 1 to 4 in their @FieldId annotations. Only resultCode has a
 * separate set flag, because an int cannot be null; the other fields count as set exactly when
 * they are non-null.
 */
public class ScheduleRecordingResult {
    /**
     * The isSetIndex of the resultCode annotation names this same slot, so both must change
     * together.
     */
    private static final int RESULT_CODE_INDEX = 0;

    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    @FieldId(id = 2)
    public String recordingInstructionId;
    @FieldId(id = 3)
    public List<ScheduleRecordingConflictGroup> conflictGroups;
    @FieldId(id = 4)
    public RecordingInstruction recordingInstruction;

    // Tracks whether the primitive resultCode field has been assigned
    private boolean[] isSet;

    public ScheduleRecordingResult() {
        // The flag array has a single slot, at RESULT_CODE_INDEX, for resultCode. A new instance
        // starts with the flag false and resultCode 0.
        this.isSet = new boolean[1];
    }

    public ScheduleRecordingResult(int resultCode, String recordingInstructionId, List<ScheduleRecordingConflictGroup> conflictGroups, RecordingInstruction recordingInstruction) {
        // Runs the no-argument constructor first so that isSet exists before the flag is written.
        this();
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
        this.recordingInstructionId = recordingInstructionId;
        // The list and the instruction are stored by reference, so changes the caller makes to
        // them afterwards also appear in this result.
        this.conflictGroups = conflictGroups;
        this.recordingInstruction = recordingInstruction;
    }

    public ScheduleRecordingResult(ScheduleRecordingResult other) {
        this.isSet = new boolean[1];
        boolean[] otherIsSet = other.isSet;
        // Copies the flag into the fresh array allocated above, so the two objects' flags change
        // independently; a null other throws NullPointerException here.
        System.arraycopy(otherIsSet, 0, this.isSet, 0, otherIsSet.length);
        this.resultCode = other.resultCode;
        String otherRecordingInstructionId = other.recordingInstructionId;
        // The id string is shared, which is enough because strings are immutable.
        if (otherRecordingInstructionId != null) {
            this.recordingInstructionId = otherRecordingInstructionId;
        }
        // A null list stays null in the copy; a non-null list, even an empty one, becomes a new
        // ArrayList.
        if (other.conflictGroups != null) {
            List<ScheduleRecordingConflictGroup> __this__conflictGroups = new ArrayList<>();
            for (ScheduleRecordingConflictGroup other_element : other.conflictGroups) {
                // Each group is duplicated through its copy constructor, so no group object is
                // shared with the original.
                __this__conflictGroups.add(new ScheduleRecordingConflictGroup(other_element));
            }
            this.conflictGroups = __this__conflictGroups;
        }
        RecordingInstruction otherInstruction = other.recordingInstruction;
        if (otherInstruction != null) {
            // The instruction is rebuilt through its copy constructor rather than shared.
            this.recordingInstruction = new RecordingInstruction(otherInstruction);
        }
    }

    public void unsetResultCode() {
        // Leaves resultCode's value in place, so getResultCode, isEqual, hashCode and toString
        // still see it.
        this.isSet[RESULT_CODE_INDEX] = false;
    }

    /**
     * Performs no checks, so every combination of set and unset fields passes.
     */
    public void validate() throws TException {
    }

    public void addConflictGroup(ScheduleRecordingConflictGroup elem) {
        // Creates the list on first use; otherwise the group is appended to whatever list is held,
        // including one passed in by a caller.
        if (this.conflictGroups == null) {
            this.conflictGroups = new ArrayList();
        }
        this.conflictGroups.add(elem);
    }

    public void clear() {
        // Restores the state of a fresh instance: flag false, code 0, every reference null.
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordingInstructionId = null;
        this.conflictGroups = null;
        this.recordingInstruction = null;
    }

    public int compareTo(Object that) {
        // Objects of different classes are ordered by fully qualified class name; a null argument
        // throws NullPointerException from getClass.
        if (!getClass().equals(that.getClass())) {
            return getClass().getName().compareTo(that.getClass().getName());
        }
        ScheduleRecordingResult typedThat = (ScheduleRecordingResult) that;
        // An unset code sorts before a set one, since false ranks below true.
        int resultCodeIsSetComparison = TBaseHelper.compareTo(this.isSet[RESULT_CODE_INDEX], typedThat.isSet[RESULT_CODE_INDEX]);
        if (resultCodeIsSetComparison != 0) {
            return resultCodeIsSetComparison;
        }
        // The flags already match, so testing this side is enough; when both are unset the stored
        // codes are skipped, so codes 2 and 9 then tie on this field.
        if (this.isSet[RESULT_CODE_INDEX]) {
            int resultCodeComparison = TBaseHelper.compareTo(this.resultCode, typedThat.resultCode);
            if (resultCodeComparison != 0) {
                return resultCodeComparison;
            }
        }
        // Each optional field is checked for presence first: null sorts before any value,
        // including an empty string or list.
        int recordingInstructionIdIsSetComparison = TBaseHelper.compareTo(this.recordingInstructionId != null, typedThat.recordingInstructionId != null);
        if (recordingInstructionIdIsSetComparison != 0) {
            return recordingInstructionIdIsSetComparison;
        }
        String thisRecordingInstructionId = this.recordingInstructionId;
        if (thisRecordingInstructionId != null) {
            // Present ids compare as strings in lexicographic order.
            int recordingInstructionIdComparison = TBaseHelper.compareTo(thisRecordingInstructionId, typedThat.recordingInstructionId);
            if (recordingInstructionIdComparison != 0) {
                return recordingInstructionIdComparison;
            }
        }
        int conflictGroupsIsSetComparison = TBaseHelper.compareTo(this.conflictGroups != null, typedThat.conflictGroups != null);
        if (conflictGroupsIsSetComparison != 0) {
            return conflictGroupsIsSetComparison;
        }
        List<ScheduleRecordingConflictGroup> thisConflictGroups = this.conflictGroups;
        if (thisConflictGroups != null) {
            // TBaseHelper compares the list sizes first, so one group sorts before two regardless
            // of content.
            int conflictGroupsComparison = TBaseHelper.compareTo(thisConflictGroups, typedThat.conflictGroups);
            if (conflictGroupsComparison != 0) {
                return conflictGroupsComparison;
            }
        }
        // Reached only when the first three fields tie.
        int recordingInstructionIsSetComparison = TBaseHelper.compareTo(this.recordingInstruction != null, typedThat.recordingInstruction != null);
        if (recordingInstructionIsSetComparison != 0) {
            return recordingInstructionIsSetComparison;
        }
        RecordingInstruction instruction = this.recordingInstruction;
        if (instruction != null) {
            // Delegates to the instruction's own ordering once both sides are known to be present.
            int recordingInstructionComparison = instruction.compareTo(typedThat.recordingInstruction);
            if (recordingInstructionComparison != 0) {
                return recordingInstructionComparison;
            }
        }
        return 0;
    }

    public ScheduleRecordingResult deepCopy() {
        return new ScheduleRecordingResult(this);
    }

    public boolean isEqual(ScheduleRecordingResult that) {
        if (that == null) {
            return false;
        }
        // Stored codes are compared without their flags, unlike compareTo.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_recordingInstructionId = this.recordingInstructionId != null;
        boolean that_present_recordingInstructionId = that.recordingInstructionId != null;
        // Fails when exactly one id is null or both are present and differ: "x" against null
        // returns false, while null against null passes.
        if ((this_present_recordingInstructionId || that_present_recordingInstructionId) && (!this_present_recordingInstructionId || !that_present_recordingInstructionId || !this.recordingInstructionId.equals(that.recordingInstructionId))) {
            return false;
        }
        boolean this_present_conflictGroups = this.conflictGroups != null;
        boolean that_present_conflictGroups = that.conflictGroups != null;
        // A null list and an empty list count as different; two present lists must be equal
        // element by element in order.
        if ((this_present_conflictGroups || that_present_conflictGroups) && (!this_present_conflictGroups || !that_present_conflictGroups || !this.conflictGroups.equals(that.conflictGroups))) {
            return false;
        }
        boolean this_present_recordingInstruction = this.recordingInstruction != null;
        boolean that_present_recordingInstruction = that.recordingInstruction != null;
        // Instructions are compared with equalsStruct, not equals, and two null instructions count
        // as equal.
        return (!this_present_recordingInstruction && !that_present_recordingInstruction) || (this_present_recordingInstruction && that_present_recordingInstruction && this.recordingInstruction.equalsStruct(that.recordingInstruction));
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Subclass instances pass this test and are compared field by field through isEqual.
        if (that instanceof ScheduleRecordingResult) {
            return isEqual((ScheduleRecordingResult) that);
        }
        return false;
    }

    public List<ScheduleRecordingConflictGroup> getConflictGroups() {
        return this.conflictGroups;
    }

    public Iterator<ScheduleRecordingConflictGroup> conflictGroupsIterator() {
        List<ScheduleRecordingConflictGroup> conflictGroups = this.conflictGroups;
        // Returns null rather than an empty iterator when no list is held, so callers must check
        // before looping.
        if (conflictGroups == null) {
            return null;
        }
        return conflictGroups.iterator();
    }

    public int conflictGroupsSize() {
        List<ScheduleRecordingConflictGroup> conflictGroups = this.conflictGroups;
        // A null list and an empty list both report 0; isSetConflictGroups tells them apart.
        if (conflictGroups == null) {
            return 0;
        }
        return conflictGroups.size();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // The constant true stands for resultCode's presence, and the code is hashed whatever its
        // flag says, keeping hashCode consistent with isEqual.
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean present_recordingInstructionId = this.recordingInstructionId != null;
        // Each optional field contributes its presence before its value, so a null field and an
        // empty one hash differently.
        hcb.append(present_recordingInstructionId);
        if (present_recordingInstructionId) {
            hcb.append(this.recordingInstructionId);
        }
        boolean present_conflictGroups = this.conflictGroups != null;
        hcb.append(present_conflictGroups);
        if (present_conflictGroups) {
            hcb.append(this.conflictGroups);
        }
        boolean present_recordingInstruction = this.recordingInstruction != null;
        hcb.append(present_recordingInstruction);
        // The instruction is hashed through its own hashCode.
        if (present_recordingInstruction) {
            hcb.append(this.recordingInstruction);
        }
        return hcb.toHashCode();
    }

    public RecordingInstruction getRecordingInstruction() {
        return this.recordingInstruction;
    }

    public String getRecordingInstructionId() {
        return this.recordingInstructionId;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetConflictGroups() {
        return this.conflictGroups != null;
    }

    public boolean isSetRecordingInstruction() {
        return this.recordingInstruction != null;
    }

    public boolean isSetRecordingInstructionId() {
        return this.recordingInstructionId != null;
    }

    public boolean isSetResultCode() {
        return this.isSet[RESULT_CODE_INDEX];
    }

    public void setConflictGroups(List<ScheduleRecordingConflictGroup> conflictGroups) {
        this.conflictGroups = conflictGroups;
    }

    public void setConflictGroupsIsSet(boolean value) {
        // Passing true changes nothing; the list becomes set only when a list is supplied.
        if (!value) {
            this.conflictGroups = null;
        }
    }

    public void setRecordingInstruction(RecordingInstruction recordingInstruction) {
        this.recordingInstruction = recordingInstruction;
    }

    public void setRecordingInstructionId(String recordingInstructionId) {
        this.recordingInstructionId = recordingInstructionId;
    }

    public void setRecordingInstructionIdIsSet(boolean value) {
        // As with the other IsSet setters for reference fields, only false has an effect.
        if (!value) {
            this.recordingInstructionId = null;
        }
    }

    public void setRecordingInstructionIsSet(boolean value) {
        if (!value) {
            this.recordingInstruction = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
    }

    public void setResultCodeIsSet(boolean value) {
        // Touches only the flag, so setting it true after clear marks a code of 0 as assigned.
        this.isSet[RESULT_CODE_INDEX] = value;
    }

    public void unsetConflictGroups() {
        this.conflictGroups = null;
    }

    public void unsetRecordingInstruction() {
        this.recordingInstruction = null;
    }

    public void unsetRecordingInstructionId() {
        this.recordingInstructionId = null;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("ScheduleRecordingResult(");
        sb.append("resultCode:");
        // The code is printed even when its flag is false.
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("recordingInstructionId:");
        String recordingInstructionId = this.recordingInstructionId;
        if (recordingInstructionId == null) {
            sb.append("null");
        } else {
            sb.append(recordingInstructionId);
        }
        sb.append(", ");
        sb.append("conflictGroups:");
        List<ScheduleRecordingConflictGroup> conflictGroups = this.conflictGroups;
        if (conflictGroups == null) {
            sb.append("null");
        } else {
            // Groups are rendered through the list's own toString.
            sb.append(conflictGroups);
        }
        sb.append(", ");
        sb.append("recordingInstruction:");
        RecordingInstruction instruction = this.recordingInstruction;
        if (instruction == null) {
            sb.append("null");
        } else {
            // The instruction is rendered through its own toString.
            sb.append(instruction);
        }
        sb.append(")");
        return sb.toString();
    }
}
