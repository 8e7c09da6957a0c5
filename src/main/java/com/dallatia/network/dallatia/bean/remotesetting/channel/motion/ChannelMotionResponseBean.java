/*
 * Holds the channel motion page as Gson maps it: a page type and a map from channel key to
 * ChannelBean. ChannelBean's boxed fields stay null when a channel omits them. The getters return
 * the live map and lists, so changes made through them stay in the object that is later
 * serialized. equals and hashCode compare by value all the way down, so two separately parsed
 * pages can be tested for equal content.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The channel motion page (/API/ChannelConfig/Motion/Get and Set): each channel's motion detection,
 * keyed by channel. The same page is sent back on Set.
 */
public class ChannelMotionResponseBean {
    @SerializedName("page_type")
    private String pageType;
    /**
     * An empty JSON object gives an empty map, and a missing channel_info leaves the map null.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Map.equals compares entries regardless of the map's class or order, and each ChannelBean
     * compares by value. Pages with the same page type and the same channel entries are therefore
     * equal, and a null map equals only another null map.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelMotionResponseBean that = (ChannelMotionResponseBean) o;
        return java.util.Objects.equals(pageType, that.pageType)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    /**
     * Built from the same two fields as equals, so equal pages get equal hashes; a field added to
     * one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(pageType, channelInfo);
    }

    /**
     * One channel's motion detection. An offline or unconfigured channel reports its status or reason.
     */
    public static class ChannelBean {
        /**
         * status and reason take part in equals, so the same settings with a different status
         * compare unequal.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * Wrappers are used instead of primitives so that a setting the channel lacks stays null
         * rather than reading as false or 0; unboxing such a null throws NullPointerException.
         */
        @SerializedName("switch")
        private Boolean switchX;
        /**
         * ChannelMotionRangeBean describes the allowed values for this field under the same JSON
         * name.
         */
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("distance")
        private Integer distance;
        @SerializedName("target_type")
        private String targetType;
        @SerializedName("camera_smd")
        private String cameraSmd;
        @SerializedName("mul_switch")
        private String mulSwitch;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        /**
         * List.equals and hashCode depend on element order and content. Mutating this list after
         * the bean is put into a hash-based collection changes its hash and can make it unfindable
         * there.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("mbrow")
        private Integer mbrow;
        @SerializedName("copy_ch")
        private String copyCh;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getCameraSmd() {
            return cameraSmd;
        }

        public void setCameraSmd(String cameraSmd) {
            this.cameraSmd = cameraSmd;
        }

        public String getMulSwitch() {
            return mulSwitch;
        }

        public void setMulSwitch(String mulSwitch) {
            this.mulSwitch = mulSwitch;
        }

        public Boolean getLightLinkage() {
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

        public Integer getMbcol() {
            return mbcol;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        /**
         * Every field, status and reason included, is compared with Objects.equals, which treats
         * two nulls as equal. For example, two channels that both lack distance still match on
         * that field.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return java.util.Objects.equals(status, that.status)
                    && java.util.Objects.equals(reason, that.reason)
                    && java.util.Objects.equals(switchX, that.switchX)
                    && java.util.Objects.equals(sensitivity, that.sensitivity)
                    && java.util.Objects.equals(distance, that.distance)
                    && java.util.Objects.equals(targetType, that.targetType)
                    && java.util.Objects.equals(cameraSmd, that.cameraSmd)
                    && java.util.Objects.equals(mulSwitch, that.mulSwitch)
                    && java.util.Objects.equals(lightLinkage, that.lightLinkage)
                    && java.util.Objects.equals(regionSetting, that.regionSetting)
                    && java.util.Objects.equals(mbcol, that.mbcol)
                    && java.util.Objects.equals(mbrow, that.mbrow)
                    && java.util.Objects.equals(copyCh, that.copyCh);
        }

        /**
         * Objects.hash runs over the same thirteen fields as equals, and a null field contributes
         * 0.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(status, reason, switchX, sensitivity, distance, targetType, cameraSmd, mulSwitch, lightLinkage, regionSetting, mbcol, mbrow, copyCh);
        }
    }
}
