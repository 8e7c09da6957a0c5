/*
 * Built with setters and written to JSON by Gson; the @SerializedName strings, not the Java field
 * names, are the wire keys, so fields may be renamed but the annotation strings must stay. There
 * are no getters: the bean is only filled and serialized.
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The legacy smart-home bind / unbind / apply request (async set-JSON): {"msgType":
 * "activeSmarthome","data":{"Command","Type","User","ScreenStream"}}.
 */
public class BindingBean {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private BindingDataBean data;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setData(BindingDataBean data) {
        this.data = data;
    }

    /**
     * Static, so it is built on its own and passed to setData. ScreenStream is a String here,
     * while the state reply carries it as an int.
     */
    public static class BindingDataBean {
        @SerializedName("Command")
        private String command;
        @SerializedName("Type")
        private String type;
        @SerializedName("User")
        private String user;
        @SerializedName("ScreenStream")
        private String screenStream;

        public void setCommand(String command) {
            this.command = command;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setScreenStream(String screenStream) {
            this.screenStream = screenStream;
        }
    }
}
