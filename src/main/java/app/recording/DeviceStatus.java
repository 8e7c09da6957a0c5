/*
 * Holds a timestamp and six version strings as a Thrift-style struct whose fields carry @FieldId
 * numbers. Presence is tracked two ways: the primitive timestamp has a slot in isSetFlags, while
 * each string counts as present when it is non-null. Setters, unsetters and clear change values
 * and presence together, and copy() goes through the copy constructor, which carries over both.
 * compareTo orders by presence and then by value, field by field in id order. equalsStruct, equals
 * and hashCode read the raw timestamp without its flag, so two objects that differ only in that
 * flag are equal yet compareTo returns nonzero.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
public class DeviceStatus {

  /**
   * isSetIndex ties this field to slot 0 of isSetFlags; a long cannot be null, so that flag is
   * what records whether the timestamp holds a value.
   */
  @FieldId(id = 1, isSetIndex = timestampIndex)
  public long currentTimestamp;

  @FieldId(id = 2)
  public String deviceInfoVersion;

  @FieldId(id = 3)
  public String channelListVersion;

  @FieldId(id = 4)
  public String recordedProgramListVersion;

  @FieldId(id = 5)
  public String storageInfoVersion;

  @FieldId(id = 6)
  public String recordingSettingsVersion;

  @FieldId(id = 7)
  public String recordingInstructionListVersion;

  /**
   * One presence flag per primitive field; the length is 1 because only currentTimestamp is
   * primitive, and the object fields use null for absence.
   */
  private boolean[] isSetFlags = new boolean[1];

  private static final int timestampIndex = 0;

  /**
   * Marks the timestamp as set even when 0 is passed, while each string keeps whatever is given,
   * null included, so its presence follows its argument.
   */
  public DeviceStatus(long currentTimestamp, String deviceInfoVersion, String channelListVersion, String recordedProgramListVersion, String storageInfoVersion, String recordingSettingsVersion, String recordingInstructionListVersion) {
    this();
    this.currentTimestamp = currentTimestamp;
    this.isSetFlags[timestampIndex] = true;
    this.deviceInfoVersion = deviceInfoVersion;
    this.channelListVersion = channelListVersion;
    this.recordedProgramListVersion = recordedProgramListVersion;
    this.storageInfoVersion = storageInfoVersion;
    this.recordingSettingsVersion = recordingSettingsVersion;
    this.recordingInstructionListVersion = recordingInstructionListVersion;
  }

  /**
   * The strings are immutable, so sharing their references through the copy constructor still
   * gives a copy whose fields can be reassigned without touching the source.
   */
  public DeviceStatus copy() {
    return new DeviceStatus(this);
  }

  /**
   * Returns the object to the state of a default-constructed instance: timestamp flag off and
   * value 0, every string null.
   */
  public void clear() {
    setCurrentTimestampIsSet(false);
    this.currentTimestamp = 0L;
    this.deviceInfoVersion = null;
    this.channelListVersion = null;
    this.recordedProgramListVersion = null;
    this.storageInfoVersion = null;
    this.recordingSettingsVersion = null;
    this.recordingInstructionListVersion = null;
  }

  /**
   * Leaves every string null and the timestamp unset at 0; the all-fields constructor runs this
   * first.
   */
  public DeviceStatus() {
  }

  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    DeviceStatus typedOther = (DeviceStatus)other;

    // Presence is compared before value; TBaseHelper orders booleans with false before true, so an
    // unset timestamp sorts ahead of any set one, whatever number it holds.
    int lastComparison = TBaseHelper.compareTo(this.isSetFlags[timestampIndex], typedOther.isSetFlags[timestampIndex]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side is set; the presence check above has already
    // returned unless the other side is set too.
    if (this.isSetFlags[timestampIndex]) {
      lastComparison = TBaseHelper.compareTo(this.currentTimestamp, typedOther.currentTimestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Strings follow the same presence-then-value pattern, and values compare lexicographically,
    // so "10" sorts before "2" because '1' precedes '2'.
    lastComparison = TBaseHelper.compareTo(this.deviceInfoVersion != null, typedOther.deviceInfoVersion != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.deviceInfoVersion != null) {
      lastComparison = TBaseHelper.compareTo(this.deviceInfoVersion, typedOther.deviceInfoVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.channelListVersion != null, typedOther.channelListVersion != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.channelListVersion != null) {
      lastComparison = TBaseHelper.compareTo(this.channelListVersion, typedOther.channelListVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.recordedProgramListVersion != null, typedOther.recordedProgramListVersion != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.recordedProgramListVersion != null) {
      lastComparison = TBaseHelper.compareTo(this.recordedProgramListVersion, typedOther.recordedProgramListVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.storageInfoVersion != null, typedOther.storageInfoVersion != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.storageInfoVersion != null) {
      lastComparison = TBaseHelper.compareTo(this.storageInfoVersion, typedOther.storageInfoVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.recordingSettingsVersion != null, typedOther.recordingSettingsVersion != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.recordingSettingsVersion != null) {
      lastComparison = TBaseHelper.compareTo(this.recordingSettingsVersion, typedOther.recordingSettingsVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.recordingInstructionListVersion != null, typedOther.recordingInstructionListVersion != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.recordingInstructionListVersion != null) {
      lastComparison = TBaseHelper.compareTo(this.recordingInstructionListVersion, typedOther.recordingInstructionListVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * No field is required, so there is nothing to check and this never throws.
   */
  public void validate()
    throws org.apache.thrift.TException
  {}

  /**
   * isSetFlags is already allocated by its field initializer, so the flags can be copied straight
   * in, which keeps isSetCurrentTimestamp matching the source; strings are shared by reference,
   * and a null source field leaves this one at its default null.
   */
  public DeviceStatus(DeviceStatus other) {
    System.arraycopy(other.isSetFlags, 0, this.isSetFlags, 0, other.isSetFlags.length);
    this.currentTimestamp = other.currentTimestamp;
    if (other.deviceInfoVersion != null) {
      this.deviceInfoVersion = other.deviceInfoVersion;
    }
    if (other.channelListVersion != null) {
      this.channelListVersion = other.channelListVersion;
    }
    if (other.recordedProgramListVersion != null) {
      this.recordedProgramListVersion = other.recordedProgramListVersion;
    }
    if (other.storageInfoVersion != null) {
      this.storageInfoVersion = other.storageInfoVersion;
    }
    if (other.recordingSettingsVersion != null) {
      this.recordingSettingsVersion = other.recordingSettingsVersion;
    }
    if (other.recordingInstructionListVersion != null) {
      this.recordingInstructionListVersion = other.recordingInstructionListVersion;
    }
  }

  /**
   * Returns false for null. The timestamp is compared by value alone, so an unset 0 equals a set
   * 0, and each string must be absent on both sides or present and equal on both.
   */
  public boolean equalsStruct(DeviceStatus that) {
    if (that == null) {
      return false;
    }

    if (this.currentTimestamp != that.currentTimestamp) {
      return false;
    }

    boolean this_present_deviceInfoVersion = true && this.deviceInfoVersion != null;

    boolean that_present_deviceInfoVersion = true && that.deviceInfoVersion != null;
    // Entered when at least one side has the string; a value on only one side, such as "v1"
    // against null, makes the objects unequal.
    if (this_present_deviceInfoVersion || that_present_deviceInfoVersion) {
      if (!this_present_deviceInfoVersion || !that_present_deviceInfoVersion) {
        return false;
      }
      if (!this.deviceInfoVersion.equals(that.deviceInfoVersion)) {
        return false;
      }

    }

    boolean this_present_channelListVersion = true && this.channelListVersion != null;

    boolean that_present_channelListVersion = true && that.channelListVersion != null;
    if (this_present_channelListVersion || that_present_channelListVersion) {
      if (!this_present_channelListVersion || !that_present_channelListVersion) {
        return false;
      }
      if (!this.channelListVersion.equals(that.channelListVersion)) {
        return false;
      }

    }

    boolean this_present_recordedProgramListVersion = true && this.recordedProgramListVersion != null;

    boolean that_present_recordedProgramListVersion = true && that.recordedProgramListVersion != null;
    if (this_present_recordedProgramListVersion || that_present_recordedProgramListVersion) {
      if (!this_present_recordedProgramListVersion || !that_present_recordedProgramListVersion) {
        return false;
      }
      if (!this.recordedProgramListVersion.equals(that.recordedProgramListVersion)) {
        return false;
      }

    }

    boolean this_present_storageInfoVersion = true && this.storageInfoVersion != null;

    boolean that_present_storageInfoVersion = true && that.storageInfoVersion != null;
    if (this_present_storageInfoVersion || that_present_storageInfoVersion) {
      if (!this_present_storageInfoVersion || !that_present_storageInfoVersion) {
        return false;
      }
      if (!this.storageInfoVersion.equals(that.storageInfoVersion)) {
        return false;
      }

    }

    boolean this_present_recordingSettingsVersion = true && this.recordingSettingsVersion != null;

    boolean that_present_recordingSettingsVersion = true && that.recordingSettingsVersion != null;
    if (this_present_recordingSettingsVersion || that_present_recordingSettingsVersion) {
      if (!this_present_recordingSettingsVersion || !that_present_recordingSettingsVersion) {
        return false;
      }
      if (!this.recordingSettingsVersion.equals(that.recordingSettingsVersion)) {
        return false;
      }

    }

    boolean this_present_recordingInstructionListVersion = true && this.recordingInstructionListVersion != null;

    boolean that_present_recordingInstructionListVersion = true && that.recordingInstructionListVersion != null;
    if (this_present_recordingInstructionListVersion || that_present_recordingInstructionListVersion) {
      if (!this_present_recordingInstructionListVersion || !that_present_recordingInstructionListVersion) {
        return false;
      }
      if (!this.recordingInstructionListVersion.equals(that.recordingInstructionListVersion)) {
        return false;
      }

    }

    return true;
  }

  public String getChannelListVersion() {
    return this.channelListVersion;
  }

  /**
   * Accepts subclasses through instanceof, whereas compareTo requires exactly the same class.
   */
  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if ((other instanceof DeviceStatus)) {
      return equalsStruct((DeviceStatus)other);
    }
    return false;
  }

  public long getCurrentTimestamp() {
    return this.currentTimestamp;
  }

  public String getDeviceInfoVersion() {
    return this.deviceInfoVersion;
  }

  public String getRecordedProgramListVersion() {
    return this.recordedProgramListVersion;
  }

  /**
   * Mixes in a presence boolean and then the value for each field, in the same order and with the
   * same rules as equalsStruct, so equal objects hash alike; the timestamp's presence is fixed at
   * true to match equalsStruct ignoring its flag.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_currentTimestamp = true;
    builder.append(present_currentTimestamp);
    if (present_currentTimestamp) {
      builder.append(this.currentTimestamp);
    }

    boolean present_deviceInfoVersion = true && this.deviceInfoVersion != null;
    builder.append(present_deviceInfoVersion);
    if (present_deviceInfoVersion) {
      builder.append(this.deviceInfoVersion);
    }

    boolean present_channelListVersion = true && this.channelListVersion != null;
    builder.append(present_channelListVersion);
    if (present_channelListVersion) {
      builder.append(this.channelListVersion);
    }

    boolean present_recordedProgramListVersion = true && this.recordedProgramListVersion != null;
    builder.append(present_recordedProgramListVersion);
    if (present_recordedProgramListVersion) {
      builder.append(this.recordedProgramListVersion);
    }

    boolean present_storageInfoVersion = true && this.storageInfoVersion != null;
    builder.append(present_storageInfoVersion);
    if (present_storageInfoVersion) {
      builder.append(this.storageInfoVersion);
    }

    boolean present_recordingSettingsVersion = true && this.recordingSettingsVersion != null;
    builder.append(present_recordingSettingsVersion);
    if (present_recordingSettingsVersion) {
      builder.append(this.recordingSettingsVersion);
    }

    boolean present_recordingInstructionListVersion = true && this.recordingInstructionListVersion != null;
    builder.append(present_recordingInstructionListVersion);
    if (present_recordingInstructionListVersion) {
      builder.append(this.recordingInstructionListVersion);
    }

    return builder.toHashCode();
  }

  public String getRecordingInstructionListVersion() {
    return this.recordingInstructionListVersion;
  }

  public String getRecordingSettingsVersion() {
    return this.recordingSettingsVersion;
  }

  public String getStorageInfoVersion() {
    return this.storageInfoVersion;
  }

  /**
   * String presence is only a null test, so an empty string counts as set.
   */
  public boolean isSetChannelListVersion() {
    return this.channelListVersion != null;
  }

  /**
   * Reads the flag, not the value: after unsetCurrentTimestamp, getCurrentTimestamp still returns
   * the old number while this reports false.
   */
  public boolean isSetCurrentTimestamp() {
    return this.isSetFlags[timestampIndex];
  }

  public boolean isSetDeviceInfoVersion() {
    return this.deviceInfoVersion != null;
  }

  public boolean isSetRecordedProgramListVersion() {
    return this.recordedProgramListVersion != null;
  }

  public boolean isSetRecordingInstructionListVersion() {
    return this.recordingInstructionListVersion != null;
  }

  public boolean isSetRecordingSettingsVersion() {
    return this.recordingSettingsVersion != null;
  }

  public boolean isSetStorageInfoVersion() {
    return this.storageInfoVersion != null;
  }

  public void setChannelListVersion(String channelListVersion) {
    this.channelListVersion = channelListVersion;
  }

  /**
   * Storing a value also marks it present, so passing 0 still counts as set.
   */
  public void setCurrentTimestamp(long currentTimestamp) {
    this.currentTimestamp = currentTimestamp;
    this.isSetFlags[timestampIndex] = true;
  }

  /**
   * Changes presence only; passing true marks whatever value is stored, 0 on a fresh instance, as
   * set.
   */
  public void setCurrentTimestampIsSet(boolean value) {
    this.isSetFlags[timestampIndex] = value;
  }

  public void setDeviceInfoVersion(String deviceInfoVersion) {
    this.deviceInfoVersion = deviceInfoVersion;
  }

  public void setRecordedProgramListVersion(String recordedProgramListVersion) {
    this.recordedProgramListVersion = recordedProgramListVersion;
  }

  public void setRecordingInstructionListVersion(String recordingInstructionListVersion) {
    this.recordingInstructionListVersion = recordingInstructionListVersion;
  }

  public void setRecordingSettingsVersion(String recordingSettingsVersion) {
    this.recordingSettingsVersion = recordingSettingsVersion;
  }

  public void setStorageInfoVersion(String storageInfoVersion) {
    this.storageInfoVersion = storageInfoVersion;
  }

  /**
   * Prints the stored timestamp even when its flag is off and writes null for absent strings, so
   * the output cannot show whether the timestamp is flagged.
   */
  @Override
  public String toString() {
    StringBuffer ret = new StringBuffer("DeviceStatus(");
    ret.append("currentTimestamp:");
    ret.append(this.currentTimestamp);
    ret.append(", ");
    ret.append("deviceInfoVersion:");
    if (this.deviceInfoVersion == null)
      ret.append("null");
    else {
      ret.append(this.deviceInfoVersion);
    }
    ret.append(", ");
    ret.append("channelListVersion:");
    if (this.channelListVersion == null)
      ret.append("null");
    else {
      ret.append(this.channelListVersion);
    }
    ret.append(", ");
    ret.append("recordedProgramListVersion:");
    if (this.recordedProgramListVersion == null)
      ret.append("null");
    else {
      ret.append(this.recordedProgramListVersion);
    }
    ret.append(", ");
    ret.append("storageInfoVersion:");
    if (this.storageInfoVersion == null)
      ret.append("null");
    else {
      ret.append(this.storageInfoVersion);
    }
    ret.append(", ");
    ret.append("recordingSettingsVersion:");
    if (this.recordingSettingsVersion == null)
      ret.append("null");
    else {
      ret.append(this.recordingSettingsVersion);
    }
    ret.append(", ");
    ret.append("recordingInstructionListVersion:");
    if (this.recordingInstructionListVersion == null)
      ret.append("null");
    else {
      ret.append(this.recordingInstructionListVersion);
    }
    ret.append(")");
    return ret.toString();
  }

  /**
   * Has the same effect as setChannelListVersion(null), since presence is the null test.
   */
  public void unsetChannelListVersion() {
    this.channelListVersion = null;
  }

  /**
   * Clears only the flag and keeps the stored number, which getCurrentTimestamp, equals, hashCode
   * and toString still use.
   */
  public void unsetCurrentTimestamp() {
    this.isSetFlags[timestampIndex] = false;
  }

  public void unsetDeviceInfoVersion() {
    this.deviceInfoVersion = null;
  }

  public void unsetRecordedProgramListVersion() {
    this.recordedProgramListVersion = null;
  }

  public void unsetRecordingInstructionListVersion() {
    this.recordingInstructionListVersion = null;
  }

  public void unsetRecordingSettingsVersion() {
    this.recordingSettingsVersion = null;
  }

  public void unsetStorageInfoVersion()
  {
    this.storageInfoVersion = null;
  }

  /**
   * Nulls the field only when passed false; true leaves it as it is, because a string becomes
   * present only when it is given a value.
   */
  public void unsetStorageInfoVersion(boolean isSet) {
    if (!isSet)
      this.storageInfoVersion = null;
  }

  public void unsetRecordingSettingsVersion(boolean isSet)
  {
    if (!isSet)
      this.recordingSettingsVersion = null;
  }

  public void unsetRecordingInstructionListVersion(boolean isSet) {
    if (!isSet)
      this.recordingInstructionListVersion = null;
  }

  public void unsetChannelListVersion(boolean isSet) {
    if (!isSet)
      this.channelListVersion = null;
  }

  public void unsetRecordedProgramListVersion(boolean isSet) {
    if (!isSet)
      this.recordedProgramListVersion = null;
  }

  /**
   * Same rule as the other boolean overloads: false nulls the field and true does nothing.
   */
  public void unsetDeviceInfoVersion(boolean isSet) {
    if (!isSet)
      this.deviceInfoVersion = null;
  }
}
