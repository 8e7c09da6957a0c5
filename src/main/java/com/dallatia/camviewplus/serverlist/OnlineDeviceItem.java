/*
 * Copies one search result out of its JSON at construction; the fields are final and there are no
 * setters, so the item never changes after that.
 */
package com.dallatia.camviewplus.serverlist;

import org.json.JSONObject;

/**
 * One device the LAN search found, from the native search result JSON ("ip", "media port",
 * "web port", "p2pid", "device name", "mac", "channel num", "http api version", ...).
 */
public class OnlineDeviceItem {
    private final String ip;
    private final int mediaPort;
    private final int webPort;
    private final String p2pId;
    private final String deviceName;
    private final String mac;
    private final int channelNum;
    private final String apiVersion;

    /**
     * optString gives an empty string and optInt gives 0 for a missing key, so no getter returns
     * null: a reply without an ip still compares by equals, and one without a media port reads as
     * port 0.
     */
    public OnlineDeviceItem(JSONObject result) {
        ip = result.optString("ip");
        mediaPort = result.optInt("media port");
        webPort = result.optInt("web port");
        p2pId = result.optString("p2pid");
        deviceName = result.optString("device name");
        mac = result.optString("mac");
        channelNum = result.optInt("channel num");
        apiVersion = result.optString("http api version");
    }

    public String getIp() {
        return ip;
    }

    public int getMediaPort() {
        return mediaPort;
    }

    public int getWebPort() {
        return webPort;
    }

    public String getP2pId() {
        return p2pId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public String getApiVersion() {
        return apiVersion;
    }
}
