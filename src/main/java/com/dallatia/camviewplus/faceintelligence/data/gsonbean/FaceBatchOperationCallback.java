/*
 * Holds the recorder's reply to a batch operation; Gson fills msgType from AIMsgId and fills the
 * DataBean from "data".
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recorder's answer to a batch operation on faces or groups (add, delete, modify, change
 * group): one result per item (0 = done) and the ids of the items.
 */
public class FaceBatchOperationCallback extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("MsgId")
        private Long msgId;
        @SerializedName("Count")
        private int count;
        /**
         * Result and Id are separate lists; nothing here checks that their sizes agree with each
         * other or with Count.
         */
        @SerializedName("Result")
        private List<Integer> result;
        /**
         * The ids are read as strings; Gson also turns numeric JSON ids into strings.
         */
        @SerializedName("Id")
        private List<String> id;

        public Long getMsgId() {
            return msgId;
        }

        public int getCount() {
            return count;
        }

        public List<Integer> getResult() {
            return result;
        }

        public List<String> getId() {
            return id;
        }
    }
}
