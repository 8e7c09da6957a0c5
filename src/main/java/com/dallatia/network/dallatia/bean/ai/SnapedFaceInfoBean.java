/*
 * Gson fills this from a face search reply, matching fields by the keys in their annotations. The
 * first six fields also have setters. StartTime, Chn and Similarity have only getters, so other
 * code can read them but this class offers no way to change them.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * One snapped face as the face search reports it: its id (and the id of the face it was cut from),
 * the estimated age, its feature data and its pictures.
 */
public class SnapedFaceInfoBean {
    @SerializedName("UUId")
    private String uuid;
    @SerializedName("sUUId")
    private String sUuid;
    @SerializedName("Age")
    private Integer age;
    @SerializedName("Feature")
    private String feature;
    @SerializedName("FaceImage")
    private String faceImage;
    @SerializedName("Background")
    private String background;
    /**
     * Boxed Long, so a reply without StartTime leaves it null. The value is kept exactly as sent,
     * with no unit conversion here.
     */
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("Chn")
    private Integer chn;
    @SerializedName("Similarity")
    private Integer similarity;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The accessors are named getsUuid and setsUuid after the field sUuid, so search for those
     * names when looking for usages.
     */
    public String getsUuid() {
        return sUuid;
    }

    public void setsUuid(String sUuid) {
        this.sUuid = sUuid;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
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

    public Integer getSimilarity() {
        return similarity;
    }
}
