/*
 * Uses the same sub_type and token keys as the Query and GetAccessToken requests, and Gson
 * serializes it from its public fields.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;

/**
 * UnSubscribe request: drops this phone's access token from the device's push list.
 */
public class UnsubscribeReqBean {
    @SerializedName("sub_type")
    public String subType;
    @SerializedName("token")
    public String token;
}
