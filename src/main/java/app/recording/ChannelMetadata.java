/*
 * Holds one channel's identifiers, numbers, signal readings and an optional string map as a
 * Thrift-style record. The reference fields count as present when non-null. The four primitive
 * fields each have a flag in isSetBits, raised by their setters and the full constructor and
 * lowered by unset, clear and setXxxSet(false). compareTo orders records field by field, presence
 * first and value second. matches, equals and hashCode compare primitive values directly and
 * ignore the flags. copy and the copy constructor give a record with its own extendedInfo map.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.HashMap;
import java.util.Map;

public class ChannelMetadata {
  /**
   * The isSetIndex value names the isSetBits slot that records whether this primitive has been
   * assigned; the id numbers do not follow declaration order.
   */
  @FieldId(id = 4, isSetIndex = MAJOR_NUMBER_INDEX) 
public int majorNumber;

  @FieldId(id = 5, isSetIndex = MINOR_NUMBER_INDEX) 
public int minorNumber;

  @FieldId(id = 2) 
public String callSign;

  @FieldId(id = 1) 
public String channelId;

  @FieldId(id = 6, isSetIndex = SIGNAL_STRENGTH_INDEX) 
public int signalStrength;

  @FieldId(id = 7, isSetIndex = SIGNAL_TO_NOISE_INDEX) 
public double signalToNoiseRatio;

  @FieldId(id = 3) 
public String tsid;

  @FieldId(id = 8) 
public Map<String,String> extendedInfo;

  // Tracks whether each primitive field has been assigned.
  private boolean[] isSetBits = new boolean[4];
  /**
   * Slots into isSetBits, one per primitive field; each must stay below the array length of 4 or
   * the setters throw ArrayIndexOutOfBoundsException.
   */
  private static final int MAJOR_NUMBER_INDEX = 0;
  private static final int MINOR_NUMBER_INDEX = 1;
  private static final int SIGNAL_STRENGTH_INDEX = 2;
  private static final int SIGNAL_TO_NOISE_INDEX = 3;
  public ChannelMetadata() {}
  /**
   * Assigns every field except extendedInfo, which stays null, and raises all four primitive
   * flags, so each number reports as set even when it is 0.
   */
  public ChannelMetadata(String channelId, String callSign, String tsid, int majorNumber, int minorNumber, int signalStrength, double signalToNoiseRatio) {
    this();
    this.channelId = channelId;
    this.callSign = callSign;
    this.tsid = tsid;
    this.majorNumber = majorNumber;
    isSetBits[MAJOR_NUMBER_INDEX] = true;
    this.minorNumber = minorNumber;
    isSetBits[MINOR_NUMBER_INDEX] = true;
    this.signalStrength = signalStrength;
    isSetBits[SIGNAL_STRENGTH_INDEX] = true;
    this.signalToNoiseRatio = signalToNoiseRatio;
    isSetBits[SIGNAL_TO_NOISE_INDEX] = true;
  }
  
  /**
   * Copies the fields and set flags of <i>other</i>; the extendedInfo map is copied into a new map.
   */
  public ChannelMetadata(ChannelMetadata other) {
    // The flags are copied so the new record reports the same set state; the target array is
    // already sized 4 by its initializer.
    System.arraycopy(other.isSetBits, 0, isSetBits, 0, other.isSetBits.length);
    if (other.channelId != null) {
      this.channelId = other.channelId;
    }
    if (other.callSign != null) {
      this.callSign = other.callSign;
    }
    if (other.tsid != null) {
      this.tsid = other.tsid;
    }
    // Primitive values are copied whether or not their flags are set, so an unset field keeps
    // whatever number it held.
    this.majorNumber = other.majorNumber;
    this.minorNumber = other.minorNumber;
    this.signalStrength = other.signalStrength;
    this.signalToNoiseRatio = other.signalToNoiseRatio;
    // A new HashMap means later puts on either record do not reach the other; the key and value
    // strings themselves are shared.
    if (other.extendedInfo != null) {
      Map<String,String> __this__extendedInfo = new HashMap<String, String>();
      for (Map.Entry<String, String> other_element : other.extendedInfo.entrySet()) {
        
        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();
        
        __this__extendedInfo.put(other_element_key, other_element_value);
      }
      this.extendedInfo = __this__extendedInfo;
    }
  }
  
  /**
   * Stores the caller's map itself, so the caller's later changes show through this record; null
   * marks the field absent.
   */
  public void setExtendedInfo(Map<String,String> extendedInfo) {
    this.extendedInfo = extendedInfo;
  }
  
  /**
   * Only false has an effect; true leaves the map as it is, because presence of a reference field
   * is just non-null.
   */
  public void setExtendedInfoSet(boolean value) {
    if (!value) {
      this.extendedInfo = null;
    }
  }
  
  public void setMajorNumber(int majorNumber) {
    this.majorNumber = majorNumber;
    isSetBits[MAJOR_NUMBER_INDEX] = true;
  }
  
  /**
   * Changes only the flag, so setMajorNumberSet(true) marks the current value, possibly the
   * default 0, as assigned.
   */
  public void setMajorNumberSet(boolean value) {
    isSetBits[MAJOR_NUMBER_INDEX] = value;
  }
  
  public void setMinorNumber(int minorNumber) {
    this.minorNumber = minorNumber;
    isSetBits[MINOR_NUMBER_INDEX] = true;
  }
  
  public void setMinorNumberSet(boolean value) {
    isSetBits[MINOR_NUMBER_INDEX] = value;
  }
  
  public void setSignalStrength(int signalStrength) {
    this.signalStrength = signalStrength;
    isSetBits[SIGNAL_STRENGTH_INDEX] = true;
  }
  
  public void setSignalStrengthSet(boolean value) {
    isSetBits[SIGNAL_STRENGTH_INDEX] = value;
  }
  
  public void setSignalToNoiseRatio(double signalToNoiseRatio) {
    this.signalToNoiseRatio = signalToNoiseRatio;
    isSetBits[SIGNAL_TO_NOISE_INDEX] = true;
  }
  
  public void setSignalToNoiseRatioSet(boolean value) {
    isSetBits[SIGNAL_TO_NOISE_INDEX] = value;
  }
  
  public void setTsid(String tsid) {
    this.tsid = tsid;
  }
  
  public void setTsidSet(boolean value) {
    if (!value) {
      this.tsid = null;
    }
  }
  
  public void unsetCallSign() {
    this.callSign = null;
  }
  
  public void unsetChannelId() {
    this.channelId = null;
  }
  
  public void unsetExtendedInfo() {
    this.extendedInfo = null;
  }
  
  /**
   * Lowers the flag but keeps the value, so getMajorNumber, matches and hashCode still see the old
   * number; the other primitive unsets behave the same way.
   */
  public void unsetMajorNumber() {
    isSetBits[MAJOR_NUMBER_INDEX] = false;
  }
  
  public void unsetMinorNumber() {
    isSetBits[MINOR_NUMBER_INDEX] = false;
  }
  
  public void unsetSignalStrength() {
    isSetBits[SIGNAL_STRENGTH_INDEX] = false;
  }
  
  public void unsetSignalToNoiseRatio() {
    isSetBits[SIGNAL_TO_NOISE_INDEX] = false;
  }
  
  public void unsetTsid() {
    this.tsid = null;
  }
  
  /**
   * Performs no checks, so every combination of present and absent fields passes.
   */
  public void validate() throws TException {
  }
  /**
   * Zeroing each primitive as well as lowering its flag makes a cleared record equal a freshly
   * constructed one.
   */
  public void clear() {
    this.channelId = null;
    this.callSign = null;
    this.tsid = null;
    this.setMajorNumberSet(false);
    this.majorNumber = 0;
    this.setMinorNumberSet(false);
    this.minorNumber = 0;
    this.setSignalStrengthSet(false);
    this.signalStrength = 0;
    this.setSignalToNoiseRatioSet(false);
    this.signalToNoiseRatio = 0.0;
    this.extendedInfo = null;
  }
  
  /**
   * A null argument throws NullPointerException at getClass. Fields are compared in the order
   * channelId, callSign, tsid, majorNumber, minorNumber, signalStrength, signalToNoiseRatio,
   * extendedInfo, and the first difference decides.
   */
  public int compareTo(Object _that) {
    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }
    ChannelMetadata that = (ChannelMetadata)_that;
    int lastComparison = 0;
    // Presence is compared before value, and false sorts before true, so a null channelId sorts
    // before channelId "x" whatever the other fields hold.
    lastComparison = TBaseHelper.compareTo(this.channelId != null, that.channelId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.channelId != null) || (that.channelId != null)) {
      lastComparison = TBaseHelper.compareTo(this.channelId, that.channelId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.callSign != null, that.callSign != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.callSign != null) || (that.callSign != null)) {
      lastComparison = TBaseHelper.compareTo(this.callSign, that.callSign);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.tsid != null, that.tsid != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.tsid != null) || (that.tsid != null)) {
      lastComparison = TBaseHelper.compareTo(this.tsid, that.tsid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For primitives, presence comes from the flags: with both majorNumber flags false the numbers
    // are skipped, so 3 and 9 compare equal here; with both set, 7 against 9 gives a negative
    // result.
    lastComparison = TBaseHelper.compareTo(this.isSetBits[MAJOR_NUMBER_INDEX], that.isSetBits[MAJOR_NUMBER_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetBits[MAJOR_NUMBER_INDEX] || that.isSetBits[MAJOR_NUMBER_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.majorNumber, that.majorNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.isSetBits[MINOR_NUMBER_INDEX], that.isSetBits[MINOR_NUMBER_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetBits[MINOR_NUMBER_INDEX] || that.isSetBits[MINOR_NUMBER_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.minorNumber, that.minorNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.isSetBits[SIGNAL_STRENGTH_INDEX], that.isSetBits[SIGNAL_STRENGTH_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetBits[SIGNAL_STRENGTH_INDEX] || that.isSetBits[SIGNAL_STRENGTH_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.signalStrength, that.signalStrength);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.isSetBits[SIGNAL_TO_NOISE_INDEX], that.isSetBits[SIGNAL_TO_NOISE_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetBits[SIGNAL_TO_NOISE_INDEX] || that.isSetBits[SIGNAL_TO_NOISE_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.signalToNoiseRatio, that.signalToNoiseRatio);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.extendedInfo != null, that.extendedInfo != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.extendedInfo != null) || (that.extendedInfo != null)) {
      lastComparison = TBaseHelper.compareTo(this.extendedInfo, that.extendedInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public ChannelMetadata copy() {
    return new ChannelMetadata(this);
  }
  /**
   * Each reference field must be null on both sides or non-null and equal; a null on only one side
   * returns false.
   */
  public boolean matches(ChannelMetadata that) {
    if (that == null) {
      return false;
    }
    
    boolean this_present_channelId = this.channelId != null;
    boolean that_present_channelId = that.channelId != null;
    if ((this_present_channelId || that_present_channelId)) {
      if (!(this_present_channelId && that_present_channelId))
        return false;
      if (!this.channelId.equals(that.channelId))
        return false;
    }
    
    boolean this_present_callSign = this.callSign != null;
    boolean that_present_callSign = that.callSign != null;
    if ((this_present_callSign || that_present_callSign)) {
      if (!(this_present_callSign && that_present_callSign))
        return false;
      if (!this.callSign.equals(that.callSign))
        return false;
    }
    
    boolean this_present_tsid = this.tsid != null;
    boolean that_present_tsid = that.tsid != null;
    if ((this_present_tsid || that_present_tsid)) {
      if (!(this_present_tsid && that_present_tsid))
        return false;
      if (!this.tsid.equals(that.tsid))
        return false;
    }
    
    // Primitives are compared by value without reading isSetBits, so records that differ only in
    // their set flags still match.
    if (this.majorNumber != that.majorNumber) {
      return false;
    }
    
    if (this.minorNumber != that.minorNumber) {
      return false;
    }
    
    if (this.signalStrength != that.signalStrength) {
      return false;
    }
    
    // Compared with !=, so 0.0 and -0.0 match and a NaN ratio matches nothing.
    if (this.signalToNoiseRatio != that.signalToNoiseRatio) {
      return false;
    }
    
    boolean this_present_extendedInfo = this.extendedInfo != null;
    boolean that_present_extendedInfo = that.extendedInfo != null;
    if ((this_present_extendedInfo || that_present_extendedInfo)) {
      if (!(this_present_extendedInfo && that_present_extendedInfo))
        return false;
      if (!this.extendedInfo.equals(that.extendedInfo))
        return false;
    }
    
    return true;
  }
  
  public String getCallSign() {
    return this.callSign;
  }
  /**
   * Uses instanceof, so subclasses reach matches, while compareTo requires the exact same class.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof ChannelMetadata) {
      return this.matches((ChannelMetadata)that);
    }
    return false;
  }
  
  public String getChannelId() {
    return this.channelId;
  }
  
  /**
   * Returns the live map, not a copy; mutating it changes this record.
   */
  public Map<String,String> getExtendedInfo() {
    return this.extendedInfo;
  }
  
  /**
   * Gives 0 for both an absent and an empty map; hasExtendedInfo tells them apart.
   */
  public int getExtendedInfoSize() {
    return (this.extendedInfo == null) ? 0 : this.extendedInfo.size();
  }
  /**
   * Mirrors matches: each reference field adds a presence flag and then its value, and each
   * primitive adds a constant true plus its value regardless of its flag, so records equal under
   * matches hash alike.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    
    boolean present_channelId = true && (channelId != null);
    builder.append(present_channelId);
    if (present_channelId)
      builder.append(channelId);
    
    boolean present_callSign = true && (callSign != null);
    builder.append(present_callSign);
    if (present_callSign)
      builder.append(callSign);
    
    boolean present_tsid = true && (tsid != null);
    builder.append(present_tsid);
    if (present_tsid)
      builder.append(tsid);
    
    builder.append(true);
    builder.append(majorNumber);
    
    builder.append(true);
    builder.append(minorNumber);
    
    builder.append(true);
    builder.append(signalStrength);
    
    builder.append(true);
    builder.append(signalToNoiseRatio);
    
    boolean present_extendedInfo = true && (extendedInfo != null);
    builder.append(present_extendedInfo);
    if (present_extendedInfo)
      builder.append(extendedInfo);
    
    return builder.toHashCode();
  }
  
  public int getMajorNumber() {
    return this.majorNumber;
  }
  
  public int getMinorNumber() {
    return this.minorNumber;
  }
  
  public int getSignalStrength() {
    return this.signalStrength;
  }
  
  public double getSignalToNoiseRatio() {
    return this.signalToNoiseRatio;
  }
  
  public String getTsid() {
    return this.tsid;
  }
  
  public boolean hasCallSign() {
    return this.callSign != null;
  }
  
  public boolean hasChannelId() {
    return this.channelId != null;
  }
  
  public boolean hasExtendedInfo() {
    return this.extendedInfo != null;
  }
  
  /**
   * Reads the flag, not the value; after the no-argument constructor this is false while
   * getMajorNumber returns 0.
   */
  public boolean isMajorNumberSet() {
    return isSetBits[MAJOR_NUMBER_INDEX];
  }
  
  public boolean isMinorNumberSet() {
    return isSetBits[MINOR_NUMBER_INDEX];
  }
  
  public boolean isSignalStrengthSet() {
    return isSetBits[SIGNAL_STRENGTH_INDEX];
  }
  
  public boolean isSignalToNoiseRatioSet() {
    return isSetBits[SIGNAL_TO_NOISE_INDEX];
  }
  /**
   * Prints primitives even when unset and null references as null, except extendedInfo, which is
   * left out entirely when absent.
   */
  @Override
  public String toString()
  {
    StringBuffer builder = new StringBuffer("ChannelMetadata(");
    builder.append("channelId:");
    if (this.channelId == null) {
      builder.append("null");
    } else {
      builder.append(this.channelId);
    }
    builder.append(", ");
    builder.append("callSign:");
    if (this.callSign == null) {
      builder.append("null");
    } else {
      builder.append(this.callSign);
    }
    builder.append(", ");
    builder.append("tsid:");
    if (this.tsid == null) {
      builder.append("null");
    } else {
      builder.append(this.tsid);
    }
    builder.append(", ");
    builder.append("majorNumber:");
    builder.append(this.majorNumber);
    builder.append(", ");
    builder.append("minorNumber:");
    builder.append(this.minorNumber);
    builder.append(", ");
    builder.append("signalStrength:");
    builder.append(this.signalStrength);
    builder.append(", ");
    builder.append("signalToNoiseRatio:");
    builder.append(this.signalToNoiseRatio);
    if(this.extendedInfo != null) {
      builder.append(", ");
      builder.append("extendedInfo:");
      if (this.extendedInfo == null) {
        builder.append("null");
      } else {
        builder.append(this.extendedInfo);
      }
    }
    builder.append(")");
    return builder.toString();
  }
  
  public boolean hasTsid() {
    return this.tsid != null;
  }
  
  /**
   * Creates the map on first use; a later setExtendedInfo(null) or clear drops every entry added
   * here.
   */
  public void putExtendedInfo(String key, String val) {
    if (this.extendedInfo == null) {
      this.extendedInfo = new HashMap<String,String>();
    }
    this.extendedInfo.put(key, val);
  }
  
  public void setCallSign(String callSign) {
    this.callSign = callSign;
  }
  
  public void setCallSignSet(boolean value) {
    if (!value) {
      this.callSign = null;
    }
  }
  
  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }
  
  public void setChannelIdSet(boolean value) {
    if (!value) {
      this.channelId = null;
    }
  }
}
