/*
 * Request body that Gson serializes to start an upgrade. It holds the list of channel keys to
 * upgrade and a nested BaseSecondaryAuthentication with a cipher string and its sequence number.
 * Callers fill both through the setters before sending, and the bean checks nothing. With Gson's
 * default settings, a field left null is omitted from the JSON.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Starts an upgrade (of the named camera channels, or of the device itself), confirmed by the
 * administrator password.
 */
public class IpcUpgradeRequestBean {
    /**
     * Channel keys are sent as strings under upgrade_channels; the list is held by reference, and
     * an empty or null list passes through unchanged.
     */
    @SerializedName("upgrade_channels")
    private List<String> upgradeChannels;
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public List<String> getUpgradeChannels() {
        return upgradeChannels;
    }

    public void setUpgradeChannels(List<String> upgradeChannels) {
        this.upgradeChannels = upgradeChannels;
    }

    public BaseSecondaryAuthentication getBaseSecondaryAuthentication() {
        return baseSecondaryAuthentication;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * Proof of the administrator password: the key derived from it with the device's transfer key,
     * and that key's sequence number.
     */
    public static class BaseSecondaryAuthentication {
        @SerializedName("cipher")
        private String cipher;
        /**
         * Integer rather than int, so an unset sequence stays null instead of silently becoming 0.
         */
        @SerializedName("seq")
        private Integer seq;

        public String getCipher() {
            return cipher;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public Integer getSeq() {
            return seq;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }
    }
}
