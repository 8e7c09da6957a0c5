/*
 * A message body for Gson. The outer field is serialized as "data", and the inner fields use the
 * names in SerializedName. Count, WithImage and WithFeature are plain ints set by the caller, and
 * nothing here checks them against faceInfo. Setters replace values in place, so one instance can
 * be reused for several requests.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Adds faces to the recorder's face database (AI_addFaces and the add-style requests).
 */
public class AIAddFace extends AIMsgId {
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
         * Count is independent of faceInfo's size, so the caller keeps the two in step.
         */
        @SerializedName("Count")
        private int count;

        /**
         * Stored as ints rather than booleans, so Gson writes them as numbers.
         */
        @SerializedName("WithImage")
        private int withImage;

        @SerializedName("WithFeature")
        private int withFeature;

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

        public int getWithImage() {
            return withImage;
        }

        public void setWithImage(int withImage) {
            this.withImage = withImage;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
