/*
 * Reads the device's limits for its own upgrade page. check_for_updates gives only a value type,
 * and support_edit tells whether the server fields may be changed. username, user_pwd and ftp_path
 * each give a maximum length, and ftp_buttons lists the page's actions. Small nested classes give
 * each JSON shape its own type so Gson can fill them directly. No equals is defined, so instances
 * compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The device upgrade range (/API/Maintenance/FtpUpgrade/Range): which fields of the upgrade server
 * may be edited and how long they may be.
 */
public class DeviceUpgradeRangeBean {
    @SerializedName("check_for_updates")
    private TypeOnly checkForUpdates;
    /**
     * Boolean rather than boolean, so an absent key reads as null. Using it as a plain condition
     * unboxes it and throws.
     */
    @SerializedName("support_edit")
    private Boolean supportEdit;
    /**
     * Each MaxLen is null when its key is absent. Reading getMaxLen therefore needs a null check
     * at both levels.
     */
    @SerializedName("username")
    private MaxLen username;
    @SerializedName("user_pwd")
    private MaxLen userPwd;
    @SerializedName("ftp_path")
    private MaxLen ftpPath;
    @SerializedName("ftp_buttons")
    private Buttons ftpButtons;

    public TypeOnly getCheckForUpdates() {
        return checkForUpdates;
    }

    public void setCheckForUpdates(TypeOnly checkForUpdates) {
        this.checkForUpdates = checkForUpdates;
    }

    public Boolean getSupportEdit() {
        return supportEdit;
    }

    public void setSupportEdit(Boolean supportEdit) {
        this.supportEdit = supportEdit;
    }

    public MaxLen getUsername() {
        return username;
    }

    public void setUsername(MaxLen username) {
        this.username = username;
    }

    public MaxLen getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(MaxLen userPwd) {
        this.userPwd = userPwd;
    }

    public MaxLen getFtpPath() {
        return ftpPath;
    }

    public void setFtpPath(MaxLen ftpPath) {
        this.ftpPath = ftpPath;
    }

    public Buttons getFtpButtons() {
        return ftpButtons;
    }

    public void setFtpButtons(Buttons ftpButtons) {
        this.ftpButtons = ftpButtons;
    }

    /**
     * A text field's longest allowed length.
     */
    public static class MaxLen {
        /**
         * Boxed, so a range object without max_len yields null rather than a limit of zero.
         */
        @SerializedName("max_len")
        private Integer maxLen;

        public Integer getMaxLen() {
            return maxLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }
    }

    /**
     * The actions the page offers ("Check", "Upgrade").
     */
    public static class Buttons {
        @SerializedName("type")
        private String type;
        /**
         * Holds the action names as strings in the order the device sends them. It is null when
         * items is absent.
         */
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * A setting the device has, given by its value type only.
     */
    public static class TypeOnly {
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
