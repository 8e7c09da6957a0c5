/*
 * Holds a camera disk format's progress as Gson reads it from the device's JSON reply. It has a
 * state string and a percentage, each under the JSON key named by its annotation. Both fields are
 * wrapper types, so a key absent from the reply leaves null rather than a default value. equals
 * and hashCode compare both fields through Objects, so two nulls count as equal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Progress of a camera disk format.
 */
public class IpcDiskFormatResponseBean {
    @SerializedName("hdd_format_state")
    private String hdd_format_state;
    /**
     * Format percentage as a boxed Integer. It is null when the reply lacks the key, so unboxing
     * it without a check throws NullPointerException.
     */
    @SerializedName("hdd_format_percent")
    private Integer hdd_format_percent;

    public String getHdd_format_state() {
        return hdd_format_state;
    }

    public void setHdd_format_state(String hdd_format_state) {
        this.hdd_format_state = hdd_format_state;
    }

    public Integer getHdd_format_percent() {
        return hdd_format_percent;
    }

    public void setHdd_format_percent(Integer hdd_format_percent) {
        this.hdd_format_percent = hdd_format_percent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IpcDiskFormatResponseBean that = (IpcDiskFormatResponseBean) o;
        return Objects.equals(hdd_format_state, that.hdd_format_state)
                && Objects.equals(hdd_format_percent, that.hdd_format_percent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hdd_format_state, hdd_format_percent);
    }
}
