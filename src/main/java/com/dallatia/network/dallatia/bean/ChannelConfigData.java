/*
 * Gson model for a channel configuration reply: the "channel_info" object becomes a map from its
 * property names to ConfigInfo entries, each a flat record of one channel's network, stream and
 * login settings. All fields are public and boxed, so any key missing from the JSON leaves its
 * field null.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ChannelConfigData {
    /**
     * Null when the reply has no channel_info key; callers must check before iterating.
     */
    @SerializedName("channel_info")
    public Map<String, ConfigInfo> channelConfigInfoMap;

    public static class ConfigInfo {
        @SerializedName("manufacturer")
        public String manufacturer;

        @SerializedName("channel_num")
        public Integer channelNum;

        @SerializedName("state")
        public String state;

        @SerializedName("ip_address")
        public String ipAddress;

        @SerializedName("mac_address")
        public String macAddress;

        @SerializedName("port")
        public Integer port;

        @SerializedName("subnet_mask")
        public String subnetMask;

        @SerializedName("gateway")
        public String gateway;

        @SerializedName("software_version")
        public String softwareVersion;

        @SerializedName("channel_index")
        public Integer channelIndex;

        @SerializedName("main_url")
        public String mainUrl;

        @SerializedName("sub_url")
        public String subUrl;

        @SerializedName("username")
        public String username;

        @SerializedName("password")
        public String password;

        @SerializedName("protocol")
        public String protocol;

        @SerializedName("device_type")
        public String deviceType;

        @SerializedName("network_mode")
        public String networkMode;

        /**
         * Kept apart from port; both are boxed and either may be null independently.
         */
        @SerializedName("forward_port")
        public Integer forwardPort;

        /**
         * Boolean object, so three states: true, false, or null when the key is absent.
         */
        @SerializedName("password_empty")
        public Boolean passwordEmpty;

        @SerializedName("poe_mode")
        public String poeMode;

        @SerializedName("switch_mode")
        public String switchMode;

        @SerializedName("connect_method")
        public String connectMethod;
    }
}
