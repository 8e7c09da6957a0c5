/*
 * Holds the reply to a network information request: an int result code and one NetworkInformation
 * value, with copy, compare, hash and print helpers. Presence of the result code is kept in a flag
 * slot of isSetFlags, while the NetworkInformation field counts as present whenever it is
 * non-null. The setters, the full constructor and clearFields keep that flag in step with the
 * value. compareTo walks the fields in id order, checking presence before value. isEqualTo and
 * hashCode use the code's value without its flag.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

/**
 * Result of a network information request: a result code and the network information.
 */
public class GetNetworkInformationResult  {
  /**
   * Field id 1, linked by the annotation to flag slot RESULT_CODE_INDEX; reading the int alone
   * cannot tell an unset 0 from a real 0.
   */
  @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX) public int resultCode;

  @FieldId(id = 2) public NetworkInformation networkInformation;

  /**
   * A single flag, since resultCode is the only field that cannot be null.
   */
  private boolean[] isSetFlags = new boolean[1];
  private static final int RESULT_CODE_INDEX = 0;

  
  public GetNetworkInformationResult() {
  }

  public GetNetworkInformationResult(
      int resultCode,
      NetworkInformation networkInformation) {
    this();
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
    this.networkInformation = networkInformation;
  }

  public GetNetworkInformationResult(GetNetworkInformationResult other) {
    // Takes over the source's presence flag so both objects report the code identically.
    System.arraycopy(other.isSetFlags, 0, isSetFlags, 0, other.isSetFlags.length);
    this.resultCode = other.resultCode;
    if (other.networkInformation != null) {
      // The nested value is rebuilt through NetworkInformation's copying constructor instead of
      // sharing the reference; a null source value leaves this field null.
      this.networkInformation = new NetworkInformation(other.networkInformation);
    }
  }

  public void clearFields() {
    // Clears the flag first and then zeroes the value, leaving the object as it is after the
    // no-argument constructor.
    setResultCodeIsSet(false);
    this.resultCode = 0;
    this.networkInformation = null;
  }

  public int compareTo(Object other) {
    // Mismatched classes are ordered by their class names; a null argument fails at the getClass
    // call.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    int lastComparison = 0;
    GetNetworkInformationResult typedOther = (GetNetworkInformationResult)other;
      
    // The flag decides first: a set code and an unset code differ here whatever their values, so
    // two objects with code 0 may still compare unequal.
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
    lastComparison = TBaseHelper.compareTo(isSetNetworkInformation(), typedOther.isSetNetworkInformation());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetNetworkInformation()) {
      // Ordering of the nested value is left to NetworkInformation's own compareTo, which runs
      // only when this side's value is present; the check above guarantees the other side is too.
      lastComparison = networkInformation.compareTo(typedOther.networkInformation);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    
    return 0;
  }

  public GetNetworkInformationResult copy() {
    return new GetNetworkInformationResult(this);
  }

  /**
   * Compares two GetNetworkInformationResult for value equality
   */
  public boolean isEqualTo(GetNetworkInformationResult that) {
    // A null argument is unequal; the code is then compared as a raw int, ignoring isSetFlags.
    if (that == null) {
      return false;
    }
      
    // Now compare resultCode:
    if (this.resultCode != that.resultCode) {
      return false;
    }
    // Now compare networkInformation:
    { 
      boolean this_present = this.networkInformation != null;
      boolean that_present = that.networkInformation != null;
      if (this_present || that_present) {
        // Exactly one side holding network information makes them unequal; when both hold it, the
        // nested isEqualTo decides.
        if (!(this_present && that_present)) {
          return false;
        }
        if (!this.networkInformation.isEqualTo(that.networkInformation)) {
          return false;
        }
      }
    }
    
    return true;
  }

  /**
   * Returns the stored object, not a copy, so edits to it show up in this result.
   */
  public NetworkInformation getNetworkInformation() {
    return this.networkInformation;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetNetworkInformationResult)
      return this.isEqualTo((GetNetworkInformationResult)that);
    return false;
  }

  public int getResultCode() {
    return this.resultCode;
  }

  public boolean isSetNetworkInformation() {
    return this.networkInformation != null;
  }

  public boolean isSetResultCode() {
    return isSetFlags[RESULT_CODE_INDEX];
  }

  /**
   * Computes a hash code for this object
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // The constant stands in for the always-counted code; the value, a presence marker and the
    // nested value follow the same order as isEqualTo, so equal results hash alike.
    builder.append(true);
    builder.append(this.resultCode);
    
    boolean networkInformation_present =  this.networkInformation != null;
    builder.append(networkInformation_present);
    if (networkInformation_present) {
      builder.append(this.networkInformation);
    }
    
    return builder.toHashCode();
  }

  public void setNetworkInformation(NetworkInformation networkInformation) {
    this.networkInformation = networkInformation;
  }

  public void setNetworkInformationIsSet(boolean value) {
    // True is ignored, since presence here only means non-null; false drops the stored value.
    if (!value) {
      this.networkInformation = null;
    }
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
  }

  public void setResultCodeIsSet(boolean value) {
    isSetFlags[RESULT_CODE_INDEX] = value;
  }

  public void unsetNetworkInformation() {
    this.networkInformation = null;
  }

  public void unsetResultCode() {
    isSetFlags[RESULT_CODE_INDEX] = false;
  }

  public void validate() throws TException {
    // nothing to validate
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("GetNetworkInformationResult(");

    sb.append("resultCode:");
    // Prints the code whatever the flag says.
    sb.append(this.resultCode);
    sb.append(", ");
    sb.append("networkInformation:");
    if (this.networkInformation == null) {
      sb.append("null");
    } else {
      sb.append(this.networkInformation);
    }
    sb.append(")");
    return sb.toString();
  }

  
}
