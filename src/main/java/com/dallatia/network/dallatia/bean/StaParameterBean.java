/*
 * Gson serializes this plain holder under the snake_case keys in the annotations. The password
 * travels as an EncPassword object, never as a String. The class has no equals or hashCode, so two
 * instances compare by identity.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import envelope.EncPassword;

/**
 * The home Wi-Fi a camera in access-point mode is told to join: its name, security and password
 * (encrypted with the camera's transfer key).
 */
public class StaParameterBean {
    @SerializedName("ssid")
    private String ssid;
    @SerializedName("encryption_type")
    private String encryptionType;
    /**
     * Gson writes this under "base_enc_password" from whatever fields the EncPassword object
     * holds.
     */
    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public EncPassword getBaseEncPassword() {
        return baseEncPassword;
    }

    public void setBaseEncPassword(EncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }
}
