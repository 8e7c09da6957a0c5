/*
 * Gson fills this reply from the device's JSON. P and A are resolved only when the caller parses
 * with the full generic type, such as a TypeToken; otherwise Gson builds its own generic maps and
 * lists for those fields.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The face (or license plate) groups of a device and the channels they apply to.
 *
 * @param <P> the groups' policy settings
 * @param <A> the groups' alarm outputs
 */
public class GetFacesGroupResponseBean<P, A> {
    /**
     * msgId, result and channel have getters but no setters; Gson sets fields directly by
     * reflection, so they are still filled from the JSON.
     */
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    @SerializedName("Engine")
    private Integer engine;
    /**
     * Group ids as Longs, the same type that SearchPlateRequestBean takes for its "AlarmGroup".
     */
    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Group")
    private List<GroupBean<P, A>> group;
    /**
     * Channels arrive as Strings here, while SearchPlateRequestBean takes its channels as
     * Integers.
     */
    @SerializedName("Chn")
    private List<String> channel;

    public String getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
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

    public List<GroupBean<P, A>> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean<P, A>> group) {
        this.group = group;
    }

    public List<String> getChannel() {
        return channel;
    }
}
