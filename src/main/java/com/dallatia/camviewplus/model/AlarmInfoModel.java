/*
 * Holds one stored alarm message as a plain bean: every field has a getter and setter, plus two
 * derived reads. AlarmInfoRepostiory loads these newest first by alarmTime, matches them by
 * primaryKey and pushID, and counts those with selected false as unread. getAlarmChannelNO turns
 * channelID into channel indexes through MessageReceiverHelper. getAlarmTimeFormatDate cuts the
 * day out of alarmTimeFormat.
 */
package com.dallatia.camviewplus.model;

import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;

/**
 * Stored alarm message received by push; selected marks it as read.
 */
public class AlarmInfoModel {

    /**
     * Boxed, so it can be null. The repository compares it with == to a nullable key, so a null
     * key matches a null key.
     */
    private Long primaryKey;
    private int alarmType;
    /**
     * Compared with a device's push id when that device is renamed, to find the device's alarms.
     */
    private String pushID;
    private int pushType;
    private String channelID;
    private String channelName;
    private String ioName;
    private String lpdNumber;
    private String groupName;
    private String plate;
    /**
     * The repository's load orders by this value, highest first.
     */
    private long alarmTime;
    private String alarmTimeFormat;
    private long nowTime;
    private String hddmodel;
    private String hddSubType;
    private String hddsn;
    private FaceAlarmInfo faceAlarmInfo;
    /**
     * False means unread. The repository counts the models holding false to get its unread badges.
     */
    private boolean selected;

    public AlarmInfoModel() {
    }

    /**
     * Takes every field in declared order. Passing selected as true stores the alarm already read.
     */
    public AlarmInfoModel(Long primaryKey, int alarmType, String pushID, int pushType, String channelID, String channelName, String ioName, String lpdNumber, String groupName, String plate, long alarmTime, String alarmTimeFormat, long nowTime, String hddmodel, String hddSubType, String hddsn, FaceAlarmInfo faceAlarmInfo, boolean selected) {
        this.primaryKey = primaryKey;
        this.alarmType = alarmType;
        this.pushID = pushID;
        this.pushType = pushType;
        this.channelID = channelID;
        this.channelName = channelName;
        this.ioName = ioName;
        this.lpdNumber = lpdNumber;
        this.groupName = groupName;
        this.plate = plate;
        this.alarmTime = alarmTime;
        this.alarmTimeFormat = alarmTimeFormat;
        this.nowTime = nowTime;
        this.hddmodel = hddmodel;
        this.hddSubType = hddSubType;
        this.hddsn = hddsn;
        this.faceAlarmInfo = faceAlarmInfo;
        this.selected = selected;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public String getLpdNumber() {
        return lpdNumber;
    }

    public void setLpdNumber(String lpdNumber) {
        this.lpdNumber = lpdNumber;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmTimeFormat() {
        return alarmTimeFormat;
    }

    public void setAlarmTimeFormat(String alarmTimeFormat) {
        this.alarmTimeFormat = alarmTimeFormat;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getHddmodel() {
        return hddmodel;
    }

    public void setHddmodel(String hddmodel) {
        this.hddmodel = hddmodel;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public FaceAlarmInfo getFaceAlarmInfo() {
        return faceAlarmInfo;
    }

    public void setFaceAlarmInfo(FaceAlarmInfo faceAlarmInfo) {
        this.faceAlarmInfo = faceAlarmInfo;
    }

    /**
     * This boolean getter is named getSelected rather than isSelected, so Kotlin code reads it as
     * the property selected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The channel indexes the alarm is for, read from channelID (one plain number, or 32-channel
     * bit masks joined by "-"); empty when there is no channel id.
     */
    public java.util.List<Integer> getAlarmChannelNO() {
        java.util.List<Integer> indexes = app.push.parse.MessageReceiverHelper.getChannelIndexByChannelId(channelID);
        // A null from the helper becomes a new empty list, so callers never get null.
        return indexes == null ? new java.util.ArrayList<>() : indexes;
    }

    /**
     * The day of the alarm, "yyyy-MM-dd", taken from alarmTimeFormat ("yyyy-MM-dd HH:mm:ss").
     */
    public String getAlarmTimeFormatDate() {
        // A missing format gives an empty string, not null.
        if (alarmTimeFormat == null) {
            return "";
        }
        // In the pattern yyyy-MM-dd HH:mm:ss the first space is at index 10, so the first 10
        // characters are kept. A text with no space is returned whole.
        int space = alarmTimeFormat.indexOf(' ');
        return space < 0 ? alarmTimeFormat : alarmTimeFormat.substring(0, space);
    }
}
