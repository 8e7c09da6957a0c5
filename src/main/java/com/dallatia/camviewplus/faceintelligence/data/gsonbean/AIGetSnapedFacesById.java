/*
 * A request for snapped faces by their ids; the caller fills a DataBean and msgType comes from
 * AIMsgId. Gson writes the UUId list with whatever element type T holds at run time.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reads snapped faces by their ids (AI_getSnapedFacesById); the ids are numbers or strings (T).
 */
public class AIGetSnapedFacesById<T> extends AIMsgId {
    private DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    /**
     * The class does not fix T, so Gson writes each UUId by the runtime type of its value: Long
     * ids go out as JSON numbers and String ids as JSON strings.
     */
    public static class DataBean<T> {
        @SerializedName("MsgId")
        private String msgId;

        /**
         * Engine and the With flags are primitive ints, so each one always goes out, as 0 unless
         * it is set; none is left out.
         */
        @SerializedName("Engine")
        private int engine;

        /**
         * Written under the key "UUId"; a default Gson omits a null list.
         */
        @SerializedName("UUId")
        private List<T> uUIds;

        @SerializedName("WithFaceImage")
        private int withFaceImage;

        @SerializedName("WithBodyImage")
        private int withBodyImage;

        /**
         * The field and its key are spelled "WithBackgroud" as they stand; renaming the key
         * changes what the recorder receives.
         */
        @SerializedName("WithBackgroud")
        private int withBackgroud;

        @SerializedName("WithFeature")
        private int withFeature;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public List<T> getUUIds() {
            return uUIds;
        }

        public void setUUIds(List<T> uUIds) {
            this.uUIds = uUIds;
        }

        public int getWithFaceImage() {
            return withFaceImage;
        }

        public void setWithFaceImage(int withFaceImage) {
            this.withFaceImage = withFaceImage;
        }

        public int getWithBodyImage() {
            return withBodyImage;
        }

        public void setWithBodyImage(int withBodyImage) {
            this.withBodyImage = withBodyImage;
        }

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }
    }
}
