/*
 * A request for snapped objects by their ids, built like AIGetSnapedFacesById but with only a
 * background flag and an object-image flag.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reads snapped objects by their ids (AI_getSnapedObjectsById); the ids are numbers or strings (T).
 */
public class AIGetSnapedObjectsById<T> extends AIMsgId {
    private DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    /**
     * The class does not fix T, so Gson writes each UUId by its runtime type: Long ids go out as
     * JSON numbers and String ids as strings.
     */
    public static class DataBean<T> {
        @SerializedName("MsgId")
        private String msgId;

        /**
         * Engine and both flags are primitive ints and always go out, as 0 unless they are set.
         */
        @SerializedName("Engine")
        private int engine;

        /**
         * A default Gson omits a null list.
         */
        @SerializedName("UUId")
        private List<T> uUIds;

        /**
         * The spelling "WithBackgroud" is the key that is sent, as it stands.
         */
        @SerializedName("WithBackgroud")
        private int withBackgroud;

        @SerializedName("WithObjectImage")
        private int withObjectImage;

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

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public int getWithObjectImage() {
            return withObjectImage;
        }

        public void setWithObjectImage(int withObjectImage) {
            this.withObjectImage = withObjectImage;
        }
    }
}
