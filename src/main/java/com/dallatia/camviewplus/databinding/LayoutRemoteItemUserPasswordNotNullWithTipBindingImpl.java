/*
 * Binds a form row of a label, a password field and a tip line to a view model item, with two-way
 * binding on the entered password. Setters and LiveData change callbacks only OR bits into a
 * shared dirty mask and request a rebind. executeBindings then takes the mask, clears it, and
 * refreshes only the views whose inputs changed. The label text, input length and text watcher
 * follow the item itself; the error text drives the tip line's text and colour, and the disable
 * flag drives the colours, border and enabled state. Text typed into the password field flows back
 * into the item's labelValue through textChangeListener.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;

public class LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl extends LayoutRemoteItemUserPasswordNotNullWithTipBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every mapped view in this layout carries a binding expression, so none need
     * id-based lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes through the watcher installed in
        // executeBindings, and copies that text into viewmodel.labelValue. That LiveData then
        // signals local field 2, so the field is rebound with the same text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            //         is viewmodel.labelValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewmodel
            BaseSettingItem viewmodel = LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl.this.mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.labelValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelInputValue = null;
            // viewmodel.labelValue != null
            boolean viewmodelInputValueJavaLangObjectNull = false;
            // viewmodel.labelValue.setValue((java.lang.String) callbackArg_0)
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model bound, or no labelValue LiveData, the typed text is dropped and
            // nothing is written back.
            if (viewmodelJavaLangObjectNull) {

                viewmodelInputValue = viewmodel.getLabelValue();

                viewmodelInputValueJavaLangObjectNull = (viewmodelInputValue) != (null);
                if (viewmodelInputValueJavaLangObjectNull) {

                    viewmodelInputValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // Nothing is included and no view is looked up by id, so both lookup tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view, bindings[0]; the base class does not keep it, so this class holds it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks for four view slots: index 0 is the root, 1 the label, 2 the password field and 3 the
     * tip line, matching the casts in the private constructor.
     */
    public LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData slot (errorText 0,
        // disable 1, labelValue 2) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views, so they read as ordinary views
        // afterwards.
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the current state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x10, which is enough because every test in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) includes it, so each group is
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is cleared only by executeBindings, so any bit set since the last bind
            // means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is recognised; any other id returns false so the caller
        // knows nothing was set. A value of the wrong type fails the cast.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((UserPasswordNotNullTipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UserPasswordNotNullTipItem viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of every group mask, so a new item refreshes all views and moves the
            // three LiveData registrations to the new item's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; the return value says
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
        // Only a whole-object change (BR._all) marks the error text dirty; any other field id is
        // ignored and returns false.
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
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock so that changes arriving during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        int viewmodelInputLength = 0;
        UserPasswordNotNullTipItem viewmodel = this.mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelErrorText = null;
        UserPasswordNotNullTipItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        java.lang.String viewmodelTipsText = null;
        java.lang.String viewmodelErrorTextGetValue = null;
        boolean viewmodelErrorTextEmpty = false;
        boolean viewmodelDisableGetValue = false;
        int labelTextColor = 0;
        int passwordTextColor = 0;
        int tipsTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        android.graphics.drawable.Drawable passwordBackground = null;
        boolean viewmodelDisableViewmodelDisableGetValue = false;

        // 0x1f covers the five input bits; if none is set, no view model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The label text, input length and text watcher depend only on the item object (0x8)
            // or a full refresh (0x10), not on any LiveData.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.inputLength
                    viewmodelInputLength = viewmodel.getInputLength();
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.afterTextChanged
                    viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewmodel.errorText
                viewmodelErrorText = viewmodel != null ? viewmodel.getErrorText() : null;
                // Re-registering slot 0 moves the observer to the current item's errorText, or
                // drops it when that is null, so later error changes set bit 0x1.
                updateLiveDataRegistration(0, viewmodelErrorText);
                // read viewmodel.errorText.getValue()
                viewmodelErrorTextGetValue = viewmodelErrorText != null ? viewmodelErrorText.getValue() : null;
                // TextUtils.isEmpty treats null and "" alike, so a missing error text counts as no
                // error.
                viewmodelErrorTextEmpty = android.text.TextUtils.isEmpty(viewmodelErrorTextGetValue);
                if(viewmodelErrorTextEmpty) {
                        // Bit 0x4000 is set only in this local copy; it marks that the tip line
                        // falls back to the item's own tips text, read below.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                // No error gives the normal text colour, any error gives red; for example
                // errorText "" keeps dev_text_color while "Too short" turns the tip red.
                tipsTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tipView, viewmodelErrorTextEmpty ? R.color.dev_text_color : R.color.red);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewmodel.disable
                viewmodelDisable = viewmodel != null ? viewmodel.getDisable() : null;
                updateLiveDataRegistration(1, viewmodelDisable);
                // read viewmodel.disable.getValue()
                viewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing disable value leaves the
                // field enabled.
                if(viewmodelDisableGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // Disabled draws the label and password text in graybg, enabled in black.
                passwordTextColor = viewmodelDisableGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(this.passwordView, R.color.graybg) : androidx.databinding.ViewDataBinding.getColorFromResource(this.passwordView, R.color.black);
                labelTextColor = viewmodelDisableGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(this.labelView, R.color.graybg) : androidx.databinding.ViewDataBinding.getColorFromResource(this.labelView, R.color.black);
                // The border drawable follows the same flag: the disable shape when disabled, the
                // default shape otherwise.
                passwordBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordView.getContext(), viewmodelDisableGetValue ? R.drawable.shape_remote_edit_broder_disable : R.drawable.shape_remote_edit_broder_default);
                // read !viewmodel.disable.getValue()
                viewmodelDisableViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewmodelDisableGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewmodel.labelValue
                viewmodelLabelValue = viewmodel != null ? viewmodel.getLabelValue() : null;
                // Slot 2 follows the current item's labelValue, which is also the LiveData
                // textChangeListener writes into.
                updateLiveDataRegistration(2, viewmodelLabelValue);
                // read viewmodel.labelValue.getValue()
                viewmodelLabelValueGetValue = viewmodelLabelValue != null ? viewmodelLabelValue.getValue() : null;
            }
        }
        // The tips text is read only when the error text is empty and the error group was
        // recomputed; otherwise the error text replaces it.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.tipsText
                viewmodelTipsText = viewmodel.getTipsText();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // a non-empty error text is shown in place of the tips text
            if (!viewmodelErrorTextEmpty) {
                viewmodelTipsText = viewmodelErrorTextGetValue;
            }
        }
        else {
            // When the error group did not change, viewmodelTipsText is unused because the tip
            // views are updated only under the same 0x19 mask below.
            viewmodelTipsText = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
            // The maximum length comes from the item's inputLength and defaults to 0 when no item
            // is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.passwordView, viewmodelInputLength);
            // Installs the item's after-text callback together with textChangeListener, so one
            // watcher both informs the item and writes the text back into labelValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewmodelAfterTextChanged, (androidx.databinding.InverseBindingListener)textChangeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.binding.BindingAdapters.setTextColor(this.labelView, labelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordView, passwordBackground);
            // The field is enabled exactly when disable is false, including when disable is null.
            this.passwordView.setEnabled(viewmodelDisableViewmodelDisableGetValue);
            app.binding.BindingAdapters.setTextColor(this.passwordView, passwordTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Puts labelValue into the field; when the text came from the field itself, the value
            // equals what is already there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and colour are set together so the tip line always matches the error state: red
            // error text, or tips text in the normal colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, viewmodelTipsText);
            app.binding.BindingAdapters.setTextColor(this.tipView, tipsTextColor);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.errorText
        flag 1 (0x2L): viewmodel.disable
        flag 2 (0x4L): viewmodel.labelValue
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
