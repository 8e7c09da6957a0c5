/*
 * Gson fills both fields from their JSON keys; the class offers a getter only for data and a
 * setter only for msgType.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.google.gson.annotations.SerializedName;

/**
 * A recorder message of the {"msgType": ..., "data": ...} family, with its data as T.
 */
public class BaseBean<T> {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
