/*
 * Holds seven public fields describing a device, each tagged with a FieldId number, and keeps
 * Thrift-style presence rules over them. A String or map field counts as present exactly when it
 * is non-null, while the primitive tunerCount keeps its presence in setFlags. The setters, IsSet
 * toggles, unset methods and clear change values and presence together; the copy constructor and
 * deepCopy duplicate both; and the comparisons, hash and text form read them field by field in
 * declaration order. tunerCount's flag is the one place these readers differ: compareTo uses it,
 * the others ignore it.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.HashMap;
import java.util.Map;

/**
 * Description of a device: version, serial, model, OS version, tuner count,
 * account id and optional extended key/value info.
 */
public class DeviceInfo  {

    /**
     * Ids run 1 to 7 in field order, the same order that compareTo, isEqualTo, hashCode and
     * toString walk.
     */
    @FieldId(id = 1)
    public String version;

    @FieldId(id = 2)
    public String deviceSerial;

    @FieldId(id = 3)
    public String deviceModel;

    @FieldId(id = 4)
    public String deviceOSVersion;

    /**
     * isSetIndex names the setFlags slot for this field, the only field given one.
     */
    @FieldId(id = 5, isSetIndex = TUNER_COUNT_INDEX)
    public int tunerCount;

    @FieldId(id = 6)
    public String directedAccountId;

    /**
     * null means unset; an empty map counts as present, so it is hashed, printed and compared
     * differently from a null one.
     */
    @FieldId(id = 7)
    public Map<String,String> extendedInfo;


    /**
     * setFlags has length 1, so 0 is its only valid slot.
     */
    private static final int TUNER_COUNT_INDEX = 0;

    /**
     * Leaves every reference field null and tunerCount at 0 with its flag false, so nothing counts
     * as present.
     */
    public DeviceInfo() {
    }

    /**
     * Constructs a new DeviceInfo with every field except the extended info set.
     */
    public DeviceInfo(String version, String deviceSerial, String deviceModel, String deviceOSVersion, int tunerCount, String directedAccountId) {
        // The no-argument body is empty; setFlags comes from its field initializer, which runs
        // before this body, so setTunerCountIsSet below has an array to write to.
        this();
        this.version = version;
        this.deviceSerial = deviceSerial;
        this.deviceModel = deviceModel;
        this.deviceOSVersion = deviceOSVersion;
        this.tunerCount = tunerCount;
        // Marks tunerCount as set even when 0 is passed, so a constructed instance differs from a
        // default one in compareTo.
        setTunerCountIsSet(true);
        // A null String argument leaves that field unset; extendedInfo always starts unset here.
        this.directedAccountId = directedAccountId;
    }

    /**
     * Presence of the primitive tunerCount cannot be told from its value, so it is tracked in slot
     * 0 of this array; every other field counts as set exactly when it is non-null.
     */
    private boolean[] setFlags = new boolean[1];

    /**
     * Performs a deepcopy on <i>other</i>.
     */
    public DeviceInfo(DeviceInfo other) {
        // The constructor's field initializer has already sized setFlags, so this copies the
        // tunerCount set flag before any field is read.
        System.arraycopy(other.setFlags, 0, setFlags, 0, other.setFlags.length);
        // Strings are shared, not copied, since they are immutable; a source field that is unset
        // leaves the target's field null.
        if (other.isSetVersion()) {
            this.version = other.version;
        }
        if (other.isSetDeviceSerial()) {
            this.deviceSerial = other.deviceSerial;
        }
        if (other.isSetDeviceModel()) {
            this.deviceModel = other.deviceModel;
        }
        if (other.isSetDeviceOSVersion()) {
            this.deviceOSVersion = other.deviceOSVersion;
        }
        // Copied unconditionally because a primitive has no null state; the set flag copied above
        // tells whether the value is meaningful.
        this.tunerCount = other.tunerCount;
        if (other.isSetDirectedAccountId()) {
            this.directedAccountId = other.directedAccountId;
        }
        if (other.isSetExtendedInfo()) {
            // A fresh map means later puts on either object do not affect the other; keys and
            // values are shared String references, which is sufficient since String is immutable.
            Map<String, String> __this__extendedInfo = new HashMap<>();
            // An empty source map yields an empty but present map here, not null.
            for (Map.Entry<String, String> entry : other.extendedInfo.entrySet()) {
                String otherKey = entry.getKey();
                String otherValue = entry.getValue();
                // A null key or value in the source is copied as it is, since HashMap accepts
                // both.
                __this__extendedInfo.put(otherKey, otherValue);
            }
            this.extendedInfo = __this__extendedInfo;
        }
    }

    /**
     * Passing null here has the same effect as unsetDirectedAccountId.
     */
    public void setDirectedAccountId(String directedAccountId) {
        this.directedAccountId = directedAccountId;
    }

    /**
     * Passing true changes nothing, since presence is derived from the field being non-null; only
     * false has an effect, clearing the value.
     */
    public void setDirectedAccountIdIsSet(boolean value) {
        if (!value) {
            this.directedAccountId = null;
        }
    }

    /**
     * The caller's map is stored without copying, so later changes to it show through this object.
     */
    public void setExtendedInfo(Map<String,String> extendedInfo) {
        this.extendedInfo = extendedInfo;
    }

    /**
     * false drops only this object's reference; a map the caller still holds keeps its entries.
     */
    public void setExtendedInfoIsSet(boolean value) {
        if (!value) {
            this.extendedInfo = null;
        }
    }

    /**
     * Unlike the String setters, this always marks the field present, even for 0.
     */
    public void setTunerCount(int tunerCount) {
        this.tunerCount = tunerCount;
        setTunerCountIsSet(true);
    }

    /**
     * This only updates the flag; tunerCount keeps its current value, so unsetting and setting
     * again brings back the old number.
     */
    public void setTunerCountIsSet(boolean value) {
        setFlags[TUNER_COUNT_INDEX] = value;
    }

    /**
     * null leaves version unset, which makes compareTo place this instance before any instance
     * that has a version.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionIsSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    /**
     * After any unset method, isSet reports false and the field sorts, hashes and compares as
     * absent.
     */
    public void unsetDeviceModel() {
        this.deviceModel = null;
    }

    public void unsetDeviceOSVersion() {
        this.deviceOSVersion = null;
    }

    public void unsetDeviceSerial() {
        this.deviceSerial = null;
    }

    public void unsetDirectedAccountId() {
        this.directedAccountId = null;
    }

    public void unsetExtendedInfo() {
        this.extendedInfo = null;
    }

    /**
     * The value is left in place; isEqualTo, hashCode and toString still use it because they
     * ignore the flag.
     */
    public void unsetTunerCount() {
        setFlags[TUNER_COUNT_INDEX]= false;
    }

    public void unsetVersion() {
        this.version = null;
    }

    /**
     * Accepts every state; no field is checked for being required.
     */
    public void validate() throws TException {

    }

    public void clear() {
        this.version = null;
        this.deviceSerial = null;
        this.deviceModel = null;
        this.deviceOSVersion = null;
        // Both the flag and the value are reset, so a cleared instance matches a freshly
        // constructed default one in every comparison.
        setTunerCountIsSet(false);
        this.tunerCount = 0;
        this.directedAccountId = null;
        this.extendedInfo = null;
    }


    /**
     * Orders first by class name for other types, then field by field in declaration order: an
     * unset field sorts apart from a set one before values are compared, and the first difference
     * decides. Throws if other is null.
     */
    public int compareTo(Object other) {
        // Any other class, including a subclass, returns here, so the cast below cannot fail; the
        // result follows String order of the fully qualified names.
        if (!(getClass().equals(other.getClass()))) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
            DeviceInfo typedOther = (DeviceInfo) other;
            // TBaseHelper orders false before true, so an instance without a version sorts before
            // one that has it.
            int lastComparison = TBaseHelper.compareTo(isSetVersion(), typedOther.isSetVersion());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetVersion()) {
                // Reached only when both are set, since the presence step returned on any
                // mismatch, so neither value is null here.
                lastComparison = TBaseHelper.compareTo(version, typedOther.version);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Each later field matters only when all earlier ones tie, e.g. versions "1" and "2"
            // decide the order whatever the serials are.
            lastComparison = TBaseHelper.compareTo(isSetDeviceSerial(), typedOther.isSetDeviceSerial());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDeviceSerial()) {
                // String order is case-sensitive and lexicographic, e.g. "B100" sorts before
                // "a100" because uppercase letters come first.
                lastComparison = TBaseHelper.compareTo(deviceSerial, typedOther.deviceSerial);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetDeviceModel(), typedOther.isSetDeviceModel());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDeviceModel()) {
                lastComparison = TBaseHelper.compareTo(deviceModel, typedOther.deviceModel);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetDeviceOSVersion(), typedOther.isSetDeviceOSVersion());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDeviceOSVersion()) {
                lastComparison = TBaseHelper.compareTo(deviceOSVersion, typedOther.deviceOSVersion);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Here tunerCount is compared by its set flag first, so this is stricter than
            // isEqualTo, which only compares the value.
            lastComparison = TBaseHelper.compareTo(isSetTunerCount(), typedOther.isSetTunerCount());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTunerCount()) {
                // Numeric order, e.g. 2 against 4 gives a negative result, so fewer tuners sort
                // first.
                lastComparison = TBaseHelper.compareTo(tunerCount, typedOther.tunerCount);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(isSetDirectedAccountId(), typedOther.isSetDirectedAccountId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDirectedAccountId()) {
                lastComparison = TBaseHelper.compareTo(directedAccountId, typedOther.directedAccountId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // extendedInfo comes last, so it only breaks ties left by the six earlier fields.
            lastComparison = TBaseHelper.compareTo(isSetExtendedInfo(), typedOther.isSetExtendedInfo());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetExtendedInfo()) {
                // Reached only when both maps are present; the map ordering itself is left to
                // TBaseHelper.
                lastComparison = TBaseHelper.compareTo(extendedInfo, typedOther.extendedInfo);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Zero only when every presence test and every present value agree.
            return 0;
    }

    public DeviceInfo deepCopy() {
        // Goes through the copy constructor, so the copy owns a separate extendedInfo map and
        // keeps the tunerCount flag.
        return new DeviceInfo(this);
    }



    public boolean isEqualTo(DeviceInfo that) {
        // A null argument gives false, whereas compareTo throws on null.
        if (that == null)
            return false;
        // For each nullable field: both absent is a match, presence in only one is a mismatch, and
        // otherwise the values are compared with equals.
        boolean this_present_version = true && this.isSetVersion();
        boolean that_present_version = true && that.isSetVersion();
        if (this_present_version || that_present_version) {
            if (!(this_present_version && that_present_version))
                return false;
            // Both values are non-null here since both presence tests passed; String.equals is
            // exact, so "A1" and "a1" differ.
            if (!this.version.equals(that.version))
                return false;
        }
        boolean this_present_deviceSerial = true && this.isSetDeviceSerial();
        boolean that_present_deviceSerial = true && that.isSetDeviceSerial();
        if (this_present_deviceSerial || that_present_deviceSerial) {
            if (!(this_present_deviceSerial && that_present_deviceSerial))
                return false;
            if (!this.deviceSerial.equals(that.deviceSerial))
                return false;
        }
        boolean this_present_deviceModel = true && this.isSetDeviceModel();
        boolean that_present_deviceModel = true && that.isSetDeviceModel();
        if (this_present_deviceModel || that_present_deviceModel) {
            if (!(this_present_deviceModel && that_present_deviceModel))
                return false;
            if (!this.deviceModel.equals(that.deviceModel))
                return false;
        }
        boolean this_present_deviceOSVersion = true && this.isSetDeviceOSVersion();
        boolean that_present_deviceOSVersion = true && that.isSetDeviceOSVersion();
        if (this_present_deviceOSVersion || that_present_deviceOSVersion) {
            if (!(this_present_deviceOSVersion && that_present_deviceOSVersion))
                return false;
            if (!this.deviceOSVersion.equals(that.deviceOSVersion))
                return false;
        }
        // Unlike the other fields, tunerCount counts as always present here, so two objects
        // differing only in whether tunerCount is set still compare equal; compareTo does look
        // at the set flag, so the two orderings can disagree.
        boolean this_present_tunerCount = true;
        boolean that_present_tunerCount = true;
        if (this_present_tunerCount || that_present_tunerCount) {
            if (!(this_present_tunerCount && that_present_tunerCount))
                return false;
            if (this.tunerCount != that.tunerCount)
                return false;
        }
        boolean this_present_directedAccountId = true && this.isSetDirectedAccountId();
        boolean that_present_directedAccountId = true && that.isSetDirectedAccountId();
        if (this_present_directedAccountId || that_present_directedAccountId) {
            if (!(this_present_directedAccountId && that_present_directedAccountId))
                return false;
            if (!this.directedAccountId.equals(that.directedAccountId))
                return false;
        }
        boolean this_present_extendedInfo = true && this.isSetExtendedInfo();
        boolean that_present_extendedInfo = true && that.isSetExtendedInfo();
        if (this_present_extendedInfo || that_present_extendedInfo) {
            if (!(this_present_extendedInfo && that_present_extendedInfo))
                return false;
            // Map.equals compares entries regardless of map class or insertion order, e.g. {a=1,
            // b=2} equals {b=2, a=1}.
            if (!this.extendedInfo.equals(that.extendedInfo))
                return false;
        }
        return true;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    /**
     * Subclasses are accepted through instanceof, whereas compareTo requires the exact same
     * class.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Equality goes through isEqualTo, so it ignores the tunerCount flag, just as hashCode
        // does.
        if (that instanceof DeviceInfo)
            return this.isEqualTo((DeviceInfo)that);
        return false;
    }

    public String getDeviceOSVersion() {
        return this.deviceOSVersion;
    }

    public String getDeviceSerial() {
        return this.deviceSerial;
    }

    public String getDirectedAccountId() {
        return this.directedAccountId;
    }

    @Override
    public int hashCode() {
        // Folds a presence flag followed by the value for each field in the same order as
        // isEqualTo, so equal objects hash alike.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_version = true && (isSetVersion());
        // The presence flag is appended even when false, so each field holds a fixed place in the
        // hash whether or not it is set.
        builder.append(present_version);
        if (present_version) {
            builder.append(version);
        }
        boolean present_deviceSerial = true && (isSetDeviceSerial());
        builder.append(present_deviceSerial);
        if (present_deviceSerial) {
            builder.append(deviceSerial);
        }
        boolean present_deviceModel = true && (isSetDeviceModel());
        builder.append(present_deviceModel);
        if (present_deviceModel) {
            builder.append(deviceModel);
        }
        boolean present_deviceOSVersion = true && (isSetDeviceOSVersion());
        builder.append(present_deviceOSVersion);
        if (present_deviceOSVersion) {
            builder.append(deviceOSVersion);
        }
        // Presence is forced to true to match isEqualTo, which ignores the set flag for
        // tunerCount; keeping these aligned preserves the equals/hashCode contract.
        boolean present_tunerCount = true;
        builder.append(present_tunerCount);
        if (present_tunerCount) {
            builder.append(tunerCount);
        }
        boolean present_directedAccountId = true && (isSetDirectedAccountId());
        builder.append(present_directedAccountId);
        if (present_directedAccountId) {
            builder.append(directedAccountId);
        }
        boolean present_extendedInfo = true && (isSetExtendedInfo());
        builder.append(present_extendedInfo);
        if (present_extendedInfo) {
            builder.append(extendedInfo);
        }
        return builder.toHashCode();
    }

    /**
     * Returns the stored map itself, so a caller's puts change this object and show up in equals,
     * hashCode and compareTo.
     */
    public Map<String,String> getExtendedInfo() {
        return this.extendedInfo;
    }

    /**
     * A missing map reports 0, so an absent map and an empty one cannot be told apart by size.
     */
    public int getExtendedInfoSize() {
        return (this.extendedInfo == null) ? 0 : this.extendedInfo.size();
    }

    /**
     * Returns the stored number whatever the flag says, so callers need isSetTunerCount to tell an
     * unset value from 0.
     */
    public int getTunerCount() {
        return this.tunerCount;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Each reference field's presence is just a null test, so these checks never throw and need no
     * flag.
     */
    public boolean isSetDeviceModel() {
        return this.deviceModel != null;
    }

    public boolean isSetDeviceOSVersion() {
        return this.deviceOSVersion != null;
    }

    public boolean isSetDeviceSerial() {
        return this.deviceSerial != null;
    }

    public boolean isSetDirectedAccountId() {
        return this.directedAccountId != null;
    }

    public boolean isSetExtendedInfo() {
        return this.extendedInfo != null;
    }

    public boolean isSetTunerCount() {
        // Reads only the flag, so a non-zero tunerCount can still report false.
        return setFlags[TUNER_COUNT_INDEX];
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    /**
     * Creates the map on first use, which switches extendedInfo from unset to set; an existing
     * key's value is replaced.
     */
    public void putToExtendedInfo(String key, String val) {
        if (this.extendedInfo == null) {
            // A HashMap keeps no insertion order, so toString may list entries in any order.
            this.extendedInfo = new HashMap<>();
        }
        this.extendedInfo.put(key, val);
    }

    @Override
    public String toString() {
        // The label says "DeviceInfo" and not the class name; any parsing of this text depends on
        // that exact prefix.
        StringBuffer sb = new StringBuffer("DeviceInfo(");
        // With every field unset, the text is DeviceInfo(version:null, deviceSerial:null,
        // deviceModel:null, deviceOSVersion:null, tunerCount:0, directedAccountId:null).
        sb.append("version:");
        if (this.version == null) {
            sb.append("null");
        } else {
            sb.append(this.version);
        }
        sb.append(", ");
        sb.append("deviceSerial:");
        if (this.deviceSerial == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceSerial);
        }
        sb.append(", ");
        sb.append("deviceModel:");
        if (this.deviceModel == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceModel);
        }
        sb.append(", ");
        sb.append("deviceOSVersion:");
        if (this.deviceOSVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceOSVersion);
        }
        sb.append(", ");
        sb.append("tunerCount:");
        // Printed even when unset, showing the stored number, which may be 0 or left over from
        // before an unset.
        sb.append(this.tunerCount);
        sb.append(", ");
        sb.append("directedAccountId:");
        if (this.directedAccountId == null) {
            sb.append("null");
        } else {
            sb.append(this.directedAccountId);
        }
        // extendedInfo is left out entirely when absent, not shown as null, so the inner null
        // branch is never reached.
        if (this.isSetExtendedInfo()) {
            // The separator is written only together with the field, so an absent map leaves no
            // trailing comma.
            sb.append(", ");
            sb.append("extendedInfo:");
            if (this.extendedInfo == null) {
                sb.append("null");
            } else {
                // The map's own toString supplies the text, e.g. {region=eu} for a single entry.
                sb.append(this.extendedInfo);
            }
        }
        return sb.append(")").toString();
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * false here matches unsetDeviceModel; true cannot bring back a cleared value.
     */
    public void setDeviceModelIsSet(boolean value) {
        if (!value) {
            this.deviceModel = null;
        }
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public void setDeviceOSVersionIsSet(boolean value) {
        if (!value) {
            this.deviceOSVersion = null;
        }
    }

    public void setDeviceSerial(String deviceSerial) {
        // Only null makes the serial unset; an empty string still counts as present and takes part
        // in comparison and hashing.
        this.deviceSerial = deviceSerial;
    }

    public void setDeviceSerialIsSet(boolean value) {
        if (!value) {
            this.deviceSerial = null;
        }
    }
}
