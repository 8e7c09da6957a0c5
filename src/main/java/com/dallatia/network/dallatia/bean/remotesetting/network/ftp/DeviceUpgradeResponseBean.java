/*
 * Holds the device upgrade page both as read from the device and as sent back to it. Gson maps the
 * check switch, edit flag, login name, encrypted password, server path and upgrade flag by their
 * JSON keys. All fields are reference types, so each absent key stays null. equals and hashCode
 * cover all six fields, so two copies are equal only when every field matches.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import envelope.EncPassword;

/**
 * The device upgrade page (/API/Maintenance/FtpUpgrade/Get and Set): the automatic check switch, the
 * upgrade server and its login, and whether an upgrade may be started.
 */
public class DeviceUpgradeResponseBean {
    @SerializedName("check_for_updates")
    private Boolean checkForUpdates;
    @SerializedName("support_edit")
    private Boolean supportEdit;
    @SerializedName("username")
    private String username;
    /**
     * Stored as the EncPassword type rather than a string. equals relies on EncPassword's own
     * equals for this field.
     */
    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;
    @SerializedName("ftp_path")
    private String ftpPath;
    @SerializedName("upgrade_button")
    private Boolean upgradeButton;

    public Boolean getCheckForUpdates() {
        return checkForUpdates;
    }

    public void setCheckForUpdates(Boolean checkForUpdates) {
        this.checkForUpdates = checkForUpdates;
    }

    public Boolean getSupportEdit() {
        return supportEdit;
    }

    public void setSupportEdit(Boolean supportEdit) {
        this.supportEdit = supportEdit;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public EncPassword getBaseEncPassword() {
        return baseEncPassword;
    }

    public void setBaseEncPassword(EncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public String getFtpPath() {
        return ftpPath;
    }

    public void setFtpPath(String ftpPath) {
        this.ftpPath = ftpPath;
    }

    /**
     * Returns a Boolean despite the is prefix, so it may be null and must be checked before it is
     * used as a condition.
     */
    public Boolean isUpgradeButton() {
        return upgradeButton;
    }

    public void setUpgradeButton(Boolean upgradeButton) {
        this.upgradeButton = upgradeButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceUpgradeResponseBean that = (DeviceUpgradeResponseBean) o;
        // Uses the fully qualified java.util.Objects because this file does not import Objects.
        return java.util.Objects.equals(checkForUpdates, that.checkForUpdates)
                && java.util.Objects.equals(supportEdit, that.supportEdit)
                && java.util.Objects.equals(username, that.username)
                && java.util.Objects.equals(baseEncPassword, that.baseEncPassword)
                && java.util.Objects.equals(ftpPath, that.ftpPath)
                && java.util.Objects.equals(upgradeButton, that.upgradeButton);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(checkForUpdates, supportEdit, username, baseEncPassword, ftpPath, upgradeButton);
    }
}
