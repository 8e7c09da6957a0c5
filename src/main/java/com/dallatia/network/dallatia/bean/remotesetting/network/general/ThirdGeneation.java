/*
 * Holds one network connection's settings as a mutable bean that Gson maps to and from JSON
 * through the keys on each field; Java serialization can also carry it. Callers fill it with the
 * setters or by deserializing, then read it back with the getters, and no method checks or
 * converts a value. The string fields start as empty strings, so a JSON object that omits a key
 * leaves that field empty rather than null. The Boolean and EncPassword fields stay null until
 * set. equals, hashCode and toString all cover the same eleven fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import envelope.EncPassword;

/**
 * @desc ThirdGeneation Bean
 */
public class ThirdGeneation implements Serializable {
    /**
     * A Boolean rather than boolean, so null means the key was absent or never set; isEnable
     * returns that null as is, and a caller that unboxes it throws NullPointerException.
     */
    @SerializedName("enable")
    private Boolean enable;
    /**
     * An explicit JSON null still replaces this empty default, because Gson writes null into
     * reference-typed fields.
     */
    @SerializedName("apn")
    private String apn = "";
    @SerializedName("dial_code")
    private String dialCode = "";
    @SerializedName("username")
    private String username = "";
    @SerializedName("password")
    private String password = "";
    @SerializedName("ip_address")
    private String ipAddress = "";
    @SerializedName("subnet_mask")
    private String subNetMask = "";
    @SerializedName("gateway")
    private String gateway = "";
    @SerializedName("dns1")
    private String dns1 = "";
    @SerializedName("dns2")
    private String dns2 = "";
    /**
     * Kept beside the plain password field; the two are stored, compared and hashed independently,
     * and no method here derives one from the other.
     */
    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;

    public String getApn() {
        return apn;
    }

    public EncPassword getBaseEncPassword() {
        return baseEncPassword;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public String getGateway() {
        return gateway;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getPassword() {
        return password;
    }

    public String getSubNetMask() {
        return subNetMask;
    }

    public String getUsername() {
        return username;
    }

    public Boolean isEnable() {
        return enable;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public void setBaseEncPassword(EncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSubNetMask(String subNetMask) {
        this.subNetMask = subNetMask;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches only the exact same runtime class, so a subclass instance never equals a
        // ThirdGeneation, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        ThirdGeneation generation = (ThirdGeneation) o;
        // Objects.equals treats two nulls as equal, so an unset enable on both sides matches; a
        // null apn and the empty default apn do not match.
        return Objects.equals(enable, generation.enable) && Objects.equals(apn, generation.apn)
                && Objects.equals(dialCode, generation.dialCode) && Objects.equals(username, generation.username)
                && Objects.equals(password, generation.password) && Objects.equals(ipAddress, generation.ipAddress)
                && Objects.equals(subNetMask, generation.subNetMask)
                && Objects.equals(gateway, generation.gateway)
                && Objects.equals(dns1, generation.dns1) && Objects.equals(dns2, generation.dns2)
                && Objects.equals(baseEncPassword, generation.baseEncPassword);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hash
        // codes, as HashMap and HashSet require.
        return Objects.hash(enable, apn, dialCode, username, password, ipAddress, subNetMask, gateway, dns1, dns2, baseEncPassword);
    }

    @Override
    public String toString() {
        // Prints every field, including both password fields; baseEncPassword is rendered through
        // its own toString.
        return "ThirdGeneation{" +
                "enable=" + enable +
                ", apn='" + apn + '\'' +
                ", dialCode='" + dialCode + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", subNetMask='" + subNetMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", baseEncPassword=" + baseEncPassword +
                '}';
    }

}
