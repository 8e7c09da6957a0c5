/*
 * A Gson-mapped request body that callers fill through setters; each field is written under the
 * JSON key in its annotation, and the accessors only store and return, with no checks. Unlike the
 * face search it carries no alarm group or record flag, but it has a Type list.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Searches the snapped objects (people, vehicles, ...) of the given channels, types and time span.
 */
public class SearchSnapedObjectRequest {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("Chn")
    private List<Integer> chn;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * The setter stores the caller's list as given. An unset list stays null, and under Gson's
     * defaults the Type key is then left out.
     */
    @SerializedName("Type")
    private List<Integer> type;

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

    public List<Integer> getChn() {
        return chn;
    }

    public void setChn(List<Integer> chn) {
        this.chn = chn;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<Integer> getType() {
        return type;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }
}
