/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base.entity.MultiItemEntity),
 * a library not served here. Written from the app's callers.
 */
package com.chad.library.adapter.base.entity;

/**
 * An item that tells a multi-type adapter which row layout it takes.
 */
public interface MultiItemEntity {

    /**
     * The view type of this item; a BaseMultiItemQuickAdapter maps it to a layout.
     */
    int getItemType();
}
