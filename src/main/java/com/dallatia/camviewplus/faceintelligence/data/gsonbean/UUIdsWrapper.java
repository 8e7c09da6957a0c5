/*
 * Holds the ids of one request in one of two lists, numeric or string, and typeString tells a
 * reader which list to use. The setters store the given list itself, and a list that was never set
 * stays null.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * The ids of snapped records to read: numeric ids, or string ids where the recorder gives them;
 * typeString says which list is meant.
 */
public class UUIdsWrapper {
    private boolean typeString;
    private List<Long> uUIds;
    private List<String> sUUIds;

    public boolean isTypeString() {
        return typeString;
    }

    public void setTypeString(boolean typeString) {
        this.typeString = typeString;
    }

    public List<Long> getUUIds() {
        return uUIds;
    }

    public void setUUIds(List<Long> uUIds) {
        this.uUIds = uUIds;
    }

    public List<String> getSUUIds() {
        return sUUIds;
    }

    public void setSUUIds(List<String> sUUIds) {
        this.sUUIds = sUUIds;
    }
}
