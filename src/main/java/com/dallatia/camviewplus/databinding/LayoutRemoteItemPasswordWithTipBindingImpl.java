/*
 * Keeps the password row in step with a UserPasswordTipItem in both directions. A new item, or a
 * change in its errorText, disable or labelValue LiveData, sets bits in mDirtyFlags;
 * executeBindings later reads only the parts whose bits are set and pushes them onto the label,
 * the password field and the tip text. Text typed into the password field flows back through
 * inverseListener into labelValue. Bit 0x8 marks a new viewmodel and bit 0x10 a full refresh, and
 * every mask in executeBindings includes both, so either one redraws everything. Every read or
 * write of mDirtyFlags happens under the instance lock, so a flag set while a pass is running is
 * not lost.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem;

public class LayoutRemoteItemPasswordWithTipBindingImpl extends LayoutRemoteItemPasswordWithTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // writes the text typed into passwordView back to viewmodel.labelValue
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; if the viewmodel or its labelValue is
            // null, the typed text is dropped and nothing is stored.
            String passViewstr = TextViewBindingAdapter.getTextString(passwordView);
            UserPasswordTipItem viewmodel = LayoutRemoteItemPasswordWithTipBindingImpl.this.viewmodel;
            boolean viewmodelNonNull = (viewmodel != null) ? true : false;
            if (viewmodelNonNull) {
                MutableLiveData<String> viewModelLabelValue = viewmodel.getLabelValue();
                if (viewModelLabelValue != null) {
                    // setValue makes labelValue notify slot 2, which rebinds passwordView with the
                    // same string; TextViewBindingAdapter.setText leaves the field alone when the
                    // text is unchanged, so the round trip neither loops nor resets the cursor.
                    viewModelLabelValue.setValue(passViewstr);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no views located by id, so mapBindings finds every
        // bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutRemoteItemPasswordWithTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills 4 slots: index 0 holds the root ConstraintLayout, then 1 label, 2
        // passwordView and 3 tipText, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemPasswordWithTipBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 3 is the number of LiveData slots, which are the ids onFieldChange switches on: 0
        // errorText, 1 disable, 2 labelValue.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordView.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Schedules the first pass with everything dirty; the views show nothing from the
        // viewmodel until that pass runs or executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x10 alone already matches every
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; in this class only executeBindings puts mDirtyFlags back
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id leaves state untouched and returns false,
        // telling the caller this binding has no such variable.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 matches every mask in executeBindings, so a new item redraws all views and
            // re-registers the three LiveData observers on the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        // Informs callbacks registered on this binding that its @Bindable viewmodel property
        // changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData registered in slot localFieldId changes; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrorText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLabelValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(MutableLiveData<String> viewmodelErrorText, int fieldId) {
        // Only notifications carrying BR._all mark errorText dirty with bit 0x1; any other field
        // id is ignored and triggers no rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> viewmodelDisable, int fieldId) {
        // Same rule as errorText, setting bit 0x2 for the disable LiveData.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(MutableLiveData<String> viewmodelLabelValue, int fieldId) {
        // Same rule again, setting bit 0x4 for labelValue, which also receives the typed text from
        // inverseListener.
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
        // These locals hold the values read in this pass; their defaults (0, null, false) are what
        // the views receive when the viewmodel or a LiveData is null.
        long dirtyFlags = 0;
        int viewmodelInputLength = 0;
        String viewmodelTipsText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableValue = null;
        int viewmodelColorErrorLabelAndroidColorRedAndroidColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelErrorText = null;
        int viewmodelTipColorTipTextAndroidColorRedAndroidDevTextColor = 0;
        boolean viewmodelTipTextColorPasswordViewAndroidDrawableDrawableDevTextColorViewmodelTipViewGoneViewVISIBLE = false;
        java.lang.String viewmodelErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        android.graphics.drawable.Drawable viewmodelDisableValueAndroidDrawableDrawableRemoteEditBroderDefaultAndroidDrawableDrawableRemoteEditBroderDisable = null;
        boolean viewmodelDisableValueSafeUnboxViewmodelDisableValue = false;
        java.lang.String viewmodelLabelText = null;
        java.lang.String viewmodelTipTextColorTipTextAndroidColorRedAndroidDevTextColorViewmodelTipText = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        boolean viewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextViewmodelTipsTextEmpty = false;

        synchronized(this) {
            // Snapshot, then clear under the lock: a flag set by another caller after this point
            // survives into the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem viewmodel = this.viewmodel;


        // 0x1f is the union of the five tracked bits; the bits from 0x20 upward are added only to
        // this local copy, never to mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {

        // 0x18 means a new viewmodel or a full refresh; labelText, inputLength and
        // afterTextChanged are plain getters with no observer, so they are reread only in those
        // two cases.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.inputLength
                    viewmodelInputLength = viewmodel.getInputLength();
                    // read Viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read Viewmodel.afterTextChanged
                    viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
                }
        }
        // 0x1a adds the disable bit, so a change in the disable LiveData alone refreshes the label
        // colour, the field background and its enabled state.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read Viewmodel.disable
                viewmodelDisable = (viewmodel != null) ? viewmodel.getDisable() : null;
                    // Slot 1 now observes the current item's disable LiveData; registering null
                    // when there is no item drops the previous observer.
                    updateLiveDataRegistration(1, viewmodelDisable);

                // read Viewmodel.disable.getValue
                viewmodelDisableValue = viewmodelDisable != null ? viewmodelDisable.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing item or an unset disable
                // value leaves the row enabled, with a black label and the default border.
                viewmodelDisableValueSafeUnboxViewmodelDisableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelDisableValueSafeUnboxViewmodelDisableValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // label color: disabled ? R.color.graybg : R.color.black
                viewmodelColorErrorLabelAndroidColorRedAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(label, viewmodelDisableValueSafeUnboxViewmodelDisableValue ? R.color.graybg : R.color.black);
                // password border: disabled ? shape_remote_edit_broder_disable : shape_remote_edit_broder_default
                viewmodelDisableValueAndroidDrawableDrawableRemoteEditBroderDefaultAndroidDrawableDrawableRemoteEditBroderDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordView.getContext(), viewmodelDisableValueSafeUnboxViewmodelDisableValue ? R.drawable.shape_remote_edit_broder_disable : R.drawable.shape_remote_edit_broder_default);
                // read !disabled
                viewmodelTipTextColorPasswordViewAndroidDrawableDrawableDevTextColorViewmodelTipViewGoneViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!viewmodelDisableValueSafeUnboxViewmodelDisableValue);
        }
        // 0x19 covers an errorText change, a new viewmodel or a full refresh; the tip's text and
        // colour depend only on the error text and tipsText.
        if ((dirtyFlags & 0x19L) != 0) {

                // read Viewmodel.errorText
                viewmodelErrorText = (viewmodel != null) ? viewmodel.getErrorText() : null;
                    // Slot 0 now observes the current errorText LiveData, so posting an error
                    // reaches onChangeViewmodelErrorText.
                    updateLiveDataRegistration(0, viewmodelErrorText);


                // read Viewmodel.errorText.getValue()
                viewmodelErrorTextGetValue = viewmodelErrorText != null ? viewmodelErrorText.getValue() : null;
                // read TextUtils.isEmpty(Viewmodel.errorText.getValue())
                viewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextViewmodelTipsTextEmpty = android.text.TextUtils.isEmpty(viewmodelErrorTextGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                // TextUtils.isEmpty is true for both null and an empty string; in that case local
                // bit 0x1000 asks for tipsText below.
                if(viewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextViewmodelTipsTextEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read ViewDataBinding.getColorFromResource(tipText, TextUtils.isEmpty(Viewmodel.errorText.getValue()) ? R.color.dev_text_color : R.color.red)
                viewmodelTipColorTipTextAndroidColorRedAndroidDevTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tipText, viewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextViewmodelTipsTextEmpty ? R.color.dev_text_color : R.color.red);
        }
        // 0x1c covers a labelValue change, a new viewmodel or a full refresh; all three reload the
        // text of the password field.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read Viewmodel.labelValue
                viewmodelLabelValue = (viewmodel != null) ? viewmodel.getLabelValue() : null;
                    // Slot 2 observes labelValue, the same LiveData that inverseListener writes
                    // typed text into.
                    updateLiveDataRegistration(2, viewmodelLabelValue);


                // read Viewmodel.labelValue.getValue()
                viewmodelLabelValueGetValue = viewmodelLabelValue != null ? viewmodelLabelValue.getValue() : null;
        }
        }
        // Bit 0x1000 is set only in this pass and only when the error text is empty, so tipsText
        // is fetched just when it will be shown.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read Viewmodel != null ? Viewmodel.tipsText : null
                viewmodelTipsText = (viewmodel != null) ? viewmodel.getTipsText() : null;
        }
        // Example: with errorText null or empty the tip shows tipsText in dev_text_color; once
        // errorText holds a message, the tip shows that message in red, and clearing it restores
        // the tip.
        if ((dirtyFlags & 0x19L) != 0) {

                // read TextUtils.isEmpty(Viewmodel.errorText.getValue()) ? Viewmodel.tipsText : Viewmodel.errorText.getValue()
                viewmodelTipTextColorTipTextAndroidColorRedAndroidDevTextColorViewmodelTipText = viewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextViewmodelTipsTextEmpty ? viewmodelTipsText : viewmodelErrorTextGetValue;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The TextViewBindingAdapter text setters skip the view when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewmodelLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.passwordView, viewmodelInputLength);
            // Installs a watcher that runs the item's afterTextChanged and notifies
            // inverseListener as the text changes, replacing the watcher set by the previous pass;
            // the before and on-change callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewmodelAfterTextChanged
                , (androidx.databinding.InverseBindingListener)inverseListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The colour is an int resolved above with getColorFromResource and handed to
            // app.binding.BindingAdapters.setTextColor.
            app.binding.BindingAdapters.setTextColor(this.label, viewmodelColorErrorLabelAndroidColorRedAndroidColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordView, viewmodelDisableValueAndroidDrawableDrawableRemoteEditBroderDefaultAndroidDrawableDrawableRemoteEditBroderDisable);
            // Enabled is the inverse of disable, so a null disable value leaves the field
            // editable.
            this.passwordView.setEnabled(viewmodelTipTextColorPasswordViewAndroidDrawableDrawableDevTextColorViewmodelTipViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null labelValue, or no item at all, passes null and so clears any text in the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and colour are always updated together, so an error message is never left in
            // the tip colour or a tip in red.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewmodelTipTextColorTipTextAndroidColorRedAndroidDevTextColorViewmodelTipText);
            app.binding.BindingAdapters.setTextColor(this.tipText, viewmodelTipColorTipTextAndroidColorRedAndroidDevTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorText
        flag 1 (0x2L): viewmodel.disable
        flag 2 (0x4L): viewmodel.labelValue
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
