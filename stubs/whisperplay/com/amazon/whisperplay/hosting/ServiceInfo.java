/*
 * Stand-in for the WhisperPlay SDK's hosted-service description
 * (com.amazon.whisperplay.hosting.ServiceInfo): service id, version, app data, whether it is
 * enabled and its security level; built with ServiceInfo.Builder.
 */
package com.amazon.whisperplay.hosting;

public final class ServiceInfo {
    public enum Security {
        NONE(0),
        AUTHENTICATED(1),
        ENCRYPTED(2),
        AUTHENTICATED_EXTERNAL_ENCRYPTION(3);

        private final int value;

        Security(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final String serviceId;
    private final short version;
    private final String appData;
    private final boolean enabled;
    private final Security security;

    private ServiceInfo(Builder b) {
        serviceId = b.serviceId;
        version = b.version;
        appData = b.appData;
        enabled = b.enabled;
        security = b.security;
    }

    public String getServiceId() { return serviceId; }
    public short getVersion() { return version; }
    public String getAppData() { return appData; }
    public boolean isEnabled() { return enabled; }
    public Security getSecurity() { return security; }

    public static final class Builder {
        private String serviceId;
        private short version;
        private String appData;
        private boolean enabled;
        private Security security = Security.NONE;

        public Builder setServiceId(String serviceId) { this.serviceId = serviceId; return this; }
        public Builder setVersion(short version) { this.version = version; return this; }
        public Builder setAppData(String appData) { this.appData = appData; return this; }
        public Builder setEnabled(boolean enabled) { this.enabled = enabled; return this; }
        public Builder setSecurity(Security security) { this.security = security; return this; }

        public ServiceInfo build() {
            return new ServiceInfo(this);
        }
    }
}
