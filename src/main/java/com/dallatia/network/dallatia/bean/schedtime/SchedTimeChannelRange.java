/*
 * Gson wrapper that places a SchedTimeRange under the schedule_list key.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;

public class SchedTimeChannelRange {
    @SerializedName("schedule_list")
    public SchedTimeRange scheduleList;
}
