/*
 * Gson serializes this request for the group list, and the reply is parsed into
 * GetFacesGroupResponseBean. Every field is an Integer or a String, and any left null are left out
 * of the JSON.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the face (or license plate) groups and their settings.
 */
public class GetFacesGroupRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    /**
     * Sent as a single Integer; this class does no bit handling of its own.
     */
    @SerializedName("TypeFlags")
    private Integer typeFlags;
    @SerializedName("DefaultVal")
    private Integer defaultVal;
    /**
     * WithInternal and SimpleInfo are Integer flags written as JSON numbers, not booleans.
     */
    @SerializedName("WithInternal")
    private Integer withInternal;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getTypeFlags() {
        return typeFlags;
    }

    public void setTypeFlags(Integer typeFlags) {
        this.typeFlags = typeFlags;
    }

    public Integer getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(Integer defaultVal) {
        this.defaultVal = defaultVal;
    }

    public Integer getWithInternal() {
        return withInternal;
    }

    public void setWithInternal(Integer withInternal) {
        this.withInternal = withInternal;
    }

    public Integer getSimpleInfo() {
        return simpleInfo;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }
}
