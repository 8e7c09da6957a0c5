/*
 * Holds one record of network settings in ten optional fields: version, primary network type,
 * smart-connect info, SSID, IPv4 and IPv6 info, gateway, two DNS servers and a map of MAC
 * addresses. A reference field counts as present when it is non-null. The int primaryNetworkType
 * cannot be null, so its presence lives in a separate flag in isSetBits. Setters, unset methods
 * and setXIsSet(false) change presence. The copy constructor, deepCopy, compareTo, isEqualTo,
 * hashCode and toString all walk the fields in the order of their FieldId numbers, from 1 through
 * 10, and check presence before touching a value.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.HashMap;
import java.util.Map;

public class NetworkInformation {

    /**
     * Holds the presence flag for primaryNetworkType, the only primitive field, since an int has
     * no null to mark it absent. Slot __PRIMARYNETWORKTYPE_ISSET_ID (0) is referenced by the field
     * annotation's isSetIndex.
     */
    private boolean[] isSetBits = new boolean[1];
    private static final int __PRIMARYNETWORKTYPE_ISSET_ID = 0;

    /* Constructors start */
    public NetworkInformation() {
    }

    /**
     * Marks primaryNetworkType present even when 0 is passed. The other seven fields stay null and
     * so are unset, and passing null for version or smartConnectInfo leaves that field unset too.
     */
    public NetworkInformation(String version, int primaryNetworkType, SmartConnectInfo smartConnectInfo) {
        this();
        this.version = version;
        this.primaryNetworkType = primaryNetworkType;
        setPrimaryNetworkTypeIsSet(true);
        this.smartConnectInfo = smartConnectInfo;
    }

    public NetworkInformation(NetworkInformation other) {
        // The presence flags are copied first, so the unconditional copy of primaryNetworkType
        // below brings its flag along: an unset source holding 0 gives an unset copy holding 0.
        // The argument must be non-null, because its isSetBits is read.
        System.arraycopy(other.isSetBits, 0, this.isSetBits, 0, other.isSetBits.length);
        if (other.isSetVersion()) {
            this.version = other.version;
        }
        this.primaryNetworkType = other.primaryNetworkType;
        if (other.isSetSmartConnectInfo()) {
            // Nested structs are rebuilt through their own copy constructors instead of sharing
            // the source's reference.
            this.smartConnectInfo = new SmartConnectInfo(other.smartConnectInfo);
        }
        if (other.isSetSsid()) {
            // Strings are immutable, so sharing the reference here and for the other string fields
            // is enough.
            this.ssid = other.ssid;
        }
        if (other.isSetIpv4()) {
            this.ipv4 = new IpInfo(other.ipv4);
        }
        if (other.isSetIpv6()) {
            this.ipv6 = new IpInfo(other.ipv6);
        }
        if (other.isSetGateway()) {
            this.gateway = other.gateway;
        }
        if (other.isSetDnsPrimary()) {
            this.dnsPrimary = other.dnsPrimary;
        }
        if (other.isSetDnsSecondary()) {
            this.dnsSecondary = other.dnsSecondary;
        }
        if (other.isSetMacAddresses()) {
            // The map is rebuilt entry by entry into a new HashMap. A later put on either object's
            // map does not reach the other, while the key and value strings themselves are shared.
            Map<String, String> hashMap = new HashMap<String, String>();
            for (Map.Entry<String, String> next: other.macAddresses.entrySet()) {
                hashMap.put(next.getKey(), next.getValue());
            }
            this.macAddresses = hashMap;
        }
    }

    /* Constructors end */

    /* Clear start */
    /**
     * Resets all fields to their unset state.
     */
    public void clear() {
        this.version = null;
        // The int cannot be nulled like the other fields, so the flag is cleared and the value
        // zeroed. Afterwards isSetPrimaryNetworkType() is false and getPrimaryNetworkType()
        // returns 0.
        setPrimaryNetworkTypeIsSet(false);
        this.primaryNetworkType = 0;
        this.smartConnectInfo = null;
        this.ssid = null;
        this.ipv4 = null;
        this.ipv6 = null;
        this.gateway = null;
        this.dnsPrimary = null;
        this.dnsSecondary = null;
        this.macAddresses = null;
    }
    /* Clear end */

    /* compareTo start */
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so the cast below is reached
        // only for a NetworkInformation. The argument must be non-null, since getClass() is called
        // on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        NetworkInformation rhs = (NetworkInformation) other;
        // For each field in id order, presence is compared first. TBaseHelper orders false before
        // true, so an object lacking a field sorts before one that has it: version unset against
        // "1.0" gives a negative result. Values are compared only when both sides have the field,
        // and the first difference decides.
        int comparison = TBaseHelper.compareTo(isSetVersion(), rhs.isSetVersion());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetVersion()) {
            comparison = TBaseHelper.compareTo(this.version, rhs.version);
            if (comparison != 0) {
                return comparison;
            }
        }
        // Here the flag is consulted, so an unset primaryNetworkType holding 0 sorts before a set
        // one holding 0.
        comparison = TBaseHelper.compareTo(isSetPrimaryNetworkType(), rhs.isSetPrimaryNetworkType());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetPrimaryNetworkType()) {
            comparison = TBaseHelper.compareTo(this.primaryNetworkType, rhs.primaryNetworkType);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetSmartConnectInfo(), rhs.isSetSmartConnectInfo());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetSmartConnectInfo()) {
            // The nested struct's own compareTo is used. The presence check just above ensures
            // both sides are non-null when it runs.
            comparison = this.smartConnectInfo.compareTo(rhs.smartConnectInfo);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetSsid(), rhs.isSetSsid());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetSsid()) {
            comparison = TBaseHelper.compareTo(this.ssid, rhs.ssid);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetIpv4(), rhs.isSetIpv4());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetIpv4()) {
            comparison = this.ipv4.compareTo(rhs.ipv4);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetIpv6(), rhs.isSetIpv6());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetIpv6()) {
            comparison = this.ipv6.compareTo(rhs.ipv6);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetGateway(), rhs.isSetGateway());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetGateway()) {
            comparison = TBaseHelper.compareTo(this.gateway, rhs.gateway);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetDnsPrimary(), rhs.isSetDnsPrimary());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetDnsPrimary()) {
            comparison = TBaseHelper.compareTo(this.dnsPrimary, rhs.dnsPrimary);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetDnsSecondary(), rhs.isSetDnsSecondary());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetDnsSecondary()) {
            comparison = TBaseHelper.compareTo(this.dnsSecondary, rhs.dnsSecondary);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = TBaseHelper.compareTo(isSetMacAddresses(), rhs.isSetMacAddresses());
        if (comparison != 0) {
            return comparison;
        }
        if (isSetMacAddresses()) {
            comparison = TBaseHelper.compareTo(this.macAddresses, rhs.macAddresses);
            if (comparison != 0) {
                return comparison;
            }
        }
        // Zero means every field matched in presence and, where present, in value.
        return 0;
    }
    /* compareTo end */

    /* Getters start */
    public String getDnsPrimary() {
        return this.dnsPrimary;
    }

    public String getDnsSecondary() {
        return this.dnsSecondary;
    }

    public String getGateway() {
        return this.gateway;
    }

    /**
     * Returns the stored object itself, so changing it changes this record.
     */
    public IpInfo getIpv4() {
        return this.ipv4;
    }

    public IpInfo getIpv6() {
        return this.ipv6;
    }

    public Map<String, String> getMacAddresses() {
        return this.macAddresses;
    }

    /**
     * Treats an unset map as empty, so callers can ask for the size without a null check.
     */
    public int getMacAddressesSize() {
        return (this.macAddresses == null) ? 0 : this.macAddresses.size();
    }

    public int getPrimaryNetworkType() {
        return this.primaryNetworkType;
    }

    public SmartConnectInfo getSmartConnectInfo() {
        return this.smartConnectInfo;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getVersion() {
        return this.version;
    }
    /* Getters end */

    /* Deep copy start */
    public NetworkInformation deepCopy() {
        // Delegates to the copy constructor, so nested structs and the MAC map are rebuilt as that
        // constructor does.
        return new NetworkInformation(this);
    }
    /* Deep copy end */

    /* Equals start */
    public boolean isEqualTo(NetworkInformation other) {
        // Every reference field follows one rule. Both absent counts as equal and exactly one
        // present as unequal; otherwise the values decide. For example, ssid null against "home"
        // returns false without calling equals, so a null is never dereferenced.
        if (other == null) {
            return false;
        }
        boolean this_present_version = isSetVersion();
        boolean other_present_version = other.isSetVersion();
        if ((this_present_version || other_present_version) && (!this_present_version || !other_present_version || !this.version.equals(other.version))) {
            return false;
        }
        // Compared by value alone, ignoring the presence flag, so an unset field holding 0 matches
        // a set one holding 0.
        if (this.primaryNetworkType != other.primaryNetworkType) {
            return false;
        }
        boolean this_present_smartConnectInfo = isSetSmartConnectInfo();
        boolean other_present_smartConnectInfo = other.isSetSmartConnectInfo();
        // smartConnectInfo and the two IpInfo fields are compared with their own isEqual and
        // matches methods rather than equals.
        if ((this_present_smartConnectInfo || other_present_smartConnectInfo) && (!this_present_smartConnectInfo || !other_present_smartConnectInfo || !this.smartConnectInfo
                .isEqual(other.smartConnectInfo))) {
            return false;
        }
        boolean this_present_ssid = isSetSsid();
        boolean other_present_ssid = other.isSetSsid();
        if ((this_present_ssid || other_present_ssid) && (!this_present_ssid || !other_present_ssid || !this.ssid.equals(other.ssid))) {
            return false;
        }
        boolean this_present_ipv4 = isSetIpv4();
        boolean other_present_ipv4 = other.isSetIpv4();
        if ((this_present_ipv4 || other_present_ipv4) && (!this_present_ipv4 || !other_present_ipv4 || !this.ipv4.matches(other.ipv4))) {
            return false;
        }
        boolean this_present_ipv6 = isSetIpv6();
        boolean other_present_ipv6 = other.isSetIpv6();
        if ((this_present_ipv6 || other_present_ipv6) && (!this_present_ipv6 || !other_present_ipv6 || !this.ipv6.matches(other.ipv6))) {
            return false;
        }
        boolean this_present_gateway = isSetGateway();
        boolean other_present_gateway = other.isSetGateway();
        if ((this_present_gateway || other_present_gateway) && (!this_present_gateway || !other_present_gateway || !this.gateway.equals(other.gateway))) {
            return false;
        }
        boolean this_present_dnsPrimary = isSetDnsPrimary();
        boolean other_present_dnsPrimary = other.isSetDnsPrimary();
        if ((this_present_dnsPrimary || other_present_dnsPrimary) && (!this_present_dnsPrimary || !other_present_dnsPrimary || !this.dnsPrimary
                .equals(other.dnsPrimary))) {
            return false;
        }
        boolean this_present_dnsSecondary = isSetDnsSecondary();
        boolean other_present_dnsSecondary = other.isSetDnsSecondary();
        if ((this_present_dnsSecondary || other_present_dnsSecondary) && (!this_present_dnsSecondary || !other_present_dnsSecondary || !this.dnsSecondary
                .equals(other.dnsSecondary))) {
            return false;
        }
        boolean this_present_macAddresses = isSetMacAddresses();
        boolean other_present_macAddresses = other.isSetMacAddresses();
        if (this_present_macAddresses || other_present_macAddresses) {
            // The last field returns its outcome directly, since no checks follow it.
            return this_present_macAddresses && other_present_macAddresses && this.macAddresses.equals(other.macAddresses);
        }
        return true;
    }
    /* Equals end */

    public boolean isSetDnsPrimary() {
        return this.dnsPrimary != null;
    }

    public boolean isSetDnsSecondary() {
        return this.dnsSecondary != null;
    }

    public boolean isSetGateway() {
        return this.gateway != null;
    }

    public boolean isSetIpv4() {
        return this.ipv4 != null;
    }

    public boolean isSetIpv6() {
        return this.ipv6 != null;
    }

    public boolean isSetMacAddresses() {
        return this.macAddresses != null;
    }

    /**
     * Reads the flag slot instead of testing for null, because an int field is never null and a
     * value of 0 says nothing about presence.
     */
    public boolean isSetPrimaryNetworkType() {
        return this.isSetBits[__PRIMARYNETWORKTYPE_ISSET_ID];
    }

    public boolean isSetSmartConnectInfo() {
        return this.smartConnectInfo != null;
    }

    public boolean isSetSsid() {
        return this.ssid != null;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    /**
     * Creates the map on first use, so one put makes macAddresses present on a fresh object. A
     * repeated key replaces its earlier value, as HashMap does.
     */
    public void putToMacAddresses(String k, String v) {
        if (this.macAddresses == null) {
            this.macAddresses = new HashMap<String, String>();
        }
        this.macAddresses.put(k, v);
    }

    public void setDnsPrimary(String dnsPrimary) {
        this.dnsPrimary = dnsPrimary;
    }

    /**
     * Passing true does nothing here or in the other reference-field IsSet methods. Presence
     * follows from a non-null value, so only the matching setter with a non-null argument marks
     * the field present.
     */
    public void setDnsPrimaryIsSet(boolean value) {
        if (!value) {
            this.dnsPrimary = null;
        }
    }

    public void setDnsSecondary(String dnsSecondary) {
        this.dnsSecondary = dnsSecondary;
    }

    public void setDnsSecondaryIsSet(boolean value) {
        if (!value) {
            this.dnsSecondary = null;
        }
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setGatewayIsSet(boolean value) {
        if (!value) {
            this.gateway = null;
        }
    }

    public void setIpv4(IpInfo ipv4) {
        this.ipv4 = ipv4;
    }

    public void setIpv4IsSet(boolean value) {
        if (!value) {
            this.ipv4 = null;
        }
    }

    public void setIpv6(IpInfo ipv6) {
        this.ipv6 = ipv6;
    }

    public void setIpv6IsSet(boolean value) {
        if (!value) {
            this.ipv6 = null;
        }
    }

    /**
     * Stores the caller's map itself rather than a copy, so later changes to that map show through
     * this object. Passing null unsets the field.
     */
    public void setMacAddresses(Map<String, String> macAddresses) {
        this.macAddresses = macAddresses;
    }

    public void setMacAddressesIsSet(boolean value) {
        if (!value) {
            this.macAddresses = null;
        }
    }

    /**
     * Any value, including 0, marks the field present, which a direct write to the public field
     * does not.
     */
    public void setPrimaryNetworkType(int primaryNetworkType) {
        this.primaryNetworkType = primaryNetworkType;
        setPrimaryNetworkTypeIsSet(true);
    }

    /**
     * Changes only the flag and keeps the stored number, so after passing false the getter still
     * returns the old value.
     */
    public void setPrimaryNetworkTypeIsSet(boolean value) {
        this.isSetBits[__PRIMARYNETWORKTYPE_ISSET_ID] = value;
    }

    public void setSmartConnectInfo(SmartConnectInfo smartConnectInfo) {
        this.smartConnectInfo = smartConnectInfo;
    }

    public void setSmartConnectInfoIsSet(boolean value) {
        if (!value) {
            this.smartConnectInfo = null;
        }
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSsidIsSet(boolean value) {
        if (!value) {
            this.ssid = null;
        }
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionIsSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    /* Setters end */

    /* Standard methods start */
    @Override
    public int hashCode() {
        // Each field adds a presence boolean and then, when present, its value, in id order. An
        // absent field and a present one therefore feed different inputs into the builder.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        boolean present_version = isSetVersion();
        hashCodeBuilder.append(present_version);
        if (present_version) {
            hashCodeBuilder.append(this.version);
        }
        // Fixed at true instead of read from isSetBits, so the value is always hashed. This
        // matches isEqualTo, which compares the value whatever its flag, so equal objects get
        // equal hashes.
        boolean present_primaryNetworkType = true;
        hashCodeBuilder.append(present_primaryNetworkType);
        if (present_primaryNetworkType) {
            hashCodeBuilder.append(this.primaryNetworkType);
        }
        boolean present_smartConnectInfo = isSetSmartConnectInfo();
        hashCodeBuilder.append(present_smartConnectInfo);
        if (present_smartConnectInfo) {
            // HashCodeBuilder folds in the nested object's own hashCode here, as it does for the
            // other object fields below.
            hashCodeBuilder.append(this.smartConnectInfo);
        }
        boolean present_ssid = isSetSsid();
        hashCodeBuilder.append(present_ssid);
        if (present_ssid) {
            hashCodeBuilder.append(this.ssid);
        }
        boolean present_ipv4 = isSetIpv4();
        hashCodeBuilder.append(present_ipv4);
        if (present_ipv4) {
            hashCodeBuilder.append(this.ipv4);
        }
        boolean present_ipv6 = isSetIpv6();
        hashCodeBuilder.append(present_ipv6);
        if (present_ipv6) {
            hashCodeBuilder.append(this.ipv6);
        }
        boolean present_gateway = isSetGateway();
        hashCodeBuilder.append(present_gateway);
        if (present_gateway) {
            hashCodeBuilder.append(this.gateway);
        }
        boolean present_dnsPrimary = isSetDnsPrimary();
        hashCodeBuilder.append(present_dnsPrimary);
        if (present_dnsPrimary) {
            hashCodeBuilder.append(this.dnsPrimary);
        }
        boolean present_dnsSecondary = isSetDnsSecondary();
        hashCodeBuilder.append(present_dnsSecondary);
        if (present_dnsSecondary) {
            hashCodeBuilder.append(this.dnsSecondary);
        }
        boolean present_macAddresses = isSetMacAddresses();
        hashCodeBuilder.append(present_macAddresses);
        if (present_macAddresses) {
            hashCodeBuilder.append(this.macAddresses);
        }
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any NetworkInformation, including a subclass instance, is compared field by field
        // through isEqualTo, and anything else is unequal.
        if (that instanceof NetworkInformation) {
            return isEqualTo((NetworkInformation) that);
        }
        return false;
    }

    @Override
    public String toString() {
        // The first three fields are always printed: nulls appear as "null", and
        // primaryNetworkType appears whatever its flag. The other seven appear only when set, so
        // an object with only version "v1" prints "NetworkInformation(version:v1,
        // primaryNetworkType:0, smartConnectInfo:null)".
        StringBuffer sb = new StringBuffer("NetworkInformation(");
        sb.append("version:");
        if (this.version == null) {
            sb.append("null");
        } else {
            sb.append(this.version);
        }
        sb.append(", ");
        sb.append("primaryNetworkType:");
        sb.append(this.primaryNetworkType);
        sb.append(", ");
        sb.append("smartConnectInfo:");
        if (this.smartConnectInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.smartConnectInfo);
        }
        if (isSetSsid()) {
            sb.append(", ");
            sb.append("ssid:");
            if (this.ssid == null) {
                sb.append("null");
            } else {
                sb.append(this.ssid);
            }
        }
        if (isSetIpv4()) {
            sb.append(", ");
            sb.append("ipv4:");
            if (this.ipv4 == null) {
                sb.append("null");
            } else {
                sb.append(this.ipv4);
            }
        }
        if (isSetIpv6()) {
            sb.append(", ");
            sb.append("ipv6:");
            if (this.ipv6 == null) {
                sb.append("null");
            } else {
                sb.append(this.ipv6);
            }
        }
        if (isSetGateway()) {
            sb.append(", ");
            sb.append("gateway:");
            if (this.gateway == null) {
                sb.append("null");
            } else {
                sb.append(this.gateway);
            }
        }
        if (isSetDnsPrimary()) {
            sb.append(", ");
            sb.append("dnsPrimary:");
            if (this.dnsPrimary == null) {
                sb.append("null");
            } else {
                sb.append(this.dnsPrimary);
            }
        }
        if (isSetDnsSecondary()) {
            sb.append(", ");
            sb.append("dnsSecondary:");
            if (this.dnsSecondary == null) {
                sb.append("null");
            } else {
                sb.append(this.dnsSecondary);
            }
        }
        if (isSetMacAddresses()) {
            sb.append(", ");
            sb.append("macAddresses:");
            if (this.macAddresses == null) {
                sb.append("null");
            } else {
                sb.append(this.macAddresses);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each unset method nulls one reference field, which has the same effect as calling its setter
     * with null or its IsSet method with false.
     */
    public void unsetDnsPrimary() {
        this.dnsPrimary = null;
    }

    public void unsetDnsSecondary() {
        this.dnsSecondary = null;
    }

    public void unsetGateway() {
        this.gateway = null;
    }

    public void unsetIpv4() {
        this.ipv4 = null;
    }

    public void unsetIpv6() {
        this.ipv6 = null;
    }

    public void unsetMacAddresses() {
        this.macAddresses = null;
    }

    public void unsetSmartConnectInfo() {
        this.smartConnectInfo = null;
    }

    public void unsetSsid() {
        this.ssid = null;
    }

    public void unsetVersion() {
        this.version = null;
    }
    /* Standard methods end */

    public void validate() throws TException {}

    /* Clear fields primaryNetworkType start */
    public void clearPrimaryNetworkTypeIsSet() {
        // Same effect as setPrimaryNetworkTypeIsSet(false): the flag is cleared and the value is
        // left as it was.
        this.isSetBits[__PRIMARYNETWORKTYPE_ISSET_ID] = false;
    }
    /* Clear fields primaryNetworkType end */
    
    @FieldId(id = 1)
    public String version;
    /**
     * The fields are public and can be written directly. For the reference fields, presence still
     * follows from null, so a direct write agrees with the isSet methods.
     */
    @FieldId(id = 4)
    public String ssid;

    @FieldId(id = 7)
    public String gateway;
    @FieldId(id = 8)
    public String dnsPrimary;
    @FieldId(id = 9)
    public String dnsSecondary;

    /**
     * Both address fields use the IpInfo type and differ only in their ids, 5 and 6.
     */
    @FieldId(id = 5)
    public IpInfo ipv4;
    @FieldId(id = 6)
    public IpInfo ipv6;
    @FieldId(id = 3)
    public SmartConnectInfo smartConnectInfo;

    /**
     * isSetIndex ties this field to slot 0 of isSetBits. A direct write to the field changes the
     * value without marking it present, so isSetPrimaryNetworkType() stays false until a setter,
     * the three-argument constructor or setPrimaryNetworkTypeIsSet(true) sets the flag.
     */
    @FieldId(id = 2, isSetIndex = __PRIMARYNETWORKTYPE_ISSET_ID)
    public int primaryNetworkType;

    /**
     * Stays null, and so unset, until setMacAddresses or the first putToMacAddresses;
     * getMacAddressesSize reports 0 while it is null.
     */
    @FieldId(id = 10)
    public Map<String, String> macAddresses;
}
