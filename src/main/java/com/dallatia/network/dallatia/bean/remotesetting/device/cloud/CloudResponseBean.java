/*
 * Gson fills the cloud page from the get reply, and the same shape is sent for the set call. All
 * fields are boxed types or objects, so any key left out of the JSON stays null. equals and
 * hashCode cover all nine fields, including status, progress and sizes, so two snapshots that
 * differ only in those fields are unequal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * The cloud storage page (/API/NetworkConfig/Cloud/Get and Set): whether uploads to the cloud are on,
 * which cloud, its state and space used, and each channel's folder.
 */
public class CloudResponseBean {
    /**
     * Boxed Boolean: null when not reported, which is different from false.
     */
    @SerializedName("cloud_storage")
    private Boolean cloudStorage;
    @SerializedName("cloud_type")
    private String cloudType;
    @SerializedName("cloud_overwrite")
    private String cloudOverWrite;
    @SerializedName("video_type")
    private String videoType;
    @SerializedName("cloud_status")
    private String cloudStatus;
    /**
     * Boxed Integer: null when the reply has no progress, which is different from 0.
     */
    @SerializedName("progress")
    private Integer progress;
    /**
     * Sizes arrive as strings and are kept as sent; nothing here parses them, so any arithmetic
     * needs the caller to parse first.
     */
    @SerializedName("used_size")
    private String usedSize;
    @SerializedName("total_size")
    private String totalSize;
    /**
     * Keyed by channel with one folder per key; Gson picks the Map implementation because only the
     * interface is declared.
     */
    @SerializedName("channel_info")
    private Map<String, FolderName> channelInfo;

    /**
     * Returns the boxed field as it is, so unboxing it in a condition throws NullPointerException
     * when the key was absent.
     */
    public Boolean isCloudStorage() {
        return cloudStorage;
    }

    public void setCloudStorage(Boolean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public String getCloudType() {
        return cloudType;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public String getCloudOverWrite() {
        return cloudOverWrite;
    }

    public void setCloudOverWrite(String cloudOverWrite) {
        this.cloudOverWrite = cloudOverWrite;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(String cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getUsedSize() {
        return usedSize;
    }

    public void setUsedSize(String usedSize) {
        this.usedSize = usedSize;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public Map<String, FolderName> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, FolderName> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CloudResponseBean that = (CloudResponseBean) o;
        return java.util.Objects.equals(cloudStorage, that.cloudStorage)
                && java.util.Objects.equals(cloudType, that.cloudType)
                && java.util.Objects.equals(cloudOverWrite, that.cloudOverWrite)
                && java.util.Objects.equals(videoType, that.videoType)
                && java.util.Objects.equals(cloudStatus, that.cloudStatus)
                && java.util.Objects.equals(progress, that.progress)
                && java.util.Objects.equals(usedSize, that.usedSize)
                && java.util.Objects.equals(totalSize, that.totalSize)
                && java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same nine fields that equals compares, so equal beans always have
        // equal hashes.
        return java.util.Objects.hash(cloudStorage, cloudType, cloudOverWrite, videoType, cloudStatus, progress, usedSize, totalSize, channelInfo);
    }

    /**
     * Returns the same field as isCloudStorage; both names give the same value.
     */
    public Boolean getCloudStorage() {
        return cloudStorage;
    }

    /**
     * The cloud folder a channel's files go to.
     */
    public static class FolderName {
        @SerializedName("folder_name")
        private String folderName;

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FolderName that = (FolderName) o;
            // Only the folder name counts, so two channels with the same folder name have equal
            // FolderName objects.
            return java.util.Objects.equals(folderName, that.folderName);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(folderName);
        }
    }
}
