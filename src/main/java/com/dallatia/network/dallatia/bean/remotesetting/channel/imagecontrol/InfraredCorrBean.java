/*
 * Builds the JSON body, via Gson, that asks the device to run an infrared correction on one
 * channel, naming the channel and the correction type as strings; equality and hashing cover both
 * fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Request that starts an infrared correction of a channel.
 */
public class InfraredCorrBean {
    @SerializedName("channel")
    private String channel;
    /**
     * Sent as the raw string the caller sets; this class does not check it against any list of
     * allowed types.
     */
    @SerializedName("infrared_corr_type")
    private String infraredCorrType;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getInfraredCorrType() {
        return infraredCorrType;
    }

    public void setInfraredCorrType(String infraredCorrType) {
        this.infraredCorrType = infraredCorrType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InfraredCorrBean that = (InfraredCorrBean) o;
        return Objects.equals(channel, that.channel)
                && Objects.equals(infraredCorrType, that.infraredCorrType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, infraredCorrType);
    }
}
