/*
 * Holds the camera upgrade page in both directions. Gson maps check_for_updates to a Boolean and
 * channel_info to a map of ChannelInfo, one per camera channel key. Each ChannelInfo carries two
 * flags and a result string. Both classes compare by value, so the outer equals is true only when
 * the switch and all three fields of every channel match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * The camera upgrade page (/API/IPCMaintaint/FtpIpcUpgrade/Get and Set): the automatic check switch
 * and each camera channel's upgrade state, keyed by channel.
 */
public class FtpResponseBean {
    @SerializedName("check_for_updates")
    private Boolean checkForUpdates;
    /**
     * Null when the reply has no channel_info key, so callers must check it before iterating its
     * entries.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfo> channelInfo;

    public Boolean getCheckForUpdates() {
        return checkForUpdates;
    }

    public void setCheckForUpdates(Boolean checkForUpdates) {
        this.checkForUpdates = checkForUpdates;
    }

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
        FtpResponseBean that = (FtpResponseBean) o;
        // Uses the fully qualified java.util.Objects because the file imports only Map and
        // SerializedName.
        return java.util.Objects.equals(checkForUpdates, that.checkForUpdates)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(checkForUpdates, channelInfo);
    }

    /**
     * One camera channel: whether it upgrades itself, whether a newer version was found, and the
     * last upgrade result.
     */
    public static class ChannelInfo {
        /**
         * All three fields are reference types, so each absent key reads as null rather than as
         * false or an empty string.
         */
        @SerializedName("ftp_auto_upgrade")
        private Boolean ftpAutoUpgrade;
        @SerializedName("ftp_ipc_new_version")
        private Boolean ftpIpcNewVersion;
        @SerializedName("upgrade_result")
        private String upgradeResult;

        public Boolean getFtpAutoUpgrade() {
            return ftpAutoUpgrade;
        }

        public void setFtpAutoUpgrade(Boolean ftpAutoUpgrade) {
            this.ftpAutoUpgrade = ftpAutoUpgrade;
        }

        /**
         * Returns a Boolean that may be null despite the is prefix. Unboxing it in a condition
         * throws when the reply had no ftp_ipc_new_version key.
         */
        public Boolean isFtpIpcNewVersion() {
            return ftpIpcNewVersion;
        }

        public void setFtpIpcNewVersion(Boolean ftpIpcNewVersion) {
            this.ftpIpcNewVersion = ftpIpcNewVersion;
        }

        public String getUpgradeResult() {
            return upgradeResult;
        }

        public void setUpgradeResult(String upgradeResult) {
            this.upgradeResult = upgradeResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return java.util.Objects.equals(ftpAutoUpgrade, that.ftpAutoUpgrade)
                    && java.util.Objects.equals(ftpIpcNewVersion, that.ftpIpcNewVersion)
                    && java.util.Objects.equals(upgradeResult, that.upgradeResult);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares. Equal channels therefore get
            // equal hash codes and work as keys in hash-based collections.
            return java.util.Objects.hash(ftpAutoUpgrade, ftpIpcNewVersion, upgradeResult);
        }
    }
}
