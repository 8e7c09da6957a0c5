/*
 * Holds a result code paired with an optional DeviceInfo, as a Thrift-style struct. An int cannot
 * be null, so resultCode's presence is kept in a one-slot setFlags array. The full constructor and
 * setResultCode raise that slot, and clearResultCode, setResultCodeIsSet(false) and clear() lower
 * it. deviceInfo counts as present when it is non-null. compareTo checks presence before value for
 * both fields, while equalsFields and hashCode use resultCode's value alone. The copy constructor
 * gives the copy its own flags and a new DeviceInfo.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.FieldId;

public class DeviceInfoResult {
    /**
     * Slot of resultCode in setFlags. resultCode is the only primitive field, so the array needs
     * one slot.
     */
    private static final int RESULT_CODE_BIT = 0;
    /**
     * Presence flags for primitive fields, which cannot use null to mark absence. Each starts
     * false until a setter or the full constructor raises it.
     */
    private boolean[] setFlags = new boolean[1];
    @FieldId(id = 2)
    public DeviceInfo deviceInfo;
    /**
     * The annotation pairs wire field id 1 with slot 0 of setFlags. deviceInfo's annotation
     * carries no slot because null marks it absent.
     */
    @FieldId(id = 1, isSetIndex = RESULT_CODE_BIT)
    public int resultCode;

    public DeviceInfoResult() {
    }

    /**
     * Marks resultCode as set even when it is 0, so isResultCodeSet() returns true. A null
     * deviceInfo is stored as given and simply leaves that field absent.
     */
    public DeviceInfoResult(int resultCode, DeviceInfo deviceInfo) {
        this();
        this.resultCode = resultCode;
        this.setFlags[RESULT_CODE_BIT] = true;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Copies every flag slot, so resultCode's presence carries over. other must be non-null.
     * deviceInfo is passed to a new DeviceInfo, so the two results never share that instance; a
     * null one stays null here.
     */
    public DeviceInfoResult(DeviceInfoResult other) {
        boolean[] otherFlags = other.setFlags;
        System.arraycopy(otherFlags, 0, this.setFlags, 0, otherFlags.length);
        this.resultCode = other.resultCode;
        DeviceInfo otherDeviceInfo = other.deviceInfo;
        if (otherDeviceInfo != null) {
            this.deviceInfo = new DeviceInfo(otherDeviceInfo);
        }
    }

    /**
     * Returns the object to the no-argument constructor's state: flag lowered, code 0, no device
     * info.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.deviceInfo = null;
    }

    /**
     * Orders same-class objects in field-id order, checking presence before value. An unset
     * resultCode sorts before a set one (false before true), so new DeviceInfoResult() ranks below
     * new DeviceInfoResult(0, null). Objects of other classes are ordered by class name, and a
     * null argument throws NullPointerException from getClass().
     */
    public int compareTo(Object object) {
        if (getClass().equals(object.getClass())) {
            DeviceInfoResult other = (DeviceInfoResult) object;
            int result = TBaseHelper.compareTo(this.setFlags[RESULT_CODE_BIT], other.setFlags[RESULT_CODE_BIT]);
            if (result != 0) {
                return result;
            }
            // The flags matched above, so checking this side alone tells whether both values take
            // part.
            if (this.setFlags[RESULT_CODE_BIT]) {
                result = TBaseHelper.compareTo(this.resultCode, other.resultCode);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.deviceInfo != null, other.deviceInfo != null);
            if (result != 0) {
                return result;
            }
            DeviceInfo ownDeviceInfo = this.deviceInfo;
            if (ownDeviceInfo != null) {
                result = ownDeviceInfo.compareTo(other.deviceInfo);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(object.getClass().getName());
    }

    public DeviceInfoResult copy() {
        return new DeviceInfoResult(this);
    }

    /**
     * resultCode is compared by value without its set flag, so new DeviceInfoResult() equals a
     * result whose code was set to 0 with no deviceInfo. deviceInfo must be absent on both sides,
     * or present on both and isEqualTo.
     */
    public boolean equalsFields(DeviceInfoResult other) {
        if (other == null) {
            return false;
        }
        if (this.resultCode != other.resultCode) {
            return false;
        }
        boolean thisPresent = this.deviceInfo != null;
        boolean otherPresent = other.deviceInfo != null;
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            if (!this.deviceInfo.isEqualTo(other.deviceInfo)) {
                return false;
            }
        }
        return true;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof DeviceInfoResult ? equalsFields((DeviceInfoResult) object) : false;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo != null;
    }

    public boolean isResultCodeSet() {
        return this.setFlags[RESULT_CODE_BIT];
    }

    /**
     * The constant true fills the presence slot because equalsFields always compares resultCode.
     * deviceInfo adds its presence and, only when present, its own hash.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.resultCode);
        boolean present = this.deviceInfo != null;
        builder.append(present);
        if (present) {
            builder.append(this.deviceInfo);
        }
        return builder.toHashCode();
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Passing true does nothing, because deviceInfo counts as set only by being non-null.
     */
    public void setDeviceInfoIsSet(boolean value) {
        if (!value) {
            this.deviceInfo = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.setFlags[RESULT_CODE_BIT] = true;
    }

    public void setResultCodeIsSet(boolean value) {
        this.setFlags[RESULT_CODE_BIT] = value;
    }

    public void clearDeviceInfo() {
        this.deviceInfo = null;
    }

    /**
     * Lowers the flag only; getResultCode() still returns the old value.
     */
    public void clearResultCode() {
        this.setFlags[RESULT_CODE_BIT] = false;
    }

    /**
     * Performs no checks and never throws.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Prints resultCode whether or not its flag is set, and the text null for an absent
     * deviceInfo.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("DeviceInfoResult(");
        buffer.append("resultCode:");
        buffer.append(this.resultCode);
        buffer.append(", ");
        buffer.append("deviceInfo:");
        DeviceInfo ownDeviceInfo = this.deviceInfo;
        if (ownDeviceInfo == null) {
            buffer.append("null");
        } else {
            buffer.append(ownDeviceInfo);
        }
        buffer.append(")");
        return buffer.toString();
    }
}
