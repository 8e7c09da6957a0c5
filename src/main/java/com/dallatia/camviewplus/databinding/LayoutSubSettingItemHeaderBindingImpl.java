/*
 * Drives an expandable settings header: the title shows an ExpandableDetailItem's subtitle, and
 * the arrow icon switches between two drawables as the item's expanded ObservableBoolean changes.
 * Setting the viewmodel sets one dirty bit. One observable slot also listens to expanded, and a
 * change there arrives through onFieldChange, sets bit 0x1 and schedules a rebind. executeBindings
 * takes the flags, moves the listener onto the current expanded object, chooses the drawable, and
 * updates only the views whose inputs are dirty.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

import app.ui.items.ExpandableDetailItem;

public class LayoutSubSettingItemHeaderBindingImpl extends LayoutSubSettingItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The spacer goes to slot 3 and the item image to slot 4. Slots 0 to 2 hold the root, the
        // title and the arrow, which carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_item_space, 3);
        sViewsWithIds.put(R.id.iv_item_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSubSettingItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots covers indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSubSettingItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count: slot 0 holds viewmodel.expanded once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The arrow, root and title had their tags used for lookup, so those tags are cleared
        // before the root gets this binding's tag.
        this.arrowIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here. It lies under both masks, 0x7 and 0x6, so both
                // the arrow and the title are redone.
                mDirtyFlags = 0x4L;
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
            setViewmodel((ExpandableDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ExpandableDetailItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks a new viewmodel. It falls under both 0x6 and 0x7, so it refreshes the
            // subtitle and the arrow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the expanded flag registered in executeBindings. Any other slot id
                // falls through and reports no change.
                return onChangeViewmodelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMExpanded(androidx.databinding.ObservableBoolean ViewmodelExpanded, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                // Field id 0 means the whole observable changed. Setting 0x1 and returning true
                // lets the base class schedule a pass that redraws only the arrow.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a change that lands mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableDetailItem viewmodel = mViewmodel;
        java.lang.String viewmodelSubTitle = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableArrowIconContextViewmodelExpandedGetR0DrawableIcIsUnexpandedViewmodelExpandedGetR0DrawableIcIsExpanded = null;
        androidx.databinding.ObservableBoolean viewmodelExpanded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelExpandedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The subtitle is only read again for a new viewmodel or a full refresh; a change
                // to expanded alone (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.getSubTitle();
                    }
                }


                if (viewmodel != null) {
                    // read viewmodel.expanded
                    viewmodelExpanded = viewmodel.expanded;
                }
                // Moves the slot-0 listener to the current expanded object, or drops it when the
                // viewmodel or its expanded field is null. Toggles on a previously bound item then
                // stop affecting this row.
                updateRegistration(0, viewmodelExpanded);


                // A null expanded leaves the flag false, which selects ic_is_expanded.
                if (viewmodelExpanded != null) {
                    // read viewmodel.expanded.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelExpandedGet = viewmodelExpanded.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelExpandedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


        // read viewmodel.expanded.get() ? @drawable/ic_is_unexpanded : @drawable/ic_is_expanded
            if (!androidxDatabindingViewDataBindingSafeUnboxViewmodelExpandedGet) {
                // false shows ic_is_expanded and true shows ic_is_unexpanded. Each drawable is
                // loaded with the arrow's own context.
                androidxAppCompatContentResResourcesGetDrawableArrowIconContextViewmodelExpandedGetR0DrawableIcIsUnexpandedViewmodelExpandedGetR0DrawableIcIsExpanded = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_is_expanded);
            } else {
                androidxAppCompatContentResResourcesGetDrawableArrowIconContextViewmodelExpandedGetR0DrawableIcIsUnexpandedViewmodelExpandedGetR0DrawableIcIsExpanded = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_is_unexpanded);
            }


                }
        // Example: expanded turns true after binding, so dirty is 0x1. 0x1 & 0x7 passes and the
        // arrow becomes ic_is_unexpanded, while 0x1 & 0x6 is zero and the title is not touched.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, androidxAppCompatContentResResourcesGetDrawableArrowIconContextViewmodelExpandedGetR0DrawableIcIsUnexpandedViewmodelExpandedGetR0DrawableIcIsExpanded);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.expanded
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.expanded.get() ? @drawable/ic_is_unexpanded : @drawable/ic_is_expanded
        flag 4 (0x10L): viewmodel.expanded.get() ? @drawable/ic_is_unexpanded : @drawable/ic_is_expanded
    flag mapping end*/
}
