/*
 * Overrides only onLayoutChildren. Everything else is LinearLayoutManager's own behaviour.
 */
package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists whose data is replaced while the list lays out: the
 * "Inconsistency detected" IndexOutOfBoundsException of RecyclerView is logged instead of
 * crashing the screen.
 */
public class RSLinearLayoutManagerWrapper extends LinearLayoutManager {

    private static final String TAG = "RSLinearLayoutManager";

    public RSLinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught. Any other exception from the layout pass
            // still propagates, and a caught one leaves that pass where it stopped.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }
}
