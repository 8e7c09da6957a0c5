/*
 * Gson target for a setting range that carries only a type string under the key type, with no
 * items and no limits.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

/**
 * Range of a setting that only names its value type (for example "bool").
 */
public class Range1Bean {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
