/*
 * Request body for saving the port settings, with each field serialized under the key in its
 * SerializedName. Fields left null are left out of the JSON under Gson's default settings, so only
 * the parts that are set are sent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Saves the port part of the network page (page type "net_port_conf").
 */
public class PortRequestBean {
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("extern_ip")
    private String externIp;
    /**
     * Boxed Booleans, so an unset switch stays null and is omitted rather than sent as false.
     */
    @SerializedName("forward_port")
    private Boolean forwardPort;
    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;
    /**
     * Sent under the key "port" even though the field is named portInfos.
     */
    @SerializedName("port")
    private List<PortInfo> portInfos;
    @SerializedName("wan")
    private Wan wan;
    /**
     * The two LAN sections reuse the Wan type, so they serialize with the same fields as the WAN
     * section.
     */
    @SerializedName("lan1")
    private Wan lan1;
    @SerializedName("lan2")
    private Wan lan2;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getExternIp() {
        return externIp;
    }

    public void setExternIp(String externIp) {
        this.externIp = externIp;
    }

    public Boolean getForwardPort() {
        return forwardPort;
    }

    public void setForwardPort(Boolean forwardPort) {
        this.forwardPort = forwardPort;
    }

    public Boolean getP2pSwitch() {
        return p2pSwitch;
    }

    public void setP2pSwitch(Boolean p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    public List<PortInfo> getPortInfos() {
        return portInfos;
    }

    public void setPortInfos(List<PortInfo> portInfos) {
        this.portInfos = portInfos;
    }

    public Wan getWan() {
        return wan;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }

    /**
     * lan1 and lan2 have setters only, so the bean can fill them for sending but exposes no way to
     * read them back.
     */
    public void setLan1(Wan lan1) {
        this.lan1 = lan1;
    }

    public void setLan2(Wan lan2) {
        this.lan2 = lan2;
    }
}
