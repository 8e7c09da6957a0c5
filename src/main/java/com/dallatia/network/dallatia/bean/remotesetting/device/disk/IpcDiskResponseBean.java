/*
 * Maps a recorder's reply about its cameras' disks. Gson fills channel_info with one
 * IpcChannelInfo per channel, keyed by the channel string the device sends. Callers read each
 * entry's serial number, status, disk type, sizes, times and format flag through plain getters and
 * setters. Equality is by value all the way down: the outer equals compares the maps, and the maps
 * call IpcChannelInfo.equals on each value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

/**
 * The disks of the cameras connected to the recorder, per channel.
 */
public class IpcDiskResponseBean {
    /**
     * Maps each channel key to that channel's disk. It is null when the reply has no channel_info
     * key, so callers must check it before iterating.
     */
    @SerializedName("channel_info")
    private Map<String,IpcChannelInfo> channel_info;

    public Map<String,IpcChannelInfo> getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(Map<String,IpcChannelInfo> channel_info) {
        this.channel_info = channel_info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IpcDiskResponseBean that = (IpcDiskResponseBean) o;
        // Map equality compares the key sets and calls IpcChannelInfo.equals on matching values.
        // Two replies are therefore equal only when every channel's fields match.
        return Objects.equals(channel_info, that.channel_info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel_info);
    }

    /**
     * One channel's disk. The four size and time fields are primitive int, so an absent key reads
     * as 0 and cannot be told apart from a real zero. serialNo, status, diskType and formatEnable
     * stay null instead.
     */
    public static class IpcChannelInfo {
        @SerializedName("serial_no")
        private String serialNo;
        @SerializedName("status")
        private String status;
        @SerializedName("disk_type")
        private String diskType;
        @SerializedName("free_size")
        private int freSize;
        @SerializedName("total_size")
        private int totalSize;
        @SerializedName("free_time")
        private int freeTime;
        @SerializedName("total_time")
        private int totalTime;
        @SerializedName("format_enable")
        private Boolean formatEnable;

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDiskType() {
            return diskType;
        }

        public void setDiskType(String diskType) {
            this.diskType = diskType;
        }

        public int getFreSize() {
            return freSize;
        }

        public void setFreSize(int freSize) {
            this.freSize = freSize;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public int getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(int freeTime) {
            this.freeTime = freeTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        /**
         * Returns the wrapper Boolean, which may be null. Using it directly as an if condition
         * unboxes it and throws NullPointerException when the reply has no format_enable key.
         */
        public Boolean isFormatEnable() {
            return formatEnable;
        }

        public void setFormatEnable(Boolean formatEnable) {
            this.formatEnable = formatEnable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            IpcChannelInfo that = (IpcChannelInfo) o;
            // Objects.equals boxes the int fields, which gives the same result as comparing them
            // with ==.
            return Objects.equals(serialNo, that.serialNo)
                    && Objects.equals(status, that.status)
                    && Objects.equals(diskType, that.diskType)
                    && Objects.equals(freSize, that.freSize)
                    && Objects.equals(totalSize, that.totalSize)
                    && Objects.equals(freeTime, that.freeTime)
                    && Objects.equals(totalTime, that.totalTime)
                    && Objects.equals(formatEnable, that.formatEnable);
        }

        @Override
        public int hashCode() {
            return Objects.hash(serialNo, status, diskType, freSize, totalSize, freeTime, totalTime, formatEnable);
        }
    }
}
