/*
 * Gson serializes this into the paged read request, and the reply is parsed into
 * GetByIndexSnapedFacesResponseBean. Paging is driven entirely by the caller through StartIndex
 * and Count; this class keeps no position of its own between calls. All fields are boxed, so any
 * left null are left out of the JSON by default.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * Reads a page of the last face search's matches, from a start index.
 */
public class GetByIndexSnapedFacesRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * An Integer sent as a number under "MatchedFaces"; this class sets no value itself.
     */
    @SerializedName("MatchedFaces")
    private Integer matchedFaces;
    /**
     * StartIndex and Count together pick the page, for example StartIndex 40 with Count 20 for the
     * page after 20 and 40; neither is range-checked here.
     */
    @SerializedName("StartIndex")
    private Integer startIndex;
    @SerializedName("Count")
    private Integer count;
    /**
     * SimpleInfo and the With... fields below are Integer flags written as JSON numbers, not
     * booleans.
     */
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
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

    public Integer getMatchedFaces() {
        return matchedFaces;
    }

    public void setMatchedFaces(Integer matchedFaces) {
        this.matchedFaces = matchedFaces;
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

    public Integer getSimpleInfo() {
        return simpleInfo;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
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
