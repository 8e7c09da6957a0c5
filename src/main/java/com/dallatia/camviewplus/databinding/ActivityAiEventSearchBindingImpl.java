/*
 * Concrete binding for activity_ai_event_search that only maps views. The static sViewsWithIds
 * table gives each of the ten views with an id a slot in the array mapBindings fills, and the
 * constructor passes those entries to the superclass. There are no variables or observed fields,
 * so executeBindings only clears the dirty flags.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAiEventSearchBindingImpl extends ActivityAiEventSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id, and each number is the view's slot in the bindings array;
        // slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_title, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_start_time, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_end_time, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_plate, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_group_layout, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_search_button, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_message, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_list, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_load_more, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.event_player, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiEventSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id views, since the highest index is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAiEventSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each slot is cast to its field type, for example bindings[8] must be
        // the RecyclerView mapped for event_list; a view of another type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its binding tag, which is cleared here; the other views keep their
        // ids.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for everything; there is no data to bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
