/*
 * Stand-in for the WhisperLink SDK's service Description (the Thrift struct the SDK also hands
 * out as ServiceDescription): the service id, name, access level, security, flags, version,
 * minimum supported version, app data, access policy and service type. Its fields carry their
 * wire ids, so service calls send it whole.
 */
package com.amazon.whisperlink.service;

import com.amazon.whisperplay.thrift.FieldId;

public class Description {
    @FieldId(id = 1)
    public String id;
    @FieldId(id = 2)
    public String friendlyName;
    @FieldId(id = 3)
    public int accessLevel;
    @FieldId(id = 4)
    public int security;
    @FieldId(id = 5)
    public int flags;
    @FieldId(id = 6)
    public short version;
    @FieldId(id = 7)
    public short minSupportedVersion;
    @FieldId(id = 8)
    public String appData;
    @FieldId(id = 9)
    public int accessPolicy;
    @FieldId(id = 10)
    public int type;

    public Description() {
    }

    public Description(Description other) {
        id = other.id;
        friendlyName = other.friendlyName;
        accessLevel = other.accessLevel;
        security = other.security;
        flags = other.flags;
        version = other.version;
        minSupportedVersion = other.minSupportedVersion;
        appData = other.appData;
        accessPolicy = other.accessPolicy;
        type = other.type;
    }

    public String getSid() { return id; }
    public void setSid(String sid) { this.id = sid; }
    public String getServiceId() { return id; }
    public void setServiceId(String serviceId) { this.id = serviceId; }
    public String getServiceName() { return friendlyName; }
    public void setServiceName(String name) { this.friendlyName = name; }
    public String getName() { return friendlyName; }
    public int getAccessLevel() { return accessLevel; }
    public void setAccessLevel(int accessLevel) { this.accessLevel = accessLevel; }
    public int getSecurity() { return security; }
    public void setSecurity(int security) { this.security = security; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public short getVersion() { return version; }
    public void setVersion(short version) { this.version = version; }
    public short getMinSupportedVersion() { return minSupportedVersion; }
    public void setMinSupportedVersion(short v) { this.minSupportedVersion = v; }
    public String getAppData() { return appData; }
    public void setAppData(String appData) { this.appData = appData; }
    public int getAccessPolicy() { return accessPolicy; }
    public void setAccessPolicy(int accessPolicy) { this.accessPolicy = accessPolicy; }
    public int getType() { return type; }

    /**
     * Equality and hashCode depend on id alone, so descriptions with the same id but different
     * names, versions or flags are equal here, unlike Thrift-generated equals, which compares
     * every field.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Description && java.util.Objects.equals(id, ((Description) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "Description(sid:" + id + ", version:" + version + ")";
    }
}
