/*
 * An item type contract for MultipleItemAdapter: the item type is the row's layout resource, and
 * the row's layout receives the item as "data". A separate data type tells screens what the row
 * stands for.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a {@link MultipleItemAdapter}: its item type is the layout resource of its row, and
 * the row's layout gets the item as its variable "data".
 */
public interface MultiAdapterItem extends MultiItemEntity {

    /** What the row stands for (usually the string resource of its label); screens switch on it. */
    Integer getDataType();

    void setDataType(int dataType);
}
