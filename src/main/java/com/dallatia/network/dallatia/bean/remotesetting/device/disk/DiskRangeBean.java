/*
 * Gson fills this from the disk range reply. overWrite is a choice list made of a type and allowed
 * strings, and esataRecord carries only a type string. Each nested class has its own equals and
 * hashCode, so comparing two DiskRangeBean objects compares the nested values rather than their
 * identities. Unlike DiskResponseBean, this class is not Serializable.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the disk page.
 */
public class DiskRangeBean {
    /**
     * Null when the range reply has no "over_write" key.
     */
    @SerializedName("over_write")
    private EnumRange overWrite;
    /**
     * Only a type string: the range gives no list or bounds for this setting, whose value in
     * DiskResponseBean is a Boolean.
     */
    @SerializedName("esata_record")
    private Range1 esataRecord;

    public EnumRange getOverWrite() {
        return overWrite;
    }

    public void setOverWrite(EnumRange overWrite) {
        this.overWrite = overWrite;
    }

    public Range1 getEsataRecord() {
        return esataRecord;
    }

    public void setEsataRecord(Range1 esataRecord) {
        this.esataRecord = esataRecord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiskRangeBean that = (DiskRangeBean) o;
        return Objects.equals(overWrite, that.overWrite)
                && Objects.equals(esataRecord, that.esataRecord);
    }

    @Override
    public int hashCode() {
        return Objects.hash(overWrite, esataRecord);
    }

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
            // Objects.equals on the lists uses List.equals, so the items must match in the same
            // order; [a, b] and [b, a] are unequal.
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }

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
            // type is the only field, so two Range1 objects with equal type strings are equal.
            return Objects.equals(type, that.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }
    }
}
