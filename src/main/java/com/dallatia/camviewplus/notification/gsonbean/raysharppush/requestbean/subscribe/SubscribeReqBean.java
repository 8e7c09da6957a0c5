/*
 * Builds a Subscribe request from this app's MobileBean and the network module's FilterBean and
 * NotificationBean. Gson writes it as one object under the keys sub_type, mobile, filter and
 * notification.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.google.gson.annotations.SerializedName;

/**
 * Subscribe request: the phone, the alarm filter and the notification settings.
 */
public class SubscribeReqBean {
    @SerializedName("sub_type")
    public String subType;
    @SerializedName("mobile")
    public MobileBean mobile;
    @SerializedName("filter")
    public FilterBean filter;
    @SerializedName("notification")
    public NotificationBean notification;
}
