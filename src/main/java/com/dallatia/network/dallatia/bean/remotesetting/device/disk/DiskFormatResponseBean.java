/*
 * Gson fills the device's reply to a format request with a state string and a completion
 * percentage. equals and hashCode compare both, so two replies with the same state but different
 * percentages are unequal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Reply of a disk format request.
 */
public class DiskFormatResponseBean {
    @SerializedName("hdd_format_state")
    private String hddFormatState;
    /**
     * Boxed, so a reply without the percentage leaves it null rather than 0; nothing here checks
     * its range.
     */
    @SerializedName("hdd_format_percent")
    private Integer hddFormatPercent;

    public String getHddFormatState() {
        return hddFormatState;
    }

    public void setHddFormatState(String hddFormatState) {
        this.hddFormatState = hddFormatState;
    }

    public Integer getHddFormatPercent() {
        return hddFormatPercent;
    }

    public void setHddFormatPercent(Integer hddFormatPercent) {
        this.hddFormatPercent = hddFormatPercent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiskFormatResponseBean that = (DiskFormatResponseBean) o;
        return Objects.equals(hddFormatState, that.hddFormatState)
                && Objects.equals(hddFormatPercent, that.hddFormatPercent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hddFormatState, hddFormatPercent);
    }
}
