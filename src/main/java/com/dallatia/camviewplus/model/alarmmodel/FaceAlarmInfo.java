/*
 * Plain bean of the face and object details attached to an AlarmInfoModel. Getters and setters
 * only, with no checks on the values.
 */
package com.dallatia.camviewplus.model.alarmmodel;

/**
 * Face / human-vehicle details of an alarm message, stored as JSON by FaceAlarmConverter.
 */
public class FaceAlarmInfo {

    private String groupId;
    private String groupName;
    private String faceId;
    private String faceName;
    /**
     * Primitive, so a model made with the empty constructor has 0 here while its strings are null.
     */
    private int objType;

    public FaceAlarmInfo() {
    }

    /**
     * Takes every field in declared order: group id and name, then face id and name, then objType.
     */
    public FaceAlarmInfo(String groupId, String groupName, String faceId, String faceName, int objType) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.faceId = faceId;
        this.faceName = faceName;
        this.objType = objType;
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
