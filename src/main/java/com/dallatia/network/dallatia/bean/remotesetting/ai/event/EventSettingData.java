/*
 * A two-string bean mapped by Gson, with equals and hashCode defined over both fields, so it can
 * serve as a value-based key.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Names the channel and the smart event (ability) an event settings page is asked for.
 */
public class EventSettingData implements Serializable {
    @SerializedName("channel")
    private String channel;
    @SerializedName("ability")
    private String ability;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventSettingData that = (EventSettingData) o;
        return Objects.equals(channel, that.channel)
                && Objects.equals(ability, that.ability);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, ability);
    }
}
