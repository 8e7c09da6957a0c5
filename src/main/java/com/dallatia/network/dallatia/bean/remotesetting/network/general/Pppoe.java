/*
 * Holds the PPPoE settings that Gson reads from and writes to JSON: on/off state, credentials,
 * static addressing, network card and an EncPassword form of the password. Text fields start as
 * empty strings, so a value not yet given reads as "" rather than null, while the Boolean flags
 * stay null until set. equals and hashCode cover the same twelve fields, so two instances are
 * equal only when every field matches. The two flag readers turn a null flag into false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import envelope.EncPassword;

public class Pppoe implements Serializable {

    @SerializedName("enable")
    private Boolean enable;
    /**
     * The empty defaults take effect when the object is built through its no-arg constructor,
     * which Gson uses when a class has one, so a key missing from the JSON stays "".
     */
    @SerializedName("username")
    private String username = "";
    @SerializedName("password")
    private String password = "";
    @SerializedName("password_empty")
    private Boolean passwordEmpty;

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

    @SerializedName("pppoenewstruct")
    private Boolean pppoenewstruct;

    /**
     * Carries the password in EncPassword form next to the plain password field. Both take part in
     * equals, hashCode and toString.
     */
    @SerializedName("base_enc_password")
    private EncPassword baseEncPassword;

    @SerializedName("pppoe_net_card")
    private String netCard;

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a Pppoe.
     * Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Pppoe pppoe = (Pppoe) o;
        return Objects.equals(enable, pppoe.enable) &&
                Objects.equals(username, pppoe.username) &&
                Objects.equals(password, pppoe.password) &&
                Objects.equals(passwordEmpty, pppoe.passwordEmpty) &&
                Objects.equals(ipAddress, pppoe.ipAddress) &&
                Objects.equals(subNetMask, pppoe.subNetMask) &&
                Objects.equals(gateway, pppoe.gateway) &&
                Objects.equals(dns1, pppoe.dns1) &&
                Objects.equals(dns2, pppoe.dns2) &&
                Objects.equals(pppoenewstruct, pppoe.pppoenewstruct) &&
                Objects.equals(baseEncPassword, pppoe.baseEncPassword) &&
                Objects.equals(netCard, pppoe.netCard);
    }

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

    public String getNetCard() {
        return netCard;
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

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal objects at equal
        // hashes. Changing one field list without the other would break HashMap and HashSet
        // lookups.
        return Objects.hash(enable, username, password, passwordEmpty, ipAddress, subNetMask, gateway, dns1, dns2, pppoenewstruct, baseEncPassword, netCard);
    }

    /**
     * Returns the raw Boolean, so unlike the two flags below it can be null and must be checked
     * before unboxing.
     */
    public Boolean isEnable() {
        return enable;
    }

    public Boolean isPasswordEmpt() {
        // Maps a missing flag to false. For example, JSON without password_empty yields false
        // here, while the field itself stays null.
        return passwordEmpty == null ? false : passwordEmpty;
    }

    public Boolean isPppoenewstruct() {
        // Same null-to-false rule as isPasswordEmpt, applied to pppoenewstruct.
        return pppoenewstruct == null ? false : pppoenewstruct;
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

    public void setNetCard(String netCard) {
        this.netCard = netCard;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Pairs with isPasswordEmpt. Passing null here makes that reader return false.
     */
    public void setPasswordEmpt(Boolean passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public void setPppoenewstruct(Boolean pppoenewstruct) {
        this.pppoenewstruct = pppoenewstruct;
    }

    public void setSubNetMask(String subNetMask) {
        this.subNetMask = subNetMask;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints every field as stored, including the password text. The netCard field is labelled
        // netcard here, not by its JSON key pppoe_net_card.
        return "Pppoe{" +
                "enable=" + enable +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", passwordEmpt=" + passwordEmpty +
                ", ipAddress='" + ipAddress + '\'' +
                ", subNetMask='" + subNetMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", pppoenewstruct=" + pppoenewstruct +
                ", baseEncPassword=" + baseEncPassword +
                ", netcard=" + netCard +
                '}';
    }
}
