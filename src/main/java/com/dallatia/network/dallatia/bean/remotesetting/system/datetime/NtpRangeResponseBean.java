/*
 * Gives the device's limits for the NTP page. Range1 holds just a type for the switch, EnumRange
 * holds the list of selectable servers, and StrRange holds length bounds for the custom server
 * string. Gson fills the nested objects from the JSON, and all of them compare by value, so two
 * beans parsed from the same reply are equal. The nested types are separate classes from the
 * same-named ones in the daylight-saving and date and time range beans, and their instances never
 * equal those.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the NTP page.
 */
public class NtpRangeResponseBean {
    @SerializedName("ntp_enable")
    private Range1 ntpEnable;
    /**
     * The server choices arrive as a string list in items, and a value from
     * NtpGetResponseBean.getServer can be matched against it.
     */
    @SerializedName("server")
    private EnumRange server;
    /**
     * The custom server string has only length bounds, with no list of choices.
     */
    @SerializedName("custom_server")
    private StrRange customServer;

    public Range1 getNtpEnable() {
        return ntpEnable;
    }

    public void setNtpEnable(Range1 ntpEnable) {
        this.ntpEnable = ntpEnable;
    }

    public EnumRange getServer() {
        return server;
    }

    public void setServer(EnumRange server) {
        this.server = server;
    }

    public StrRange getCustomServer() {
        return customServer;
    }

    public void setCustomServer(StrRange customServer) {
        this.customServer = customServer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        NtpRangeResponseBean that = (NtpRangeResponseBean) o;
        return Objects.equals(ntpEnable, that.ntpEnable)
                && Objects.equals(server, that.server)
                && Objects.equals(customServer, that.customServer);
    }

    @Override
    public int hashCode() {
        // Hashes the same three nested objects as equals, and each of them hashes by value.
        return Objects.hash(ntpEnable, server, customServer);
    }

    /**
     * A string choice list: items keeps the JSON's order and stays null when the key is absent.
     */
    public static class EnumRange {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EnumRange that = (EnumRange) o;
            // Order matters, so the same servers listed in another order make two ranges unequal.
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }

    /**
     * Holds the min_len and max_len numbers, both null when the JSON omits them; nothing here
     * checks them against each other.
     */
    public static class StrRange {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StrRange that = (StrRange) o;
            // Boxed bounds compare by value, and null equals only null.
            return Objects.equals(type, that.type)
                    && Objects.equals(minLen, that.minLen)
                    && Objects.equals(maxLen, that.maxLen);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, minLen, maxLen);
        }
    }

    /**
     * Holds only a type string and serves the ntp_enable key.
     */
    public static class Range1 {
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Range1 that = (Range1) o;
            // Two instances are equal exactly when their type strings match or both are null.
            return Objects.equals(type, that.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }
    }
}
