/*
 * Holds the recorder's reply to a search; Gson fills msgType from AIMsgId and fills the DataBean
 * from "data".
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

/**
 * The recorder's answer to a search (snapped faces, added faces, snapped objects): its result
 * (0 = done) and how many records it found.
 */
public class SearchQuantityCallBack extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("MsgId")
        private Long msgId;
        /**
         * Result and Count are primitives, so a reply missing either reads as 0, the same as a 0
         * that was sent.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;

        public Long getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
        }

        public int getCount() {
            return count;
        }
    }
}
