/*
 * A request for a snapped-object search: the caller fills a DataBean with object types, time
 * range, channels, engine and count, and Gson writes it beside the msgType from AIMsgId.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Searches the recorder's snapped objects (AI_searchSnapedObjects).
 */
public class AISearchSnapedObjects extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * MsgId is a string here, whereas the reply beans hold MsgId as a Long.
         */
        @SerializedName("MsgId")
        private String msgId;

        /**
         * Object type codes as integers; a default Gson omits a null list rather than sending it
         * empty, and the same holds for a null Chn.
         */
        @SerializedName("Type")
        private List<Integer> type;

        /**
         * The times are sent as strings exactly as set; nothing here checks their format or their
         * order.
         */
        @SerializedName("StartTime")
        private String startTime;

        @SerializedName("EndTime")
        private String endTime;

        @SerializedName("Chn")
        private List<Integer> chn;

        /**
         * Engine and Count are primitive ints and always go out, as 0 unless they are set.
         */
        @SerializedName("Engine")
        private int engine;

        @SerializedName("Count")
        private int count;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public List<Integer> getType() {
            return type;
        }

        public void setType(List<Integer> type) {
            this.type = type;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<Integer> getChn() {
            return chn;
        }

        public void setChn(List<Integer> chn) {
            this.chn = chn;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
