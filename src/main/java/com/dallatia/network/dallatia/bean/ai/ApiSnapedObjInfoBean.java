/*
 * Holds one record that Gson reads from a JSON object, with the @SerializedName annotations
 * mapping its capitalised keys such as "SnapId" and "UUId" onto camel-case fields. The accessors
 * only read and write those fields, with no checks or conversion. A key missing from the JSON
 * leaves the Integer and String fields null and the long fields 0, so callers cannot tell a
 * missing SnapId from a zero one.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ApiSnapedObjInfoBean {
    @SerializedName("Background")
    private String  background;
    @SerializedName("BgImgHeight")
    private Integer bgImgHeight;
    @SerializedName("BgImgWidth")
    private Integer bgImgWidth;
    @SerializedName("Chn")
    private Integer chn;
    /**
     * The four long fields are primitive, so with default Gson settings they are always written
     * out on serialisation, as 0 if never set. Null Integer and String fields are left out
     * instead.
     */
    @SerializedName("EndTime")
    private long    endTime;
    @SerializedName("GrpId")
    private long    grpId;
    @SerializedName("MatchedPlate")
    private String  matchedPlate;
    @SerializedName("ObjectImage")
    private String  objectImage;
    @SerializedName("Plate")
    private String  plate;
    @SerializedName("SnapId")
    private long    snapId;
    @SerializedName("StartTime")
    private long    startTime;
    @SerializedName("StrChn")
    private String  strChn;
    @SerializedName("Type")
    private Integer type;
    /**
     * The JSON key is spelled "UUId", and the annotation value, not the field name, must match it
     * exactly. Gson compares keys case-sensitively and skips unknown keys, so a mismatch silently
     * leaves the field null.
     */
    @SerializedName("UUId")
    private String  uuid;

    public String getBackground() {
        return background;
    }

    public Integer getBgImgHeight() {
        return bgImgHeight;
    }

    public Integer getBgImgWidth() {
        return bgImgWidth;
    }

    public Integer getChn() {
        return chn;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getGrpId() {
        return grpId;
    }

    public String getMatchedPlate() {
        return matchedPlate;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public String getPlate() {
        return plate;
    }

    public long getSnapId() {
        return snapId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStrChn() {
        return strChn;
    }

    public Integer getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBgImgHeight(Integer bgImgHeight) {
        this.bgImgHeight = bgImgHeight;
    }

    public void setBgImgWidth(Integer bgImgWidth) {
        this.bgImgWidth = bgImgWidth;
    }

    public void setChn(Integer chn) {
        this.chn = chn;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGrpId(long grpId) {
        this.grpId = grpId;
    }

    public void setMatchedPlate(String matchedPlate) {
        this.matchedPlate = matchedPlate;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setSnapId(long snapId) {
        this.snapId = snapId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStrChn(String strChn) {
        this.strChn = strChn;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
