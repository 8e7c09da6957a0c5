/*
 * Keeps a ConstraintLayout row of a label TextView, an EditText and a tips TextView in step with a
 * RemoteSettingEditTipsItem. Setting the viewmodel, or a change in one of five observed LiveData
 * values (tips red flag, error text, disable flag, label value, tips green flag), ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Typing in the EditText flows the other way, through
 * textChangeListener into the label value LiveData, and that change comes back through the same
 * dirty-bit path. Every read and write of mDirtyFlags is done under synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

import com.dallatia.camviewplus.R;

/**
 * Bits in mDirtyFlags: 0x1 tips red flag, 0x2 error text, 0x4 disable flag, 0x8 label value, 0x10
 * tips green flag, 0x40 viewmodel, 0x80 full invalidation. Bits from 0x100 upward are set only on
 * the local copy inside executeBindings, to record which side of a condition was taken.
 */
public class LayoutRemoteItemEditTipsBindingImpl extends LayoutRemoteItemEditTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the four views only through their binding tags and
        // there are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Inverse binding for the EditText: runs on text changes and copies the current text, as a
        // String, into the item's label value.
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.getLabelValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem viewmodel = mViewmodel;
            // viewmodel.getLabelValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null ? viewmodel.getLabelValue() : null
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValueAndroidxLifecycleMutableLiveDataJavaLangStringNull = null;
            // viewmodel.getLabelValue() != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;
            // viewmodel.getLabelValue().setValue(((java.lang.String) callbackArg_0))
            java.lang.String viewmodelLabelValueCallbackArg_0 = callbackArg_0;



            // If there is no viewmodel, or it has no label value LiveData, the edit is dropped and
            // nothing is stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueAndroidxLifecycleMutableLiveDataJavaLangStringNull = viewmodelLabelValue;
                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValueAndroidxLifecycleMutableLiveDataJavaLangStringNull) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    // setValue fires the LiveData observer registered in slot 3, which sets bit
                    // 0x8, so the next pass writes this same text back and moves the cursor to its
                    // end.
                    viewmodelLabelValue.setValue(((java.lang.String) viewmodelLabelValueCallbackArg_0));
                }
            }
        }
    };

    public LayoutRemoteItemEditTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views to collect: the casts below show index 0 is the root, 1
        // the label, 2 the EditText and 3 the tips view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, shared by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find the views.
        this.editText.setTag(null);
        this.labelTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsTextView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings,
                // so every view is refreshed. It also replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.inputType == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        this.mInputType = InputType;
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new item refreshes all views and moves each
            // LiveData slot over to the new item's objects.
            mDirtyFlags |= 0x40L;
        }
        // 31 is the viewmodel variable id
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        // Schedules executeBindings for later rather than running it inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Returning true
        // makes the base class request a rebind for the bit that was just set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetmTipsTextIsRed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelGetmTipsTextIsGreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewmodelGetmTipsTextIsRed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGetmTipsTextIsRed, int fieldId) {
        // Any other fieldId leaves the flags untouched and returns false, so no rebind follows.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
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
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetmTipsTextIsGreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGetmTipsTextIsGreen, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. Changes that arrive while the views are
        // being updated set fresh bits, and those bits start another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsText = null;
        // The viewmodel is read once, so the whole pass works against a single item even if
        // setViewmodel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelGetmTipsTextIsRed = null;
        java.lang.Boolean viewmodelGetmTipsTextIsRedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelErrorText = null;
        java.lang.String viewmodelErrorTextGetValue = null;
        boolean viewmodelDisableSafeUnboxViewmodelDisableGetValue = false;
        int labelTextColor = 0;
        int editTextColor = 0;
        boolean viewmodelErrorTextGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean viewmodelGetmTipsTextIsRedSafeUnboxViewmodelGetmTipsTextIsRedGetValue = false;
        android.graphics.drawable.Drawable viewmodelDisableSafeUnboxViewmodelDisableGetValueViewmodelDisableGetContextGetDrawableR_drawableShapeRemoteEditBroderDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelGetmTipsTextIsGreen = null;
        java.lang.Boolean viewmodelGetmTipsTextIsGreenGetValue = null;
        boolean viewmodelGetmTipsTextIsGreenSafeUnboxViewmodelGetmTipsTextIsGreenGetValue = false;
        java.lang.String viewmodelLabelTextVar = null;
        int inputTypeValue = 0;
        int labelValueCount = 0;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem.TipsAfterTextChanged viewmodelGetAfterTextChanged = null;

        // 0xdf covers every bit that can be set from outside this method. If none of them is set,
        // no branch bit gets added and no view is touched.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Label text, input type and the after-text callback are plain getters, not LiveData,
            // so they are reread only when the item is replaced or all views are invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getLabelText()
                        viewmodelLabelTextVar = viewmodel.getLabelText();
                        // read viewmodel.getInputType()
                        inputTypeValue = viewmodel.getInputType();
                        // read viewmodel.getAfterTextChanged()
                        viewmodelGetAfterTextChanged = viewmodel.getAfterTextChanged();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getErrorText()
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
                    // Observes the error text LiveData in slot 1. A null item passes null here,
                    // which drops the observer held in that slot.
                    updateLiveDataRegistration(1, viewmodelErrorText);


                    if (viewmodelErrorText != null) {
                        // read viewmodel.getErrorText().getValue()
                        viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                    }


                    // read TextUtils.isEmpty(viewmodel.getErrorText().getValue())
                    viewmodelErrorTextGetValueIsEmpty = android.text.TextUtils.isEmpty(viewmodelErrorTextGetValue);
                // In a normal pass 0x4000 is set only further down, in the green-flag block, so
                // this test fails here and the same steps are repeated in the 0x4000 block below.
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewmodelErrorTextGetValueIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x200000 marks that the error text is empty (TextUtils.isEmpty is true for both
                // null and ""), so the tips text must be fetched.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelErrorTextGetValueIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // When the disable flag is true, the label and the EditText get @color/graybg and the
            // disabled border drawable. When it is false, they get @color/black and the default
            // border. safeUnbox turns a null value into false, so a missing value counts as
            // enabled.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDisable()
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(2, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.getDisable().getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                    viewmodelDisableSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelDisableSafeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @color/graybg : @color/black
                    labelTextColor = viewmodelDisableSafeUnboxViewmodelDisableGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(labelTextView, R.color.graybg) : androidx.databinding.ViewDataBinding.getColorFromResource(labelTextView, R.color.black);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @color/graybg : @color/black
                    editTextColor = viewmodelDisableSafeUnboxViewmodelDisableGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(editText, R.color.graybg) : androidx.databinding.ViewDataBinding.getColorFromResource(editText, R.color.black);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                    viewmodelDisableSafeUnboxViewmodelDisableGetValueViewmodelDisableGetContextGetDrawableR_drawableShapeRemoteEditBroderDisable = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(editText.getContext(), R.drawable.shape_remote_edit_broder_disable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(editText.getContext(), R.drawable.shape_remote_edit_broder_default);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                    viewmodelDisableSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue));
            }
            // The length of the label value becomes the cursor position: "abc" gives 3, and a null
            // value gives 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLabelValue()
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    updateLiveDataRegistration(3, viewmodelLabelValue);


                    if (viewmodelLabelValue != null) {
                        // read viewmodel.getLabelValue().getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }


                    if (viewmodelLabelValueGetValue != null) {
                        // read viewmodel.getLabelValue().getValue().length()
                        labelValueCount = viewmodelLabelValueGetValue.length();
                    }
            }
            // The tips colour depends on the green flag, the red flag and the error text, so a
            // change in any of them (mask 0xd3) reruns this block. A null green flag unboxes to
            // false.
            if ((dirtyFlags & 0xd3L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getmTipsTextIsGreen()
                        viewmodelGetmTipsTextIsGreen = viewmodel.getmTipsTextIsGreen();
                    }
                    updateLiveDataRegistration(4, viewmodelGetmTipsTextIsGreen);


                    if (viewmodelGetmTipsTextIsGreen != null) {
                        // read viewmodel.getmTipsTextIsGreen().getValue()
                        viewmodelGetmTipsTextIsGreenGetValue = viewmodelGetmTipsTextIsGreen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getmTipsTextIsGreen().getValue())
                    viewmodelGetmTipsTextIsGreenSafeUnboxViewmodelGetmTipsTextIsGreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetmTipsTextIsGreenGetValue);
                // Green true sets 0x8000 and the green colour is used. Green false sets 0x4000,
                // which makes the blocks below work out red or default.
                if((dirtyFlags & 0xd3L) != 0) {
                    if(viewmodelGetmTipsTextIsGreenSafeUnboxViewmodelGetmTipsTextIsGreenGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Reached only when the green flag is false. Reads the error text again, because the same
        // reads at the top ran before 0x4000 had been set.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getErrorText()
                    viewmodelErrorText = viewmodel.getErrorText();
                }
                updateLiveDataRegistration(1, viewmodelErrorText);


                if (viewmodelErrorText != null) {
                    // read viewmodel.getErrorText().getValue()
                    viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                }


                // read TextUtils.isEmpty(viewmodel.getErrorText().getValue())
                viewmodelErrorTextGetValueIsEmpty = android.text.TextUtils.isEmpty(viewmodelErrorTextGetValue);
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewmodelErrorTextGetValueIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewmodelErrorTextGetValueIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x2000 means not green and no error text. Only then is the red flag read, and it is kept
        // negated, so a null flag becomes true.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getmTipsTextIsRed()
                    viewmodelGetmTipsTextIsRed = viewmodel.getmTipsTextIsRed();
                }
                updateLiveDataRegistration(0, viewmodelGetmTipsTextIsRed);


                if (viewmodelGetmTipsTextIsRed != null) {
                    // read viewmodel.getmTipsTextIsRed().getValue()
                    viewmodelGetmTipsTextIsRedGetValue = viewmodelGetmTipsTextIsRed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getmTipsTextIsRed().getValue())
                viewmodelGetmTipsTextIsRedSafeUnboxViewmodelGetmTipsTextIsRedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetmTipsTextIsRedGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getmTipsTextIsRed().getValue())
                viewmodelGetmTipsTextIsRedSafeUnboxViewmodelGetmTipsTextIsRedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetmTipsTextIsRedGetValue));
        }
        // The item's plain tips text is fetched only when there is no error text to show in its
        // place.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTipsText()
                    tipsText = viewmodel.getTipsText();
                }
        }
        int tipsTextColor = 0;
        int tipsTextIsRedTipsTextViewDevTextColor = 0;
        java.lang.String viewmodelTipsText = null;
        // Error text takes priority: an error of "Invalid" is shown as it is, while a null or ""
        // error shows getTipsText().
        if ((dirtyFlags & 0xc2L) != 0) {

            viewmodelTipsText = viewmodelErrorTextGetValueIsEmpty ? tipsText : viewmodelErrorTextGetValue;
        }
        // The stored value ends up as (no error text) && !red. For example, no error with red
        // false gives dev_text_color; red true gives red; any non-empty error gives red whatever
        // the red flag is.
        if ((dirtyFlags & 0x4000L) != 0) {

            // read TextUtils.isEmpty(viewmodel.getErrorText().getValue()) && !safeUnbox(viewmodel.getmTipsTextIsRed().getValue())
            if (!viewmodelErrorTextGetValueIsEmpty) {
                viewmodelGetmTipsTextIsRedSafeUnboxViewmodelGetmTipsTextIsRedGetValue = false;
            }

            if((dirtyFlags & 0x4000L) != 0) {
                if(viewmodelGetmTipsTextIsRedSafeUnboxViewmodelGetmTipsTextIsRedGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewmodelGetmTipsTextIsRedSafeUnboxViewmodelGetmTipsTextIsRedGetValue ? @color/dev_text_color : @color/red
                tipsTextIsRedTipsTextViewDevTextColor = viewmodelGetmTipsTextIsRedSafeUnboxViewmodelGetmTipsTextIsRedGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(tipsTextView, R.color.dev_text_color) : androidx.databinding.ViewDataBinding.getColorFromResource(tipsTextView, R.color.red);
        }
        // Green true gives @color/timebarNormalRecord. Otherwise the colour worked out in the
        // 0x4000 block is used.
        if ((dirtyFlags & 0xd3L) != 0) {

            tipsTextColor = viewmodelGetmTipsTextIsGreenSafeUnboxViewmodelGetmTipsTextIsGreenGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(tipsTextView, R.color.timebarNormalRecord) : tipsTextIsRedTipsTextViewDevTextColor;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewmodelLabelValueGetValue);
            // Puts the cursor after the last character of the newly bound text.
            this.editText.setSelection(labelValueCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The input type comes from the item's getInputType() and is applied only when the
            // build SDK reported is 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(inputTypeValue);
            }
            // Attaches the item's after-text callback together with textChangeListener. The
            // listener is what carries each edit back into the label value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewmodelGetAfterTextChanged, textChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, viewmodelLabelTextVar);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editText, viewmodelDisableSafeUnboxViewmodelDisableGetValueViewmodelDisableGetContextGetDrawableR_drawableShapeRemoteEditBroderDisable);
            // By this point the variable holds the negated disable flag, so the EditText is
            // enabled exactly when the item is not disabled.
            this.editText.setEnabled(viewmodelDisableSafeUnboxViewmodelDisableGetValue);
            BindingAdapters.setTextColor(this.editText, editTextColor);
            BindingAdapters.setTextColor(this.labelTextView, labelTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null result shows empty text. That happens when there is no error and the item's
            // tips text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, viewmodelTipsText);
        }
        if ((dirtyFlags & 0xd3L) != 0) {

            // This runs even when only the error text changed, because an error switches the
            // colour to red.
            BindingAdapters.setTextColor(this.tipsTextView, tipsTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
