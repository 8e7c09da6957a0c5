/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base.entity.IExpandable),
 * a library not served here. Written from the app's callers.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item whose sub-items the adapter shows below it while it is expanded.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Depth of the item in the tree: 0 for the top level, 1 for its children, and so on.
     */
    int getLevel();
}
