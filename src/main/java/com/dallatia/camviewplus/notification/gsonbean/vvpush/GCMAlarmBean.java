/*
 * Mutable Gson bean for a GCM alarm. Every field except objType is a string, so ids, the channel
 * and the HDD sub-type arrive as text that the reader must parse. The two HDD keys are upper-case
 * and mapped by SerializedName; the other fields use their Java names as keys.
 */
package com.dallatia.camviewplus.notification.gsonbean.vvpush;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm pushed by a GCM ("VV") push device: the FCM data fields (keys as in the background
 * notification extras).
 */
public class GCMAlarmBean {
    private String alarmTime;
    private String alarmType;
    private String channelID;
    private String pushID;
    @SerializedName("HDDModel")
    private String hddModel;
    @SerializedName("HDDSN")
    private String hddsn;
    /**
     * hddSubType is a string here but an int in TutkMessageBean, so code shared between the two
     * must convert one of them. Absent string keys stay null.
     */
    private String hddSubType;
    private String groupId;
    private String groupName;
    private String faceId;
    private String faceName;
    /**
     * The only primitive field. An absent objType reads 0, which cannot be told apart from a 0
     * that was sent.
     */
    private int objType;

    public String getAlarmTime() {
        return alarmTime;
    }

    /**
     * The setters let a bean be filled field by field. Gson does not use them, because it writes
     * the fields directly.
     */
    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getHddModel() {
        return hddModel;
    }

    public void setHddModel(String hddModel) {
        this.hddModel = hddModel;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
