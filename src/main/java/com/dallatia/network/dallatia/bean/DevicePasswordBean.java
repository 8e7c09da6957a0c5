/*
 * Carries the encrypted password to the device under "base_enc_password"; nothing here encrypts
 * it, checks it for null or turns it back into plain text.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import envelope.EncPassword;

/**
 * A new device password, encrypted with the device's transfer key.
 */
public class DevicePasswordBean {
    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;

    public EncPassword getBaseEncPassword() {
        return baseEncPassword;
    }

    public void setBaseEncPassword(EncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }
}
