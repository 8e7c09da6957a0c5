/*
 * A message body for Gson. The outer field is serialized as "data", and the inner fields use the
 * names given in SerializedName. Count is stored separately from the list, and nothing here keeps
 * the two equal, so callers set both.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Adds or modifies the extra pictures of added faces.
 */
public class AIAddExtraFaces extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("MsgId")
        private String msgId;

        /**
         * Count is not derived from extFaceInfo, so it must be set to match the list's size.
         */
        @SerializedName("Count")
        private int count;

        @SerializedName("ExtFaceInfo")
        private List<ExtFaceInfoBean> extFaceInfo;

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

        public List<ExtFaceInfoBean> getExtFaceInfo() {
            return extFaceInfo;
        }

        public void setExtFaceInfo(List<ExtFaceInfoBean> extFaceInfo) {
            this.extFaceInfo = extFaceInfo;
        }
    }
}
