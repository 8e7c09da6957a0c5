/*
 * Gson writes the list under the items key; with Gson's default settings a null list is left out
 * of the JSON, while an empty list is written as an empty array.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Request that loads the factory defaults of the named parts.
 */
public class SysLoadDefaultSet {
    @SerializedName("items")
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysLoadDefaultSet that = (SysLoadDefaultSet) o;
        // List.equals makes both order and duplicates count here.
        return Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }
}
