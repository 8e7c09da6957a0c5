/*
 * Holds one preset row for data binding. Its three state flags start false and each is changed
 * through its own setter: setChecked, setClickAble or setItemTextSelect.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One PTZ preset point of the preset list: its 0-based index, its name (indexStr, shown through
 * indexName) and the row state. isSelect marks a point that is set on the camera; isClickAble
 * enables its call/clear buttons; isItemTextSelect highlights the row.
 */
public class PtzPresetPointModel {
    private final int index;
    private String indexStr;
    public final ObservableField<String> indexName = new ObservableField<>();
    public final ObservableBoolean isSelect = new ObservableBoolean(false);
    public final ObservableBoolean isClickAble = new ObservableBoolean(false);
    public final ObservableBoolean isItemTextSelect = new ObservableBoolean(false);
    /** The point belongs to a device driven through the HTTP API. */
    public final ObservableBoolean isNewApi = new ObservableBoolean(false);

    /**
     * indexStr and the shown indexName both start from the same text.
     */
    public PtzPresetPointModel(int index, String indexStr, boolean newApi) {
        this.index = index;
        this.indexStr = indexStr;
        this.indexName.set(indexStr);
        this.isNewApi.set(newApi);
    }

    public int getIndex() {
        return index;
    }

    public String getIndexStr() {
        return indexStr;
    }

    /**
     * Changes only indexStr. indexName, which the row shows, keeps its old value unless it is set
     * itself.
     */
    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
    }

    public void setChecked(boolean checked) {
        isSelect.set(checked);
    }

    public void setClickAble(boolean clickAble) {
        isClickAble.set(clickAble);
    }

    public void setItemTextSelect(boolean select) {
        isItemTextSelect.set(select);
    }
}
