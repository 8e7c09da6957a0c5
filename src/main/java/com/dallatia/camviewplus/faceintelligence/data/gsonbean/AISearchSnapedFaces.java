/*
 * A request for a snapped-face search: the caller fills a DataBean with the time range, channels,
 * alarm groups and faces, and Gson writes it beside the msgType from AIMsgId.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Searches the recorder's snapped faces (AI_searchSnapedFaces).
 */
public class AISearchSnapedFaces extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * MsgId is a string here, while reply beans such as SearchQuantityCallBack hold MsgId as a
         * Long.
         */
        @SerializedName("MsgId")
        private String msgId;

        /**
         * The start and end times are sent as strings exactly as set; nothing here checks their
         * format or that the start comes first.
         */
        @SerializedName("StartTime")
        private String startTime;

        @SerializedName("EndTime")
        private String endTime;

        /**
         * Channel numbers; a default Gson omits a null list rather than sending it empty.
         */
        @SerializedName("Chn")
        private List<Integer> chn;

        /**
         * Group ids as numbers; like Chn, this list is omitted when null and sent as [] when
         * empty.
         */
        @SerializedName("AlarmGroup")
        private List<Long> alarmGroup;

        /**
         * Similarity, WithRecord, Engine and Count are primitive ints and always go out, as 0
         * unless they are set.
         */
        @SerializedName("Similarity")
        private int similarity;

        @SerializedName("WithRecord")
        private int withRecord;

        @SerializedName("Engine")
        private int engine;

        /**
         * Count is written as set; nothing here derives it from the size of faceInfo.
         */
        @SerializedName("Count")
        private int count;

        /**
         * The faces sent with the search; the list is omitted when null and sent as [] when empty.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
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

        public List<Long> getAlarmGroup() {
            return alarmGroup;
        }

        public void setAlarmGroup(List<Long> alarmGroup) {
            this.alarmGroup = alarmGroup;
        }

        public int getSimilarity() {
            return similarity;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }

        public int getWithRecord() {
            return withRecord;
        }

        public void setWithRecord(int withRecord) {
            this.withRecord = withRecord;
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

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
