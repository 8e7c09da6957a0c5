/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x
 * (com.chad.library.adapter.base.entity.AbstractExpandableItem), a library not served here.
 * Written from the app's callers.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the expanded flag and the sub-item list of an expandable item; subclasses give the level.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    private boolean expanded = false;
    private List<T> subItems;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<T> list) {
        subItems = list;
    }

    public boolean hasSubItem() {
        return subItems != null && !subItems.isEmpty();
    }

    /**
     * The sub-item at index, or null when there is none there.
     */
    public T getSubItem(int index) {
        // A negative index gives null in this stub, while BaseRecyclerViewAdapterHelper checks
        // only the upper bound, so its list would throw instead.
        if (hasSubItem() && index >= 0 && index < subItems.size()) {
            return subItems.get(index);
        }
        return null;
    }

    /**
     * Index of the sub-item in this item's list, or -1 when it is not one of them.
     */
    public int getSubItemPosition(T subItem) {
        return subItems != null ? subItems.indexOf(subItem) : -1;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }
}
