/*
 * Holds the recorder's reply that lists snapped faces. Its deserializer first turns
 * "SnapedFaceInfo" into an array of records, then a plain Gson fills msgType and this DataBean.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recorder's answer with snapped faces (AI_getSnapedFaces, AI_getSnapedFacesById), read
 * through {@link AIGetSnapedFacesCallbackDeserializer}.
 */
public class AIGetSnapedFacesCallback extends AIMsgId {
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
        /**
         * Result and Count are primitives, so a reply without them reads as 0, the same as a 0
         * that was sent.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;
        /**
         * This list is never null after the deserializer when "data" is an object, because the
         * deserializer always writes an array there, possibly empty.
         */
        @SerializedName("SnapedFaceInfo")
        private List<SnapedFaceInfoBean> snapedFaceInfo;

        public Long getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
        }

        public int getCount() {
            return count;
        }

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }
    }
}
