/*
 * Mutable Gson bean for an alarm from the vendor server. The capitalised JSON keys are mapped with
 * SerializedName, while objType, groupName, faceName, groupId, faceId and plate use their Java
 * names as keys. The setters let a bean be filled by hand as well as by Gson.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm pushed through the vendor (Dallatia) push server: the FCM data fields (keys as in the
 * background notification extras). Type is the alarm type name, Time is "yyyy-MM-dd HH:mm:ss".
 */
public class DallatiaMessageBean {
    @SerializedName("PushID")
    private String pushId;
    @SerializedName("Type")
    private String type;
    @SerializedName("Channel")
    private String channel;
    @SerializedName("ChannelName")
    private String channelName;
    @SerializedName("LPDNumber")
    private String lpdNumber;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("Time")
    private String time;
    /**
     * The numeric fields are primitives, so an absent key leaves 0, not null. A non-numeric value
     * under one of these keys makes Gson fail the whole parse.
     */
    private int objType;
    private String groupName;
    private String faceName;
    /**
     * The ids are long here but strings in GCMAlarmBean and BaiduAlarmBean, so code that compares
     * ids across push sources must convert one side.
     */
    private long groupId;
    private long faceId;
    private String plate;
    @SerializedName("HDDModel")
    private String hddModel;
    @SerializedName("HDDSN")
    private String hddsn;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLpdNumber() {
        return lpdNumber;
    }

    public void setLpdNumber(String lpdNumber) {
        this.lpdNumber = lpdNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getFaceId() {
        return faceId;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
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
}
