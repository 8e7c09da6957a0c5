/*
 * Gson binding that reads the "Channel" key into a list of Integers.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WanderDetectionBean {
    @SerializedName("Channel")
    public List<Integer> channel;
}
