package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSplitBindingImpl extends LayoutSplitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon1, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon2, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon3, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon4, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon5, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon6, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon7, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon8, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon9, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon10, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon11, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_icon12, 12);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item1, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item2, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item3, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item4, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item5, 17);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item6, 18);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item7, 19);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item8, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item9, 21);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item10, 22);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item11, 23);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item12, 24);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item13, 25);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item14, 26);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item15, 27);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item16, 28);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item17, 29);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_item18, 30);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_view1, 31);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_view2, 32);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_view3, 33);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.split_view4, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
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
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.split.SplitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.split.SplitViewModel viewmodel) {
        this.viewmodel = viewmodel;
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
