/*
 * Gson writes this as the keys sub_type and token. A field left null is omitted, because Gson
 * skips nulls by default.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

import com.google.gson.annotations.SerializedName;

/**
 * GetAccessToken request: binds this phone's Firebase token on the device.
 */
public class AccessTokenReqBean {
    @SerializedName("sub_type")
    public String subType;
    @SerializedName("token")
    public String token;
}
