/*
 * Pairs an integer result code with a recording instruction as a Thrift-style struct whose fields
 * carry FieldId numbers 1 and 2. The int resultCode has no null state, so a one-element boolean
 * array records whether it was set; the instruction counts as set whenever it is non-null.
 * setResultCode, unsetResultCode and reset update that flag, and compareTo reads it, but equals
 * and hashCode compare only the stored values. The copy constructor, also used by copy(),
 * duplicates the flag array and builds a new instruction from the original's.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TException;

public  class  RecordingInstructionResult
  {

  /**
   * Slot in isSetFlags for resultCode; the array has exactly one element, so this is its only
   * valid index.
   */
  private static final int RESULT_CODE_INDEX = 0;

  @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
  public int resultCode;

  @FieldId(id = 2)
  public RecordingInstruction recordingInstruction;

  /**
   * Starts all false, so a default-constructed object reports resultCode as unset even though the
   * int reads 0.
   */
  private boolean[] isSetFlags = new boolean[1];

  public RecordingInstructionResult()
    {
    }

  /**
   * Marks resultCode as set and keeps the caller's instruction reference as passed, without
   * copying it.
   */
  public RecordingInstructionResult(int p_resultCode, RecordingInstruction p_recordingInstruction)
    {
    this();
    this.resultCode = p_resultCode;
    this.isSetFlags[RESULT_CODE_INDEX] = true;
    this.recordingInstruction = p_recordingInstruction;
    }

  public RecordingInstructionResult(RecordingInstructionResult p_other)
    {

    System.arraycopy(p_other.isSetFlags, 0, isSetFlags, 0, p_other.isSetFlags.length);

    this.resultCode = p_other.resultCode;

    // A null instruction stays null in the copy; otherwise the copy gets a new
    // RecordingInstruction built from the original's.
    if (p_other.recordingInstruction != null)
      {
      this.recordingInstruction = new RecordingInstruction(p_other.recordingInstruction);
      }
    }

  public void reset()
    {
    setResultCodeSet(false);
    this.resultCode = 0;
    this.recordingInstruction = null;
    }

  /**
   * Orders an object of another class by class name; p_object must not be null, since getClass()
   * on it would throw. For two results, an unset resultCode sorts before a set one, and set codes
   * compare numerically. After that, a null instruction sorts before a present one, and two
   * present ones defer to RecordingInstruction.compareTo. Example: unset versus set with code 5
   * gives a negative result without reading either code.
   */
  public int compareTo(Object p_object)
    {
    if (!getClass().equals(p_object.getClass()))
      {
      return getClass().getName().compareTo(p_object.getClass().getName());
      }


    RecordingInstructionResult other = (RecordingInstructionResult) p_object;
    int lastComparison =  TBaseHelper.compareTo(this.isSetFlags[RESULT_CODE_INDEX], other.isSetFlags[RESULT_CODE_INDEX]);
    if (lastComparison != 0)
      {
      return lastComparison;
      }

    if (this.isSetFlags[RESULT_CODE_INDEX])
      {
      lastComparison =  TBaseHelper.compareTo(this.resultCode, other.resultCode);
      if (lastComparison != 0)
        {
        return lastComparison;
        }
      }

    lastComparison =  TBaseHelper.compareTo((this.recordingInstruction != null), (other.recordingInstruction != null));
    if (lastComparison != 0)
      {
      return lastComparison;
      }

    if (this.recordingInstruction != null)
      {
      lastComparison = this.recordingInstruction.compareTo(other.recordingInstruction);
      if (lastComparison != 0)
        {
        return lastComparison;
        }
      }

    return 0;
    }

  public RecordingInstructionResult copy()
    {
    return new RecordingInstructionResult(this);
    }

  @Override
  public boolean equals(Object p_other)
    {
    if (p_other == null)
      {
      return false;
      }
    if (p_other instanceof RecordingInstructionResult)
      {
      return this.deepEquals((RecordingInstructionResult) p_other);
      }
    return false;
    }

  public boolean deepEquals(RecordingInstructionResult p_other)
    {
    if (p_other == null)
      {
      return false;
      }

    // Compares the stored codes and ignores the set flag, so an unset result holding 0 equals a
    // set result with code 0, although compareTo orders those two apart.
    if (this.resultCode != p_other.resultCode)
      {
      return false;
      }


    boolean this_present_recordingInstruction = this.recordingInstruction != null;
    boolean other_present_recordingInstruction = p_other.recordingInstruction != null;

    // Both null counts as equal, exactly one null makes them unequal, and only two present
    // instructions reach equalsStruct.
    if (this_present_recordingInstruction || other_present_recordingInstruction)
      {
      if (this_present_recordingInstruction && other_present_recordingInstruction)
        {
        if (!this.recordingInstruction.equalsStruct(p_other.recordingInstruction))
          {
          return false;
          }
        }
      else
        {
        return false;
        }
      }

    return true;
    }

  public int getResultCode()
    {
    return this.resultCode;
    }


  public RecordingInstruction getRecordingInstruction()
    {
    return this.recordingInstruction;
    }

  @Override
  public int hashCode()
    {
    HashCodeBuilder builder = new HashCodeBuilder();

    // The constant true takes the place of a presence flag for the always-present int, so
    // hashCode, like deepEquals, ignores whether resultCode was set.
    builder.append(true);
    builder.append(this.resultCode);

    builder.append(recordingInstruction != null);
    if (recordingInstruction != null)
      {
      builder.append(recordingInstruction);
      }

    return builder.toHashCode();
    }

  public boolean isResultCodeSet()
    {
    return this.isSetFlags[RESULT_CODE_INDEX];
    }

  public boolean isRecordingInstructionSet()
    {
    return this.recordingInstruction != null;
    }

  public void setResultCode(int p_resultCode)
    {
    this.resultCode = p_resultCode;
    this.isSetFlags[RESULT_CODE_INDEX] = true;
    }

  public void setRecordingInstruction(RecordingInstruction p_recordingInstruction)
    {
    this.recordingInstruction = p_recordingInstruction;
    }

  /**
   * Changes only the flag, not the value, so passing true without setResultCode makes the current
   * value, 0 after construction or reset, count as set.
   */
  public void setResultCodeSet(boolean p_value)
    {
    this.isSetFlags[RESULT_CODE_INDEX] = p_value;
    }

  /**
   * Passing true does nothing, because presence follows the reference alone; an instruction has to
   * be supplied through setRecordingInstruction.
   */
  public void setRecordingInstructionSet(boolean p_value)
    {
    if (!p_value)
      {
      this.recordingInstruction = null;
      }
    }

  public void unsetResultCode()
    {
    this.isSetFlags[RESULT_CODE_INDEX] = false;
    }

  public void unsetRecordingInstruction()
    {
    this.recordingInstruction = null;
    }

  public void validate() throws TException
    {
    }

  @Override
  public String toString()
    {
    StringBuffer sb = new StringBuffer("RecordingInstructionResult(");

    sb.append("resultCode:");
    sb.append(this.resultCode);
    sb.append(", ");
    sb.append("recordingInstruction:");
    if (this.recordingInstruction == null)
      {
      sb.append("null");
      }
    else
      {
      sb.append(this.recordingInstruction);
      }
    sb.append(")");

    return sb.toString();
    }
  }
