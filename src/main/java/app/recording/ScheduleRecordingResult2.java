/*
 * Holds the outcome of scheduling a recording: an int result code, an instruction id string, an
 * optional ConflictDescription and a RecordingInstruction. The result code records presence in a
 * flag within isSetFlags, and each of the three object fields counts as present when non-null. The
 * copy constructor carries the flag over and rebuilds both nested objects through their copying
 * constructors. compareTo walks the fields in id order, 1 to 4, checking presence before value.
 * isEqualTo and hashCode use the code's value without its flag and delegate the nested objects to
 * their own comparison, equality and hash methods.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

/**
 * Result of scheduling a recording: a result code, the recording instruction id,
 * an optional conflict description and the recording instruction.
 */
public class ScheduleRecordingResult2  {
  /**
   * Field id 1; presence is tracked in slot RESULT_CODE_INDEX of isSetFlags, so the setters must
   * be used for compareTo to see the code as set.
   */
  @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX) public int resultCode;

  /**
   * Field id 2; null means absent, and it is ordered as a string by compareTo.
   */
  @FieldId(id = 2) public String recordingInstructionId;

  /**
   * Field id 3; may be null, and every method here treats null as not set.
   */
  @FieldId(id = 3) public ConflictDescription conflictDescription;

  /**
   * Field id 4; like the other object fields, present only when non-null.
   */
  @FieldId(id = 4) public RecordingInstruction recordingInstruction;

  /**
   * Holds the flag for resultCode alone; the three object fields use null for absence instead.
   */
  private boolean[] isSetFlags = new boolean[1];
  private static final int RESULT_CODE_INDEX = 0;

  
  public ScheduleRecordingResult2() {
  }

  public ScheduleRecordingResult2(
      int resultCode,
      String recordingInstructionId,
      ConflictDescription conflictDescription,
      RecordingInstruction recordingInstruction) {
    this();
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
    this.recordingInstructionId = recordingInstructionId;
    this.conflictDescription = conflictDescription;
    this.recordingInstruction = recordingInstruction;
  }

  public ScheduleRecordingResult2(ScheduleRecordingResult2 other) {
    // Copies the code's presence flag so the copy and source agree on isSetResultCode.
    System.arraycopy(other.isSetFlags, 0, isSetFlags, 0, other.isSetFlags.length);
    this.resultCode = other.resultCode;
    if (other.recordingInstructionId != null) {
      // The id string is shared rather than rebuilt, which is enough because Java strings cannot
      // be changed.
      this.recordingInstructionId = other.recordingInstructionId;
    }
    if (other.conflictDescription != null) {
      // Both nested objects are rebuilt through their copying constructors, so the copy does not
      // hold the source's references; a null source field stays null.
      this.conflictDescription = new ConflictDescription(other.conflictDescription);
    }
    if (other.recordingInstruction != null) {
      this.recordingInstruction = new RecordingInstruction(other.recordingInstruction);
    }
  }

  public void clearFields() {
    // Lowers the code's flag, zeroes the code and nulls all three object fields, returning the
    // object to its no-argument state.
    setResultCodeIsSet(false);
    this.resultCode = 0;
    this.recordingInstructionId = null;
    this.conflictDescription = null;
    this.recordingInstruction = null;
  }

  public int compareTo(Object other) {
    // Objects of other classes are ordered by class name; a null argument fails at the getClass
    // call.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    int lastComparison = 0;
    ScheduleRecordingResult2 typedOther = (ScheduleRecordingResult2)other;
      
    // The code's presence is compared before its value; an object with the code set and one
    // without differ here even if both hold 0.
    lastComparison = TBaseHelper.compareTo(isSetResultCode(), typedOther.isSetResultCode());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetResultCode()) {
      lastComparison = TBaseHelper.compareTo(resultCode, typedOther.resultCode);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    // Fields are checked in id order, so the id only decides when the codes tie: with both codes
    // set to 0 and ids "a" and "b", the id comparison gives the result.
    lastComparison = TBaseHelper.compareTo(isSetRecordingInstructionId(), typedOther.isSetRecordingInstructionId());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetRecordingInstructionId()) {
      // Thrift's helper compares the two strings; this runs only when both ids are present, since
      // a presence mismatch returned above.
      lastComparison = TBaseHelper.compareTo(recordingInstructionId, typedOther.recordingInstructionId);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    lastComparison = TBaseHelper.compareTo(isSetConflictDescription(), typedOther.isSetConflictDescription());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetConflictDescription()) {
      // The conflict description orders by its own compareTo, reached only when both sides hold
      // one.
      lastComparison = conflictDescription.compareTo(typedOther.conflictDescription);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    lastComparison = TBaseHelper.compareTo(isSetRecordingInstruction(), typedOther.isSetRecordingInstruction());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetRecordingInstruction()) {
      // The recording instruction is compared last and also uses its own compareTo.
      lastComparison = recordingInstruction.compareTo(typedOther.recordingInstruction);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    
    return 0;
  }

  public ScheduleRecordingResult2 copy() {
    return new ScheduleRecordingResult2(this);
  }

  /**
   * Compares two ScheduleRecordingResult2 for value equality
   */
  public boolean isEqualTo(ScheduleRecordingResult2 that) {
    // Null is unequal; the code is then compared as a plain int, ignoring isSetFlags, so an unset
    // 0 matches a set 0.
    if (that == null) {
      return false;
    }
      
    // Now compare resultCode:
    if (this.resultCode != that.resultCode) {
      return false;
    }
    // Now compare recordingInstructionId:
    { 
      boolean this_present = this.recordingInstructionId != null;
      boolean that_present = that.recordingInstructionId != null;
      if (this_present || that_present) {
        // If only one side has an id they are unequal; if neither does, the field counts as
        // matching.
        if (!(this_present && that_present)) {
          return false;
        }
        // Ids are matched with String.equals, so case and whitespace differences make results
        // unequal.
        if (!this.recordingInstructionId.equals(that.recordingInstructionId)) {
          return false;
        }
      }
    }
    
    // Now compare conflictDescription:
    { 
      boolean this_present = this.conflictDescription != null;
      boolean that_present = that.conflictDescription != null;
      if (this_present || that_present) {
        if (!(this_present && that_present)) {
          return false;
        }
        // Nested equality goes through ConflictDescription's isEqualTo, not equals.
        if (!this.conflictDescription.isEqualTo(that.conflictDescription)) {
          return false;
        }
      }
    }
    
    // Now compare recordingInstruction:
    { 
      boolean this_present = this.recordingInstruction != null;
      boolean that_present = that.recordingInstruction != null;
      if (this_present || that_present) {
        if (!(this_present && that_present)) {
          return false;
        }
        // The instruction is compared with equalsStruct, a different method name from the other
        // nested field, so both types' own equality methods decide here.
        if (!this.recordingInstruction.equalsStruct(that.recordingInstruction)) {
          return false;
        }
      }
    }
    
    return true;
  }

  public ConflictDescription getConflictDescription() {
    return this.conflictDescription;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ScheduleRecordingResult2)
      return this.isEqualTo((ScheduleRecordingResult2)that);
    return false;
  }

  public RecordingInstruction getRecordingInstruction() {
    // Returns the stored instruction itself; changes through it change this result.
    return this.recordingInstruction;
  }

  public String getRecordingInstructionId() {
    return this.recordingInstructionId;
  }

  public int getResultCode() {
    return this.resultCode;
  }

  /**
   * Computes a hash code for this object
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // The constant marks the always-counted code; the following inputs follow isEqualTo's field
    // order so equal results hash equally.
    builder.append(true);
    builder.append(this.resultCode);
    
    // Each object field adds a presence marker and then, only if non-null, its value; for code 2
    // with only an id "x", the builder gets true, 2, true, "x", false, false.
    boolean recordingInstructionId_present =  this.recordingInstructionId != null;
    builder.append(recordingInstructionId_present);
    if (recordingInstructionId_present) {
      builder.append(this.recordingInstructionId);
    }
    
    // The nested value contributes through its own hashCode via the builder.
    boolean conflictDescription_present =  this.conflictDescription != null;
    builder.append(conflictDescription_present);
    if (conflictDescription_present) {
      builder.append(this.conflictDescription);
    }
    
    // The instruction's hash depends on RecordingInstruction's hashCode.
    boolean recordingInstruction_present =  this.recordingInstruction != null;
    builder.append(recordingInstruction_present);
    if (recordingInstruction_present) {
      builder.append(this.recordingInstruction);
    }
    
    return builder.toHashCode();
  }

  public boolean isSetConflictDescription() {
    return this.conflictDescription != null;
  }

  public boolean isSetRecordingInstruction() {
    return this.recordingInstruction != null;
  }

  public boolean isSetRecordingInstructionId() {
    return this.recordingInstructionId != null;
  }

  public boolean isSetResultCode() {
    return isSetFlags[RESULT_CODE_INDEX];
  }

  public void setConflictDescription(ConflictDescription conflictDescription) {
    this.conflictDescription = conflictDescription;
  }

  public void setConflictDescriptionIsSet(boolean value) {
    // As with the other object fields, true is ignored and false nulls the field.
    if (!value) {
      this.conflictDescription = null;
    }
  }

  public void setRecordingInstruction(RecordingInstruction recordingInstruction) {
    this.recordingInstruction = recordingInstruction;
  }

  public void setRecordingInstructionId(String recordingInstructionId) {
    this.recordingInstructionId = recordingInstructionId;
  }

  /**
   * Only false has an effect, clearing the id; true cannot restore one.
   */
  public void setRecordingInstructionIdIsSet(boolean value) {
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
    // Setting the value also raises the flag, so setResultCode(0) makes the code count as present
    // for compareTo.
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
  }

  public void setResultCodeIsSet(boolean value) {
    isSetFlags[RESULT_CODE_INDEX] = value;
  }

  public void unsetConflictDescription() {
    this.conflictDescription = null;
  }

  public void unsetRecordingInstruction() {
    this.recordingInstruction = null;
  }

  public void unsetRecordingInstructionId() {
    this.recordingInstructionId = null;
  }

  public void unsetResultCode() {
    isSetFlags[RESULT_CODE_INDEX] = false;
  }

  public void validate() throws TException {
    // nothing to validate
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("ScheduleRecordingResult2(");

    sb.append("resultCode:");
    // Printed whether or not the flag is set.
    sb.append(this.resultCode);
    sb.append(", ");
    sb.append("recordingInstructionId:");
    // Absent fields print as null; present ones print through their own toString.
    if (this.recordingInstructionId == null) {
      sb.append("null");
    } else {
      sb.append(this.recordingInstructionId);
    }
    sb.append(", ");
    sb.append("conflictDescription:");
    if (this.conflictDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.conflictDescription);
    }
    sb.append(", ");
    sb.append("recordingInstruction:");
    if (this.recordingInstruction == null) {
      sb.append("null");
    } else {
      sb.append(this.recordingInstruction);
    }
    sb.append(")");
    return sb.toString();
  }

  
}
