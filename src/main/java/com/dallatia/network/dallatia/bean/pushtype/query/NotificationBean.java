package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for the notification interval and its switch only, with the switch left untyped as
 * Object.
 */
public class NotificationBean {
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_switch")
    public Object notificationIntervalSwitch;
}
