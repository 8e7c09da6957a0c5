/*
 * Describes one channel's mask bounds as a nested JSON tree that Gson fills from the range reply.
 * A channel entry holds Items, Items holds a TypeOnly switch and a ZoneInfo, ZoneInfo holds a list
 * of ZoneItem, and each ZoneItem has a Rect whose RectItems give a Range for left, top, width and
 * height. Each level pairs a "type" string with its "items", as the JSON keys do. Every nested
 * class implements Serializable because Java serialization must reach each object in the tree.
 * There is no logic: every member is a plain getter or setter, and any key absent from the JSON
 * stays null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One channel's privacy mask range: whether masks can be switched on and the bounds of each mask.
 * It travels in a Bundle with the range page.
 */
public class VideoCoverChannelInfoItemRangeBean implements Serializable {
    /**
     * Value type name sent for this entry; it is kept as a raw string and nothing in this class
     * checks it.
     */
    @SerializedName("type")
    private String type;
    /**
     * Stored under the JSON key "items"; null when the reply has no such key, so readers must test
     * it before going deeper.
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
     * The channel's mask settings; a setting it lacks is null.
     */
    public static class Items implements Serializable {
        /**
         * Null when the channel has no on/off switch for masks; only the switch's type string is
         * carried, with no value.
         */
        @SerializedName("privacy_zone_enable")
        private TypeOnly privacyZoneEnable;
        /**
         * Null when the channel reports no mask bounds. To reach one Range, a caller walks
         * zoneInfo, then its list, then each rect's items, checking each step for null.
         */
        @SerializedName("zone_info")
        private ZoneInfo zoneInfo;

        public TypeOnly getPrivacyZoneEnable() {
            return privacyZoneEnable;
        }

        public void setPrivacyZoneEnable(TypeOnly privacyZoneEnable) {
            this.privacyZoneEnable = privacyZoneEnable;
        }

        public ZoneInfo getZoneInfo() {
            return zoneInfo;
        }

        public void setZoneInfo(ZoneInfo zoneInfo) {
            this.zoneInfo = zoneInfo;
        }
    }

    /**
     * The masks a channel may have.
     */
    public static class ZoneInfo implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Read from the JSON key "items" even though the field is named as a list. Gson builds it
         * from a JSON array, one ZoneItem per mask in array order, so index 0 is the first mask
         * listed. It is null if the key is absent and empty if the array is empty.
         */
        @SerializedName("items")
        private List<ZoneItem> zoneItemsList;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ZoneItem> getZoneItemsList() {
            return zoneItemsList;
        }

        public void setZoneItemsList(List<ZoneItem> zoneItemsList) {
            this.zoneItemsList = zoneItemsList;
        }
    }

    /**
     * One mask.
     */
    public static class ZoneItem implements Serializable {
        /**
         * Each mask carries only its rectangle's bounds; nothing else about the mask is held here.
         */
        @SerializedName("rect")
        private Rect rect;

        public Rect getRect() {
            return rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }

    /**
     * A mask rectangle.
     */
    public static class Rect implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Per-edge bounds stored under "items"; any single edge's Range may be null if the JSON
         * omits that edge.
         */
        @SerializedName("items")
        private RectItems rectItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public RectItems getRectItems() {
            return rectItems;
        }

        public void setRectItems(RectItems rectItems) {
            this.rectItems = rectItems;
        }
    }

    /**
     * The bounds of a mask rectangle's edges; left's and top's maximum are the picture's size.
     */
    public static class RectItems implements Serializable {
        @SerializedName("left")
        private Range left;
        @SerializedName("top")
        private Range top;
        @SerializedName("width")
        private Range width;
        @SerializedName("height")
        private Range height;

        public Range getLeft() {
            return left;
        }

        public void setLeft(Range left) {
            this.left = left;
        }

        public Range getTop() {
            return top;
        }

        public void setTop(Range top) {
            this.top = top;
        }

        public Range getWidth() {
            return width;
        }

        public void setWidth(Range width) {
            this.width = width;
        }

        public Range getHeight() {
            return height;
        }

        public void setHeight(Range height) {
            this.height = height;
        }
    }

    /**
     * The lowest and highest value.
     */
    public static class Range implements Serializable {
        /**
         * Boxed Integer, so an omitted min or max stays null instead of reading as 0, and callers
         * must check for null before unboxing. For example, a Range parsed from {"max": 100} has
         * min null and max 100.
         */
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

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
    }

    /**
     * A setting the channel has, given by its value type only.
     */
    public static class TypeOnly implements Serializable {
        /**
         * The only field: a setting of this kind carries no value or bounds in the range.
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
