/*
 * Gson target for a setting range holding a type string, an optional list of allowed item strings
 * and an optional maximum length. Whichever of items and max_len the JSON lacks stays null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Range of a setting chosen from a list of values (type "enum"), or of a text with a length
 * limit.
 */
public class Range2Bean {

    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private List<String> items;
    /**
     * Integer, so an absent max_len stays null rather than reading as 0.
     */
    @SerializedName("max_len")
    private Integer maxLen;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public Integer getMaxLen() {
        return maxLen;
    }

    public void setMaxLen(Integer maxLen) {
        this.maxLen = maxLen;
    }
}
