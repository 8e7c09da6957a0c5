/*
 * Gson reads the items key into an EnumRange that holds a value type and the allowed part names,
 * and SysLoadDefaultSet sends a list of strings back under the same items key. equals and hashCode
 * go one level deeper through EnumRange, so two ranges match only when both the type and the list
 * agree.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The parts whose factory defaults can be loaded.
 */
public class SysLoadDefaultRange {
    @SerializedName("items")
    private EnumRange items;

    public EnumRange getItems() {
        return items;
    }

    public void setItems(EnumRange items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysLoadDefaultRange that = (SysLoadDefaultRange) o;
        return Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    public static class EnumRange {
        @SerializedName("type")
        private String type;
        /**
         * List equality is order-sensitive and counts duplicates, so ["a","b"] and ["b","a"]
         * differ, as do ["a"] and ["a","a"].
         */
        @SerializedName("items")
        private List<String> items;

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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EnumRange that = (EnumRange) o;
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            // Objects.hash(type, items) with both fields null gives 31 × (31 + 0) + 0 = 961.
            return Objects.hash(type, items);
        }
    }
}
