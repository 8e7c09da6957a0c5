/*
 * Holds one choice's text. There is no setter, so the text stays as given.
 */
package com.dallatia.camviewplus.model;

/**
 * One choice of a stream setting list; the item is the value as text.
 */
public class StreamItemModel {
    private String item;

    public StreamItemModel(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }
}
