/*
 * Keeps a two-box edit row in step with an EditDoubleItem. Four LiveData fields (editValueFirst,
 * editValueSecond, disable, errorText) are watched under local ids 0 to 3, while labelText and
 * tipsText are plain reads. Every change only sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later snapshots the bits, re-reads only the values they cover and updates the
 * matching views. Each EditText has its own inverse listener that writes typed text into its own
 * LiveData, closing the two-way loop.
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
 * Binds an EditDoubleItem to a row: the label, two edit boxes written back two-way into the
 * item's first and second values (locked while the item is disabled), and under them the item's
 * error text (red) or, with no error, its tips text.
 */
public class LayoutRemoteItemEditDoubleBindingImpl extends LayoutRemoteItemEditDoubleBinding {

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
    private androidx.databinding.InverseBindingListener firstEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in firstEt once the pass carrying bit 0x20 has installed it,
        // and copies that text into editValueFirst.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editValueFirst.getValue()
            //         is viewmodel.editValueFirst.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEt);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem viewmodel = mViewmodel;
            // viewmodel.editValueFirst
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueFirst = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.editValueFirst != null
            boolean viewmodelEditValueFirstJavaLangObjectNull = false;



            // With no item, or a null editValueFirst, the typed text is not stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEditValueFirst = viewmodel.getEditValueFirst();

                viewmodelEditValueFirstJavaLangObjectNull = (viewmodelEditValueFirst) != (null);
                if (viewmodelEditValueFirstJavaLangObjectNull) {




                    // setValue notifies the id 0 observer, which sets bit 0x1 and queues a pass
                    // that writes the same text back to firstEt.
                    viewmodelEditValueFirst.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the first listener for secondEt and writes only editValueSecond, so the two
        // boxes never overwrite each other's value.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editValueSecond.getValue()
            //         is viewmodel.editValueSecond.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEt);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem viewmodel = mViewmodel;
            // viewmodel.editValueSecond
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueSecond = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.editValueSecond != null
            boolean viewmodelEditValueSecondJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEditValueSecond = viewmodel.getEditValueSecond();

                // A null editValueSecond drops the text in the same way.
                viewmodelEditValueSecondJavaLangObjectNull = (viewmodelEditValueSecond) != (null);
                if (viewmodelEditValueSecondJavaLangObjectNull) {




                    viewmodelEditValueSecond.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRemoteItemEditDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root, 1 labelText, 2 firstEt, 3 secondEt and 4
        // tipsText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData id registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.firstEt.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondEt.setTag(null);
        this.tipsText.setTag(null);
        // After the root is tagged, invalidateAll queues the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone lies inside every mask below (0x31, 0x32, 0x34, 0x38 and 0x30), so
                // one pass reads every value; it is also the only bit that installs both text
                // watchers.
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
        // Only BR.viewmodel is accepted; a non-null value of another type fails the cast.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies in every value mask but not the watcher mask 0x20. A new item therefore
            // re-reads everything and moves all four registrations, while the listeners stay as
            // they are, since they read mViewmodel at change time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 is editValueFirst, 1 editValueSecond,
        // 2 disable and 3 errorText. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditValueFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditValueSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditValueFirst(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditValueFirst, int fieldId) {
        // A LiveData change reports BR._all; bit 0x1 refreshes only firstEt, and returning true
        // lets the library schedule the pass.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEditValueSecond(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditValueSecond, int fieldId) {
        // Bit 0x2 refreshes only secondEt.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Bit 0x4 re-reads disable: the enabled state of both boxes and the label colour.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
        // Bit 0x8 re-reads errorText together with tipsText, because the tips line shows one or
        // the other.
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
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass set
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEditValueFirstGetValue = null;
        java.lang.String viewmodelEditValueSecondGetValue = null;
        java.lang.String viewmodelErrorTextGetValue = null;
        boolean textUtilsIsEmptyViewmodelErrorTextGetValue = false;
        java.lang.String viewmodelTipsText = null;
        java.lang.String textUtilsIsEmptyViewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextGetValue = null;
        int textUtilsIsEmptyViewmodelErrorTextGetValueTipsTextAndroidColorDevTextColorTipsTextAndroidColorRed = 0;
        java.lang.String viewmodelLabelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueFirst = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditValueSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelErrorText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem viewmodel = this.mViewmodel;

        // 0x3f covers all six flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means editValueFirst (0x1), a new item (0x10) or the full pass (0x20). Typing
            // in firstEt sets only 0x1, so the other read blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editValueFirst
                        viewmodelEditValueFirst = viewmodel.getEditValueFirst();
                    }
                    // Moves the id 0 observer onto the current editValueFirst, or drops it when
                    // the item or field is null.
                    updateLiveDataRegistration(0, viewmodelEditValueFirst);


                    if (viewmodelEditValueFirst != null) {
                        // read viewmodel.editValueFirst.getValue()
                        viewmodelEditValueFirstGetValue = viewmodelEditValueFirst.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editValueSecond
                        viewmodelEditValueSecond = viewmodel.getEditValueSecond();
                    }
                    // Re-registers id 1 on the current editValueSecond.
                    updateLiveDataRegistration(1, viewmodelEditValueSecond);


                    if (viewmodelEditValueSecond != null) {
                        // read viewmodel.editValueSecond.getValue()
                        viewmodelEditValueSecondGetValue = viewmodelEditValueSecond.getValue();
                    }
            }
            // 0x34 means disable, a new item or the full pass.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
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
                        // read viewmodel.errorText
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
                    // Re-registers id 3 on the current errorText.
                    updateLiveDataRegistration(3, viewmodelErrorText);


                    // Choice of tips line: an errorText that is null or empty shows tipsText in
                    // dev_text_color, while any other errorText, for example a one-word message,
                    // is shown itself in red.
                    if (viewmodelErrorText != null) {
                        // read viewmodel.errorText.getValue()
                        viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                    }
                    // tipsText is read through a plain getter, so a change to it shows only when
                    // errorText changes, a new item is set or everything is invalidated.
                    if (viewmodel != null) {
                        // read viewmodel.tipsText
                        viewmodelTipsText = viewmodel.getTipsText();
                    }


                    // read TextUtils.isEmpty(viewmodel.errorText.getValue())
                    textUtilsIsEmptyViewmodelErrorTextGetValue = android.text.TextUtils.isEmpty(viewmodelErrorTextGetValue);
                    // read TextUtils.isEmpty(viewmodel.errorText.getValue()) ? viewmodel.tipsText : viewmodel.errorText.getValue()
                    textUtilsIsEmptyViewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextGetValue = ((textUtilsIsEmptyViewmodelErrorTextGetValue) ? (viewmodelTipsText) : (viewmodelErrorTextGetValue));
                    // read TextUtils.isEmpty(viewmodel.errorText.getValue()) ? @color/dev_text_color : @color/red
                    textUtilsIsEmptyViewmodelErrorTextGetValueTipsTextAndroidColorDevTextColorTipsTextAndroidColorRed = ((textUtilsIsEmptyViewmodelErrorTextGetValue) ? (getColorFromResource(tipsText, R.color.dev_text_color)) : (getColorFromResource(tipsText, R.color.red)));
            }
            // 0x30 means labelText is re-read only for a new item or the full pass.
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

            TextViewBindingAdapter.setText(this.firstEt, viewmodelEditValueFirstGetValue);
        }
        // Disable locks both boxes and greys the label; the boxes keep their text colours and only
        // their enabled state changes.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.firstEt.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
            BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack);
            this.secondEt.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
        }
        // Only invalidateAll sets 0x20, so both watchers are installed once per full invalidation
        // and never stacked by later value changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.firstEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        // As with firstEt, setText skips a view whose text already matches, so echoed typing
        // leaves secondEt untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.secondEt, viewmodelEditValueSecondGetValue);
        }
        // Text and colour are always set together, so clearing the error returns the line to the
        // tips text in its normal colour.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipsText, textUtilsIsEmptyViewmodelErrorTextGetValueViewmodelTipsTextViewmodelErrorTextGetValue);
            BindingAdapters.setTextColor(this.tipsText, textUtilsIsEmptyViewmodelErrorTextGetValueTipsTextAndroidColorDevTextColorTipsTextAndroidColorRed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.editValueFirst
        flag 1 (0x2L): viewmodel.editValueSecond
        flag 2 (0x4L): viewmodel.disable
        flag 3 (0x8L): viewmodel.errorText
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
