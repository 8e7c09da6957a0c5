/*
 * Gson serializes this search request, writing each set filter under its capitalised key. All
 * fields are boxed or lists, and any left null are left out of the JSON by default.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Searches the snapped license plates of the given groups, channels, plates and time span; a plate
 * matches with up to the given number of wrong characters.
 */
public class SearchPlateRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * Long group ids, matching GroupBean's Id, so ids read from a group-list reply can be passed
     * in unchanged.
     */
    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    /**
     * Channels as Integers, whereas GetFacesGroupResponseBean reports them as Strings.
     */
    @SerializedName("Chn")
    private List<Integer> chn;
    /**
     * The times are Strings, unlike the Long times in ApiSnapedFaceInfoBean; this class checks
     * neither their format nor that the start comes before the end.
     */
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("PlatesId")
    private List<String> platesId;
    /**
     * Sent as given, with no range check, so a negative value reaches the device unchanged.
     */
    @SerializedName("MaxErrorCharCnt")
    private Integer maxErrorCharCnt;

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

    public List<Long> getAlarmGroup() {
        return alarmGroup;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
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

    public List<String> getPlatesId() {
        return platesId;
    }

    public void setPlatesId(List<String> platesId) {
        this.platesId = platesId;
    }

    public Integer getMaxErrorCharCnt() {
        return maxErrorCharCnt;
    }

    public void setMaxErrorCharCnt(Integer maxErrorCharCnt) {
        this.maxErrorCharCnt = maxErrorCharCnt;
    }
}
