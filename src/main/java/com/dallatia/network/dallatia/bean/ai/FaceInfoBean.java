/*
 * Gson reads and writes this holder with the capitalised JSON keys in the annotations, so one
 * instance can be sent to the device or filled from its reply. Every field is a boxed or reference
 * type. Gson leaves null fields out of its output by default, so a partly filled bean sends only
 * the keys that were set. The class has no equals or hashCode.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * One face of a face database, as the AI face messages carry it: its id and group, the person's
 * details, and the face picture (Base64) or its feature data.
 */
public class FaceInfoBean {
    /**
     * Long ids, the same type as GroupBean's Id and the group ids in the search requests.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("GrpId")
    private Long grpId;
    @SerializedName("Age")
    private Integer age;
    /**
     * Stored as an Integer code; this class gives its values no meaning.
     */
    @SerializedName("Sex")
    private Integer sex;
    @SerializedName("Country")
    private String country;
    @SerializedName("Name")
    private String name;
    @SerializedName("Remark")
    private String remark;
    /**
     * Image1 and Feature are both plain strings; the class sets neither and does not check which
     * one is filled.
     */
    @SerializedName("Image1")
    private String image1;
    @SerializedName("Feature")
    private String feature;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGrpId() {
        return grpId;
    }

    public void setGrpId(Long grpId) {
        this.grpId = grpId;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }
}
