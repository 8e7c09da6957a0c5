/*
 * Keeps one edit row in step with an EditItem. The item's labelValue and disable LiveData are
 * watched under local field ids 0 and 1, while labelText, hintStr and inputType are plain reads
 * taken only when an item is set or everything is invalidated. Each change only ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes all bits at once, re-reads just
 * what they cover and writes the views. Typed text flows the other way: an inverse listener stores
 * it in labelValue, and the LiveData observer turns that back into a pending text refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;

import app.binding.BindingAdapters;

/**
 * Binds an EditItem to a row: the label and the edit box (grey and locked while the item is
 * disabled); the box shows the item's hint and input type, and text typed into it is written back
 * into the item's label value.
 */
public class LayoutRemoteItemEditBindingImpl extends LayoutRemoteItemEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstEtandroidTextAttrChanged = new InverseBindingListener() {
        // Installed as firstEt's text watcher by the pass carrying bit 0x8, so it runs on each
        // text change and copies the current text into viewmodel.labelValue.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            //         is viewmodel.labelValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEt);
            // localize variables for thread safety
            // viewmodel
            EditItem viewmodel = mViewmodel;
            // viewmodel.labelValue
            MutableLiveData<java.lang.String> viewmodelLabelValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;



            // With no item bound, or an item whose labelValue is null, the typed text is not
            // stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where text change callbacks
                    // arrive; it notifies the id 0 observer, which sets bit 0x1.
                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRemoteItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 is labelText and 2 is
        // firstEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching ids 0 (labelValue) and 1 (disable) passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstEt.setTag(null);
        // After the root is tagged, invalidateAll queues the first pass, which reads every value
        // and installs the text watcher.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x8 alone is enough for a full pass: 0x8 lies inside the 0xd, 0xe
                // and 0xc masks, and it is also the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewmodel is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((EditItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable EditItem Viewmodel) {
        // The field is written before the bit is set, so the pass that reads mViewmodel sees the
        // new item. Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so every value is re-read and both
        // LiveData registrations move to the new item.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the new item to property listeners of this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for labelValue and 1 for
        // disable. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLabelValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Bit 0x1 makes the next pass re-read
        // labelValue and reset the EditText text, and returning true lets the library schedule
        // that pass.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Bit 0x2 only drives the disable branch: enabled state, text colours and background.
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = 0;
        int viewmodelDisableFirstEtAndroidColorGraybgFirstEtAndroidColorBlack = 0;
        android.graphics.drawable.Drawable viewmodelDisableFirstEtAndroidDrawableShapeRemoteEditBroderDisableFirstEtAndroidDrawableShapeRemoteEditBroderDefault = null;
        java.lang.String viewmodelLabelText = null;
        java.lang.String viewmodelHintStr = null;
        int viewmodelInputType = 0;
        EditItem viewmodel = mViewmodel;

        // 0xf covers the four input flags: labelValue, disable, item and the full pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means labelValue (0x1), a new item (0x4) or the full pass (0x8). For example,
            // typing sets only 0x1, so just this block and the matching write below run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Moves the id 0 observer onto the current labelValue, or drops it when the
                    // item or field is null, so later setValue calls mark bit 0x1.
                    updateLiveDataRegistration(0, viewmodelLabelValue);


                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }
            }
            // 0xe means disable (0x2), a new item or the full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Re-registers id 1 on the current disable LiveData, or clears it when there
                    // is none.
                    updateLiveDataRegistration(1, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(labelText, R.color.graybg)) : (getColorFromResource(labelText, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableFirstEtAndroidColorGraybgFirstEtAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(firstEt, R.color.graybg)) : (getColorFromResource(firstEt, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                    viewmodelDisableFirstEtAndroidDrawableShapeRemoteEditBroderDisableFirstEtAndroidDrawableShapeRemoteEditBroderDefault = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstEt.getContext(), R.drawable.shape_remote_edit_broder_disable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstEt.getContext(), R.drawable.shape_remote_edit_broder_default)));
            }
            // 0xc means only a new item or the full pass: labelText, hintStr and inputType are not
            // observed, so later changes to them show only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.hintStr
                        viewmodelHintStr = viewmodel.getHintStr();
                        // read viewmodel.inputType
                        viewmodelInputType = viewmodel.getInputType();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.firstEt.setHint(viewmodelHintStr);
            // api target 3
            if(getBuildSdkInt() >= 3) {

                this.firstEt.setInputType(viewmodelInputType);
            }
            // With no item bound, the hint and label become null and inputType 0 is applied.
            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
        // echoing back a value just typed does not disturb editing.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.firstEt, viewmodelLabelValueGetValue);
        }
        // When disabled, the label and text are grey, the border uses the disable drawable and the
        // box is not editable; otherwise both are black, the default border is used and editing is
        // on. A null disable counts as false.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.firstEt, viewmodelDisableFirstEtAndroidDrawableShapeRemoteEditBroderDisableFirstEtAndroidDrawableShapeRemoteEditBroderDefault);
            this.firstEt.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
            BindingAdapters.setTextColor(this.firstEt, viewmodelDisableFirstEtAndroidColorGraybgFirstEtAndroidColorBlack);
            BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack);
        }
        // Only a full invalidation carries 0x8, so the inverse listener is installed once; it
        // reads mViewmodel at each change, so a new item needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.firstEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.labelValue
        flag 1 (0x2L): viewmodel.disable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
    flag mapping end*/
    //end
}
