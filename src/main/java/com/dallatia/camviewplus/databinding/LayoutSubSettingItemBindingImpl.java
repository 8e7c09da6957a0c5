/*
 * Fills a settings row's MarqueeTextView title with a DetailItem's subtitle. The inflated views
 * are mapped into four slots, and mDirtyFlags records which inputs changed. Each scheduled pass of
 * executeBindings clears those flags and copies the subtitle into the title. No observable field
 * is watched, so the text only changes when a viewmodel is set or everything is invalidated.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

import app.ui.items.DetailItem;

public class LayoutSubSettingItemBindingImpl extends LayoutSubSettingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id: the next arrow goes to slot 2 and
        // the spacer to slot 3. Slots 0 and 1 hold the root layout and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_next, 2);
        sViewsWithIds.put(R.id.recycle_item_space, 3);
    }

    public LayoutSubSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots means the highest index used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSubSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[1]
            );
        // Only the two views with expressions had their tags used for lookup, so only those two
        // tags are cleared before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 marks a new viewmodel. Either bit under mask
                // 0x3 causes the subtitle to be read again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((DetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DetailItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps any pending full-refresh bit. notifyPropertyChanged then tells this
            // binding's own observers that viewmodel changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags while still holding the lock lets a concurrent setViewmodel mark a
            // new pass instead of being swallowed by this one.
            mDirtyFlags = 0;
        }
        DetailItem viewmodel = mViewmodel;
        java.lang.String viewmodelSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.subTitle
                    viewmodelSubTitle = viewmodel.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewmodel(item), dirty is 0x1 and 0x1 & 0x3 is nonzero, so
            // getSubTitle() is read and shown. A null viewmodel passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
