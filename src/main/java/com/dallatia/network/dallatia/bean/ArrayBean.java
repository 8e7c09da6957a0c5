/*
 * Generic Gson target whose type is never checked. Deserializing items as T needs the full
 * parameterized type, such as a TypeToken; otherwise Gson fills items with maps.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A typed JSON array as the device sends it: {"type": "array", "items": [...]}.
 */
public class ArrayBean<T> {

    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private List<T> items;

    public String getType() {
        return type;
    }

    public List<T> getItems() {
        return items;
    }
}
