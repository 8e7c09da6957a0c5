/*
 * Row models extend the adapter library's expandable item and pass their layout id up as the item
 * type.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.dallatia.camviewplus.adapter.multiAdapter.MultiAdapterItem;

/**
 * A row of the face screens' settings lists (MultipleItemAdapter): its layout is its item type,
 * its data type says what it stands for, and it can be hidden. Rows can hold sub-rows.
 */
public abstract class MultiItemViewModel extends AbstractExpandableItem<MultiAdapterItem> implements MultiAdapterItem {

    private final int layoutId;
    private Integer dataType;
    /**
     * Observable, so a bound row hides or shows as soon as setItemVisibility changes it.
     */
    public final ObservableInt itemVisibility = new ObservableInt(View.VISIBLE);

    protected MultiItemViewModel(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getItemType() {
        // The layout resource is the item type, so every row with the same layout shares one view
        // type.
        return layoutId;
    }

    @Override
    public Integer getDataType() {
        // Null until setDataType is called.
        return dataType;
    }

    @Override
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setItemVisibility(int visibility) {
        itemVisibility.set(visibility);
    }

    @Override
    public int getLevel() {
        // Every row reports level 0, sub-rows included.
        return 0;
    }
}
