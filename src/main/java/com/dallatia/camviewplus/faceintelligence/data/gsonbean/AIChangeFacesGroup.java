/*
 * A request that moves faces into one face group; the caller fills a DataBean, and Gson writes it
 * beside the msgType taken from AIMsgId.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Moves faces into another face group (AI_changeFacesGroup).
 */
public class AIChangeFacesGroup extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * MsgId is kept as a string in this request, whereas the reply beans declare MsgId as a
         * Long.
         */
        @SerializedName("MsgId")
        private String msgId;

        /**
         * Count is written as set; nothing here derives it from the size of faceInfo.
         */
        @SerializedName("Count")
        private int count;

        /**
         * The target group's id, written under the key "GrpId"; it is a primitive long, so a group
         * that is never set goes out as 0.
         */
        @SerializedName("GrpId")
        private long group;

        /**
         * The faces to move; a default Gson leaves a null list out of the output rather than
         * sending an empty one.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getGroup() {
            return group;
        }

        public void setGroup(long group) {
            this.group = group;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
