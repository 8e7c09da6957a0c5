/*
 * Concrete binding for the sub-setting fragment layout. It maps the root LinearLayout and six
 * views with ids into slots 0 to 6 and hands slots 1 to 6 to the base class. No view depends on an
 * expression and no observable is watched, so executeBindings only clears the dirty flags and
 * setViewModel only stores the reference. invalidateAll sets 0x2, hasPendingBindings reports any
 * set bit, and executeBindings clears the bits; all three do this under the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteEventSubSettingFragmentBindingImpl extends RemoteEventSubSettingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot that mapBindings fills; slot 0 is always the root.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_bar, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.back_button, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.refresh_button, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.save_button, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.video_tampering_tip, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RemoteEventSubSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven entries are the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteEventSubSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local observable slots, no property change ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag now that mapBindings has found the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the only variable; any other id returns false, telling the caller the
        // value was not applied.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel viewModel) {
        // Only stores the reference; nothing is marked dirty because no view reads the model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched slots there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
