/*
 * Holds one cruise line row. The index is fixed, while the name is observable, so a rename shows
 * without a new model.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableField;

/**
 * One PTZ cruise line of the cruise list: its index and the name shown for it.
 */
public class PtzCuriseModel {
    private final int index;
    public final ObservableField<String> indexName = new ObservableField<>();

    public PtzCuriseModel(int index, String name) {
        this.index = index;
        this.indexName.set(name);
    }

    public int getIndex() {
        return index;
    }
}
