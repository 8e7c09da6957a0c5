/*
 * Maps the live-view overlay settings of every channel between JSON and Java through Gson, read
 * from the device and sent back after editing. The top level keeps channels in a LinkedHashMap, so
 * iterating it follows the order the entries were put in. Each ChannelInfo carries a name overlay,
 * a date and time overlay and several display switches, plus status and reason fields that have
 * getters only. All classes implement Serializable, so a whole page can also go through Java
 * serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * The live (OSD) settings of each channel (/API/ChannelConfig/OSD/Get and Set).
 */
public class LiveSettingBean implements Serializable {
    /**
     * Declared as LinkedHashMap rather than Map so Gson builds that type and iteration keeps the
     * channel order of the JSON; LinkedHashMap equality still ignores order, so the same channels
     * in another order compare equal.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String,ChannelInfo> channelInfo;

    public LinkedHashMap<String,ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String,ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveSettingBean that = (LiveSettingBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelInfo implements Serializable {
        @SerializedName("name")
        private NameBean name;
        @SerializedName("datetime")
        private DatetimeBean datetime;
        /**
         * The field name differs from its JSON key copy_ch; the annotation decides the key, and
         * the value is a raw string, not a Boolean.
         */
        @SerializedName("copy_ch")
        private String copyChFlag;
        /**
         * Status and reason have no setters, so only Gson fills them from the reply; equals and
         * hashCode leave them out, so two channels with the same settings compare equal whatever
         * status they report.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * refreshRate and cameraType are raw strings, stored and written back as read with no
         * check against allowed values.
         */
        @SerializedName("refresh_rate")
        private String refreshRate;
        /**
         * The switches are boxed Booleans, so a key absent from the channel's JSON reads as null
         * rather than false; unboxing one in a condition before a null check throws
         * NullPointerException.
         */
        @SerializedName("flickerless")
        private Boolean flickerless;
        @SerializedName("osd_invert")
        private Boolean osdInvert;
        @SerializedName("covert")
        private Boolean covert;
        @SerializedName("camera_type")
        private String cameraType;
        @SerializedName("privacy_protection")
        private Boolean privacyProtection;

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public NameBean getName() {
            return name;
        }

        public void setName(NameBean name) {
            this.name = name;
        }

        public DatetimeBean getDatetime() {
            return datetime;
        }

        public void setDatetime(DatetimeBean datetime) {
            this.datetime = datetime;
        }

        public String getCopyChFlag() {
            return copyChFlag;
        }

        public void setCopyChFlag(String copyChFlag) {
            this.copyChFlag = copyChFlag;
        }

        public String getRefreshRate() {
            return refreshRate;
        }

        public void setRefreshRate(String refreshRate) {
            this.refreshRate = refreshRate;
        }

        public Boolean getFlickerless() {
            return flickerless;
        }

        public void setFlickerless(Boolean flickerless) {
            this.flickerless = flickerless;
        }

        public Boolean getOsdInvert() {
            return osdInvert;
        }

        public void setOsdInvert(Boolean osdInvert) {
            this.osdInvert = osdInvert;
        }

        public Boolean getCovert() {
            return covert;
        }

        public void setCovert(Boolean covert) {
            this.covert = covert;
        }

        public String getCameraType() {
            return cameraType;
        }

        public void setCameraType(String cameraType) {
            this.cameraType = cameraType;
        }

        /**
         * Named with is but returns a boxed Boolean, which is null when the key was absent.
         */
        public Boolean isPrivacyProtection() {
            return privacyProtection;
        }

        public void setPrivacyProtection(Boolean privacyProtection) {
            this.privacyProtection = privacyProtection;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Delegates to NameBean.equals and DatetimeBean.equals for the two overlays, so a
            // change to their show flag, text or formats makes the channels unequal.
            return Objects.equals(name, that.name)
                    && Objects.equals(datetime, that.datetime)
                    && Objects.equals(copyChFlag, that.copyChFlag)
                    && Objects.equals(refreshRate, that.refreshRate)
                    && Objects.equals(flickerless, that.flickerless)
                    && Objects.equals(osdInvert, that.osdInvert)
                    && Objects.equals(covert, that.covert)
                    && Objects.equals(cameraType, that.cameraType)
                    && Objects.equals(privacyProtection, that.privacyProtection);
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields as equals, leaving out status and reason, so channels
            // that compare equal always hash the same.
            return Objects.hash(name, datetime, copyChFlag, refreshRate, flickerless, osdInvert, covert, cameraType, privacyProtection);
        }

        /**
         * Show and text are independent: text stays as read even when show is false, and both take
         * part in equality.
         */
        public static class NameBean implements Serializable {
            @SerializedName("show")
            private Boolean show;
            @SerializedName("text")
            private String text;

            public Boolean isShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                NameBean that = (NameBean) o;
                return Objects.equals(show, that.show)
                        && Objects.equals(text, that.text);
            }

            @Override
            public int hashCode() {
                return Objects.hash(show, text);
            }
        }

        public static class DatetimeBean implements Serializable {
            @SerializedName("show")
            private Boolean show;
            @SerializedName("date_format")
            private String dateFormat;
            /**
             * timeFormat is an Integer while dateFormat is a String; both are stored as read, with
             * no check on their values.
             */
            @SerializedName("time_format")
            private Integer timeFormat;

            public Boolean isShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            public String getDateFormat() {
                return dateFormat;
            }

            public void setDateFormat(String dateFormat) {
                this.dateFormat = dateFormat;
            }

            public Integer getTimeFormat() {
                return timeFormat;
            }

            public void setTimeFormat(Integer timeFormat) {
                this.timeFormat = timeFormat;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                DatetimeBean that = (DatetimeBean) o;
                return Objects.equals(show, that.show)
                        && Objects.equals(dateFormat, that.dateFormat)
                        && Objects.equals(timeFormat, that.timeFormat);
            }

            @Override
            public int hashCode() {
                // With all three fields null the hash is 31^3 = 29791.
                return Objects.hash(show, dateFormat, timeFormat);
            }
        }
    }
}
