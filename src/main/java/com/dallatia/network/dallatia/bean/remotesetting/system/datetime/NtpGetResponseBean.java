/*
 * Holds the NTP switch, the chosen server and a custom server string as Gson maps them. Every
 * field is boxed or a String, so absent keys stay null. The class is Serializable and compares by
 * value on all three fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device's NTP page (/API/SystemConfig/NTP/Get and Set).
 */
public class NtpGetResponseBean implements Serializable {
    @SerializedName("ntp_enable")
    private Boolean ntpEnable;
    @SerializedName("server")
    private String server;
    /**
     * Kept separately from server; this class never chooses between the two, so both are written
     * and compared exactly as given.
     */
    @SerializedName("custom_server")
    private String customServer;

    /**
     * Returns the boxed flag, which is null when ntp_enable was absent, so check it for null
     * before unboxing.
     */
    public Boolean isNtpEnable() {
        return ntpEnable;
    }

    public void setNtpEnable(Boolean ntpEnable) {
        this.ntpEnable = ntpEnable;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getCustomServer() {
        return customServer;
    }

    public void setCustomServer(String customServer) {
        this.customServer = customServer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NtpGetResponseBean that = (NtpGetResponseBean) o;
        // All three fields must match, with null matching null, so a bean with no custom server
        // never equals one that has an empty string.
        return Objects.equals(ntpEnable, that.ntpEnable)
                && Objects.equals(server, that.server)
                && Objects.equals(customServer, that.customServer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ntpEnable, server, customServer);
    }
}
