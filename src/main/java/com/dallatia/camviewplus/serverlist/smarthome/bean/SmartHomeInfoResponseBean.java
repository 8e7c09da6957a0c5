/*
 * Gson fills the private fields by reflection from the reply; the class exposes only getters and a
 * toString for logging. getData is null when the reply has no data object.
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The legacy smart-home state: the bound account ("User"), "State" (actived / unactived /
 * unconnect) and the stream the speaker shows ("ScreenStream": 0 main, 1 sub).
 */
public class SmartHomeInfoResponseBean {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SmartHomeInfoResponseBean{msgType=" + msgType + ", data=" + data + '}';
    }

    /**
     * State stays a raw string; callers compare it themselves.
     */
    public static class Data {
        @SerializedName("User")
        private String user;
        @SerializedName("State")
        private String state;
        /**
         * An int, so a reply without ScreenStream reads as 0, the main stream.
         */
        @SerializedName("ScreenStream")
        private int screenStream;

        public String getUser() {
            return user;
        }

        public String getState() {
            return state;
        }

        public int getScreenStream() {
            return screenStream;
        }

        @Override
        public String toString() {
            return "{User=" + user + ", State=" + state + ", ScreenStream=" + screenStream + '}';
        }
    }
}
