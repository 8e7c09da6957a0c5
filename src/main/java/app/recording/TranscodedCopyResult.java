/*
 * Pairs an integer result code, whose assignment is tracked in one isSetBits slot, with a file
 * path that counts as present when non-null. compareTo orders by the code's flag, then the code,
 * then the path's presence and value. matches, equals and hashCode compare the code by value
 * alone.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class TranscodedCopyResult {
  @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX) 
public int resultCode;

  @FieldId(id = 2) 
public String filepath;

  // Tracks whether the primitive resultCode field has been assigned.
  private boolean[] isSetBits = new boolean[1];
  private static final int RESULT_CODE_INDEX = 0;
  public TranscodedCopyResult() {}
  /**
   * Raises the code flag, so isSet is true even for a code of 0.
   */
  public TranscodedCopyResult(int resultCode, String filepath) {
    this();
    this.resultCode = resultCode;
    isSetBits[RESULT_CODE_INDEX] = true;
    this.filepath = filepath;
  }
  
  /**
   * Copies the fields and set flags of <i>other</i>.
   */
  public TranscodedCopyResult(TranscodedCopyResult other) {
    // Copies the flag along with the code; the path string is shared.
    System.arraycopy(other.isSetBits, 0, isSetBits, 0, other.isSetBits.length);
    this.resultCode = other.resultCode;
    if (other.filepath != null) {
      this.filepath = other.filepath;
    }
  }
  public void clear() {
    this.setResultCodeSet(false);
    this.resultCode = 0;
    this.filepath = null;
  }
  
  /**
   * Null throws NullPointerException, and another class is ordered by class name. An unset code
   * sorts before a set one, and two unset codes are not compared, so codes 1 and 2, both unset,
   * fall through to the path.
   */
  public int compareTo(Object _that) {
    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }
    TranscodedCopyResult that = (TranscodedCopyResult)_that;
    int lastComparison = 0;
    lastComparison = TBaseHelper.compareTo(this.isSetBits[RESULT_CODE_INDEX], that.isSetBits[RESULT_CODE_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetBits[RESULT_CODE_INDEX] || that.isSetBits[RESULT_CODE_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.resultCode, that.resultCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.filepath != null, that.filepath != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.filepath != null) || (that.filepath != null)) {
      lastComparison = TBaseHelper.compareTo(this.filepath, that.filepath);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public TranscodedCopyResult copy() {
    return new TranscodedCopyResult(this);
  }
  /**
   * The code is compared even when unset, so flags never affect the result; the path must be null
   * on both sides or equal.
   */
  public boolean matches(TranscodedCopyResult that) {
    if (that == null) {
      return false;
    }
    
    if (this.resultCode != that.resultCode) {
      return false;
    }
    
    boolean this_present_filepath = this.filepath != null;
    boolean that_present_filepath = that.filepath != null;
    if ((this_present_filepath || that_present_filepath)) {
      if (!(this_present_filepath && that_present_filepath))
        return false;
      if (!this.filepath.equals(that.filepath))
        return false;
    }
    
    return true;
  }
  
  public String getFilepath() {
    return this.filepath;
  }
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof TranscodedCopyResult) {
      return this.matches((TranscodedCopyResult)that);
    }
    return false;
  }
  
  public int getResultCode() {
    return this.resultCode;
  }
  public boolean hasFilepath() {
    return this.filepath != null;
  }
  
  /**
   * Reports the resultCode flag, the only one the class keeps.
   */
  public boolean isSet() {
    return isSetBits[RESULT_CODE_INDEX];
  }
  /**
   * Hashes a constant true plus the code regardless of its flag, then the path's presence and
   * value, in step with matches.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    
    builder.append(true);
    builder.append(resultCode);
    
    boolean present_filepath = true && (filepath != null);
    builder.append(present_filepath);
    if (present_filepath)
      builder.append(filepath);
    
    return builder.toHashCode();
  }
  public void setFilepath(String filepath) {
    this.filepath = filepath;
  }
  
  public void setFilepathSet(boolean value) {
    if (!value) {
      this.filepath = null;
    }
  }
  
  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
    isSetBits[RESULT_CODE_INDEX] = true;
  }
  
  /**
   * Changes the flag only; the code keeps its value.
   */
  public void setResultCodeSet(boolean value) {
    isSetBits[RESULT_CODE_INDEX] = value;
  }
  
  public void unsetFilepath() {
    this.filepath = null;
  }
  
  /**
   * Keeps the old code, which getResultCode and equals still see.
   */
  public void unsetResultCode() {
    isSetBits[RESULT_CODE_INDEX] = false;
  }
  
  public void validate() throws TException {
  }
  
  /**
   * Prints the code even when unset, and a null path as null.
   */
  @Override
  public String toString()
  {
    StringBuffer builder = new StringBuffer("TranscodedCopyResult(");
    builder.append("resultCode:");
    builder.append(this.resultCode);
    builder.append(", ");
    builder.append("filepath:");
    if (this.filepath == null) {
      builder.append("null");
    } else {
      builder.append(this.filepath);
    }
    builder.append(")");
    return builder.toString();
  }}
