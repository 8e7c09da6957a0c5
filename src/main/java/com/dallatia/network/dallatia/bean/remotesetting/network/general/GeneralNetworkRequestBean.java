/*
 * Holds a set of network settings as a JSON object, with Gson binding each field to the snake_case
 * key in its @SerializedName. Callers fill it through the setters. Its keys are a subset of those
 * in NetWorkBaseInfo, and lan1/lan2 reuse that class's nested Lan1/Lan2 types, so the two can be
 * filled from each other field by field. Object-typed fields left null are dropped from Gson
 * output under default settings.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GeneralNetworkRequestBean implements Serializable {
    /**
     * Fixed so that instances written with java.io serialization stay readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 7879483477087012201L;
    @SerializedName("wan")
    private Wan wan;
    @SerializedName("lan")
    private Lan lan;
    @SerializedName("lan1")
    private NetWorkBaseInfo.Lan1 lan1;
    @SerializedName("lan2")
    private NetWorkBaseInfo.Lan2 lan2;
    /**
     * dns1 and dns2 start as empty strings. Gson builds the object through the implicit no-arg
     * constructor, so a payload without these keys leaves "" rather than null, and serializing
     * writes "" when no setter was called.
     */
    @SerializedName("dns1")
    private String dns1 = "";
    @SerializedName("dns2")
    private String dns2 = "";
    @SerializedName("default_route")
    private String defaultRoute;
    @SerializedName("net_card_select")
    private String netCardSelect;
    @SerializedName("net_card_mode")
    private String netCardMode;
    @SerializedName("page_type")
    private String pageType;
    /**
     * Wrapper Booleans give three states. Null means unset, and with default Gson settings the key
     * is left out of the JSON instead of being sent as false.
     */
    @SerializedName("web_compatibility_mode")
    private Boolean webCompatibilityMode;
    @SerializedName("audio_encrypt_transfer")
    private Boolean audioEncryptTransfer;
    /**
     * Serialized as a JSON array of strings. Null omits the key, while an empty list writes [].
     */
    @SerializedName("video_encrypt_transfer")
    private List<String> videoEncryptTransfer;
    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;
    @SerializedName("poe")
    private PoeBean poe;


    public Boolean getAudioEncryptTransfer() {
        return audioEncryptTransfer;
    }

    public String getDefaultRoute() {
        return defaultRoute;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public Lan getLan() {
        return lan;
    }

    public NetWorkBaseInfo.Lan1 getLan1() {
        return lan1;
    }

    public NetWorkBaseInfo.Lan2 getLan2() {
        return lan2;
    }

    public String getNetCardMode() {
        return netCardMode;
    }

    public String getNetCardSelect() {
        return netCardSelect;
    }

    public Boolean getP2pSwitch() {
        return p2pSwitch;
    }

    public String getPageType() {
        return pageType;
    }

    public List<String> getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public Wan getWan() {
        return wan;
    }

    public Boolean getWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public void setAudioEncryptTransfer(Boolean audioEncryptTransfer) {
        this.audioEncryptTransfer = audioEncryptTransfer;
    }

    public void setDefaultRoute(String defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setLan(Lan lan) {
        this.lan = lan;
    }

    public void setLan1(NetWorkBaseInfo.Lan1 lan1) {
        this.lan1 = lan1;
    }

    public void setLan2(NetWorkBaseInfo.Lan2 lan2) {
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

    public void setVideoEncryptTransfer(List<String> videoEncryptTransfer) {
        this.videoEncryptTransfer = videoEncryptTransfer;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }

    public void setWebCompatibilityMode(Boolean webCompatibilityMode) {
        this.webCompatibilityMode = webCompatibilityMode;
    }
}
