/*
 * Gson-mapped numeric bounds with a type string; min and max are nullable Integers and are stored
 * exactly as given.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

public class Range3Bean {

    /**
     * Null when the JSON omits the key, so callers unboxing getMax() or getMin() must handle null.
     */
    @SerializedName("max")
    private Integer max;

    @SerializedName("min")
    private Integer min;

    @SerializedName("type")
    private String type;

    public Integer getMax() {
        return max;
    }

    public Integer getMin() {
        return min;
    }

    public String getType() {
        return type;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public void setType(String type) {
        this.type = type;
    }
}
