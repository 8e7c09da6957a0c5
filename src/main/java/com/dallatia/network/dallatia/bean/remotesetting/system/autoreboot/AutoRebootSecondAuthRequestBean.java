/*
 * Request body that Gson serialises as one base_secondary_authentication object wrapping a cipher
 * string and a sequence number; the caller fills a BaseSecondaryAuthentication and sets it on the
 * outer bean before the body is written.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

/**
 * Reboots the device now, confirmed by the administrator password.
 */
public class AutoRebootSecondAuthRequestBean {
    /**
     * Stays null unless set, and by default Gson omits null fields, so an unset value gives an
     * empty JSON object.
     */
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication secondaryAuthentication;

    public BaseSecondaryAuthentication getSecondaryAuthentication() {
        return secondaryAuthentication;
    }

    public void setSecondaryAuthentication(BaseSecondaryAuthentication secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    /**
     * Proof of the administrator password: the key derived from it with the device's transfer key,
     * and that key's sequence number.
     */
    public static class BaseSecondaryAuthentication {
        @SerializedName("cipher")
        private String cipher;
        /**
         * Boxed Integer, so an unset seq is left out of the JSON rather than sent as 0.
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
