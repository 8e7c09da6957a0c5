/*
 * Gson fills this plain holder from one element of a "SnapedFaceInfo" array, matching the
 * capitalised JSON keys in the annotations. The by-id and the by-index snapped-face responses both
 * parse their lists into it. Every field is a boxed or reference type, so any key the device
 * leaves out stays null. The class has no equals or hashCode, so two instances compare by
 * identity.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * One snapped face as the new API reports it: its id, channel and time, the matched group, and
 * the face and background pictures when asked for.
 */
public class ApiSnapedFaceInfoBean {
    /**
     * Held as a String, unlike the numeric SnapId; the by-id requests send strings of this same
     * type in their "UUIds" lists.
     */
    @SerializedName("UUId")
    private String uuid;
    @SerializedName("SnapId")
    private Long snapId;
    @SerializedName("Chn")
    private Integer chn;
    /**
     * Times arrive as Long numbers here, while SearchPlateRequestBean sends its times as Strings.
     */
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("EndTime")
    private Long endTime;
    /**
     * A Long, the same type as GroupBean's Id, so the two can be compared directly once both are
     * non-null.
     */
    @SerializedName("GrpId")
    private Long grpId;
    @SerializedName("Similarity")
    private Integer similarity;
    /**
     * Kept as the raw string from the JSON; this class does no decoding, and the field is null
     * when the key is absent.
     */
    @SerializedName("FaceImage")
    private String faceImage;
    @SerializedName("Background")
    private String background;
    /**
     * Width and height are separate boxed fields, so code using them must check each one for null.
     */
    @SerializedName("BgImgWidth")
    private Integer bgImgWidth;
    @SerializedName("BgImgHeight")
    private Integer bgImgHeight;
    @SerializedName("Name")
    private String name;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getSnapId() {
        return snapId;
    }

    public void setSnapId(Long snapId) {
        this.snapId = snapId;
    }

    public Integer getChn() {
        return chn;
    }

    public void setChn(Integer chn) {
        this.chn = chn;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getGrpId() {
        return grpId;
    }

    public void setGrpId(Long grpId) {
        this.grpId = grpId;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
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

    public Integer getBgImgWidth() {
        return bgImgWidth;
    }

    public void setBgImgWidth(Integer bgImgWidth) {
        this.bgImgWidth = bgImgWidth;
    }

    public Integer getBgImgHeight() {
        return bgImgHeight;
    }

    public void setBgImgHeight(Integer bgImgHeight) {
        this.bgImgHeight = bgImgHeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
