/*
 * Holds a device report made of a timestamp, a time zone id, nested device and storage results,
 * and a string map of extra details, with get, set, unset and presence methods for each field.
 * Presence of the primitive timestamp is tracked in a private flag array, while every other field
 * counts as present when it is non-null. The copy constructor and deepCopy duplicate the nested
 * values. equals, hashCode, compareTo and toString each walk the fields in a fixed order, checking
 * presence before value.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import java.util.HashMap;
import java.util.Map;

public class DeviceInformationResult {
    /**
     * Slot in setFields that records whether currentTimestamp was assigned; the FieldId on
     * currentTimestamp names the same index.
     */
    private static final int TIMESTAMP_ISSET_ID = 0;
    /**
     * The FieldId numbers do not follow declaration order: timestamp is 1, time zone 2, device
     * info 3, storage info 4 and the extra map 5. compareTo walks the fields in that numeric
     * order.
     */
    @FieldId(id = 1, isSetIndex = TIMESTAMP_ISSET_ID)
    public long currentTimestamp;
    @FieldId(id = 5)
    public Map<String, String> extendedInfo;
    @FieldId(id = 3)
    public DeviceInfoResult deviceInfoResult;
    @FieldId(id = 4)
    public StorageInfoResult storageInfoResult;
    @FieldId(id = 2)
    public String timeZoneId;
    // Presence flag for the primitive currentTimestamp field
    private boolean[] setFields = new boolean[1];

    public DeviceInformationResult() {
    }

    /**
     * Marks the timestamp as set even when 0 is passed, since a long cannot be null and the flag
     * is the only way to tell 0 from never assigned. The nested results and the map stay null
     * until they are assigned separately.
     */
    public DeviceInformationResult(long currentTimestamp, String timeZoneId) {
        this();
        this.currentTimestamp = currentTimestamp;
        setCurrentTimestampIsSet(true);
        this.timeZoneId = timeZoneId;
    }

    /**
     * Passing null throws NullPointerException at the first read of other. The timestamp flag is
     * copied along with the value, and strings are shared because they are immutable. Nested
     * results get new instances from their own copy constructors, and the map is rebuilt entry by
     * entry into a new HashMap, so puts on the copy do not reach the original.
     */
    public DeviceInformationResult(DeviceInformationResult other) {
        System.arraycopy(other.setFields, 0, this.setFields, 0, other.setFields.length);
        this.currentTimestamp = other.currentTimestamp;
        if (other.timeZoneId != null) {
            this.timeZoneId = other.timeZoneId;
        }
        if (other.deviceInfoResult != null) {
            this.deviceInfoResult = new DeviceInfoResult(other.deviceInfoResult);
        }
        if (other.storageInfoResult != null) {
            this.storageInfoResult = new StorageInfoResult(other.storageInfoResult);
        }
        if (other.extendedInfo != null) {
            Map<String, String> __this__extendedInfo = new HashMap<>();
            for (Map.Entry<String, String> other_element : other.extendedInfo.entrySet()) {
                __this__extendedInfo.put(other_element.getKey(), other_element.getValue());
            }
            this.extendedInfo = __this__extendedInfo;
        }
    }

    public DeviceInformationResult deepCopy() {
        return new DeviceInformationResult(this);
    }

    public long getCurrentTimestamp() {
        return this.currentTimestamp;
    }

    /**
     * Writing the public field directly does not raise the flag; this setter does both.
     */
    public void setCurrentTimestamp(long currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
        setCurrentTimestampIsSet(true);
    }

    /**
     * Clears only the flag. The stored number stays, and equalsStruct and hashCode still read it.
     */
    public void unsetCurrentTimestamp() {
        this.setFields[TIMESTAMP_ISSET_ID] = false;
    }

    public boolean isSetCurrentTimestamp() {
        return this.setFields[TIMESTAMP_ISSET_ID];
    }

    /**
     * Unlike the IsSet setters of the reference fields, true here raises the flag without touching
     * the value.
     */
    public void setCurrentTimestampIsSet(boolean value) {
        this.setFields[TIMESTAMP_ISSET_ID] = value;
    }

    public String getTimeZoneId() {
        return this.timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void unsetTimeZoneId() {
        this.timeZoneId = null;
    }

    public boolean isSetTimeZoneId() {
        return this.timeZoneId != null;
    }

    /**
     * Passing true does nothing, because presence of a reference field follows only from it being
     * non-null; false clears the value.
     */
    public void setTimeZoneIdIsSet(boolean value) {
        if (!value) {
            this.timeZoneId = null;
        }
    }

    public DeviceInfoResult getDeviceInfoResult() {
        return this.deviceInfoResult;
    }

    public void setDeviceInfoResult(DeviceInfoResult deviceInfoResult) {
        this.deviceInfoResult = deviceInfoResult;
    }

    public void unsetDeviceInfoResult() {
        this.deviceInfoResult = null;
    }

    public boolean isSetDeviceInfoResult() {
        return this.deviceInfoResult != null;
    }

    /**
     * Same rule as setTimeZoneIdIsSet: true is a no-op, and false nulls the field.
     */
    public void setDeviceInfoResultIsSet(boolean value) {
        if (!value) {
            this.deviceInfoResult = null;
        }
    }

    public StorageInfoResult getStorageInfoResult() {
        return this.storageInfoResult;
    }

    public void setStorageInfoResult(StorageInfoResult storageInfoResult) {
        this.storageInfoResult = storageInfoResult;
    }

    public void unsetStorageInfoResult() {
        this.storageInfoResult = null;
    }

    public boolean isSetStorageInfoResult() {
        return this.storageInfoResult != null;
    }

    public void setStorageInfoResultIsSet(boolean value) {
        if (!value) {
            this.storageInfoResult = null;
        }
    }

    /**
     * Returns 0 both when the map is unset and when it is set but empty, so isSetExtendedInfo is
     * needed to tell those two apart.
     */
    public int getExtendedInfoSize() {
        return this.extendedInfo == null ? 0 : this.extendedInfo.size();
    }

    /**
     * Creates the HashMap on first use. A repeated key replaces its earlier value, so the size
     * grows only for new keys.
     */
    public void putToExtendedInfo(String key, String val) {
        if (this.extendedInfo == null) {
            this.extendedInfo = new HashMap();
        }
        this.extendedInfo.put(key, val);
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect this object; it is null
     * when unset.
     */
    public Map<String, String> getExtendedInfo() {
        return this.extendedInfo;
    }

    public void setExtendedInfo(Map<String, String> extendedInfo) {
        this.extendedInfo = extendedInfo;
    }

    public void unsetExtendedInfo() {
        this.extendedInfo = null;
    }

    public boolean isSetExtendedInfo() {
        return this.extendedInfo != null;
    }

    public void setExtendedInfoIsSet(boolean value) {
        if (!value) {
            this.extendedInfo = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Objects of a non-matching type return false; matching ones are compared field by field
        // in equalsStruct.
        if (that instanceof DeviceInformationResult) {
            return equalsStruct((DeviceInformationResult) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A presence boolean goes in ahead of each nullable field, so an unset field and a set one
        // feed different input. The leading true stands for the timestamp, which is always hashed
        // by its value whether or not its flag is set. Fields are added in the same order in which
        // equalsStruct checks them.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(true);
        hcb.append(this.currentTimestamp);
        boolean present_timeZoneId = this.timeZoneId != null;
        hcb.append(present_timeZoneId);
        if (present_timeZoneId) {
            hcb.append(this.timeZoneId);
        }
        boolean present_deviceInfoResult = this.deviceInfoResult != null;
        hcb.append(present_deviceInfoResult);
        if (present_deviceInfoResult) {
            hcb.append(this.deviceInfoResult);
        }
        boolean present_storageInfoResult = this.storageInfoResult != null;
        hcb.append(present_storageInfoResult);
        if (present_storageInfoResult) {
            hcb.append(this.storageInfoResult);
        }
        boolean present_extendedInfo = this.extendedInfo != null;
        hcb.append(present_extendedInfo);
        if (present_extendedInfo) {
            hcb.append(this.extendedInfo);
        }
        return hcb.toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // currentTimestamp and timeZoneId are always printed, with timeZoneId shown as the text
        // null when unset. The three nested fields are left out entirely when null. For example,
        // with only a timestamp of 5 the result is DeviceInformationResult(currentTimestamp:5,
        // timeZoneId:null).
        StringBuffer sb = new StringBuffer("DeviceInformationResult(");
        sb.append("currentTimestamp:");
        sb.append(this.currentTimestamp);
        sb.append(", ");
        sb.append("timeZoneId:");
        if (this.timeZoneId == null) {
            sb.append("null");
        } else {
            sb.append(this.timeZoneId);
        }
        if (this.deviceInfoResult != null) {
            sb.append(", ");
            sb.append("deviceInfoResult:");
            if (this.deviceInfoResult == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceInfoResult);
            }
        }
        if (this.storageInfoResult != null) {
            sb.append(", ");
            sb.append("storageInfoResult:");
            if (this.storageInfoResult == null) {
                sb.append("null");
            } else {
                sb.append(this.storageInfoResult);
            }
        }
        if (this.extendedInfo != null) {
            sb.append(", ");
            sb.append("extendedInfo:");
            if (this.extendedInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.extendedInfo);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Lowers the timestamp flag and zeroes its value, so the cleared object matches a freshly
     * built one in equals, hashCode and compareTo.
     */
    public void clear() {
        setCurrentTimestampIsSet(false);
        this.currentTimestamp = 0;
        this.timeZoneId = null;
        this.deviceInfoResult = null;
        this.storageInfoResult = null;
        this.extendedInfo = null;
    }

    /**
     * Performs no checks, so any mix of set and unset fields passes.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * When other is of a different class, the two are ordered by class name; a null other throws
     * NullPointerException. Otherwise each field is taken in FieldId order, comparing presence
     * before value, with an unset field sorting before a set one, and the first nonzero result is
     * returned. Example: with both timestamps set, 5 against 9 gives a negative result without
     * looking at any later field.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        DeviceInformationResult typedOther = (DeviceInformationResult) other;
        int currentTimestampIsSetComparison = TBaseHelper.compareTo(this.setFields[TIMESTAMP_ISSET_ID], typedOther.setFields[TIMESTAMP_ISSET_ID]);
        if (currentTimestampIsSetComparison != 0) {
            return currentTimestampIsSetComparison;
        }
        // The values are compared only when this flag is set; the flag check above has already
        // returned if the two flags differ, so both sides are set here.
        if (this.setFields[TIMESTAMP_ISSET_ID] && (lastComparison = TBaseHelper.compareTo(this.currentTimestamp, typedOther.currentTimestamp)) != 0) {
            return lastComparison;
        }
        int timeZoneIdIsSetComparison = TBaseHelper.compareTo(this.timeZoneId != null, typedOther.timeZoneId != null);
        if (timeZoneIdIsSetComparison != 0) {
            return timeZoneIdIsSetComparison;
        }
        if (this.timeZoneId != null && (lastComparison = TBaseHelper.compareTo(this.timeZoneId, typedOther.timeZoneId)) != 0) {
            return lastComparison;
        }
        int deviceInfoResultIsSetComparison = TBaseHelper.compareTo(this.deviceInfoResult != null, typedOther.deviceInfoResult != null);
        if (deviceInfoResultIsSetComparison != 0) {
            return deviceInfoResultIsSetComparison;
        }
        // Nested results are ordered by their own compareTo once both are known to be non-null.
        if (this.deviceInfoResult != null && (lastComparison = this.deviceInfoResult.compareTo(typedOther.deviceInfoResult)) != 0) {
            return lastComparison;
        }
        int storageInfoResultIsSetComparison = TBaseHelper.compareTo(this.storageInfoResult != null, typedOther.storageInfoResult != null);
        if (storageInfoResultIsSetComparison != 0) {
            return storageInfoResultIsSetComparison;
        }
        if (this.storageInfoResult != null && (lastComparison = this.storageInfoResult.compareTo(typedOther.storageInfoResult)) != 0) {
            return lastComparison;
        }
        int extendedInfoIsSetComparison = TBaseHelper.compareTo(this.extendedInfo != null, typedOther.extendedInfo != null);
        if (extendedInfoIsSetComparison != 0) {
            return extendedInfoIsSetComparison;
        }
        if (this.extendedInfo != null && (lastComparison = TBaseHelper.compareTo(this.extendedInfo, typedOther.extendedInfo)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Unlike compareTo, this compares the timestamp by its raw value and ignores its flag, so an
     * unset timestamp of 0 equals a set one of 0. Every other field must be either null on both
     * sides or present and equal on both.
     */
    public boolean equalsStruct(DeviceInformationResult that) {
        boolean that_present_deviceInfoResult;
        boolean that_present_extendedInfo;
        boolean that_present_storageInfoResult;
        if (that == null) {
            return false;
        }
        if (this.currentTimestamp != that.currentTimestamp) {
            return false;
        }
        boolean this_present_timeZoneId = this.timeZoneId != null;
        boolean that_present_timeZoneId = that.timeZoneId != null;
        // Returns false as soon as exactly one side is null, and calls equals only when both are
        // present, so a null timeZoneId is never dereferenced.
        if ((this_present_timeZoneId || that_present_timeZoneId) && (!this_present_timeZoneId || !that_present_timeZoneId || !this.timeZoneId.equals(that.timeZoneId))) {
            return false;
        }
        boolean this_present_deviceInfoResult = this.deviceInfoResult != null;
        if (that.deviceInfoResult != null) {
            that_present_deviceInfoResult = true;
        } else {
            that_present_deviceInfoResult = false;
        }
        // Device info is matched with its equalsFields method, while storage info and the map
        // below use equals.
        if ((this_present_deviceInfoResult || that_present_deviceInfoResult) && (!this_present_deviceInfoResult || !that_present_deviceInfoResult || !this.deviceInfoResult.equalsFields(that.deviceInfoResult))) {
            return false;
        }
        boolean this_present_storageInfoResult = this.storageInfoResult != null;
        if (that.storageInfoResult != null) {
            that_present_storageInfoResult = true;
        } else {
            that_present_storageInfoResult = false;
        }
        if ((this_present_storageInfoResult || that_present_storageInfoResult) && (!this_present_storageInfoResult || !that_present_storageInfoResult || !this.storageInfoResult.equals(that.storageInfoResult))) {
            return false;
        }
        boolean this_present_extendedInfo = this.extendedInfo != null;
        if (that.extendedInfo != null) {
            that_present_extendedInfo = true;
        } else {
            that_present_extendedInfo = false;
        }
        if ((this_present_extendedInfo || that_present_extendedInfo) && (!this_present_extendedInfo || !that_present_extendedInfo || !this.extendedInfo.equals(that.extendedInfo))) {
            return false;
        }
        return true;
    }
}
