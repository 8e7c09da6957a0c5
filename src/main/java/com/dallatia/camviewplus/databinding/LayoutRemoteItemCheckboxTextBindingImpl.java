/*
 * Keeps a checkbox row in step with its CheckboxItem through a bitmask of dirty flags.
 * setViewmodel and the two LiveData observers set bits, and requestRebind schedules a pass.
 * executeBindings then snapshots and clears the mask and reruns only the view updates whose masks
 * overlap it. Flag 0 marks labelValue, flag 1 disable, flag 2 the item itself and flag 3 a full
 * invalidation, so a new item or invalidateAll refreshes everything while a single LiveData change
 * touches only its own views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

/**
 * Binds a CheckboxItem to a row: the check box showing the item's value (the adapter's click
 * toggles it) and locked while the item is disabled, and the label beside it.
 */
public class LayoutRemoteItemCheckboxTextBindingImpl extends LayoutRemoteItemCheckboxTextBinding {

    /**
     * Both are null, so there are no included layouts and mapBindings relies on the views' binding
     * tags. It places the root at bindings[0], the check box at [1] and the label at [2].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutRemoteItemCheckboxTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemCheckboxTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to its root view.
        this.checkBox.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Flag 3 alone is enough, because every update mask in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners hear of the new item at once, but the views themselves change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for labelValue
        // and 1 for disable. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
        // Only a whole-value notice (BR._all) marks flag 0 and returns true, which asks for a
        // rebind. Notices for other field ids are dropped.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = false;
        java.lang.String viewmodelLabelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem viewmodel = this.mViewmodel;

        // Example: a labelValue change sets 0x1. 0x1 & 0xd is nonzero, but 0x1 & 0xe and 0x1 & 0xc
        // are zero, so only the checked state is recomputed. A new item sets 0x4, which every mask
        // below contains.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Re-points slot 0 at the current item's LiveData, or at nothing when the item
                    // is null, so a replaced item's labelValue no longer drives this row.
                    // safeUnbox then turns a missing item, LiveData or value into false.
                    updateLiveDataRegistration(0, viewmodelLabelValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.labelValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = ViewDataBinding.safeUnbox(viewmodelLabelValue != null ? viewmodelLabelValue.getValue() : null);
            }
            // disable drives two outputs. The box is enabled only when disable is false, and the
            // label colour is graybg when disable is true, else black. A null or unset disable
            // counts as false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(1, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(labelText, R.color.graybg)) : (getColorFromResource(labelText, R.color.black)));
            }
            // labelText is read as a plain value and is not observed, so a later change shows only
            // after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue);
        }
        // The colour int was resolved from the label's resources above and is handed to
        // BindingAdapters.setTextColor.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.checkBox.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
            BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.labelValue
        flag 1 (0x2L): viewmodel.disable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
