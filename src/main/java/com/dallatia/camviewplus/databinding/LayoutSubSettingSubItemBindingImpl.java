/*
 * Shows a SubtitleItem's subtitle in the MarqueeTextView title of a settings sub-row. Views are
 * mapped into four slots, and the two that carry expressions are untagged. Two dirty bits in
 * mDirtyFlags, one for a new viewmodel and one for a full refresh, decide whether executeBindings
 * rewrites the title. Nothing observable is watched, so text changes inside the item only show
 * after setViewmodel or invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

import app.ui.items.SubtitleItem;

public class LayoutSubSettingSubItemBindingImpl extends LayoutSubSettingSubItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id: the next arrow goes to slot 2 and the
        // spacer to slot 3. The root and title take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_next, 2);
        sViewsWithIds.put(R.id.recycle_item_space, 3);
    }

    public LayoutSubSettingSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots matches indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSubSettingSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[1]
            );
        // The tags that located these two views are cleared, and the root is then tagged with this
        // binding.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2 rather than ORing; 0x2 alone passes the 0x3 mask, so nothing
                // pending needs to be kept.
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
            // A value that is not a SubtitleItem fails this cast with ClassCastException.
            setViewmodel((SubtitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SubtitleItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 marks the new viewmodel. notifyPropertyChanged informs this binding's observers
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        SubtitleItem viewmodel = mViewmodel;
        java.lang.String viewmodelSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.subTitle
                    viewmodelSubTitle = viewmodel.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves dirty at 0x2 and 0x2 & 0x3 is nonzero, so the subtitle
            // is shown again. With no viewmodel, null is passed to the adapter.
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
