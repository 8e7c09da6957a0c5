/*
 * Gson target for the Query reply. msgType is kept as text, and data is parsed into the network
 * module's DallatiaQueryResBean; either one stays null if its key is absent.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.google.gson.annotations.SerializedName;

/**
 * The device's reply to a push Query: defaults, the current filter and notification settings.
 */
public class QueryBaseBean {
    @SerializedName("msgType")
    public String msgType;
    @SerializedName("data")
    public DallatiaQueryResBean data;
}
