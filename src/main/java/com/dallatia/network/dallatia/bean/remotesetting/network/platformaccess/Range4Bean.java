/*
 * Gson-mapped length limits, min_len and max_len, with a type string; both bounds are nullable
 * Integers stored without any check.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

public class Range4Bean {

    /**
     * Unlike Range3Bean's min and max, these keys bound a length, and a caller comparing a value
     * against them must handle null.
     */
    @SerializedName("max_len")
    private Integer maxLen;

    @SerializedName("min_len")
    private Integer minLen;

    @SerializedName("type")
    private String type;

    public Integer getMaxLen() {
        return maxLen;
    }

    public Integer getMinLen() {
        return minLen;
    }

    public String getType() {
        return type;
    }

    public void setMaxLen(Integer maxLen) {
        this.maxLen = maxLen;
    }

    public void setMinLen(Integer minLen) {
        this.minLen = minLen;
    }

    public void setType(String type) {
        this.type = type;
    }
}
