/*
 * Concrete binding for the siren schedule layout. It resolves the LinearLayout root and five
 * id-tagged views into a six-slot array and passes them to the parent in its parameter order. The
 * layout declares no variables, so setVariable always refuses, and the binding pass just clears
 * the dirty flags. invalidateAll and hasPendingBindings still report one pending pass after
 * construction.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteSettingFragmentSirenScheduleBindingImpl extends RemoteSettingFragmentSirenScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this mapping, not the parent's parameter order. back_button is 1 and
        // title_text is 2, yet titleText is the last constructor argument.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.back_button, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_text, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.refresh_button, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.save_button, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.siren_schedule, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RemoteSettingFragmentSirenScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentSirenScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent signature: backButton from 1, refreshButton from
        // 3, saveButton from 4, sirenSchedule from 5, titleText from 2. Swapping an index makes a
        // cast fail or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single initial pass that follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
        // This layout has no variables, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only delegates, because there is no LiveData here for the owner to observe.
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
            // Copies and clears under the lock. With no bound expressions, clearing is the whole
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
