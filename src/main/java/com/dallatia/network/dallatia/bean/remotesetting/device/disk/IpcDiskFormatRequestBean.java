/*
 * Gson-mapped request body for formatting disks on a device: it bundles a secondary-authentication
 * block, a map of per-channel format choices and a format type string. Its fields are bound to
 * JSON keys by the annotations, and the two nested classes only hold values; nothing here checks
 * or defaults a field.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class IpcDiskFormatRequestBean {
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;
    @SerializedName("channel_info")
    private Map<String, ChannelFormatInfo> channel_info;
    @SerializedName("hdd_format_type")
    private String hddFormatType;

    public BaseSecondaryAuthentication getBaseSecondaryAuthentication() {
        return baseSecondaryAuthentication;
    }

    public Map<String, ChannelFormatInfo> getChannel_info() {
        return channel_info;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    public void setChannel_info(Map<String, ChannelFormatInfo> channel_info) {
        this.channel_info = channel_info;
    }

    public static class BaseSecondaryAuthentication {
        @SerializedName("cipher")
        private String cipher;
        @SerializedName("seq")
        private Integer seq;

        public String getCipher() {
            return cipher;
        }

        public Integer getSeq() {
            return seq;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }
    }

    public static class ChannelFormatInfo {
        @SerializedName("format_enable")
        public boolean formatEnable;
        @SerializedName("state")
        public String state;

        public String getState() {
            return state;
        }

        public boolean isFormatEnable() {
            return formatEnable;
        }

        public void setFormatEnable(boolean formatEnable) {
            this.formatEnable = formatEnable;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

}
