/*
 * Keeps a date-time row in step with its DateTimeTextItem by the same dirty-flag scheme as the
 * checkbox row. Observers and setViewmodel set bits, requestRebind schedules a pass, and
 * executeBindings reruns only the updates whose masks overlap the snapshot. Here flag 0 watches
 * observableLabelValue, an ObservableField that feeds the date text, and flag 1 watches the
 * disable LiveData that greys all three texts. The label text and the enabled state are read only
 * when the item is set or everything is invalidated. The time text is never written by this
 * binding.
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
 * Binds a DateTimeTextItem to a row: the label, the date text showing the item's label value
 * and the time text (both enabled as the item says); all grey while the item is disabled.
 */
public class LayoutRemoteItemDateTimeTextBindingImpl extends LayoutRemoteItemDateTimeTextBinding {

    /**
     * Both are null, so there are no included layouts. mapBindings fills bindings[0] with the root
     * and [1] to [3] with the label, date and time views.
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

    public LayoutRemoteItemDateTimeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemDateTimeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping, and setRootTag links this binding to its root view.
        this.dateText.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 alone. Every update mask below includes 0x8, so the next pass
                // rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a DateTimeTextItem fails the cast.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners hear of the new item at once, but the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField registered with updateRegistration, and slot 1 is the
        // LiveData registered with updateLiveDataRegistration. The slot numbers here must match
        // those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableLabelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableLabelValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservableLabelValue, int fieldId) {
        // Only BR._all marks flag 0 and asks for a rebind. Notices for other field ids return
        // false.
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
            // Clearing inside the lock means a change made during this pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelObservableLabelValueGet = null;
        java.lang.String viewmodelLabelText = null;
        boolean viewmodelEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = 0;
        int viewmodelDisableDateTextAndroidColorGraybgDateTextAndroidColorBlack = 0;
        int viewmodelDisableTimeTextAndroidColorGraybgTimeTextAndroidColorBlack = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem viewmodel = this.mViewmodel;

        // Example: a new date string sets 0x1, which meets only 0xd, so only the date text is
        // rewritten. A disable change sets 0x2, which meets only 0xe, so only the three colours
        // change.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observableLabelValue
                        viewmodelObservableLabelValue = viewmodel.getObservableLabelValue();
                    }
                    // Slot 0 follows the current item's field. With no item, the slot is
                    // unregistered and the date text is set to null.
                    updateRegistration(0, viewmodelObservableLabelValue);


                    if (viewmodelObservableLabelValue != null) {
                        // read viewmodel.observableLabelValue.get()
                        viewmodelObservableLabelValueGet = viewmodelObservableLabelValue.get();
                    }
            }
            // safeUnbox makes a null item, a null LiveData or an unset value count as not
            // disabled, so the texts stay black. When disable is true, each view gets graybg
            // resolved from its own resources.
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
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableDateTextAndroidColorGraybgDateTextAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(dateText, R.color.graybg)) : (getColorFromResource(dateText, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableTimeTextAndroidColorGraybgTimeTextAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(timeText, R.color.graybg)) : (getColorFromResource(timeText, R.color.black)));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // enabled is a plain field read directly, so changing it later has no effect
                    // until setViewmodel or invalidateAll reruns this branch. With no item it
                    // stays false, and the date and time views are disabled.
                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.enabled
                        viewmodelEnabled = viewmodel.enabled;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack);
            BindingAdapters.setTextColor(this.dateText, viewmodelDisableDateTextAndroidColorGraybgDateTextAndroidColorBlack);
            BindingAdapters.setTextColor(this.timeText, viewmodelDisableTimeTextAndroidColorGraybgTimeTextAndroidColorBlack);
        }
        // Runs only for a new item or a full invalidation (0x4 or 0x8), never for a field or
        // LiveData change.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
            // The date and time views take enabled, while the label's enabled state is left
            // unchanged.
            this.dateText.setEnabled(viewmodelEnabled);
            this.timeText.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dateText, viewmodelObservableLabelValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableLabelValue
        flag 1 (0x2L): viewmodel.disable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
