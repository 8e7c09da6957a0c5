/*
 * Holds one channel's privacy masks as Gson maps them: a channel-level switch and support flag,
 * then a list of ZoneInfo, each with a Rect. All three classes implement Serializable, so the tree
 * can also go through Java serialization if the list it holds is itself serializable. Equality is
 * by value, except that the channel's status and reason are left out.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The privacy masks of one channel.
 */
public class VideoCoverChannelInfoBean implements Serializable {
    @SerializedName("privacy_zone_enable")
    private Boolean privacyZoneEnable;
    @SerializedName("ptz_zone_support")
    private Boolean ptzZoneSupport;
    @SerializedName("copy_ch")
    private String copyCh;
    /**
     * status and reason have getters but no setters, so only Gson's reflection fills them. equals
     * and hashCode skip both, so channels that differ only in these compare equal.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("reason")
    private String reason;
    @SerializedName("zone_info")
    private List<ZoneInfo> zoneInfoList;

    /**
     * Returns Boolean, so the result is null when privacy_zone_enable was absent, and unboxing it
     * then throws.
     */
    public Boolean isPrivacyZoneEnable() {
        return privacyZoneEnable;
    }

    public void setPrivacyZoneEnable(Boolean privacyZoneEnable) {
        this.privacyZoneEnable = privacyZoneEnable;
    }

    public Boolean getPtzZoneSupport() {
        return ptzZoneSupport;
    }

    public void setPtzZoneSupport(Boolean ptzZoneSupport) {
        this.ptzZoneSupport = ptzZoneSupport;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getCopyCh() {
        return copyCh;
    }

    public void setCopyCh(String copyCh) {
        this.copyCh = copyCh;
    }

    public List<ZoneInfo> getZoneInfoList() {
        return zoneInfoList;
    }

    public void setZoneInfoList(List<ZoneInfo> zoneInfoList) {
        this.zoneInfoList = zoneInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverChannelInfoBean that = (VideoCoverChannelInfoBean) o;
        return Objects.equals(privacyZoneEnable, that.privacyZoneEnable)
                && Objects.equals(ptzZoneSupport, that.ptzZoneSupport)
                && Objects.equals(copyCh, that.copyCh)
                && Objects.equals(zoneInfoList, that.zoneInfoList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(privacyZoneEnable, ptzZoneSupport, copyCh, zoneInfoList);
    }

    /**
     * One privacy mask: whether it is on and its rectangle.
     */
    public static class ZoneInfo implements Serializable {
        /**
         * Boxed so that an absent enable stays null. isZoneEnable reads null as false, but equals
         * compares the raw field, so a zone parsed without enable is not equal to one set to
         * false.
         */
        @SerializedName("enable")
        private Boolean zoneEnable;
        @SerializedName("rect")
        private Rect rect;

        public boolean isZoneEnable() {
            return zoneEnable != null && zoneEnable;
        }

        /**
         * Takes a primitive, so after this call the field is never null.
         */
        public void setZoneEnable(boolean zoneEnable) {
            this.zoneEnable = zoneEnable;
        }

        public Rect getRect() {
            return rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ZoneInfo that = (ZoneInfo) o;
            return Objects.equals(zoneEnable, that.zoneEnable)
                    && Objects.equals(rect, that.rect);
        }

        @Override
        public int hashCode() {
            return Objects.hash(zoneEnable, rect);
        }
    }

    /**
     * A mask rectangle in the picture's coordinates: top-left corner and size.
     */
    public static class Rect implements Serializable {
        /**
         * Boxed edges; any of them is null when missing from the JSON. The right edge is left +
         * width, so for example left 10 and width 100 reach x = 110.
         */
        @SerializedName("left")
        private Integer left;
        @SerializedName("top")
        private Integer top;
        @SerializedName("width")
        private Integer width;
        @SerializedName("height")
        private Integer height;

        public Integer getLeft() {
            return left;
        }

        public void setLeft(Integer left) {
            this.left = left;
        }

        public Integer getTop() {
            return top;
        }

        public void setTop(Integer top) {
            this.top = top;
        }

        public Integer getWidth() {
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Rect that = (Rect) o;
            return Objects.equals(left, that.left) && Objects.equals(top, that.top)
                    && Objects.equals(width, that.width) && Objects.equals(height, that.height);
        }

        @Override
        public int hashCode() {
            return Objects.hash(left, top, width, height);
        }
    }
}
