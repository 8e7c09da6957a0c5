/*
 * Gson parses the device's "key_lists" array into a list of KeyLists entries, one per key. Each
 * entry carries a type name, key text, two Integer fields and a value. Both the reply and its
 * entries compare by value, so a new reply can be checked against one read before.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Transport keys the device hands out for encrypting passwords before they are sent.
 */
public class TransKeyResponseBean {
    /**
     * Null when the reply has no "key_lists" key; otherwise entries keep the order of the JSON
     * array.
     */
    @SerializedName("key_lists")
    private List<KeyLists> keyLists;

    public List<KeyLists> getKeyLists() {
        return keyLists;
    }

    public void setKeyLists(List<KeyLists> keyLists) {
        this.keyLists = keyLists;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransKeyResponseBean that = (TransKeyResponseBean) o;
        // List.equals compares entries at the same position using KeyLists.equals, so two replies
        // holding the same keys in a different order are unequal.
        return Objects.equals(keyLists, that.keyLists);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyLists);
    }

    /**
     * Every field is a reference type, so a key missing from the JSON stays null instead of
     * becoming 0 or an empty string.
     */
    public static class KeyLists {
        @SerializedName("type")
        private String type;
        @SerializedName("key")
        private String key;
        /**
         * Integer rather than int, so equals and hashCode below tell a missing seq (null) apart
         * from a seq of 0.
         */
        @SerializedName("seq")
        private Integer seq;
        @SerializedName("iter")
        private Integer iter;
        @SerializedName("value")
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Integer getSeq() {
            return seq;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }

        public Integer getIter() {
            return iter;
        }

        public void setIter(Integer iter) {
            this.iter = iter;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            KeyLists that = (KeyLists) o;
            // All five fields take part, so two entries that differ only in value, or only in
            // iter, are unequal.
            return Objects.equals(type, that.type)
                    && Objects.equals(key, that.key)
                    && Objects.equals(seq, that.seq)
                    && Objects.equals(iter, that.iter)
                    && Objects.equals(value, that.value);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, which keeps equal entries in the
            // same hash bucket.
            return Objects.hash(type, key, seq, iter, value);
        }
    }
}
