/*
 * Describes what the device accepts for each eco mode field, parsed by Gson from a range response
 * whose keys match those of EcoModeGetResponseBean. Range1 carries only a value type, while
 * EnumRange also lists the permitted strings for mode. Unlike the get bean, this class and its
 * nested ones are not Serializable. Outer equality reaches each nested range through its own
 * equals, so the comparison is deep.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.ecomode;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the eco mode page.
 */
public class EcoModeRangeResponseBean {
    @SerializedName("eco_mode")
    private Range1 ecoMode;
    @SerializedName("mode")
    private EnumRange mode;

    public Range1 getEcoMode() {
        return ecoMode;
    }

    public void setEcoMode(Range1 ecoMode) {
        this.ecoMode = ecoMode;
    }

    public EnumRange getMode() {
        return mode;
    }

    public void setMode(EnumRange mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof keeps equals symmetric, because a subclass instance
        // never equals a plain instance.
        if (o == null || getClass() != o.getClass()) return false;
        EcoModeRangeResponseBean that = (EcoModeRangeResponseBean) o;
        return Objects.equals(ecoMode, that.ecoMode)
                && Objects.equals(mode, that.mode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ecoMode, mode);
    }

    /**
     * EnumRange compares items as Lists, so order counts: ["a","b"] and ["b","a"] are not equal,
     * and a null list only equals another null.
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
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }

    /**
     * Range1 holds only the type key, so two ranges with the same type string, or with both types
     * null, are equal.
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
