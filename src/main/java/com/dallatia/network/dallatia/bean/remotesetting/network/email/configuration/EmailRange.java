/*
 * Keeps the e-mail range reply loosely typed. result is the reply's status string, and data holds
 * each setting's range as a raw JsonElement so that settings of differing shapes fit in one map. A
 * caller can later turn one element into ItemData with Gson. It can then read items as a list or
 * an object, depending on its JSON kind.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * The e-mail range reply (/API/NetworkConfig/Email/Range) as read from its JSON: each setting's
 * range, keyed by the setting's name, in the device's order.
 */
public class EmailRange {
    @SerializedName("result")
    private String result;
    /**
     * The values stay unparsed JsonElements, and each must be converted before its fields can be
     * read. The map is null when the reply has no data key.
     */
    @SerializedName("data")
    private Map<String, JsonElement> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Map<String, JsonElement> getData() {
        return data;
    }

    public void setData(Map<String, JsonElement> data) {
        this.data = data;
    }

    /**
     * One setting's range as the device sends it: its choices (a list) or sub-settings (an object),
     * or for numbers the lowest and highest value.
     */
    public static class ItemData {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private JsonElement items;
        /**
         * min and max are primitive, so for a setting that sends choices instead of bounds, both
         * read as 0.
         */
        @SerializedName("min")
        private int min;
        @SerializedName("max")
        private int max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public JsonElement getItems() {
            return items;
        }

        public void setItems(JsonElement items) {
            this.items = items;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
