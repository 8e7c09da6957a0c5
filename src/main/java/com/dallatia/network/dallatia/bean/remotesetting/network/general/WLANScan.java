package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import envelope.EncPassword;

/**
 * @desc Wi-Fi scan beans: the scanned network info and the response that carries it.
 */
public class WLANScan {
    /**
     * The fields are public and written directly by Gson; signalStrength is a primitive, so a
     * missing key leaves it at 0, not null.
     */
    public static class SetRequestWifiInfo {
        @SerializedName("ssid")
        public String ssid;//ssid
        @SerializedName("security")
        public String security; //security
        @SerializedName("password")
        public String password;//password
        @SerializedName("signal_strength")
        public int signalStrength;
        @SerializedName("base_enc_password")
        public EncPassword baseEncPassword;

    }

    /**
     * wifiInfo stays null when the response has no "wifi_info" object.
     */
    public static class GetSuccessfulResponse {
        @SerializedName("wifi_info")
        public SetRequestWifiInfo wifiInfo;
    }
}
