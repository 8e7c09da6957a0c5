/*
 * Gson fills this from an object search reply by JSON key. It mirrors the face bean without age,
 * feature or similarity, and ObjectImage takes the place of FaceImage. StartTime and Chn have only
 * getters, so callers read them but cannot set them.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * One snapped object as the object search reports it: its id (and the id of the snapshot it was cut
 * from) and its pictures.
 */
public class SnapedObjInfoBean {
    @SerializedName("UUId")
    private String uuid;
    @SerializedName("sUUId")
    private String sUuid;
    @SerializedName("ObjectImage")
    private String objectImage;
    @SerializedName("Background")
    private String background;
    /**
     * Null when the reply has no StartTime, and unboxing it then throws NullPointerException.
     */
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("Chn")
    private Integer chn;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Named getsUuid, after the field sUuid.
     */
    public String getsUuid() {
        return sUuid;
    }

    public void setsUuid(String sUuid) {
        this.sUuid = sUuid;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getChn() {
        return chn;
    }
}
