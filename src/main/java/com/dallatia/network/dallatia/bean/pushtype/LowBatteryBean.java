/*
 * Gson reads and writes the public channel list as Channel; it starts out null.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One alarm type of the push subscription filter: the channels whose alarms of this type are
 * pushed.
 */
public class LowBatteryBean {
    @SerializedName("Channel")
    public List<Integer> channel;
}
