/*
 * Serialized under the Group key by AddLicensePlateGroupRequestBean. Both fields are boxed, so an
 * unset id is null and, under Gson's defaults, is left out of the JSON.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;

/**
 * One license plate group.
 */
public class LicensePlateGroupBean {
    @SerializedName("Id")
    private Long id;
    @SerializedName("Name")
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
