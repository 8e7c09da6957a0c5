/*
 * Gson fills both flags from the reply, and the getters return them unchanged.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The device information page (/API/Login/DeviceInfo/Get): what the device supports beyond its
 * settings menu. A missing flag is null for FTP upgrade, false for the measurement area.
 */
public class DeviceInfoResponseBean {
    @SerializedName("support_ftp_upgrade")
    private Boolean support_ftp_upgrade;
    @SerializedName("support_measurement_area")
    private boolean support_measurement_area;

    public Boolean getSupport_ftp_upgrade() {
        return support_ftp_upgrade;
    }

    public void setSupport_ftp_upgrade(Boolean support_ftp_upgrade) {
        this.support_ftp_upgrade = support_ftp_upgrade;
    }

    public boolean getSupport_measurement_area() {
        return support_measurement_area;
    }

    public void setSupport_measurement_area(boolean support_measurement_area) {
        this.support_measurement_area = support_measurement_area;
    }
}
