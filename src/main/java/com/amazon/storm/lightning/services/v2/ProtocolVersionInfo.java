/*
 * Carries protocol version data (three int parts, a descriptive string and an extra query string)
 * with per-field presence tracking that drives equality, ordering and printing. The three ints
 * record presence in the boolean slots of __isset_vector at indices 0 to 2, while the two strings
 * count as present when non-null. The no-arg constructor and clear load fixed defaults 2, 8, 0,
 * "Lightning 2.8.0" and an empty queryExtra, but neither marks the int slots, so those numbers
 * count as unset until a setter or setXIsSet marks them. validate performs no checks.
 */
package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;

public class ProtocolVersionInfo {
    private static final int MAJORVERSION_ISSET_ID = 0;
    private static final int MINORVERSION_ISSET_ID = 1;
    private static final int SUBVERSION_ISSET_ID = 2;
    /**
     * One slot per int field, indexed by the three constants above; the length 3 matches them.
     */
    private boolean[] __isset_vector = new boolean[3];
    /**
     * queryExtra carries id 5 though declared first; the int fields' isSetIndex values equal the
     * slot constants 0, 1 and 2, and the strings have none because their presence is the null
     * test.
     */
    @FieldId(id = 5)
    public String queryExtra;
    @FieldId(id = 1, isSetIndex = 0)
    public int majorVersion;
    @FieldId(id = 2, isSetIndex = 1)
    public int minorVersion;
    @FieldId(id = 3, isSetIndex = 2)
    public int subVersion;
    @FieldId(id = 4)
    public String versionString;

    /**
     * The slots stay false, so two fresh objects compare equal on the strings alone, and isEqualTo
     * never looks at majorVersion, minorVersion or subVersion.
     */
    public ProtocolVersionInfo() {
        this.majorVersion = 2;
        this.minorVersion = 8;
        this.subVersion = 0;
        this.versionString = "Lightning 2.8.0";
        this.queryExtra = "";
    }

    /**
     * This constructor does not load the defaults, so a null string in other stays null here;
     * strings are immutable, so the references are shared.
     */
    public ProtocolVersionInfo(ProtocolVersionInfo other) {
        this.__isset_vector = new boolean[3];
        boolean[] otherIssetVector = other.__isset_vector;
        System.arraycopy(otherIssetVector, 0, this.__isset_vector, 0, otherIssetVector.length);
        this.majorVersion = other.majorVersion;
        this.minorVersion = other.minorVersion;
        this.subVersion = other.subVersion;
        String otherVersionString = other.versionString;
        if (otherVersionString != null) {
            this.versionString = otherVersionString;
        }
        String otherQueryExtra = other.queryExtra;
        if (otherQueryExtra != null) {
            this.queryExtra = otherQueryExtra;
        }
    }

    /**
     * Only values are reset; __isset_vector is left alone, so a slot marked earlier stays true and
     * now guards the default number.
     */
    public void clear() {
        this.majorVersion = 2;
        this.minorVersion = 8;
        this.subVersion = 0;
        this.versionString = "Lightning 2.8.0";
        this.queryExtra = "";
    }

    public int getMajorVersion() {
        return this.majorVersion;
    }

    /**
     * Each int setter stores the value and marks its slot, which makes the field take part in
     * isEqualTo, compareTo and toString.
     */
    public void setMajorVersion(int majorVersion) {
        this.majorVersion = majorVersion;
        this.__isset_vector[MAJORVERSION_ISSET_ID] = true;
    }

    /**
     * Clears the slot only; the stored number remains and getMajorVersion still returns it.
     */
    public void unsetMajorVersion() {
        this.__isset_vector[MAJORVERSION_ISSET_ID] = false;
    }

    public boolean isSetMajorVersion() {
        return this.__isset_vector[MAJORVERSION_ISSET_ID];
    }

    public void setMajorVersionIsSet(boolean value) {
        this.__isset_vector[MAJORVERSION_ISSET_ID] = value;
    }

    public int getMinorVersion() {
        return this.minorVersion;
    }

    public void setMinorVersion(int minorVersion) {
        this.minorVersion = minorVersion;
        this.__isset_vector[MINORVERSION_ISSET_ID] = true;
    }

    public void unsetMinorVersion() {
        this.__isset_vector[MINORVERSION_ISSET_ID] = false;
    }

    public boolean isSetMinorVersion() {
        return this.__isset_vector[MINORVERSION_ISSET_ID];
    }

    public void setMinorVersionIsSet(boolean value) {
        this.__isset_vector[MINORVERSION_ISSET_ID] = value;
    }

    public int getSubVersion() {
        return this.subVersion;
    }

    public void setSubVersion(int subVersion) {
        this.subVersion = subVersion;
        this.__isset_vector[SUBVERSION_ISSET_ID] = true;
    }

    public void unsetSubVersion() {
        this.__isset_vector[SUBVERSION_ISSET_ID] = false;
    }

    public boolean isSetSubVersion() {
        return this.__isset_vector[SUBVERSION_ISSET_ID];
    }

    public void setSubVersionIsSet(boolean value) {
        this.__isset_vector[SUBVERSION_ISSET_ID] = value;
    }

    public String getVersionString() {
        return this.versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    public void unsetVersionString() {
        this.versionString = null;
    }

    public boolean isSetVersionString() {
        return this.versionString != null;
    }

    /**
     * Passing true has no effect, since presence of the string is only its being non-null.
     */
    public void setVersionStringIsSet(boolean value) {
        if (!value) {
            this.versionString = null;
        }
    }

    public String getQueryExtra() {
        return this.queryExtra;
    }

    public void setQueryExtra(String queryExtra) {
        this.queryExtra = queryExtra;
    }

    public void unsetQueryExtra() {
        this.queryExtra = null;
    }

    public boolean isSetQueryExtra() {
        return this.queryExtra != null;
    }

    public void setQueryExtraIsSet(boolean value) {
        if (!value) {
            this.queryExtra = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ProtocolVersionInfo) {
            return isEqualTo((ProtocolVersionInfo) that);
        }
        return false;
    }

    /**
     * For every field: absent on both sides is skipped, present on one side only means unequal,
     * present on both compares values. Example: two fresh objects where only one had
     * setMajorVersion(2) are unequal even though both hold 2.
     */
    public boolean isEqualTo(ProtocolVersionInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_majorVersion = this.__isset_vector[MAJORVERSION_ISSET_ID];
        boolean that_present_majorVersion = that.__isset_vector[MAJORVERSION_ISSET_ID];
        if (this_present_majorVersion || that_present_majorVersion) {
            if (!this_present_majorVersion || !that_present_majorVersion) {
                return false;
            }
            if (this.majorVersion != that.majorVersion) {
                return false;
            }
        }
        boolean this_present_minorVersion = this.__isset_vector[MINORVERSION_ISSET_ID];
        boolean that_present_minorVersion = that.__isset_vector[MINORVERSION_ISSET_ID];
        if (this_present_minorVersion || that_present_minorVersion) {
            if (!this_present_minorVersion || !that_present_minorVersion) {
                return false;
            }
            if (this.minorVersion != that.minorVersion) {
                return false;
            }
        }
        boolean this_present_subVersion = this.__isset_vector[SUBVERSION_ISSET_ID];
        boolean that_present_subVersion = that.__isset_vector[SUBVERSION_ISSET_ID];
        if (this_present_subVersion || that_present_subVersion) {
            if (!this_present_subVersion || !that_present_subVersion) {
                return false;
            }
            if (this.subVersion != that.subVersion) {
                return false;
            }
        }
        String thisVersionString = this.versionString;
        boolean this_present_versionString = thisVersionString != null;
        String thatVersionString = that.versionString;
        boolean that_present_versionString = thatVersionString != null;
        if (this_present_versionString || that_present_versionString) {
            if (!this_present_versionString || !that_present_versionString) {
                return false;
            }
            if (!thisVersionString.equals(thatVersionString)) {
                return false;
            }
        }
        String thisQueryExtra = this.queryExtra;
        boolean this_present_queryExtra = thisQueryExtra != null;
        String thatQueryExtra = that.queryExtra;
        boolean that_present_queryExtra = thatQueryExtra != null;
        if (this_present_queryExtra || that_present_queryExtra) {
            if (!this_present_queryExtra || !that_present_queryExtra) {
                return false;
            }
            if (!thisQueryExtra.equals(thatQueryExtra)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is always consistent with isEqualTo, at the cost that all instances
        // share one hash.
        return 0;
    }

    /**
     * A null other throws NullPointerException from getClass. Fields are taken in the order major,
     * minor, sub, versionString, queryExtra, each by presence first (unset sorts before set) and
     * then by value; the first difference decides.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ProtocolVersionInfo typedOther = (ProtocolVersionInfo) other;
        int majorVersionComparison = TBaseHelper.compareTo(this.__isset_vector[MAJORVERSION_ISSET_ID], typedOther.__isset_vector[MAJORVERSION_ISSET_ID]);
        if (majorVersionComparison != 0) {
            return majorVersionComparison;
        }
        // The value is compared only when this side has the slot set, which after the equal
        // presence result means both sides do.
        if (this.__isset_vector[MAJORVERSION_ISSET_ID] && (majorVersionComparison = TBaseHelper.compareTo(this.majorVersion, typedOther.majorVersion)) != 0) {
            return majorVersionComparison;
        }
        int minorVersionComparison = TBaseHelper.compareTo(this.__isset_vector[MINORVERSION_ISSET_ID], typedOther.__isset_vector[MINORVERSION_ISSET_ID]);
        if (minorVersionComparison != 0) {
            return minorVersionComparison;
        }
        if (this.__isset_vector[MINORVERSION_ISSET_ID] && (minorVersionComparison = TBaseHelper.compareTo(this.minorVersion, typedOther.minorVersion)) != 0) {
            return minorVersionComparison;
        }
        int subVersionComparison = TBaseHelper.compareTo(this.__isset_vector[SUBVERSION_ISSET_ID], typedOther.__isset_vector[SUBVERSION_ISSET_ID]);
        if (subVersionComparison != 0) {
            return subVersionComparison;
        }
        if (this.__isset_vector[SUBVERSION_ISSET_ID] && (subVersionComparison = TBaseHelper.compareTo(this.subVersion, typedOther.subVersion)) != 0) {
            return subVersionComparison;
        }
        int versionStringComparison = TBaseHelper.compareTo(isSetVersionString(), typedOther.isSetVersionString());
        if (versionStringComparison != 0) {
            return versionStringComparison;
        }
        if (isSetVersionString() && (versionStringComparison = TBaseHelper.compareTo(this.versionString, typedOther.versionString)) != 0) {
            return versionStringComparison;
        }
        int queryExtraComparison = TBaseHelper.compareTo(isSetQueryExtra(), typedOther.isSetQueryExtra());
        if (queryExtraComparison != 0) {
            return queryExtraComparison;
        }
        if (isSetQueryExtra() && (queryExtraComparison = TBaseHelper.compareTo(this.queryExtra, typedOther.queryExtra)) != 0) {
            return queryExtraComparison;
        }
        return 0;
    }

    public ProtocolVersionInfo deepCopy() {
        return new ProtocolVersionInfo(this);
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        // Lists only present fields, with first deciding whether a comma is needed. A no-arg
        // object prints LProtocolVersionInfo(versionString:Lightning 2.8.0, queryExtra:) because
        // the int slots are false and queryExtra is the empty string.
        StringBuffer sb = new StringBuffer("LProtocolVersionInfo(");
        boolean first = true;
        if (this.__isset_vector[MAJORVERSION_ISSET_ID]) {
            sb.append("majorVersion:");
            sb.append(this.majorVersion);
            first = false;
        }
        if (this.__isset_vector[MINORVERSION_ISSET_ID]) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("minorVersion:");
            sb.append(this.minorVersion);
        }
        if (this.__isset_vector[SUBVERSION_ISSET_ID]) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("subVersion:");
            sb.append(this.subVersion);
        }
        if (this.versionString != null) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("versionString:");
            String versionString = this.versionString;
            if (versionString == null) {
                sb.append("null");
            } else {
                sb.append(versionString);
            }
        }
        if (this.queryExtra != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("queryExtra:");
            String queryExtra = this.queryExtra;
            if (queryExtra == null) {
                sb.append("null");
            } else {
                sb.append(queryExtra);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
