/*
 * Pushes a SwitchItem's observable values into the switch row's views and writes the switch's
 * checked state back into the item. Every state change sets bits in mDirtyFlags and then requests
 * a rebind: setViewmodel sets bit 3, each observed LiveData sets its own bit through
 * onFieldChange, and invalidateAll sets bit 4. executeBindings later takes and clears those bits
 * in one locked step. It rereads only the values whose bits are set, re-registers observers on the
 * current item's LiveData and updates only the affected views. The inverse listener is attached
 * only during a full invalidation, and from then on it feeds user toggles into labelValue.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import app.binding.BindingAdapters;

/**
 * Binds a SwitchItem to a row: the label (grey while disabled), the switch checked two-way with
 * the item's label value and enabled unless the item is disabled, and the row's height (taller
 * when the item asks for it).
 */
public class LayoutRemoteItemSwitchBindingImpl extends LayoutRemoteItemSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the three bound
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes and copies that state into
        // viewmodel.labelValue. If no item or no labelValue is set, the toggle is dropped. Setting
        // the LiveData comes back through the slot 1 observer, which marks bit 1, so the next
        // rebind writes the same value back to the switch.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            //         is viewmodel.labelValue.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchButton.isChecked();
            // localize variables for thread safety
            // viewmodel
            SwitchItem viewmodel = mViewmodel;
            // viewmodel.labelValue
            MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    // MutableLiveData.setValue is a main-thread call; it holds here because this
                    // runs from the switch's own change callback.
                    viewmodelLabelValue.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 3 is the size of the bindings array: index 0 is the root ConstraintLayout, 1 the label
     * and 2 the switch, matching the casts in the private constructor.
     */
    public LayoutRemoteItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observable slots, one per LiveData read in executeBindings: 0
        // isNeedIncreased, 1 labelValue, 2 disable.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.SwitchCompat) bindings[2]
            );
        // The tags used to locate the views are cleared once the views are held in fields.
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 4 alone rather than OR-ing it in. Every mask in executeBindings
     * includes bit 4, so this refreshes every view. It is also the only path that installs the
     * switch listener. The constructor calls it, so the first pass always runs with exactly this
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewmodel and returns false for any other id, so a generic caller can tell
     * the variable was not taken. A non-SwitchItem value fails the cast with ClassCastException;
     * null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((SwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 3 is in every mask, so a new item, or null, rereads and rebinds all values and moves all
     * three observers to the new item's LiveData.
     */
    @Override
    public void setViewmodel(@Nullable SwitchItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings. An
     * unknown slot returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsNeedIncreased((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0 and returns true to ask for a rebind; any
     * other field id is ignored.
     */
    private boolean onChangeViewmodelIsNeedIncreased(MutableLiveData<java.lang.Boolean> ViewmodelIsNeedIncreased, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 1 for labelValue.
     */
    private boolean onChangeViewmodelLabelValue(MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 2 for disable.
     */
    private boolean onChangeViewmodelDisable(MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change arriving while the views are being
     * written sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing item or a null LiveData value. safeUnbox turns null
        // into false, so an unbound row gets the normal height, an unchecked and enabled switch, a
        // black label and null text.
        MutableLiveData<java.lang.Boolean> viewmodelIsNeedIncreased = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsNeedIncreasedGetValue = false;
        float viewmodelIsNeedIncreasedMboundView0AndroidDimenRemoteItemIncreasedHeightMboundView0AndroidDimenRemoteItemHeight = 0f;
        MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = false;
        MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = 0;
        java.lang.String viewmodelLabelText = null;
        SwitchItem viewmodel = mViewmodel;

        // 0x1f covers bits 0 to 4; if none are set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4, so the height is recomputed when isNeedIncreased, the item
            // or everything changes. getDimension returns a float in pixels, and setMinHeight's
            // int cast truncates it, so 48.75 becomes a 48 px minimum.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isNeedIncreased
                        viewmodelIsNeedIncreased = viewmodel.getIsNeedIncreased();
                    }
                    // Points slot 0 at the current item's LiveData, or at nothing when there is no
                    // item, so later changes arrive in onFieldChange case 0.
                    updateLiveDataRegistration(0, viewmodelIsNeedIncreased);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNeedIncreased.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsNeedIncreasedGetValue = ViewDataBinding.safeUnbox(viewmodelIsNeedIncreased != null ? viewmodelIsNeedIncreased.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsNeedIncreasedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNeedIncreased.getValue()) ? @dimen/remote_item_increased_height : @dimen/remote_item_height
                    viewmodelIsNeedIncreasedMboundView0AndroidDimenRemoteItemIncreasedHeightMboundView0AndroidDimenRemoteItemHeight = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsNeedIncreasedGetValue) ? (mboundView0.getResources().getDimension(R.dimen.remote_item_increased_height)) : (mboundView0.getResources().getDimension(R.dimen.remote_item_height)));
            }
            // 0x1a is bits 1, 3 and 4; the switch's checked state comes from labelValue.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // The inverse listener's writes come back through slot 1.
                    updateLiveDataRegistration(1, viewmodelLabelValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.labelValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = ViewDataBinding.safeUnbox(viewmodelLabelValue != null ? viewmodelLabelValue.getValue() : null);
            }
            // 0x1c is bits 2, 3 and 4. The one disable value picks the label color and, inverted,
            // the switch's enabled state.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(2, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                    viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (getColorFromResource(labelText, R.color.graybg)) : (getColorFromResource(labelText, R.color.black)));
            }
            // 0x18 is bits 3 and 4 only. labelText is read as a plain value with no observer, so
            // changing it on the same item shows only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView0.setMinHeight((int) (viewmodelIsNeedIncreasedMboundView0AndroidDimenRemoteItemIncreasedHeightMboundView0AndroidDimenRemoteItemHeight));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        // Color and enabled state move together: a disabled item gets a grey label and a switch
        // the user cannot toggle.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            BindingAdapters.setTextColor(this.labelText, viewmodelDisableLabelTextAndroidColorGraybgLabelTextAndroidColorBlack);
            this.switchButton.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.switchButton, androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached at construction and on
        // later full invalidations. No plain OnCheckedChangeListener is passed.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchButtonandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isNeedIncreased
        flag 1 (0x2L): viewmodel.labelValue
        flag 2 (0x4L): viewmodel.disable
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNeedIncreased.getValue()) ? @dimen/remote_item_increased_height : @dimen/remote_item_height
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNeedIncreased.getValue()) ? @dimen/remote_item_increased_height : @dimen/remote_item_height
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
    flag mapping end*/
    //end
}
