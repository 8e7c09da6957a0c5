package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for the notification interval with its min, max and switch keys; the boxed Integers
 * stay null when a key is absent.
 */
public class NotificationIntervalTimeRangeBean {
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;
    @SerializedName("notification_interval_switch")
    public Object notificationIntervalSwitch;
}
