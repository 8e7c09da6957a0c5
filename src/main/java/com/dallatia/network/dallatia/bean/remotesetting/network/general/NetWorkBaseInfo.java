/*
 * Models a device's network settings as read from JSON, with Gson binding each field to its
 * @SerializedName key and nested sections (wan, lan, pppoe, 3g, wifi, port, poe) held as separate
 * types. equals and hashCode both cover all 24 fields through Objects.equals and Objects.hash, so
 * two instances are equal only when every setting matches. toString prints only part of the
 * fields. Lan1 and Lan2 are declared here as empty subclasses of Wan and are also used by
 * GeneralNetworkRequestBean.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class NetWorkBaseInfo implements Serializable {

    @SerializedName("wan")
    private Wan wan;
    @SerializedName("lan")
    private Lan lan;
    @SerializedName("lan1")
    private Lan1 lan1;
    @SerializedName("lan2")
    private Lan2 lan2;
    @SerializedName("pppoe")
    private Pppoe pppoe;
    /**
     * Java identifiers cannot start with a digit, so the "3g" key reaches this field only through
     * the annotation.
     */
    @SerializedName("3g")
    private ThirdGeneation thirdGeneation;
    @SerializedName("wifi")
    private Wifi wifi;
    /**
     * The JSON key is singular "port" but holds an array, deserialized into a list of PortInfo
     * entries.
     */
    @SerializedName("port")
    private List<PortInfo> ports;
    @SerializedName("extern_ip")
    private String externIp;
    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;
    @SerializedName("ipeye_switch")
    private Boolean ipEyeSwitch;
    @SerializedName("device_instruction")
    private String deviceInstruction;
    @SerializedName("web_compatibility_mode")
    private Boolean webCompatibilityMode;
    @SerializedName("toe")
    private Boolean toe;
    @SerializedName("forward_port")
    private Boolean forwardPort;
    /**
     * The empty-string defaults survive when the payload lacks dns1/dns2, because Gson uses the
     * implicit no-arg constructor. A payload without dns1 therefore equals one that sends dns1 as
     * an empty string.
     */
    @SerializedName("dns1")
    private String dns1 = "";
    @SerializedName("dns2")
    private String dns2 = "";
    @SerializedName("net_card_select")
    private String netCardSelect;
    @SerializedName("net_card_mode")
    private String netCardMode;
    @SerializedName("default_route")
    private String defaultRoute;
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("poe")
    private PoeBean poe;
    @SerializedName("video_encrypt_transfer")
    private List<String> videoEncryptTransfer;
    @SerializedName("audio_encrypt_transfer")
    private Boolean audioEncryptTransfer;

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * NetWorkBaseInfo. Objects.equals treats two nulls as equal, so a key missing from both
     * payloads does not break equality. Nested sections compare through their own equals. Lists
     * compare element by element in order, so ports [A, B] and [B, A] are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        NetWorkBaseInfo info = (NetWorkBaseInfo) o;
        return Objects.equals(pageType, info.pageType) &&
                Objects.equals(wan, info.wan) &&
                Objects.equals(lan, info.lan) &&
                Objects.equals(lan1, info.lan1) &&
                Objects.equals(lan2, info.lan2) &&
                Objects.equals(pppoe, info.pppoe) &&
                Objects.equals(thirdGeneation, info.thirdGeneation) &&
                Objects.equals(wifi, info.wifi) &&
                Objects.equals(ports, info.ports) &&
                Objects.equals(externIp, info.externIp) &&
                Objects.equals(p2pSwitch, info.p2pSwitch) &&
                Objects.equals(ipEyeSwitch, info.ipEyeSwitch) &&
                Objects.equals(deviceInstruction, info.deviceInstruction) &&
                Objects.equals(webCompatibilityMode, info.webCompatibilityMode) &&
                Objects.equals(toe, info.toe) &&
                Objects.equals(forwardPort, info.forwardPort) &&
                Objects.equals(dns1, info.dns1) &&
                Objects.equals(dns2, info.dns2) &&
                Objects.equals(netCardMode, info.netCardMode) &&
                Objects.equals(netCardSelect, info.netCardSelect) &&
                Objects.equals(defaultRoute, info.defaultRoute) &&
                Objects.equals(poe, info.poe) &&
                Objects.equals(videoEncryptTransfer, info.videoEncryptTransfer) &&
                Objects.equals(audioEncryptTransfer, info.audioEncryptTransfer);
    }

    public Boolean getAudioEncryptTransfer() {
        return audioEncryptTransfer;
    }

    public String getDefaultRoute() {
        return defaultRoute;
    }

    public String getDeviceInstruction() {
        return deviceInstruction;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public String getExternIp() {
        return externIp;
    }

    public Boolean getForwardPort() {
        return forwardPort;
    }

    public Lan getLan() {
        return lan;
    }

    public Lan1 getLan1() {
        return lan1;
    }

    public Lan2 getLan2() {
        return lan2;
    }

    public String getNetCardMode() {
        return netCardMode;
    }

    public String getNetCardSelect() {
        return netCardSelect;
    }

    public String getPageType() {
        return pageType;
    }

    public PoeBean getPoe() {
        return poe;
    }

    public List<PortInfo> getPorts() {
        return ports;
    }

    public Pppoe getPppoe() {
        return pppoe;
    }

    public ThirdGeneation getThirdGeneation() {
        return thirdGeneation;
    }

    public Boolean getToe() {
        return toe;
    }

    public List<String> getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public Wan getWan() {
        return wan;
    }

    public Wifi getWifi() {
        return wifi;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the 24 fields that equals compares, so equal objects give equal hashes in
        // HashMap or HashSet. A field added to one method must be added to the other.
        return Objects.hash(pageType, wan, lan, lan1, lan2, pppoe, thirdGeneation, wifi, ports, externIp, p2pSwitch, ipEyeSwitch,
                deviceInstruction, webCompatibilityMode, toe, forwardPort, dns1, dns2, netCardMode, netCardSelect, defaultRoute,
                poe, videoEncryptTransfer, audioEncryptTransfer);
    }

    /**
     * These return the Boolean wrapper, which is null when the key was absent. Unboxing the result
     * straight into a boolean would throw NullPointerException in that case.
     */
    public Boolean isIpEyeSwitch() {
        return ipEyeSwitch;
    }

    public Boolean isP2pSwitch() {
        return p2pSwitch;
    }

    public Boolean isWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public void setAudioEncryptTransfer(Boolean audioEncryptTransfer) {
        this.audioEncryptTransfer = audioEncryptTransfer;
    }

    public void setDefaultRoute(String defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public void setDeviceInstruction(String deviceInstruction) {
        this.deviceInstruction = deviceInstruction;
    }

    public void setExternIp(String externIp) {
        this.externIp = externIp;
    }

    public void setForwardPort(Boolean forwardPort) {
        this.forwardPort = forwardPort;
    }

    public void setIpEyeSwitch(Boolean ipEyeSwitch) {
        this.ipEyeSwitch = ipEyeSwitch;
    }

    public void setLan1(Lan1 lan1) {
        this.lan1 = lan1;
    }

    public void setLan2(Lan2 lan2) {
        this.lan2 = lan2;
    }

    public void setNetCardMode(String netCardMode) {
        this.netCardMode = netCardMode;
    }

    public void setNetCardSelect(String netCardSelect) {
        this.netCardSelect = netCardSelect;
    }

    public void setP2pSwitch(Boolean p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPoe(PoeBean poe) {
        this.poe = poe;
    }

    public void setToe(Boolean toe) {
        this.toe = toe;
    }

    public void setVideoEncryptTransfer(List<String> videoEncryptTransfer) {
        this.videoEncryptTransfer = videoEncryptTransfer;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }

    public void setWebCompatibilityMode(Boolean webCompatibilityMode) {
        this.webCompatibilityMode = webCompatibilityMode;
    }

    public void setWifi(Wifi wifi) {
        this.wifi = wifi;
    }

    @Override
    public String toString() {
        // Prints only wan, lan, pppoe, thirdGeneation, wifi, ports, externIp, the p2p and ipEye
        // switches, deviceInstruction, webCompatibilityMode, toe and videoEncryptTransfer. Two
        // unequal objects can therefore print the same text.
        return "NetWorkBaseInfo{" +
                "wan=" + wan +
                ", lan=" + lan +
                ", pppoe=" + pppoe +
                ", thirdGeneation=" + thirdGeneation +
                ", wifi=" + wifi +
                ", ports=" + ports +
                ", externIp='" + externIp + '\'' +
                ", p2pSwitch=" + p2pSwitch +
                ", ipEyeSwitch=" + ipEyeSwitch +
                ", deviceInstruction='" + deviceInstruction + '\'' +
                ", webCompatibilityMode=" + webCompatibilityMode +
                ", toe=" + toe +
                ", videoEncryptTransfer=" + videoEncryptTransfer +
                '}';
    }

    /**
     * Adds no members, so it carries exactly Wan's JSON fields. As a separate class it gives the
     * lan1 key its own type, which GeneralNetworkRequestBean reuses.
     */
    public static class Lan1 extends Wan {
    }

    /**
     * Same shape as Lan1, giving the lan2 key its own Wan-based type.
     */
    public static class Lan2 extends Wan {
    }
}
