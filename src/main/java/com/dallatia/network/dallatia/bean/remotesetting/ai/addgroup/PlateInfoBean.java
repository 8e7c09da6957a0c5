/*
 * Gson maps one entry of the PlateInfo array through this class. Id is a String rather than a
 * number, while GrpId is a Long, the same type as the group ids in
 * AiUploadFunctionGetIdResponseBean.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;

/**
 * One license plate of a plate database: its number, group and colour.
 */
public class PlateInfoBean {
    @SerializedName("Id")
    private String id;
    @SerializedName("GrpId")
    private Long grpId;
    /**
     * plateColor and sex are raw Integer codes that nothing here checks. A null one is left out of
     * the JSON under Gson's defaults.
     */
    @SerializedName("PlateColor")
    private Integer plateColor;
    @SerializedName("Sex")
    private Integer sex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getGrpId() {
        return grpId;
    }

    public void setGrpId(Long grpId) {
        this.grpId = grpId;
    }

    public Integer getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(Integer plateColor) {
        this.plateColor = plateColor;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
