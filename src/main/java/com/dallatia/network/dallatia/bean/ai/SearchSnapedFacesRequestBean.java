/*
 * A plain Gson-mapped request body. Callers fill it through the setters before it is serialized,
 * and each private field is then written under the JSON key named in its annotation. The getters
 * and setters only return and store the field, so nothing here checks values or requires any order
 * of calls.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Searches the snapped faces of the given groups, channels and time span.
 */
public class SearchSnapedFacesRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    /**
     * Boxed Integer rather than int, so an unset value stays null and, under Gson's default
     * settings, is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("WithRecord")
    private Integer withRecord;
    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Chn")
    private List<Integer> chn;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;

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

    public Integer getWithRecord() {
        return withRecord;
    }

    public void setWithRecord(Integer withRecord) {
        this.withRecord = withRecord;
    }

    public List<Long> getAlarmGroup() {
        return alarmGroup;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // this request.
        this.alarmGroup = alarmGroup;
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
}
