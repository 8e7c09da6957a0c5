/*
 * Concrete binding for the deterrence schedule layout: the static table maps each view id to a
 * slot, and mapBindings fills a nine-slot array whose slot 0 is the root. The constructor hands
 * slots 1 to 8 to the parent's fields, tags the root with this binding and marks it dirty. Since
 * the layout declares no variables or expressions, a rebind only clears the dirty flags, and
 * field-change callbacks report no change. mDirtyFlags is guarded by this object's lock in every
 * method that touches it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class RemoteSettingActivityDeterrenceScheduleBindingImpl extends RemoteSettingActivityDeterrenceScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot mapBindings stores that view in. For example,
        // R.id.toolbar goes to slot 1 and reaches the toolbar field, and slot 0 is reserved for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.deterrence_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.deterrence_schedule_channel_cl, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.deterrence_schedule_channel, 5);
        sViewsWithIds.put(R.id.deterrence_schedule_channel_spinner, 6);
        sViewsWithIds.put(R.id.deterrence_schedule, 7);
        sViewsWithIds.put(R.id.guide_frag_container, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public RemoteSettingActivityDeterrenceScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array as the root plus the eight mapped views. sIncludes is null
        // because the layout has no included sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivityDeterrenceScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root is cast to ConstraintLayout, so inflating this binding against a layout with a
        // different root type fails here.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's existing tag is cleared, and setRootTag then stores this binding on the root
        // so it can be retrieved later from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit used. Setting it makes hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag
        // stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. This includes the all-ones starting value and
            // the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so executing bindings only clears the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding counts as pending from construction. The
     * constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
