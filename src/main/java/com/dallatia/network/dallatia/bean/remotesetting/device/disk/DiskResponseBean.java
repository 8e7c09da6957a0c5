/*
 * Gson fills the disk page reply: a list of DiskInfoBean, one per disk, plus whether format is
 * supported, the overwrite choice and the eSATA recording switch. The bean and each DiskInfoBean
 * implement Serializable, so the whole tree can be written with Java serialization. equals and
 * hashCode cover every field down to each disk, so a change in any disk's status, free size or
 * free time makes two snapshots unequal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The device's disk page: the disks and the overwrite setting.
 */
public class DiskResponseBean implements Serializable {
    /**
     * Gson builds the list from a JSON array, one entry per disk in array order; null when the key
     * is absent, so callers must check before iterating.
     */
    @SerializedName("disk_info")
    private List<DiskInfoBean> diskInfo;
    /**
     * Boxed Boolean: null when not reported, so unboxing it directly can throw
     * NullPointerException; Boolean.TRUE.equals avoids that.
     */
    @SerializedName("support_format")
    private Boolean supportFormat;
    /**
     * A single string under the same "over_write" key that DiskRangeBean reads as a choice list.
     */
    @SerializedName("over_write")
    private String overWrite;
    @SerializedName("esata_record")
    private Boolean esataRecord;

    public List<DiskInfoBean> getDiskInfo() {
        return diskInfo;
    }

    public void setDiskInfo(List<DiskInfoBean> diskInfo) {
        this.diskInfo = diskInfo;
    }

    public Boolean getSupportFormat() {
        return supportFormat;
    }

    public void setSupportFormat(Boolean supportFormat) {
        this.supportFormat = supportFormat;
    }

    public String getOverWrite() {
        return overWrite;
    }

    public void setOverWrite(String overWrite) {
        this.overWrite = overWrite;
    }

    public Boolean getEsataRecord() {
        return esataRecord;
    }

    public void setEsataRecord(Boolean esataRecord) {
        this.esataRecord = esataRecord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiskResponseBean that = (DiskResponseBean) o;
        return Objects.equals(diskInfo, that.diskInfo)
                && Objects.equals(supportFormat, that.supportFormat)
                && Objects.equals(overWrite, that.overWrite)
                && Objects.equals(esataRecord, that.esataRecord);
    }

    @Override
    public int hashCode() {
        return Objects.hash(diskInfo, supportFormat, overWrite, esataRecord);
    }

    public static class DiskInfoBean implements Serializable {
        /**
         * Boxed, so a disk entry without an id has null here, while the primitive size and time
         * fields below read 0.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("serial_no")
        private String serialNo;
        @SerializedName("device_type")
        private String deviceType;
        @SerializedName("disk_type")
        private String diskType;
        @SerializedName("model")
        private String model;
        @SerializedName("firmware")
        private String firmware;
        @SerializedName("status")
        private String status;
        /**
         * Primitive ints, so a missing key leaves 0 and a disk that reports no sizes reads as 0
         * free of 0 total. No unit is stated in this class. Used space is total minus free; for
         * example, 500 total and 120 free gives 380. A JSON value above 2147483647 cannot fit an
         * int and makes Gson fail the whole parse.
         */
        @SerializedName("free_size")
        private int freeSize;
        @SerializedName("total_size")
        private int totalSize;
        /**
         * Like the sizes, these are primitive and read 0 when absent; no time unit is stated here.
         */
        @SerializedName("free_time")
        private int freeTime;
        @SerializedName("total_time")
        private int totalTime;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDiskType() {
            return diskType;
        }

        public void setDiskType(String diskType) {
            this.diskType = diskType;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getFirmware() {
            return firmware;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getFreeSize() {
            return freeSize;
        }

        public void setFreeSize(int freeSize) {
            this.freeSize = freeSize;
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DiskInfoBean that = (DiskInfoBean) o;
            // Objects.equals on the int fields autoboxes both sides and compares the values, so
            // for them it acts like ==.
            return Objects.equals(id, that.id)
                    && Objects.equals(serialNo, that.serialNo)
                    && Objects.equals(deviceType, that.deviceType)
                    && Objects.equals(diskType, that.diskType)
                    && Objects.equals(model, that.model)
                    && Objects.equals(firmware, that.firmware)
                    && Objects.equals(status, that.status)
                    && Objects.equals(freeSize, that.freeSize)
                    && Objects.equals(totalSize, that.totalSize)
                    && Objects.equals(freeTime, that.freeTime)
                    && Objects.equals(totalTime, that.totalTime);
        }

        @Override
        public int hashCode() {
            // Objects.hash over the same eleven fields as equals, in the same order, so equal
            // disks always have equal hashes.
            return Objects.hash(id, serialNo, deviceType, diskType, model, firmware, status, freeSize, totalSize, freeTime, totalTime);
        }
    }
}
