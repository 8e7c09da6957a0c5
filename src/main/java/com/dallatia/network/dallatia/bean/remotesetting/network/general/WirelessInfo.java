/*
 * Gson target for a wireless scan result: a list of WifiInfo entries, each with an SSID, a
 * security type string and a signal strength. Both classes implement Serializable so the whole
 * result can be written with Java serialization. Every object the list holds must therefore stay
 * Serializable.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The Wi-Fi networks a device's wireless scan found (/API/NetworkConfig/WLANScan/Get). It is handed
 * to the Wi-Fi list screen in an Intent.
 */
public class WirelessInfo implements Serializable {
    @SerializedName("wifi_list")
    private List<WifiInfo> wifiInfos;

    public List<WifiInfo> getWifiInfos() {
        return wifiInfos;
    }

    public void setWifiInfos(List<WifiInfo> wifiInfos) {
        this.wifiInfos = wifiInfos;
    }

    /**
     * One network the scan found.
     */
    public static class WifiInfo implements Serializable {
        @SerializedName("ssid")
        private String ssid;
        @SerializedName("security")
        private String security;
        /**
         * Integer, so an entry without signal_strength stays null; callers that unbox it must
         * check for null first.
         */
        @SerializedName("signal_strength")
        private Integer signalStrength;

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getSecurity() {
            return security;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public Integer getSignalStrength() {
            return signalStrength;
        }

        public void setSignalStrength(Integer signalStrength) {
            this.signalStrength = signalStrength;
        }
    }
}
