/*
 * Maps the channel PIR page with Gson as a map from channel key to ChannelInfo, whose detection
 * area is a list of Point corners. Boxed fields stay null when a channel leaves them out, while
 * Point uses primitive ints. Every class compares by value, so a whole page, one channel or one
 * corner can be checked for equal content. The getters hand out the live map and lists.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The channel PIR page (/API/ChannelConfig/PIR/Get and Set): each channel's PIR sensor, keyed by
 * channel.
 */
public class PirChannelConfig {
    /**
     * Null when channel_info is absent. In equals below, Map.equals ignores the map's class and
     * its entry order.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfo> channelInfoMap;

    public Map<String, ChannelInfo> getChannelInfoMap() {
        return channelInfoMap;
    }

    public void setChannelInfoMap(Map<String, ChannelInfo> channelInfoMap) {
        this.channelInfoMap = channelInfoMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PirChannelConfig that = (PirChannelConfig) o;
        return java.util.Objects.equals(channelInfoMap, that.channelInfoMap);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelInfoMap);
    }

    /**
     * One channel's PIR sensor settings. A channel the device can't report carries a reason instead.
     */
    public static class ChannelInfo {
        @SerializedName("reason")
        private String reason;
        /**
         * isEnable and isLightLinkage return Boolean, not boolean. They return null when the key
         * was absent, and using that result directly in an if throws NullPointerException.
         */
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        /**
         * List.equals compares corners in order, so the same corners listed from a different
         * starting corner make two areas unequal.
         */
        @SerializedName("detect_area")
        private List<Point> detectArea;
        /**
         * Holds the JSON copy_ch value; only the Java field name differs from the key.
         */
        @SerializedName("copy_ch")
        private String copyChFlag;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public List<Point> getDetectArea() {
            return detectArea;
        }

        public void setDetectArea(List<Point> detectArea) {
            this.detectArea = detectArea;
        }

        public String getCopyChFlag() {
            return copyChFlag;
        }

        public void setCopyChFlag(String copyChFlag) {
            this.copyChFlag = copyChFlag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(enable, that.enable)
                    && java.util.Objects.equals(sensitivity, that.sensitivity)
                    && java.util.Objects.equals(lightLinkage, that.lightLinkage)
                    && java.util.Objects.equals(regionSetting, that.regionSetting)
                    && java.util.Objects.equals(detectArea, that.detectArea)
                    && java.util.Objects.equals(copyChFlag, that.copyChFlag);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(reason, enable, sensitivity, lightLinkage, regionSetting, detectArea, copyChFlag);
        }
    }

    /**
     * A corner of the detection area.
     */
    public static class Point {
        /**
         * Primitive ints, so an x or y missing from the JSON stays 0, as the no-arg constructor
         * leaves it. A missing coordinate therefore can't be told apart from a real 0.
         */
        @SerializedName("x")
        private int x;
        @SerializedName("y")
        private int y;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        /**
         * Leaves the corner at (0, 0); Gson can use this constructor to create a Point before
         * setting its fields.
         */
        public Point() {
        }

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Point that = (Point) o;
            // Objects.equals boxes both ints and Integer.equals compares their values, so this
            // matches x == that.x && y == that.y.
            return java.util.Objects.equals(x, that.x)
                    && java.util.Objects.equals(y, that.y);
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the ints; for example, (3, 4) gives 31 * (31 * 1 + 3) + 4 = 1058.
            return java.util.Objects.hash(x, y);
        }
    }
}
