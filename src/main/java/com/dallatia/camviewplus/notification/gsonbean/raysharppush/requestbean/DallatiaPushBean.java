/*
 * Generic Gson envelope in which the request type T becomes the nested "data" object, next to the
 * "msgType" string.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

import com.google.gson.annotations.SerializedName;

/**
 * A device push-service message: msgType names the service, data is the request.
 */
public class DallatiaPushBean<T> {
    @SerializedName("msgType")
    public String msgType;
    @SerializedName("data")
    public T data;
}
