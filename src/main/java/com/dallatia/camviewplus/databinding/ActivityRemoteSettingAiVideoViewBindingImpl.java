/*
 * Concrete binding for activity_remote_setting_ai_video_view: it resolves the six id-bearing child
 * views through a table from view id to array slot. It hands them to the parent constructor in a
 * fixed order. No variables or observed fields exist, so the only state is a dirty-flag long that
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRemoteSettingAiVideoViewBindingImpl extends ActivityRemoteSettingAiVideoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slots 1 to 6 must match the cast
        // order in the private constructor; for example, R.id.polygon_view goes to slot 4 and is
        // cast to PolygonView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.add_icon, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.back_icon, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.delete_icon, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.polygon_view, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_text, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.video_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemoteSettingAiVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingAiVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.polygon.PolygonView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        // Slot 0 holds the root LinearLayout, which is kept privately rather than exposed as a
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, leaving 0x2 as the sole pending bit before
                // a rebind is requested.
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
        // Always reports false because this layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
