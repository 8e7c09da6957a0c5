/*
 * Gson maps each field to the JSON key of the same name, so renaming a field changes the format
 * read from and written to the device. With 32 channels per list entry, a 40-channel device needs
 * two entries in each list.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.List;

/**
 * The alarm push subscription of a device (remote-setting parameter 728), read and written as
 * JSON by Gson: the HDD alarm support and channel bits, the intelligent-alarm switch and, per alarm
 * type, channel flags packing 32 channels into each list entry.
 */
public class AlarmTypeBean {

    /**
     * The int fields read 0 when their keys are absent, and that cannot be told apart from a 0 the
     * device sent.
     */
    private int hddPush;
    private int hddPushSub;
    private int intellect;
    /**
     * The list fields stay null when their key is absent from the JSON, so readers must check
     * before indexing. The getters return the stored list itself, so changing it changes this
     * bean.
     */
    private List<Integer> ioAlarm;
    private List<Integer> lowPower;
    private List<Integer> motionAlarm;
    private List<Integer> personAlarm;
    private List<Integer> pirAlarm;
    private List<Integer> smartAlarm;
    private List<Integer> videoLoss;

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public int getIntellect() {
        return intellect;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public List<Integer> getIoAlarm() {
        return ioAlarm;
    }

    public void setIoAlarm(List<Integer> ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public List<Integer> getLowPower() {
        return lowPower;
    }

    public void setLowPower(List<Integer> lowPower) {
        this.lowPower = lowPower;
    }

    public List<Integer> getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(List<Integer> motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public List<Integer> getPersonAlarm() {
        return personAlarm;
    }

    public void setPersonAlarm(List<Integer> personAlarm) {
        this.personAlarm = personAlarm;
    }

    public List<Integer> getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(List<Integer> pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public List<Integer> getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(List<Integer> smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public List<Integer> getVideoLoss() {
        return videoLoss;
    }

    public void setVideoLoss(List<Integer> videoLoss) {
        this.videoLoss = videoLoss;
    }
}
