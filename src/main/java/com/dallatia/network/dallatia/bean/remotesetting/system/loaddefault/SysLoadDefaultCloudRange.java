/*
 * Gson builds it from the reset range JSON, with one nested type per key: FactoryType lists the
 * offered restores as strings, ResetMode wraps a second level of type and items, and TypeOnly
 * records just a value type. None of these classes overrides equals or hashCode, so two parsed
 * instances compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The reset range (/API/Maintenance/Reset/Range): the restores the device offers, the reset modes
 * that may be kept, and whether disks can be formatted.
 */
public class SysLoadDefaultCloudRange {
    /**
     * In the range, factory_type is an object with its own item list, whereas SysLoadDefaultCloud
     * sends a single string under the same key.
     */
    @SerializedName("factory_type")
    private FactoryType factoryType;
    @SerializedName("reset_mode")
    private ResetMode resetMode;
    @SerializedName("format_hdd_switch")
    private TypeOnly formatHddSwitch;

    public FactoryType getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(FactoryType factoryType) {
        this.factoryType = factoryType;
    }

    public ResetMode getResetMode() {
        return resetMode;
    }

    public void setResetMode(ResetMode resetMode) {
        this.resetMode = resetMode;
    }

    public TypeOnly getFormatHddSwitch() {
        return formatHddSwitch;
    }

    public void setFormatHddSwitch(TypeOnly formatHddSwitch) {
        this.formatHddSwitch = formatHddSwitch;
    }

    /**
     * The restores offered.
     */
    public static class FactoryType {
        @SerializedName("type")
        private String type;
        /**
         * The items keep their JSON order in a List, and nothing removes duplicates.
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
    }

    /**
     * The reset modes that may be chosen.
     */
    public static class ResetMode {
        @SerializedName("type")
        private String type;
        /**
         * items here is an object, not a list: the JSON under reset_mode.items must itself carry
         * type and items keys, or Gson throws JsonSyntaxException. For reset_mode {type, items:
         * {type, items: [...]}} the strings are reached through
         * getResetMode().getItems().getItems().
         */
        @SerializedName("items")
        private Items items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Items getItems() {
            return items;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        /**
         * The modes.
         */
        public static class Items {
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
        }
    }

    /**
     * A setting the device has, given by its value type only.
     */
    public static class TypeOnly {
        /**
         * TypeOnly gives no values or limits, only the type string, and for format_hdd_switch that
         * is all the range carries.
         */
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
