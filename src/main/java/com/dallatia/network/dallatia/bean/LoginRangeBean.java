/*
 * Maps three capability flags of the device login from JSON through Gson, with equals and hashCode
 * over all three so that results can be compared.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * What the device's login accepts, asked before any session exists (/API/Login/Range).
 */
public class LoginRangeBean {
    /**
     * The flags are boxed, so a flag the device leaves out stays null. The is-prefixed getters
     * return that null, and using one directly in a condition throws NullPointerException.
     */
    @SerializedName("password_enc")
    private Boolean passwordEnc;
    @SerializedName("support_recover_password")
    private Boolean supportRecoverPassword;
    @SerializedName("default_password")
    private Boolean defaultPassword;

    public Boolean isPasswordEnc() {
        return passwordEnc;
    }

    public void setPasswordEnc(Boolean passwordEnc) {
        this.passwordEnc = passwordEnc;
    }

    public Boolean isSupportRecoverPassword() {
        return supportRecoverPassword;
    }

    public void setSupportRecoverPassword(Boolean supportRecoverPassword) {
        this.supportRecoverPassword = supportRecoverPassword;
    }

    public Boolean isDefaultPassword() {
        return defaultPassword;
    }

    public void setDefaultPassword(Boolean defaultPassword) {
        this.defaultPassword = defaultPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginRangeBean that = (LoginRangeBean) o;
        // Objects.equals counts null against null as equal, so two responses missing the same flag
        // still match.
        return Objects.equals(passwordEnc, that.passwordEnc)
                && Objects.equals(supportRecoverPassword, that.supportRecoverPassword)
                && Objects.equals(defaultPassword, that.defaultPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(passwordEnc, supportRecoverPassword, defaultPassword);
    }
}
