/*
 * Holds one row of a choice list for data binding. The public observable fields drive the row's
 * view, while index, value, isChild and parentIndex are fixed when the row is made. A parent row
 * collects its children with addChildItemModel, and the host opens them through
 * ChangeFragmentListener.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a local setting's choice list (live stream quality, aspect ratio, launch view). The
 * index is the value stored for the choice; value is the id behind it (a group or device key)
 * where there is one. A parent row opens a page of child rows and shows the chosen child's title
 * as its titleValue; a child row knows the index of its parent.
 */
public class LocalConfigItemModel {
    private final int index;
    private final long value;
    /**
     * These are public observables so layouts bind to them directly. titleValue starts as an empty
     * string rather than null.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> titleValue = new ObservableField<>("");
    public final ObservableBoolean isSelect = new ObservableBoolean(false);
    public final ObservableBoolean isParent = new ObservableBoolean(false);
    private final boolean isChild;
    private final int parentIndex;
    private final List<LocalConfigItemModel> mChildItemModel = new ArrayList<>();

    /**
     * Makes a top-level row: not a child, with parentIndex -1.
     */
    public LocalConfigItemModel(int index, long value, String title, boolean isSelect) {
        this(index, value, title, isSelect, false, -1);
    }

    public LocalConfigItemModel(int index, long value, String title, boolean isSelect, boolean isChild, int parentIndex) {
        this.index = index;
        this.value = value;
        this.title.set(title);
        this.isSelect.set(isSelect);
        this.isChild = isChild;
        this.parentIndex = parentIndex;
    }

    public int getIndex() {
        return index;
    }

    public long getValue() {
        return value;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void setTitleValue(String value) {
        titleValue.set(value);
    }

    public boolean getIsSelect() {
        return isSelect.get();
    }

    public void setIsSelect(boolean select) {
        isSelect.set(select);
    }

    /**
     * Set separately from adding children, because addChildItemModel does not mark the row as a
     * parent.
     */
    public void setIsParent(boolean parent) {
        isParent.set(parent);
    }

    public boolean getIsChild() {
        return isChild;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    /**
     * Returns the live list, so changes a caller makes to it change this row's children.
     */
    public List<LocalConfigItemModel> getmChildItemModel() {
        return mChildItemModel;
    }

    public void addChildItemModel(LocalConfigItemModel child) {
        mChildItemModel.add(child);
    }
}
