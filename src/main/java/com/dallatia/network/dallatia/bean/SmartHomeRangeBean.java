/*
 * Gson maps the JSON keys named in the annotations onto these fields, so one class serves both for
 * reading the range payload and for writing it. The outer bean holds two range descriptions, each
 * a nested static class. All three classes compare by value, so a freshly parsed range can be
 * checked against one kept earlier. Setters only replace references, and a list passed to setItems
 * is stored as given, without a copy.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the smart-home page.
 */
public class SmartHomeRangeBean {
    /**
     * Range1 holds only a type string; the field is null when "bind_enable" is missing from the
     * JSON.
     */
    @SerializedName("bind_enable")
    private Range1 bindEnable;
    @SerializedName("screen_stream")
    private EnumRange screenStream;

    public Range1 getBindEnable() {
        return bindEnable;
    }

    public void setBindEnable(Range1 bindEnable) {
        this.bindEnable = bindEnable;
    }

    public EnumRange getScreenStream() {
        return screenStream;
    }

    public void setScreenStream(EnumRange screenStream) {
        this.screenStream = screenStream;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass never equals a SmartHomeRangeBean,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SmartHomeRangeBean that = (SmartHomeRangeBean) o;
        // Objects.equals counts two nulls as equal, so two beans parsed from an empty JSON object
        // compare equal.
        return Objects.equals(bindEnable, that.bindEnable)
                && Objects.equals(screenStream, that.screenStream);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, and a null field hashes as 0, so equal
        // beans always get equal hashes.
        return Objects.hash(bindEnable, screenStream);
    }

    /**
     * Adds a list of permitted values to the type string that Range1 carries alone.
     */
    public static class EnumRange {
        @SerializedName("type")
        private String type;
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
            // List.equals compares element by element in order, so items ["a","b"] and ["b","a"]
            // make two ranges unequal.
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }

    /**
     * The only field is the type string, so two Range1 values are equal exactly when their types
     * are equal or both null.
     */
    public static class Range1 {
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Range1 that = (Range1) o;
            return Objects.equals(type, that.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }
    }
}
