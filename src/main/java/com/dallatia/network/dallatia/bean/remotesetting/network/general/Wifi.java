/*
 * Holds one network's SSID, password, addressing and status values as a mutable bean that Gson
 * maps to and from JSON through the keys on each field. The setters and getters store and return
 * values unchanged, with no validation. ssid, password, ipAddress and status start as empty
 * strings, whereas networkModeType, subnetMask, gateway, dns1, dns2, baseEncPassword and the
 * Boolean fields start as null. An omitted key therefore leaves either "" or null depending on the
 * field. equals, hashCode and toString all cover the same twelve fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import envelope.EncPassword;

/**
 * @desc Wifi Bean
 */
public class Wifi implements Serializable {
    @SerializedName("enable")
    private Boolean enable;
    @SerializedName("network_mode_type")
    private String networkModeType;
    @SerializedName("ssid")
    private String ssid = "";
    @SerializedName("password")
    private String password = "";
    /**
     * Stored independently of password: setting password to "" does not change this flag, and
     * setting the flag does not clear password.
     */
    @SerializedName("password_empty")
    private Boolean passwordEmpty;
    @SerializedName("ip_address")
    private String ipAddress = "";
    @SerializedName("subnet_mask")
    private String subnetMask;
    @SerializedName("gateway")
    private String gateway;
    /**
     * Unlike the DNS fields in ThirdGeneation and Wan, dns1 and dns2 here have no empty-string
     * default, so they read null when absent.
     */
    @SerializedName("dns1")
    private String dns1;
    @SerializedName("dns2")
    private String dns2;
    @SerializedName("status")
    private String status = "";
    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;

    public EncPassword getBaseEncPassword() {
        return baseEncPassword;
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

    public String getNetworkModeType() {
        return networkModeType;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the raw Boolean, which is null when the key was absent, so callers must not unbox it
     * blindly.
     */
    public Boolean getPasswordEmpty() {
        return passwordEmpty;
    }

    public String getSsid() {
        return ssid;
    }

    public String getStatus() {
        return status;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public Boolean isEnable() {
        return enable;
    }

    public void setBaseEncPassword(EncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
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

    public void setNetworkModeType(String networkModeType) {
        this.networkModeType = networkModeType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordEmpty(Boolean passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches only the exact same runtime class, so a subclass instance is never equal to a
        // Wifi.
        if (o == null || getClass() != o.getClass()) return false;
        Wifi wifi = (Wifi) o;
        // Objects.equals makes a null ssid equal only to another null ssid and not to the ""
        // default, so a bean after setSsid(null) differs from a freshly constructed one.
        return Objects.equals(enable, wifi.enable) && Objects.equals(networkModeType, wifi.networkModeType)
                && Objects.equals(ssid, wifi.ssid) && Objects.equals(password, wifi.password)
                && Objects.equals(passwordEmpty, wifi.passwordEmpty)
                && Objects.equals(ipAddress, wifi.ipAddress) && Objects.equals(subnetMask, wifi.subnetMask)
                && Objects.equals(gateway, wifi.gateway) && Objects.equals(dns1, wifi.dns1)
                && Objects.equals(dns2, wifi.dns2) && Objects.equals(status, wifi.status)
                && Objects.equals(baseEncPassword, wifi.baseEncPassword);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal Wifi objects always share a hash
        // code.
        return Objects.hash(enable, networkModeType, ssid, password, passwordEmpty, ipAddress, subnetMask, gateway, dns1, dns2, status, baseEncPassword);
    }

    @Override
    public String toString() {
        // passwordEmpty is wrapped in quotes as if it were a string even though it is a Boolean,
        // so it prints as passwordEmpty='true' or passwordEmpty='null'.
        return "Wifi{"
                + "enable=" + enable
                + ", networkModeType='" + networkModeType + '\''
                + ", ssid='" + ssid + '\''
                + ", password='" + password + '\''
                + ", passwordEmpty='" + passwordEmpty + '\''
                + ", ipAddress='" + ipAddress + '\''
                + ", subnetMask='" + subnetMask + '\''
                + ", gateway='" + gateway + '\''
                + ", dns1='" + dns1 + '\''
                + ", dns2='" + dns2 + '\''
                + ", status='" + status + '\''
                + ", baseEncPassword=" + baseEncPassword
                + '}';
    }
}
