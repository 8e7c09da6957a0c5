/*
 * Keeps the edit-time row in step with its EditTimeItem through dirty bits. setViewmodel, and the
 * observers on the item's hour, minute, disable and hide-label values, each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they touch. The constructor finds the four views through mapBindings
 * and marks everything dirty, so the first pass fills every view. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

/**
 * Binds an EditTimeItem to a row: the label (hidden when the item says so, grey while the item
 * is disabled) and the hour and minute boxes showing the item's hour and minute (locked while
 * disabled); what is typed into them the adapter's watchers write back.
 */
public class LayoutRemoteItemEditTimeBindingImpl extends LayoutRemoteItemEditTimeBinding {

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

    public LayoutRemoteItemEditTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns four views by binding index: 0 is the
        // root LinearLayout, 1 the label, 2 the hour box and 3 the minute box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots, one for each watched value (hour, minute,
        // disable, hide-label). The casts must match the view types at those indexes.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.etHour.setTag(null);
        this.etMinute.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x20 alone. Every refresh mask in executeBindings
        // includes 0x20, so the next pass re-reads all values and redraws all views. This also
        // overrides the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only BR.viewmodel belongs to this layout. Any other id is ignored, and returning false
        // tells the caller the variable was not taken.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem Viewmodel) {
        // Bit 0x10 is in every refresh mask, so a new item redraws every view and re-registers all
        // four observers against the new item's values.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the viewmodel property changed. It then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration and updateRegistration in
        // executeBindings: 0 hour, 1 minute, 2 disable, 3 hide-label. Unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditHourValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditMinuteValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsHideLabelText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditHourValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditHourValue, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id returns false, so
        // no rebind follows. Bit 0x1 matches only the 0x31 mask, so only the hour box is
        // rewritten.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEditMinuteValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditMinuteValue, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsHideLabelText(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsHideLabelText, int fieldId) {
        // Sets bit 0x8, which matches only the 0x38 mask, so only the label's visibility is
        // recomputed.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEditHourValueGetValue = null;
        java.lang.String viewmodelEditMinuteValueGetValue = null;
        java.lang.Boolean viewmodelIsHideLabelTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextGetViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelLabelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditHourValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditMinuteValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsHideLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem viewmodel = this.mViewmodel;

        // 0x3f covers all six bits; if none is set, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the hour value changed, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero,
            // but 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero, so only this block and the hour
            // setText run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editHourValue
                        viewmodelEditHourValue = viewmodel.getEditHourValue();
                    }
                    // Points observable slot 0 at the current hour LiveData and drops any earlier
                    // one. A null item or null LiveData leaves the slot unwatched. LiveData
                    // changes reach the binding only once a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewmodelEditHourValue);


                    // A null LiveData, or one with no value yet, leaves the hour text null.
                    if (viewmodelEditHourValue != null) {
                        // read viewmodel.editHourValue.getValue()
                        viewmodelEditHourValueGetValue = viewmodelEditHourValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editMinuteValue
                        viewmodelEditMinuteValue = viewmodel.getEditMinuteValue();
                    }
                    updateLiveDataRegistration(1, viewmodelEditMinuteValue);


                    if (viewmodelEditMinuteValue != null) {
                        // read viewmodel.editMinuteValue.getValue()
                        viewmodelEditMinuteValueGetValue = viewmodelEditMinuteValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Slot 2 watches disable, so later toggles come back as bit 0x4. The safeUnbox
                    // below turns a null item, null LiveData or null value into false. Such a row
                    // counts as enabled: both boxes are enabled and the label is black rather than
                    // graybg.
                    updateLiveDataRegistration(2, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(labelText, R.color.graybg)) : (getColorFromResource(labelText, R.color.black)));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isHideLabelText
                        viewmodelIsHideLabelText = viewmodel.isHideLabelText();
                    }
                    // Uses updateRegistration rather than the LiveData form because
                    // isHideLabelText is an ObservableField. Its changes come back as bit 0x8
                    // without needing a lifecycle owner.
                    updateRegistration(3, viewmodelIsHideLabelText);


                    // A null field or null value unboxes to false, which leaves the label VISIBLE.
                    // True gives GONE, which also removes the label's space from the row.
                    if (viewmodelIsHideLabelText != null) {
                        // read viewmodel.isHideLabelText.get()
                        viewmodelIsHideLabelTextGet = viewmodelIsHideLabelText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideLabelText.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextGet = ViewDataBinding.safeUnbox(viewmodelIsHideLabelTextGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideLabelText.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // labelText is read with a plain getter and is not watched. It is re-read only when
            // the item is replaced or everything is invalidated, so changing it on the same item
            // does not update the label.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etHour, viewmodelEditHourValueGetValue);
        }
        // Both boxes share one enabled state, the negation of disable, and the label colour
        // changes with it.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.etHour.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
            this.etMinute.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
            // BindingAdapters.setTextColor receives a colour int already resolved through the
            // label's context, not a resource id.
            BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etMinute, viewmodelEditMinuteValueGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.labelText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextGetViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.editHourValue
        flag 1 (0x2L): viewmodel.editMinuteValue
        flag 2 (0x4L): viewmodel.disable
        flag 3 (0x8L): viewmodel.isHideLabelText
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
