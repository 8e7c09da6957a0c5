/*
 * Gson serializes this into a JSON object whose "type" key holds a string array of the key types
 * asked for.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Request for transport keys of the named types ("base_x_public", "base_salt", ...).
 */
public class TransKeyRequestBean {
    /**
     * An array rather than a List, so Gson writes a plain JSON array; left null, the key is left
     * out of Gson's output by default.
     */
    @SerializedName("type")
    private String[] type;

    public String[] getType() {
        return type;
    }

    public void setType(String[] type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransKeyRequestBean that = (TransKeyRequestBean) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }
}
