/*
 * Holds a set of IPv4 and IPv6 addressing values, DNS servers, two multicast groups and several
 * mode flags as a mutable bean that Gson maps to and from JSON through the keys on each field.
 * Most getters return the stored value unchanged, so Boolean and Integer fields may come back
 * null; getDhcpv6 is the one getter that substitutes a default. Several string fields start as
 * empty strings, while subnetMask, gateway, clientOrServer and macAddress start as null, so an
 * absent JSON key yields either "" or null depending on the field. equals, hashCode and toString
 * each use twenty of the twenty-one fields and leave out macAddress.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * @desc Wan Bean
 */
public class Wan implements Serializable {
    /**
     * A separate key from dhcp_enable and dhcpv6; no method links their values.
     */
    @SerializedName("dhcp")
    private Boolean dhcp;
    @SerializedName("ip_address")
    private String ipAddress = "";
    @SerializedName("subnet_mask")
    private String subnetMask;
    @SerializedName("gateway")
    private String gateway;
    @SerializedName("ipv6_address")
    private String ipv6Address = "";
    /**
     * An Integer, so an absent prefix length stays null instead of 0; callers that unbox
     * getIpv6Prefixlen must handle null.
     */
    @SerializedName("ipv6_prefixlen")
    private Integer ipv6Prefixlen;
    @SerializedName("ipv6_gateway")
    private String ipv6Gateway = "";
    /**
     * Read through getDhcpv6, which reports null as false, but equals, hashCode and toString use
     * the raw field.
     */
    @SerializedName("dhcpv6")
    private Boolean dhcpv6;

    @SerializedName("dns1")
    private String dns1 = "";
    @SerializedName("dns2")
    private String dns2 = "";
    @SerializedName("ipv6_dns1")
    private String ipv6Dns1 = "";
    @SerializedName("ipv6_dns2")
    private String ipv6Dns2 = "";
    @SerializedName("main_multicast_enable")
    private Boolean mainMulticastEnable;
    @SerializedName("main_multicast_address")
    private String mainMulticastAddress = "";
    /**
     * Null when the key is absent, like the prefix length, and no range check is applied to the
     * port.
     */
    @SerializedName("main_multicast_port")
    private Integer mainMulticastPort;
    @SerializedName("sub_multicast_enable")
    private Boolean subMulticastEnable;
    @SerializedName("sub_multicast_address")
    private String subMulticastAddress = "";
    @SerializedName("dhcp_enable")
    private Boolean dhcpEnable;
    @SerializedName("encryption")
    private Boolean encryption;
    /**
     * This JSON key has capitals, unlike every other key here, and Gson matches names
     * case-sensitively, so a payload that sends client_or_server leaves this field null.
     */
    @SerializedName("Client_or_Server")
    private String clientOrServer;
    /**
     * Carried through JSON and its getter but left out of equals, hashCode and toString, so two
     * instances that differ only in MAC address compare equal.
     */
    @SerializedName("mac_address")
    private String macAddress;

    public String getClientOrServer() {
        return clientOrServer;
    }

    public Boolean getDhcpv6() {
        // Returns false when the field is null, so a payload without dhcpv6 reads as disabled;
        // after setDhcpv6(null) it again reports false.
        return dhcpv6 == null ? false : dhcpv6;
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

    public String getIpv6Address() {
        return ipv6Address;
    }

    public String getIpv6Dns1() {
        return ipv6Dns1;
    }

    public String getIpv6Dns2() {
        return ipv6Dns2;
    }

    public String getIpv6Gateway() {
        return ipv6Gateway;
    }

    public Integer getIpv6Prefixlen() {
        return ipv6Prefixlen;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMainMulticastAddress() {
        return mainMulticastAddress;
    }

    public Integer getMainMulticastPort() {
        return mainMulticastPort;
    }

    public String getSubMulticastAddress() {
        return subMulticastAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Unlike getDhcpv6, this returns null untouched when dhcp was never set; the other is-getters
     * below behave the same way.
     */
    public Boolean isDhcp() {
        return dhcp;
    }

    public Boolean isDhcpEnable() {
        return dhcpEnable;
    }

    public Boolean isEncryption() {
        return encryption;
    }

    public Boolean isMainMulticastEnable() {
        return mainMulticastEnable;
    }

    public Boolean isSubMulticastEnable() {
        return subMulticastEnable;
    }

    public void setClientOrServer(String clientOrServer) {
        this.clientOrServer = clientOrServer;
    }

    public void setDhcp(Boolean dhcp) {
        this.dhcp = dhcp;
    }

    public void setDhcpEnable(Boolean dhcpEnable) {
        this.dhcpEnable = dhcpEnable;
    }

    public void setDhcpv6(Boolean dhcpv6) {
        this.dhcpv6 = dhcpv6;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setEncryption(Boolean encryption) {
        this.encryption = encryption;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public void setIpv6Dns1(String ipv6Dns1) {
        this.ipv6Dns1 = ipv6Dns1;
    }

    public void setIpv6Dns2(String ipv6Dns2) {
        this.ipv6Dns2 = ipv6Dns2;
    }

    public void setIpv6Gateway(String ipv6Gateway) {
        this.ipv6Gateway = ipv6Gateway;
    }

    public void setIpv6Prefixlen(Integer ipv6Prefixlen) {
        this.ipv6Prefixlen = ipv6Prefixlen;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMainMulticastAddress(String mainMulticastAddress) {
        this.mainMulticastAddress = mainMulticastAddress;
    }

    public void setMainMulticastEnable(Boolean mainMulticastEnable) {
        this.mainMulticastEnable = mainMulticastEnable;
    }

    public void setMainMulticastPort(Integer mainMulticastPort) {
        this.mainMulticastPort = mainMulticastPort;
    }

    public void setSubMulticastAddress(String subMulticastAddress) {
        this.subMulticastAddress = subMulticastAddress;
    }

    public void setSubMulticastEnable(Boolean subMulticastEnable) {
        this.subMulticastEnable = subMulticastEnable;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches only the exact same runtime class, so subclasses never compare equal to a Wan.
        if (o == null || getClass() != o.getClass()) return false;
        Wan wan = (Wan) o;
        // Example: one instance with dhcpv6 null and one with dhcpv6 false return the same
        // getDhcpv6 value, yet they are not equal here, because the raw fields are compared.
        return Objects.equals(dhcp, wan.dhcp) && Objects.equals(ipAddress, wan.ipAddress)
                && Objects.equals(subnetMask, wan.subnetMask)
                && Objects.equals(gateway, wan.gateway)
                && Objects.equals(ipv6Address, wan.ipv6Address)
                && Objects.equals(ipv6Prefixlen, wan.ipv6Prefixlen)
                && Objects.equals(ipv6Gateway, wan.ipv6Gateway)
                && Objects.equals(dhcpv6, wan.dhcpv6) && Objects.equals(dns1, wan.dns1)
                && Objects.equals(dns2, wan.dns2)
                && Objects.equals(ipv6Dns1, wan.ipv6Dns1)
                && Objects.equals(ipv6Dns2, wan.ipv6Dns2)
                && Objects.equals(mainMulticastEnable, wan.mainMulticastEnable)
                && Objects.equals(mainMulticastAddress, wan.mainMulticastAddress)
                && Objects.equals(mainMulticastPort, wan.mainMulticastPort)
                && Objects.equals(subMulticastEnable, wan.subMulticastEnable)
                && Objects.equals(subMulticastAddress, wan.subMulticastAddress)
                && Objects.equals(dhcpEnable, wan.dhcpEnable) && Objects.equals(encryption, wan.encryption)
                && Objects.equals(clientOrServer, wan.clientOrServer);
    }

    @Override
    public int hashCode() {
        // Lists the same twenty fields as equals, so objects that equals treats alike, including
        // ones that differ only in macAddress, hash alike.
        return Objects.hash(dhcp, ipAddress, subnetMask, gateway, ipv6Address, ipv6Prefixlen,
                ipv6Gateway, dhcpv6, dns1, dns2, ipv6Dns1, ipv6Dns2, mainMulticastEnable,
                mainMulticastAddress, mainMulticastPort, subMulticastEnable, subMulticastAddress,
                dhcpEnable, encryption, clientOrServer);
    }

    @Override
    public String toString() {
        // clientOrServer is printed without the quotes the other string fields get, and macAddress
        // is not printed at all.
        return "Wan{" +
                "dhcp=" + dhcp +
                ", ipAddress='" + ipAddress + '\'' +
                ", subnetMask='" + subnetMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", ipv6Address='" + ipv6Address + '\'' +
                ", ipv6Prefixlen=" + ipv6Prefixlen +
                ", ipv6Gateway='" + ipv6Gateway + '\'' +
                ", dhcpv6=" + dhcpv6 +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", ipv6Dns1='" + ipv6Dns1 + '\'' +
                ", ipv6Dns2='" + ipv6Dns2 + '\'' +
                ", mainMulticastEnable=" + mainMulticastEnable +
                ", mainMulticastAddress='" + mainMulticastAddress + '\'' +
                ", mainMulticastPort=" + mainMulticastPort +
                ", subMulticastEnable=" + subMulticastEnable +
                ", subMulticastAddress='" + subMulticastAddress + '\'' +
                ", dhcpEnable=" + dhcpEnable +
                ", encryption=" + encryption +
                ", clientOrServer=" + clientOrServer +
                '}';
    }

}
