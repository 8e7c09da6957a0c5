/*
 * Holds the recorder's reply that lists snapped objects. Its deserializer first makes
 * "SnapedObjInfo" an array of object records, then a plain Gson fills msgType and this DataBean.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recorder's answer with snapped objects (people, vehicles; AI_getSnapedObjects,
 * AI_getSnapedObjectsById), read through {@link AIGetSnapedObjectsCallbackDeserializer}.
 */
public class AIGetSnapedObjectsCallback extends AIMsgId {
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
         * Result and Count are primitives, so a reply without them reads as 0.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;
        /**
         * This list is not null after the deserializer whenever "data" is an object, because the
         * deserializer always writes an array there, possibly empty.
         */
        @SerializedName("SnapedObjInfo")
        private List<SnapedObjInfoBean> snapedObjInfo;

        public Long getMsgId() {
            return msgId;
        }

        public int getResult() {
            return result;
        }

        public int getCount() {
            return count;
        }

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return snapedObjInfo;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> snapedObjInfo) {
            this.snapedObjInfo = snapedObjInfo;
        }
    }
}
