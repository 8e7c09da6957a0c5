/*
 * Uses the same two keys as the token request, sub_type and token; a default Gson leaves out null
 * fields.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

import com.google.gson.annotations.SerializedName;

/**
 * Query request: the device's push filter for this phone's access token.
 */
public class QueryReqBean {
    @SerializedName("sub_type")
    public String subType;
    @SerializedName("token")
    public String token;
}
