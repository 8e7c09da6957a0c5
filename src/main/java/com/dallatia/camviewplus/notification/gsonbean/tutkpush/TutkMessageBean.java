/*
 * Gson target for the decoded TUTK message. It has getters only, and its field names are the JSON
 * keys.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm pushed through the TUTK push server: the JSON carried base64-encoded in the "msg"
 * field of the FCM data.
 */
public class TutkMessageBean {
    /**
     * alarmType is a number here, unlike the string alarmType in GCMAlarmBean and BaiduAlarmBean.
     * The primitive fields read 0 when their key is absent.
     */
    private int alarmType;
    private String pushID;
    private String channelID;
    private String ioName;
    private String alarmTime;
    /**
     * hddSubType and the group and face ids are numbers, so a non-numeric value in the JSON makes
     * Gson fail the whole parse.
     */
    private int hddSubType;
    private long groupId;
    private String groupName;
    private long faceId;
    private String faceName;
    private int objType;
    private String plate;

    public int getAlarmType() {
        return alarmType;
    }

    public String getPushID() {
        return pushID;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getIoName() {
        return ioName;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public int getHddSubType() {
        return hddSubType;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getFaceId() {
        return faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public int getObjType() {
        return objType;
    }

    public String getPlate() {
        return plate;
    }
}
