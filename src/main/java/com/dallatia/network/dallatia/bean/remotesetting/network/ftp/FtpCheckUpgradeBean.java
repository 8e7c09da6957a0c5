/*
 * Reads the single has_new_firmware flag from a check reply. It stays null when the key is absent,
 * so a caller needs Boolean.TRUE.equals or a null check before branching on it.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a firmware check on the upgrade server (/API/Maintenance/FtpUpgrade/Check).
 */
public class FtpCheckUpgradeBean {
    @SerializedName("has_new_firmware")
    private Boolean hasNewFirmware;

    public Boolean isHasNewFirmware() {
        return hasNewFirmware;
    }

    public void setHasNewFirmware(Boolean hasNewFirmware) {
        this.hasNewFirmware = hasNewFirmware;
    }
}
