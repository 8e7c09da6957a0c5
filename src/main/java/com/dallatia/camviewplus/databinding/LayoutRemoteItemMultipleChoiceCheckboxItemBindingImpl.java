/*
 * Binds one multiple-choice row to a MultipleChoiceItem: the label text comes from a plain getter
 * and the label color from the item's disable LiveData. Bit 0x1 marks a disable change, 0x2 a new
 * viewmodel and 0x4 invalidateAll. setViewmodel, onFieldChange and invalidateAll only set bits and
 * request a rebind, and executeBindings then takes and clears them and writes the label. The
 * RecyclerView is mapped but receives no values here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

public class LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl extends LayoutRemoteItemMultipleChoiceCheckboxItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no bound value, so it sits at slot 2; the label is slot 1
        // and the root is slot 0.
        sViewsWithIds.put(R.id.rv_multiple_choice, 2);
    }
    /**
     * Held here because the parent class has no field for the root ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Shares its name with the local in executeBindings, which is why the field is reached there
     * as this.dirtyFlags.
     */
    private long dirtyFlags = -1L;
    public LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the disable LiveData at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x7, so the next pass writes both the text and
                // the color.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new item refreshes the text and re-registers the
            // disable LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Only the _all field id marks disable dirty; other ids return false and schedule nothing.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear under the lock let a change that arrives during the pass set
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        int viewmodelDisableGetValueLabelViewColor = 0;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem viewmodel = this.viewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean viewmodelDisableGetValue1 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x6 leaves out 0x1: labelText is read through a plain getter and is not
                // observed, so a later change to it shows only after setViewmodel or
                // invalidateAll.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            viewmodelLabelText = viewmodel.getLabelText();
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.disable
                            viewmodelDisable = viewmodel.getDisable();
                        }
                        // Re-registers slot 0 against the current disable LiveData (null without a
                        // viewmodel), so its changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewmodelDisable);


                        if (viewmodelDisable != null) {
                            // read viewmodel.disable.getValue()
                            viewmodelDisableGetValue = viewmodelDisable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                        viewmodelDisableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewmodelDisableGetValue1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                        viewmodelDisableGetValueLabelViewColor = ((viewmodelDisableGetValue1) ? (getColorFromResource(labelView, R.color.graybg)) : (getColorFromResource(labelView, R.color.black)));
                }
        }

                if ((dirtyFlags & 0x6L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
                }
                if ((dirtyFlags & 0x7L) != 0) {

                    // The color is rewritten on every pass, because every bit that can be set
                    // falls in 0x7.
                    BindingAdapters.setTextColor(this.labelView, viewmodelDisableGetValueLabelViewColor);
                }
    }
}
