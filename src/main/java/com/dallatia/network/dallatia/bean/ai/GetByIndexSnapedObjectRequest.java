/*
 * Gson serializes this into the paged request for snapped objects, and the reply is parsed into
 * GetByIndexSnapedObjectResponse. Compared with the face version, it has no "MatchedFaces" field
 * and only background and object-image flags. Fields left null are left out of the JSON.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * Reads a page of the last object search's matches, from a start index.
 */
public class GetByIndexSnapedObjectRequest {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * Start index and count pick the page; this class checks neither for sign or range.
     */
    @SerializedName("StartIndex")
    private Integer startIndex;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("WithObjectImage")
    private Integer withObjectImage;
    /**
     * An Integer flag, like the With... fields, written as a JSON number rather than a boolean.
     */
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;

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

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getWithBackgroud() {
        return withBackgroud;
    }

    public void setWithBackgroud(Integer withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public Integer getWithObjectImage() {
        return withObjectImage;
    }

    public void setWithObjectImage(Integer withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    public Integer getSimpleInfo() {
        return simpleInfo;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }
}
