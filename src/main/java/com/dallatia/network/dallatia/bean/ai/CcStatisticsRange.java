/*
 * Describes a nested JSON tree that Gson reads top-down. The root's "channel_info" object becomes
 * a ChannelInfo, whose "items" map holds one ChannelObjectType per key. Each of those wraps a
 * ChannelDetail whose named entries are ItemType lists plus one Status. Every level repeats a
 * "type" string beside its payload, and nothing in these classes reads or enforces it. The classes
 * hold no logic or shared state, so a caller walking the tree must null-check each level: any key
 * missing from the JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CcStatisticsRange {
    /**
     * This is the sole entry point into the tree. It is null when the JSON lacks "channel_info",
     * and then every deeper lookup must be skipped.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfo {
        /**
         * Gson builds this map from the JSON object's own keys, so its key set is whatever the
         * response sends. For {"items": {"k": {...}}}, getItems().get("k") returns the parsed
         * ChannelObjectType and any other key returns null.
         */
        @SerializedName("items")
        private Map<String, ChannelObjectType> items;
        @SerializedName("type")
        private String                         type;

        public Map<String, ChannelObjectType> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelObjectType> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class ChannelObjectType {
        /**
         * Despite the plural name this is a single object, not a list or map. A JSON array under
         * "items" at this level makes Gson's parse throw because it expects an object.
         */
        @SerializedName("items")
        private ChannelDetail items;
        @SerializedName("type")
        private String        type;

        public ChannelDetail getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(ChannelDetail items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class ChannelDetail {
        @SerializedName("ai_cross_count")
        private ItemType aiCrossCount;
        @SerializedName("column_chart")
        private ItemType columnChart;
        @SerializedName("cross_type")
        private ItemType crossType;
        @SerializedName("detection_type")
        private ItemType detectionType;
        @SerializedName("line_chart")
        private ItemType lineChart;
        @SerializedName("report_type")
        private ItemType reportType;
        @SerializedName("search_date")
        private ItemType searchDate;
        /**
         * Status is the one entry with its own type, adding "description" and "mode" to the
         * ItemType fields; the other seven entries share ItemType.
         */
        @SerializedName("status")
        private Status   status;

        public ItemType getAiCrossCount() {
            return aiCrossCount;
        }

        public ItemType getColumnChart() {
            return columnChart;
        }

        public ItemType getCrossType() {
            return crossType;
        }

        public ItemType getDetectionType() {
            return detectionType;
        }

        public ItemType getLineChart() {
            return lineChart;
        }

        public ItemType getReportType() {
            return reportType;
        }

        public ItemType getSearchDate() {
            return searchDate;
        }

        public Status getStatus() {
            return status;
        }

        public void setAiCrossCount(ItemType aiCrossCount) {
            this.aiCrossCount = aiCrossCount;
        }

        public void setColumnChart(ItemType columnChart) {
            this.columnChart = columnChart;
        }

        public void setCrossType(ItemType crossType) {
            this.crossType = crossType;
        }

        public void setDetectionType(ItemType detectionType) {
            this.detectionType = detectionType;
        }

        public void setLineChart(ItemType lineChart) {
            this.lineChart = lineChart;
        }

        public void setReportType(ItemType reportType) {
            this.reportType = reportType;
        }

        public void setSearchDate(ItemType searchDate) {
            this.searchDate = searchDate;
        }

        public void setStatus(Status status) {
            this.status = status;
        }
    }

    /**
     * Reused for the seven ItemType entries of ChannelDetail. len is parsed on its own from "len"
     * and is not derived from items, so it can differ from items.size(). Loops should rely on one
     * of the two consistently, and either may be null when its key is absent.
     */
    public static class ItemType {
        @SerializedName("items")
        private List<String> items;
        @SerializedName("len")
        private Integer      len;
        @SerializedName("type")
        private String       type;

        public List<String> getItems() {
            return items;
        }

        public Integer getLen() {
            return len;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setLen(Integer len) {
            this.len = len;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Shares items, len and type with ItemType but is not a subclass of it, so code written
     * against ItemType cannot take a Status.
     */
    public static class Status {
        @SerializedName("description")
        private String       description;
        @SerializedName("items")
        private List<String> items;
        @SerializedName("len")
        private Integer      len;
        @SerializedName("mode")
        private String       mode;
        @SerializedName("type")
        private String       type;

        public String getDescription() {
            return description;
        }

        public List<String> getItems() {
            return items;
        }

        public Integer getLen() {
            return len;
        }

        public String getMode() {
            return mode;
        }

        public String getType() {
            return type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setLen(Integer len) {
            this.len = len;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
