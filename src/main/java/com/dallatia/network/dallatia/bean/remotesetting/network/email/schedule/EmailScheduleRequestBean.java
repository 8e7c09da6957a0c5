/*
 * Builds the request body that names the channels whose e-mail schedules are wanted, and Gson
 * writes the list under channel. With Gson's default settings a null list is left out of the JSON.
 * equals compares the lists element by element, in order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Request of the email schedules of the named channels.
 */
public class EmailScheduleRequestBean {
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
        EmailScheduleRequestBean that = (EmailScheduleRequestBean) o;
        return Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel);
    }
}
