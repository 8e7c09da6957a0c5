/*
 * Holds three Options lists, one per setting, each with a type string and the allowed values under
 * "items". CloudResponseBean holds single string values under the same three JSON keys.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The cloud storage range (/API/NetworkConfig/Cloud/Range): the clouds, overwrite modes and video
 * types the device offers.
 */
public class CloudRangeBean {
    @SerializedName("cloud_type")
    private Options cloudType;
    /**
     * The field and accessors say OverWrite while the JSON key is cloud_overwrite; the annotation,
     * not the field name, sets the key.
     */
    @SerializedName("cloud_overwrite")
    private Options cloudOverWrite;
    @SerializedName("video_type")
    private Options videoType;

    public Options getCloudType() {
        return cloudType;
    }

    public void setCloudType(Options cloudType) {
        this.cloudType = cloudType;
    }

    public Options getCloudOverWrite() {
        return cloudOverWrite;
    }

    public void setCloudOverWrite(Options cloudOverWrite) {
        this.cloudOverWrite = cloudOverWrite;
    }

    public Options getVideoType() {
        return videoType;
    }

    public void setVideoType(Options videoType) {
        this.videoType = videoType;
    }

    /**
     * A choice list: the values the device accepts, in its order.
     */
    public static class Options {
        @SerializedName("type")
        private String type;
        /**
         * Values kept in the order of the JSON array; null when the key is absent and empty when
         * the array is empty.
         */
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
    }
}
