/*
 * Holds the device's descriptive and network status values as Gson reads them from the JSON key
 * named on each field. Every field except channel_num is a String, so no value is checked or
 * parsed on arrival, and a key absent from the JSON leaves its field null. equals and hashCode
 * cover all twenty-five fields, so any single differing value makes two instances unequal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.infomation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device's information page (/API/SystemInfo/Base/Get).
 */
public class InformationResponseBean implements Serializable {
    @SerializedName("device_name")
    private String deviceName;
    /**
     * device_id and p2p_id are separate identifiers stored as given; nothing here derives one from
     * the other.
     */
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("hardware_version")
    private String hardwareVersion;
    @SerializedName("software_version")
    private String softwareVersion;
    /**
     * mcu_software_version and software_version are separate keys, both kept as text, so comparing
     * versions needs parsing by the caller.
     */
    @SerializedName("mcu_software_version")
    private String mcuSoftwareVersion;
    @SerializedName("ie_client_version")
    private String ieClientVersion;
    /**
     * build_time is kept as the raw string from the JSON with no date parsing, so its format is
     * whatever the device sends.
     */
    @SerializedName("build_time")
    private String buildTime;
    @SerializedName("serial_num")
    private String serialNum;
    /**
     * video_format is held as text; no enumeration restricts its values here.
     */
    @SerializedName("video_format")
    private String videoFormat;
    @SerializedName("hdd_volume")
    private String hddVolume;
    /**
     * Addresses are stored as plain strings with no format check; an IPv6 value arrives only under
     * ipv6_address, never under ip_address.
     */
    @SerializedName("ip_address")
    private String ipAddress;
    @SerializedName("ipv6_address")
    private String ipv6Address;
    /**
     * mac_address and wireless_mac are distinct keys and fields, and nothing here links or
     * compares them.
     */
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("wireless_mac")
    private String wirelessMac;
    @SerializedName("wifi_ip")
    private String wifiIp;
    @SerializedName("wifi_version")
    private String wifiVersion;
    @SerializedName("network_state")
    private String networkState;
    /**
     * network_state and public_cloud_state are strings, not booleans or enums, so a check against
     * them must match the device's exact text, case included.
     */
    @SerializedName("public_cloud_state")
    private String publicCloudState;
    @SerializedName("p2p_id")
    private String p2pId;
    /**
     * qrcode_str is stored verbatim; nothing here decodes or renders it.
     */
    @SerializedName("qrcode_str")
    private String qrcodeStr;
    /**
     * http_port is a String, not a number; a caller that needs the port must parse it, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("http_port")
    private String httpPort;
    /**
     * client and web are raw strings from the keys of the same names; no accessor interprets them.
     */
    @SerializedName("client")
    private String client;
    @SerializedName("web")
    private String web;
    /**
     * channel_num is the only numeric field; as an Integer it reads as null when absent, and
     * unboxing that throws NullPointerException.
     */
    @SerializedName("channel_num")
    private Integer channelNum;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getMcuSoftwareVersion() {
        return mcuSoftwareVersion;
    }

    public void setMcuSoftwareVersion(String mcuSoftwareVersion) {
        this.mcuSoftwareVersion = mcuSoftwareVersion;
    }

    public String getIeClientVersion() {
        return ieClientVersion;
    }

    public void setIeClientVersion(String ieClientVersion) {
        this.ieClientVersion = ieClientVersion;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public String getHddVolume() {
        return hddVolume;
    }

    public void setHddVolume(String hddVolume) {
        this.hddVolume = hddVolume;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getWirelessMac() {
        return wirelessMac;
    }

    public void setWirelessMac(String wirelessMac) {
        this.wirelessMac = wirelessMac;
    }

    public String getWifiIp() {
        return wifiIp;
    }

    public void setWifiIp(String wifiIp) {
        this.wifiIp = wifiIp;
    }

    public String getWifiVersion() {
        return wifiVersion;
    }

    public void setWifiVersion(String wifiVersion) {
        this.wifiVersion = wifiVersion;
    }

    public String getNetworkState() {
        return networkState;
    }

    public void setNetworkState(String networkState) {
        this.networkState = networkState;
    }

    public String getPublicCloudState() {
        return publicCloudState;
    }

    public void setPublicCloudState(String publicCloudState) {
        this.publicCloudState = publicCloudState;
    }

    public String getP2pId() {
        return p2pId;
    }

    public void setP2pId(String p2pId) {
        this.p2pId = p2pId;
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    public void setQrcodeStr(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }

    public String getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(String httpPort) {
        this.httpPort = httpPort;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public Integer getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(Integer channelNum) {
        this.channelNum = channelNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InformationResponseBean that = (InformationResponseBean) o;
        // The fields are compared in declaration order and the comparison stops at the first
        // difference, so all twenty-five comparisons run only when the instances are equal.
        return Objects.equals(deviceName, that.deviceName)
                && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(deviceType, that.deviceType)
                && Objects.equals(hardwareVersion, that.hardwareVersion)
                && Objects.equals(softwareVersion, that.softwareVersion)
                && Objects.equals(mcuSoftwareVersion, that.mcuSoftwareVersion)
                && Objects.equals(ieClientVersion, that.ieClientVersion)
                && Objects.equals(buildTime, that.buildTime)
                && Objects.equals(serialNum, that.serialNum)
                && Objects.equals(videoFormat, that.videoFormat)
                && Objects.equals(hddVolume, that.hddVolume)
                && Objects.equals(ipAddress, that.ipAddress)
                && Objects.equals(ipv6Address, that.ipv6Address)
                && Objects.equals(macAddress, that.macAddress)
                && Objects.equals(wirelessMac, that.wirelessMac)
                && Objects.equals(wifiIp, that.wifiIp)
                && Objects.equals(wifiVersion, that.wifiVersion)
                && Objects.equals(networkState, that.networkState)
                && Objects.equals(publicCloudState, that.publicCloudState)
                && Objects.equals(p2pId, that.p2pId)
                && Objects.equals(qrcodeStr, that.qrcodeStr)
                && Objects.equals(httpPort, that.httpPort)
                && Objects.equals(client, that.client)
                && Objects.equals(web, that.web)
                && Objects.equals(channelNum, that.channelNum);
    }

    @Override
    public int hashCode() {
        // Objects.hash builds a varargs array of the twenty-five fields on every call; null fields
        // add 0, so an instance with every field null hashes to 31 to the power 25, wrapped to
        // int.
        return Objects.hash(deviceName, deviceId, deviceType, hardwareVersion, softwareVersion, mcuSoftwareVersion, ieClientVersion, buildTime, serialNum, videoFormat, hddVolume, ipAddress, ipv6Address, macAddress, wirelessMac, wifiIp, wifiVersion, networkState, publicCloudState, p2pId, qrcodeStr, httpPort, client, web, channelNum);
    }
}
