/*
 * Gson fills the three public fields from the reply by key, and any section missing from the reply
 * is left null. The default section lands in defaultBean because default is a reserved word in
 * Java and cannot name a field.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.dallatia.network.dallatia.bean.pushtype.query.DefaultBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.google.gson.annotations.SerializedName;

/**
 * The device's answer to a push Query: the alarms it can push with their default channels, the
 * filter the phone subscribed with (null before the first subscription), and the notification
 * interval. The notification code reads the fields directly.
 */
public class DallatiaQueryResBean {
    @SerializedName("default")
    public DefaultBean defaultBean;
    @SerializedName("filter")
    public FilterBean filter;
    @SerializedName("notification")
    public NotificationBean notification;
}
