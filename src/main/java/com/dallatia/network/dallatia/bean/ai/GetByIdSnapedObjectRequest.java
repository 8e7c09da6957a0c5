/*
 * Gson serializes this into the request that reads snapped objects by id, and the reply is parsed
 * into GetByIdSnapedObjectResponse. Unlike the face request, it carries only the background and
 * object-image flags.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reads snapped objects by their ids, with their pictures as asked.
 */
public class GetByIdSnapedObjectRequest {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * The field keeps the JSON key's capitals, so its accessors are getUUIds and setUUIds, not
     * getUuids as on the face request.
     */
    @SerializedName("UUIds")
    private List<String> UUIds;
    /**
     * An Integer flag written as a JSON number; left null, Gson leaves it out.
     */
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("WithObjectImage")
    private Integer withObjectImage;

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

    public List<String> getUUIds() {
        return UUIds;
    }

    public void setUUIds(List<String> UUIds) {
        this.UUIds = UUIds;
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
}
