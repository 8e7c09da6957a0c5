/*
 * Keeps a PortItem and its port row in step through six observed LiveData values plus the plain
 * labelText. setViewmodel, the six LiveData observers and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits under the lock and touches just
 * the views each bit affects. internalPort, externalPort and isChecked are two-way: listeners
 * attached on the first pass write the user's edits and ticks back. Each port box is enabled by
 * its own disable value, while the row-level disable enables the check box and picks the label
 * colour.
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
 * Binds a PortItem to a row: the label, the internal and external port boxes (each written back
 * two-way into the item's port and locked by its own disable flag) and the check box written
 * back two-way into the item's checked state; the whole row greys and locks while disabled.
 */
public class LayoutRemoteItemPortBindingImpl extends LayoutRemoteItemPortBinding {

    /**
     * Both null: no included layouts and no views with plain ids, so mapBindings locates views
     * only by their binding tags.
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
    private androidx.databinding.InverseBindingListener internalPortEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in the internal port box once its watcher is attached, copying
        // the text as a String into viewmodel.internalPort.
        @Override
        public void onChange() {
            // Inverse of viewmodel.internalPort.getValue()
            //         is viewmodel.internalPort.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(internalPortEt);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem viewmodel = mViewmodel;
            // viewmodel.internalPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelInternalPort = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.internalPort != null
            boolean viewmodelInternalPortJavaLangObjectNull = false;



            // Without a bound item, or without an internalPort LiveData, the edit is dropped and
            // the model is left unchanged.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelInternalPort = viewmodel.getInternalPort();

                viewmodelInternalPortJavaLangObjectNull = (viewmodelInternalPort) != (null);
                if (viewmodelInternalPortJavaLangObjectNull) {




                    // Once observed, this change comes back as flag 0x1; the rebind writes the
                    // same string, which TextViewBindingAdapter.setText skips because it already
                    // matches, so typing does not loop.
                    viewmodelInternalPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener externalPortEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the internal box but for externalPort; its echo comes back as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.externalPort.getValue()
            //         is viewmodel.externalPort.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(externalPortEt);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem viewmodel = mViewmodel;
            // viewmodel.externalPort
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelExternalPort = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.externalPort != null
            boolean viewmodelExternalPortJavaLangObjectNull = false;



            // A missing item or externalPort LiveData drops the edit.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelExternalPort = viewmodel.getExternalPort();

                viewmodelExternalPortJavaLangObjectNull = (viewmodelExternalPort) != (null);
                if (viewmodelExternalPortJavaLangObjectNull) {




                    viewmodelExternalPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the check box changes, by the user or by setChecked, and stores the boxed
        // state in viewmodel.isChecked.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isChecked.getValue()
            //         is viewmodel.isChecked.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem viewmodel = mViewmodel;
            // viewmodel.isChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsChecked = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.isChecked != null
            boolean viewmodelIsCheckedJavaLangObjectNull = false;



            // No item or no isChecked LiveData means the tick is not recorded.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelIsChecked = viewmodel.getIsChecked();

                viewmodelIsCheckedJavaLangObjectNull = (viewmodelIsChecked) != (null);
                if (viewmodelIsCheckedJavaLangObjectNull) {




                    // The echo comes back as flag 0x10; CompoundButtonBindingAdapter.setChecked
                    // does nothing when the state already matches, so no loop forms.
                    viewmodelIsChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutRemoteItemPortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: index 0 the LinearLayout root, then label, internal box, external box
        // and check box, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six LiveData slots, numbered as in onFieldChange: 0 internalPort, 1 externalPort, 2
        // isInternalPortDisable, 3 isExternalPortDisable, 4 isChecked, 5 disable.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used; setRootTag records this binding
        // on the root view.
        this.checkBox.setTag(null);
        this.externalPortEt.setTag(null);
        this.internalPortEt.setTag(null);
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
                // 0x80 is the first-pass flag and part of every mask in executeBindings, so
                // setting it alone re-reads every value and reattaches all three listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; executeBindings zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel is the only variable of this layout; other ids return false.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem Viewmodel) {
        // The item is stored before flag 0x40 is raised so the next pass sees it; 0x40 is in every
        // mask except the lone 0x80 test, so all values are re-read but the listeners are not
        // reattached.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the flag bit 1 shifted left by the slot number, so slot 3,
        // isExternalPortDisable, sets 0x8; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInternalPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelExternalPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsInternalPortDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsExternalPortDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInternalPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelInternalPort, int fieldId) {
        // Only BR._all counts as a change; then the bit is raised and true returned, which makes
        // the base class request a rebind. The five handlers below follow the same rule.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelExternalPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelExternalPort, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsInternalPortDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsInternalPortDisable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsExternalPortDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsExternalPortDisable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsChecked, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // disable gets flag 0x20, which drives the check box's enabled state and the label colour.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together under the lock, so a change made during this pass raises new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelInternalPortGetValue = null;
        java.lang.String viewmodelExternalPortGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsInternalPortDisableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsExternalPortDisableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCheckedGetValue = false;
        java.lang.String viewmodelLabelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelInternalPort = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelExternalPort = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsInternalPortDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsExternalPortDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        // Read once so the whole pass renders one item even if setViewmodel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem viewmodel = this.mViewmodel;

        // 0xff is the union of all eight flags.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask below is the value's own bit plus 0x40 and 0x80. Example: an externalPort
            // change gives dirtyFlags 0x2; 0x2 & 0xc1 is zero but 0x2 & 0xc2 is not, so only the
            // external port is re-read and set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.internalPort
                        viewmodelInternalPort = viewmodel.getInternalPort();
                    }
                    // Re-registering moves the slot 0 observer from any earlier item to this one,
                    // or removes it when the item or its LiveData is null.
                    updateLiveDataRegistration(0, viewmodelInternalPort);


                    if (viewmodelInternalPort != null) {
                        // read viewmodel.internalPort.getValue()
                        viewmodelInternalPortGetValue = viewmodelInternalPort.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.externalPort
                        viewmodelExternalPort = viewmodel.getExternalPort();
                    }
                    updateLiveDataRegistration(1, viewmodelExternalPort);


                    if (viewmodelExternalPort != null) {
                        // read viewmodel.externalPort.getValue()
                        viewmodelExternalPortGetValue = viewmodelExternalPort.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isInternalPortDisable
                        viewmodelIsInternalPortDisable = viewmodel.getIsInternalPortDisable();
                    }
                    // safeUnbox maps a missing LiveData or null value to false, so the internal
                    // box stays enabled unless the value is true.
                    updateLiveDataRegistration(2, viewmodelIsInternalPortDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInternalPortDisable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsInternalPortDisableGetValue = ViewDataBinding.safeUnbox(viewmodelIsInternalPortDisable != null ? viewmodelIsInternalPortDisable.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isExternalPortDisable
                        viewmodelIsExternalPortDisable = viewmodel.getIsExternalPortDisable();
                    }
                    // Same for the external box, observed in slot 3.
                    updateLiveDataRegistration(3, viewmodelIsExternalPortDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isExternalPortDisable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsExternalPortDisableGetValue = ViewDataBinding.safeUnbox(viewmodelIsExternalPortDisable != null ? viewmodelIsExternalPortDisable.getValue() : null);
            }
            // 0xd0 is isChecked plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isChecked
                        viewmodelIsChecked = viewmodel.getIsChecked();
                    }
                    // A missing or null isChecked unboxes to false and leaves the box unticked.
                    updateLiveDataRegistration(4, viewmodelIsChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCheckedGetValue = ViewDataBinding.safeUnbox(viewmodelIsChecked != null ? viewmodelIsChecked.getValue() : null);
            }
            // 0xe0 is disable plus 0x40 and 0x80; the label colour is looked up from resources
            // each time this block runs.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Slot 5; a missing or null disable reads as false, giving an enabled check
                    // box and a black label.
                    updateLiveDataRegistration(5, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(labelText, R.color.graybg)) : (getColorFromResource(labelText, R.color.black)));
            }
            // labelText is a plain getter, so it is re-read only when the item changes or on the
            // first pass; later changes to it are not observed.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCheckedGetValue);
        }
        // disable affects only the check box and the label colour; the port boxes keep the enabled
        // state set from isInternalPortDisable and isExternalPortDisable.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.checkBox.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
            BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack);
        }
        // Runs on the first pass or after invalidateAll; on the first pass the checked state was
        // applied just above, before the check-box listener exists, so that value is not written
        // back into isChecked.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            // setTextWatcher replaces any watcher this adapter attached earlier, so repeated
            // invalidateAll calls do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.externalPortEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, externalPortEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.internalPortEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, internalPortEtandroidTextAttrChanged);
        }
        // A null externalPort value empties the box.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.externalPortEt, viewmodelExternalPortGetValue);
        }
        // Enabled is the negation of isExternalPortDisable, so a true value locks the external
        // box.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.externalPortEt.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewmodelIsExternalPortDisableGetValue);
        }
        // A null internalPort value empties the box.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.internalPortEt, viewmodelInternalPortGetValue);
        }
        // Likewise a true isInternalPortDisable locks the internal box.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.internalPortEt.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewmodelIsInternalPortDisableGetValue);
        }
        // With no item the label is cleared.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.internalPort
        flag 1 (0x2L): viewmodel.externalPort
        flag 2 (0x4L): viewmodel.isInternalPortDisable
        flag 3 (0x8L): viewmodel.isExternalPortDisable
        flag 4 (0x10L): viewmodel.isChecked
        flag 5 (0x20L): viewmodel.disable
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
