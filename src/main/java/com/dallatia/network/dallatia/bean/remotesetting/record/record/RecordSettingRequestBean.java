/*
 * Request body listing the channel keys whose record settings are wanted, with value equality on
 * that list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Request of the record settings of the named channels.
 */
public class RecordSettingRequestBean {
    @SerializedName("channel")
    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordSettingRequestBean that = (RecordSettingRequestBean) o;
        // List.equals compares element by element in order, so the same channels in a different
        // order make unequal requests.
        return Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode() {
        // Hashes the list the same way equals compares it, so order changes the hash as well.
        return Objects.hash(channel);
    }
}
