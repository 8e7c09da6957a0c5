/*
 * The fields serialize under their own names. data is a string, so the request travels as embedded
 * JSON text.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * The envelope of a push-service request sent to a device through the native passthrough
 * (se_query_param): message and type pick the passthrough command, data is the JSON request.
 */
public class PassthroughBean {
    public int message;
    public int type;
    public String data;
}
