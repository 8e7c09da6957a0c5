/*
 * Keeps the spinner-row layout in step with a SpinnerItem: label text, color and visibility, the
 * unit text and whether it shows, and the tip text with its color and visibility. Four LiveData
 * values on the item (tip text, error flag, show-tip flag and disable flag) are observed under
 * local ids 0 to 3. A change to one of them or a new viewmodel ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings then copies and clears the bits, re-reads only the values
 * whose masks are hit and applies them to the views. Label, unit text and label visibility come
 * from plain getters, so they refresh only when the viewmodel is replaced or everything is
 * invalidated. The spinner gets no value here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

import app.binding.BindingAdapters;

public class LayoutRemoteItemSpinnerBindingImpl extends LayoutRemoteItemSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // multi_spinner has no binding tag and is placed into slot 4 by its id.
        sViewsWithIds.put(R.id.multi_spinner, 4);
    }
    /**
     * Root view, held so its binding tag can be cleared in the constructor; no value is bound to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 label, 2 unit text and 3 tip text from the binding tags, 4 spinner
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the super constructor's parameter order, so bindings[3] becomes
        // tipText and bindings[2] unitText; swapping them would put tip values on the unit view.
        // The 4 is the number of observed LiveData fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears binding tags on the tagged views; the spinner, found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.tipText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, present in every branch mask below (0x30, 0x31,
                // 0x32, 0x34, 0x38), so the first pass sets every view.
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
        // Only BR.viewmodel is accepted; any other id returns false and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((SpinnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SpinnerItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in every branch mask, so a new item re-reads all values and re-registers
            // the four LiveData observers against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 tip text, 1 error flag, 2 show-tip
        // flag, 3 disable. A true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowTipText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTipText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTipText, int fieldId) {
        // Only a BR._all notification counts as a change; the other three handlers follow the same
        // rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsErrorMessage, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowTipText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowTipText, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTipTextGetValue = null;
        int viewmodelGetVisible = 0;
        java.lang.String viewmodelGetUnitText = null;
        java.lang.String viewmodelGetLabelText = null;
        boolean viewmodelGetUnitTextIsNull = false;
        int unitTextVisibility = 0;
        LiveData<java.lang.String> viewmodelTipText = null;
        LiveData<java.lang.Boolean> viewmodelIsErrorMessage = null;
        boolean viewmodelIsErrorMessageGetValue = false;
        int tipTextColor = 0;
        LiveData<java.lang.Boolean> viewmodelShowTipText = null;
        boolean viewmodelShowTipTextGetValue = false;
        LiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean viewmodelDisableGetValue = false;
        int viewmodelDisableGetValueViewGrayViewBlack = 0;
        SpinnerItem viewmodel = mViewmodel;

        // 0x3f is the union of the six source bits; if none is set no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTipText()
                        viewmodelTipText = viewmodel.getTipText();
                    }
                    // Registration runs even when viewmodel is null, which detaches the observer
                    // from the previous item's tip-text LiveData.
                    updateLiveDataRegistration(0, viewmodelTipText);


                    if (viewmodelTipText != null) {
                        // read viewmodel.getTipText().getValue()
                        viewmodelTipTextGetValue = viewmodelTipText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // Plain getters, read only when the viewmodel or everything changed; with a
                    // null viewmodel the label and unit text stay null and the visibility stays 0,
                    // which is View.VISIBLE.
                    if (viewmodel != null) {
                        // read viewmodel.getVisible()
                        viewmodelGetVisible = viewmodel.getVisible();
                        // read viewmodel.getUnitText()
                        viewmodelGetUnitText = viewmodel.getUnitText();
                        // read viewmodel.getLabelText()
                        viewmodelGetLabelText = viewmodel.getLabelText();
                    }


                    // read viewmodel.getUnitText() == null
                    viewmodelGetUnitTextIsNull = (viewmodelGetUnitText) == (null);



                    // Example: a unit text of null hides the unit view with GONE, while any
                    // non-null value shows it.
                    if((dirtyFlags & 0x30L) != 0) {
                    if(viewmodelGetUnitTextIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    }


                    // read viewmodel.getUnitText() == null ? View.GONE : View.VISIBLE
                    unitTextVisibility = ((viewmodelGetUnitTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getIsErrorMessage()
                        viewmodelIsErrorMessage = viewmodel.getIsErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewmodelIsErrorMessage);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getIsErrorMessage().getValue())
                    viewmodelIsErrorMessageGetValue = ViewDataBinding.safeUnbox(viewmodelIsErrorMessage != null ? viewmodelIsErrorMessage.getValue() : null);
                // safeUnbox maps a null value to false, so an unset error flag gives the normal
                // dev_text_color and true gives red.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelIsErrorMessageGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getIsErrorMessage().getValue()) ? @color/red : @color/dev_text_color
                    tipTextColor = ViewDataBinding.getColorFromResource(this.tipText, viewmodelIsErrorMessageGetValue ? R.color.red : R.color.dev_text_color);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getShowTipText()
                        viewmodelShowTipText = viewmodel.getShowTipText();
                    }
                    // An unset show-tip value unboxes to false; the boolean is handed to
                    // BindingAdapters.bindVisibility below.
                    updateLiveDataRegistration(2, viewmodelShowTipText);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShowTipText().getValue())
                    viewmodelShowTipTextGetValue = ViewDataBinding.safeUnbox(viewmodelShowTipText != null ? viewmodelShowTipText.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDisable()
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(3, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                    viewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                // Disable true gives a graybg label, false or unset gives black.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelDisableGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @color/graybg : @color/black
                    viewmodelDisableGetValueViewGrayViewBlack = ViewDataBinding.getColorFromResource(this.label, viewmodelDisableGetValue ? R.color.graybg : R.color.black);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewmodelGetLabelText);
            // getVisible() is passed straight to setVisibility, so it is expected to hold a View
            // visibility constant.
            this.label.setVisibility(viewmodelGetVisible);
            TextViewBindingAdapter.setText(this.unitText, viewmodelGetUnitText);
            this.unitText.setVisibility(unitTextVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The label color follows only the disable flag, not the error flag.
            BindingAdapters.setTextColor(this.label, viewmodelDisableGetValueViewGrayViewBlack);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewmodelTipTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The tip color follows only the error flag, while its text and visibility follow
            // their own LiveData values.
            BindingAdapters.setTextColor(this.tipText, tipTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindVisibility(this.tipText, viewmodelShowTipTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.getTipText()
        flag 1 (0x2L): viewmodel.getIsErrorMessage()
        flag 2 (0x4L): viewmodel.getShowTipText()
        flag 3 (0x8L): viewmodel.getDisable()
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.getUnitText() == null is false
        flag 7 (0x80L): viewmodel.getUnitText() == null is true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) is true
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getIsErrorMessage().getValue()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getIsErrorMessage().getValue()) is true
    flag mapping end*/
}
