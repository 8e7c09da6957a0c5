/*
 * Gson turns this into the body of a format request: which disks, which format type, and the check
 * the device asks for. The check comes in two shapes, a plain string or a cipher with a sequence
 * number. equals and hashCode cover all four fields, and the nested BaseSecondaryAuthentication
 * compares by cipher and seq.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Request that formats one disk, with the password check the device asks for.
 */
public class DiskFormatRequestBean {
    /**
     * An array of boxed ids that Gson writes as a JSON array; an array holding only 1 becomes
     * "hdd_id":[1].
     */
    @SerializedName("hdd_id")
    private Integer[] hddId;
    @SerializedName("hdd_format_type")
    private String hddFormatType;
    /**
     * The structured form lives in baseSecondaryAuthentication. Nothing here requires one form or
     * the other, and nothing stops both from being set.
     */
    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public Integer[] getHddId() {
        return hddId;
    }

    public void setHddId(Integer[] hddId) {
        this.hddId = hddId;
    }

    public String getHddFormatType() {
        return hddFormatType;
    }

    public void setHddFormatType(String hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    public String getSecondaryAuthentication() {
        return secondaryAuthentication;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    public BaseSecondaryAuthentication getBaseSecondaryAuthentication() {
        return baseSecondaryAuthentication;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiskFormatRequestBean that = (DiskFormatRequestBean) o;
        return Objects.equals(hddId, that.hddId)
                && Objects.equals(hddFormatType, that.hddFormatType)
                && Objects.equals(secondaryAuthentication, that.secondaryAuthentication)
                && Objects.equals(baseSecondaryAuthentication, that.baseSecondaryAuthentication);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hddId, hddFormatType, secondaryAuthentication, baseSecondaryAuthentication);
    }

    public static class BaseSecondaryAuthentication {
        @SerializedName("cipher")
        private String cipher;
        /**
         * Boxed Integer sent beside the cipher; if it is null, the Gson instance's null handling
         * decides whether it is written.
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BaseSecondaryAuthentication that = (BaseSecondaryAuthentication) o;
            return Objects.equals(cipher, that.cipher)
                    && Objects.equals(seq, that.seq);
        }

        @Override
        public int hashCode() {
            return Objects.hash(cipher, seq);
        }
    }
}
