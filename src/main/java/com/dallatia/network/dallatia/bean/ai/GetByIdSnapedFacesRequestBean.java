/*
 * Gson serializes this into the request for snapped faces by id, and the reply is parsed into
 * GetByIdSnapedFacesResponseBean, which has a field under the same "MsgId" key. Only the fields
 * that were set reach the JSON, because Gson skips null fields by default.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reads snapped faces by their ids, with their pictures as asked.
 */
public class GetByIdSnapedFacesRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * Strings, the same type as the "UUId" field of ApiSnapedFaceInfoBean.
     */
    @SerializedName("UUIds")
    private List<String> uuids;
    /**
     * This and the With... fields below are Integer flags rather than booleans, so Gson writes
     * them as JSON numbers; any left null is left out of the request.
     */
    @SerializedName("WithFaceImage")
    private Integer withFaceImage;
    @SerializedName("WithBodyImage")
    private Integer withBodyImage;
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("WithFeature")
    private Integer withFeature;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getEngine() {
        return engine;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    public Integer getWithFaceImage() {
        return withFaceImage;
    }

    public void setWithFaceImage(Integer withFaceImage) {
        this.withFaceImage = withFaceImage;
    }

    public Integer getWithBodyImage() {
        return withBodyImage;
    }

    public void setWithBodyImage(Integer withBodyImage) {
        this.withBodyImage = withBodyImage;
    }

    public Integer getWithBackgroud() {
        return withBackgroud;
    }

    public void setWithBackgroud(Integer withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public Integer getWithFeature() {
        return withFeature;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }
}
