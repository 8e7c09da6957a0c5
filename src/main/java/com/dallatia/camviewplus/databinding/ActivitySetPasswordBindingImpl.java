/*
 * Concrete binding for activity_set_password. It finds the nine id-bearing views and the root
 * LinearLayout in one tree walk and hands them to the parent constructor. No variables or
 * observable fields are involved, so the dirty-flag word only records whether a first pass is
 * still due. invalidateAll sets it and executeBindings clears it, both under this object's lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a fixed slot in the bindings array. Slot 0 is kept for the root, so
        // the ids use slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.toolbar, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_title_menu, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_title, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_title_next, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.card_dev_original_password, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.card_dev_new_password, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.card_dev_verify_password, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.set_psw_tips, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.done_login_device, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine mapped ids. A new id in the table needs this
        // count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the view
        // type that the layout declares for its slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[5]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[6]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag on the root layout once its reference is stored.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so bind on that view finds it again.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-refresh bit.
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
        // Every variable id is rejected because the layout declares none.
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
            // Snapshotting and zeroing the flags under the lock makes hasPendingBindings return
            // false after a pass, even though no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
