/*
 * Built with setters and turned into JSON by Gson; the Data object's Type string picks which
 * platform's state is asked for.
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The legacy (native SDK, message 429) smart-home query: {"msgType":"getSmarthomeInfo",
 * "data":{"Type":"Google"|"Amazon"}}.
 */
public class SmartHomeRequestBean {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private Data data;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it is created alone and handed to setData.
     */
    public static class Data {
        @SerializedName("Type")
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
