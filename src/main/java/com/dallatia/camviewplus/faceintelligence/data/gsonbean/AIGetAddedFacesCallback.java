/*
 * Holds the recorder's reply that lists added faces: Gson fills msgType from AIMsgId and fills the
 * DataBean from "data".
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recorder's answer with faces added to its face database (AI_getAddedFaces,
 * AI_getAddedFacesById).
 */
public class AIGetAddedFacesCallback extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("MsgId")
        private Long msgId;
        /**
         * Result and Count are primitives, so a reply without them reads as 0 and cannot be told
         * apart from a 0 that was sent.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;
        /**
         * Null when the reply has no "FaceInfo" key; no deserializer here fills it in, unlike the
         * snapped-face replies.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public Long getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
        }

        public int getCount() {
            return count;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }
    }
}
