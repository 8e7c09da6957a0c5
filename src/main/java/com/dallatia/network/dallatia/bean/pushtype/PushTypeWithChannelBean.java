/*
 * The public field is named Channel with a capital C, unlike the channel field of the other beans,
 * but the JSON key Channel is the same.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A thermal alarm type of the push subscription filter (TF, TM, TL, TP): the channels whose
 * alarms of this type are pushed.
 */
public class PushTypeWithChannelBean {
    @SerializedName("Channel")
    public List<Integer> Channel;
}
