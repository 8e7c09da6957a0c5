package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

/**
 * The disks of the cameras connected to the recorder, per channel.
 */
public class IpcDiskResponseBean {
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
        return Objects.equals(channel_info, that.channel_info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel_info);
    }

    public static class IpcChannelInfo {
        @SerializedName("serial_no")
        private String serialNo;
        @SerializedName("status")
        private String status;
        @SerializedName("disk_type")
        private String diskType;
        @SerializedName("free_size")
        private String freSize;
        @SerializedName("total_size")
        private String totalSize;
        @SerializedName("free_time")
        private String freeTime;
        @SerializedName("total_time")
        private String totalTime;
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

        public String getFreSize() {
            return freSize;
        }

        public void setFreSize(String freSize) {
            this.freSize = freSize;
        }

        public String getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(String totalSize) {
            this.totalSize = totalSize;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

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
