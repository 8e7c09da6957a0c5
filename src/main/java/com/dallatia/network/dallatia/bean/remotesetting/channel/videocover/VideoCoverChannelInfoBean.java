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
    @SerializedName("zone_info")
    private List<ZoneInfo> zoneInfoList;

    public Boolean isPrivacyZoneEnable() {
        return privacyZoneEnable;
    }

    public void setPrivacyZoneEnable(Boolean privacyZoneEnable) {
        this.privacyZoneEnable = privacyZoneEnable;
    }

    public Boolean isPtzZoneSupport() {
        return ptzZoneSupport;
    }

    public void setPtzZoneSupport(Boolean ptzZoneSupport) {
        this.ptzZoneSupport = ptzZoneSupport;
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

    public static class ZoneInfo implements Serializable {
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("x")
        private Integer x;
        @SerializedName("y")
        private Integer y;
        @SerializedName("width")
        private Integer width;
        @SerializedName("height")
        private Integer height;

        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public Integer getX() {
            return x;
        }

        public void setX(Integer x) {
            this.x = x;
        }

        public Integer getY() {
            return y;
        }

        public void setY(Integer y) {
            this.y = y;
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
            ZoneInfo that = (ZoneInfo) o;
            return Objects.equals(enable, that.enable)
                    && Objects.equals(x, that.x)
                    && Objects.equals(y, that.y)
                    && Objects.equals(width, that.width)
                    && Objects.equals(height, that.height);
        }

        @Override
        public int hashCode() {
            return Objects.hash(enable, x, y, width, height);
        }
    }
}
