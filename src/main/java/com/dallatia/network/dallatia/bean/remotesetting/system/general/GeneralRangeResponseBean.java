/*
 * Describes the limits the device places on each general system field, with one nested type per
 * kind of limit: a string length window, an integer window, a list of allowed integers, and a
 * type-only entry. Gson fills it from the range JSON, whose keys match those of
 * GeneralGetResponseBean one for one. Each nested class overrides equals and hashCode, so outer
 * equality compares the ranges deeply. Any key left out of the JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the general system page.
 */
public class GeneralRangeResponseBean {
    @SerializedName("device_name")
    private StrRange deviceName;
    /**
     * session_timeout is read with min and max keys, while menu_timeouts lists discrete items, so
     * the two need different nested types.
     */
    @SerializedName("session_timeout")
    private IntRange sessionTimeout;
    @SerializedName("menu_timeouts")
    private MenuTimeouts menuTimeouts;
    @SerializedName("preview_session_timeout")
    private Range1 previewSessionTimeout;

    public StrRange getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(StrRange deviceName) {
        this.deviceName = deviceName;
    }

    public IntRange getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(IntRange sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public MenuTimeouts getMenuTimeouts() {
        return menuTimeouts;
    }

    public void setMenuTimeouts(MenuTimeouts menuTimeouts) {
        this.menuTimeouts = menuTimeouts;
    }

    public Range1 getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public void setPreviewSessionTimeout(Range1 previewSessionTimeout) {
        this.previewSessionTimeout = previewSessionTimeout;
    }

    /**
     * Each nested range is compared through Objects.equals, which returns true for two nulls and
     * false for one null without calling equals on it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeneralRangeResponseBean that = (GeneralRangeResponseBean) o;
        return Objects.equals(deviceName, that.deviceName)
                && Objects.equals(sessionTimeout, that.sessionTimeout)
                && Objects.equals(menuTimeouts, that.menuTimeouts)
                && Objects.equals(previewSessionTimeout, that.previewSessionTimeout);
    }

    /**
     * Objects.hash folds the four nested hashCodes in order; it stays consistent with equals
     * because every nested type overrides both methods.
     */
    @Override
    public int hashCode() {
        return Objects.hash(deviceName, sessionTimeout, menuTimeouts, previewSessionTimeout);
    }

    /**
     * Length limits come from the min_len and max_len keys; the class only stores them, so whether
     * the bounds are inclusive is not settled here.
     */
    public static class StrRange {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StrRange that = (StrRange) o;
            return Objects.equals(type, that.type)
                    && Objects.equals(minLen, that.minLen)
                    && Objects.equals(maxLen, that.maxLen);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, minLen, maxLen);
        }
    }

    /**
     * Numeric window from the min and max keys; neither bound is checked against the other, so a
     * JSON with min above max is stored as given.
     */
    public static class IntRange {
        @SerializedName("type")
        private String type;
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            IntRange that = (IntRange) o;
            return Objects.equals(type, that.type)
                    && Objects.equals(min, that.min)
                    && Objects.equals(max, that.max);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, min, max);
        }
    }

    /**
     * The allowed values are Integers kept in list order, and equality is order-sensitive, so [5,
     * 10] and [10, 5] differ.
     */
    public static class MenuTimeouts {
        @SerializedName("type")
        private String type;
        /**
         * The JSON key is items but the Java field is menuTimeoutsItems; the SerializedName
         * carries the mapping, so renaming the field leaves the wire format unchanged, while
         * editing the annotation changes it.
         */
        @SerializedName("items")
        private List<Integer> menuTimeoutsItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getMenuTimeoutsItems() {
            return menuTimeoutsItems;
        }

        public void setMenuTimeoutsItems(List<Integer> menuTimeoutsItems) {
            this.menuTimeoutsItems = menuTimeoutsItems;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MenuTimeouts that = (MenuTimeouts) o;
            return Objects.equals(type, that.type)
                    && Objects.equals(menuTimeoutsItems, that.menuTimeoutsItems);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, menuTimeoutsItems);
        }
    }

    /**
     * Same shape as EcoModeRangeResponseBean.Range1 but a separate class, so an instance of one
     * never equals an instance of the other, since equals checks getClass().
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
