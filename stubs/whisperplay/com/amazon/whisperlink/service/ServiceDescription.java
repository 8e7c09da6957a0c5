/*
 * Stand-in for the WhisperLink SDK's ServiceDescription: a service's id, name, access level,
 * security, flags, version, app data and access policy.
 */
package com.amazon.whisperlink.service;

public class ServiceDescription {
    public String serviceId;
    public String friendlyName;
    public int accessLevel;
    public int security;
    public int flags;
    public short version;
    public String appData;
    public int accessPolicy;

    public ServiceDescription() {
    }

    public ServiceDescription(String serviceId, String friendlyName, int accessLevel, int security,
            int flags, short version) {
        this.serviceId = serviceId;
        this.friendlyName = friendlyName;
        this.accessLevel = accessLevel;
        this.security = security;
        this.flags = flags;
        this.version = version;
    }

    public ServiceDescription(ServiceDescription other) {
        serviceId = other.serviceId;
        friendlyName = other.friendlyName;
        accessLevel = other.accessLevel;
        security = other.security;
        flags = other.flags;
        version = other.version;
        appData = other.appData;
        accessPolicy = other.accessPolicy;
    }

    public String getServiceId() { return serviceId; }
    public void setServiceId(String serviceId) { this.serviceId = serviceId; }
    public String getServiceName() { return friendlyName; }
    public String getName() { return friendlyName; }
    public int getAccessLevel() { return accessLevel; }
    public void setAccessLevel(int accessLevel) { this.accessLevel = accessLevel; }
    public int getSecurity() { return security; }
    public void setSecurity(int security) { this.security = security; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public short getVersion() { return version; }
    public void setVersion(short version) { this.version = version; }
    public String getAppData() { return appData; }
    public void setAppData(String appData) { this.appData = appData; }
    public int getAccessPolicy() { return accessPolicy; }
    public void setAccessPolicy(int accessPolicy) { this.accessPolicy = accessPolicy; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceDescription && java.util.Objects.equals(serviceId, ((ServiceDescription) o).serviceId);
    }

    @Override
    public int hashCode() {
        return serviceId == null ? 0 : serviceId.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceDescription(sid:" + serviceId + ", version:" + version + ")";
    }
}
