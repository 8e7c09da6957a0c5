/*
 * Gson target for the upgrade page's camera list: a map from channel key to a ChannelInfo holding
 * state, IP address and software version strings. Both classes define value equality over all
 * their fields. Two responses therefore compare equal exactly when they hold the same keys mapped
 * to equal ChannelInfo objects, and hashCode follows the same fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * The camera list of the upgrade page (/API/IPCMaintaint/FtpIpcUpgrade/Get), keyed by channel.
 */
public class IpcUpgradeResponseBean {
    @SerializedName("channel_info")
    private Map<String, ChannelInfo> channelInfo;

    public Map<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IpcUpgradeResponseBean that = (IpcUpgradeResponseBean) o;
        // Delegates to Map.equals, which ignores iteration order and compares values with
        // ChannelInfo.equals; two null maps count as equal.
        return java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the one field equals compares keeps the two consistent; a null map
        // hashes without error.
        return java.util.Objects.hash(channelInfo);
    }

    /**
     * One camera channel: online state, address and firmware version.
     */
    public static class ChannelInfo {
        @SerializedName("state")
        private String state;
        @SerializedName("ip_address")
        private String ipAddress;
        @SerializedName("software_version")
        private String softwareVersion;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // All three strings must match, and null matches only null.
            return java.util.Objects.equals(state, that.state)
                    && java.util.Objects.equals(ipAddress, that.ipAddress)
                    && java.util.Objects.equals(softwareVersion, that.softwareVersion);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields equals compares, so equal channels always share a hash
            // code.
            return java.util.Objects.hash(state, ipAddress, softwareVersion);
        }
    }
}
