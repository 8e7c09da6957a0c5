package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FishEyeViewBindingImpl extends FishEyeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_main, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_split1, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_split2, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_split3, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_top, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_bottom, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_left, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_right, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_center, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_upper_left, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_upper_right, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_lower_left, 12);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_lower_right, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_zoom_in, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_zoom_out, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_pan, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_reset, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FishEyeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FishEyeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel) {
        this.mViewModel = viewModel;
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
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
