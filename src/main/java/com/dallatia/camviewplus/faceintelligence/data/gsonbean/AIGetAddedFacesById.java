/*
 * A request for added faces by their ids; the caller fills a DataBean, and msgType comes from
 * AIMsgId.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reads added faces by their ids (AI_getAddedFacesById).
 */
public class AIGetAddedFacesById extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * MsgId is a string here, while the reply bean AIGetAddedFacesCallback holds MsgId as a
         * Long.
         */
        @SerializedName("MsgId")
        private String msgId;

        /**
         * The ids of the wanted faces, as numbers; a default Gson omits a null list from the
         * output rather than sending it empty.
         */
        @SerializedName("FacesId")
        private List<Long> facesId;

        /**
         * SimpleInfo, WithImage and WithFeature are primitive ints, not booleans, so they always
         * go out as numbers; each is 0 unless it is set.
         */
        @SerializedName("SimpleInfo")
        private int simpleInfo;

        @SerializedName("WithImage")
        private int withImage;

        @SerializedName("WithFeature")
        private int withFeature;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public List<Long> getFacesId() {
            return facesId;
        }

        public void setFacesId(List<Long> facesId) {
            this.facesId = facesId;
        }

        public int getSimpleInfo() {
            return simpleInfo;
        }

        public void setSimpleInfo(int simpleInfo) {
            this.simpleInfo = simpleInfo;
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
    }
}
