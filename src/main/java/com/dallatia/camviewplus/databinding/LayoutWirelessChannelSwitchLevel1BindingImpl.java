/*
 * Keeps the level-1 row in step with a ChannelLevel1Item through dirty flag bits. setData,
 * invalidateAll and the callbacks for the item's checked and title fields set bits and request a
 * rebind; executeBindings then takes the bits under a lock and updates only the affected views.
 * The checked value sets both the check box's state and its button drawable, and the title sets
 * the label. A click listener forwards check box taps to the item; one listener object is cached
 * and pointed at each new item instead of being created again.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import channelswitch.ChannelLevel1Item;

public class LayoutWirelessChannelSwitchLevel1BindingImpl extends LayoutWirelessChannelSwitchLevel1Binding {

    /**
     * Both are null because this layout has no includes or id-only views, so all three views are
     * found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // cached click listener for data::onCheckBoxClick
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutWirelessChannelSwitchLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds three views: index 0 is the root layout, 1 the label and 2 the
        // check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 is the checked field and slot 1 the title field,
        // which match the updateRegistration calls below.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tags used to find the views, then stores this binding on the root.
        this.selectCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.levelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every tested mask (0xd, 0xe and 0xc), so the next pass refreshes
                // the check box, its listener and the label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means some change has not yet been applied; executeBindings clears it.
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
        // Only the data variable is accepted; any other id returns false.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((ChannelLevel1Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChannelLevel1Item Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in all three masks, so a new item refreshes every view and re-targets the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the checked field and slot 1 the title field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Sets 0x1, which only mask 0xd contains, so a change in checked state redraws the check
        // box and leaves the label and the listener alone.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so a title change rewrites only the label.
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
            // Reads and clears the pending bits in one locked step, so changes that arrive during
            // the pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedGet = false;
        androidx.databinding.ObservableBoolean dataObserSelected = null;
        android.graphics.drawable.Drawable dataObserSelectedSelectCheckBoxAndroidDrawableIcSelectOnAndroidDrawableIcSelectOff = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        ChannelLevel1Item data = mData;
        com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl.OnClickListenerImpl dataOnCheckBoxClickAndroidxDatabindingViewDataBindingCallbackOnClickListener = null;
        java.lang.String dataObserLevelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is checked 0x1 plus item 0x4 plus all 0x8. A null item or a null checked field
            // reads as false, which selects ic_select_off.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.checked;
                    }
                    // Moves the slot-0 listener to the current checked field, or drops it when
                    // there is none.
                    updateRegistration(0, dataObserSelected);


                    if (dataObserSelected != null) {
                        // read data.obserSelected.get()
                        dataObserSelectedGet = dataObserSelected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataObserSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // data.obserSelected.get() ? ic_select_on : ic_select_off
                    dataObserSelectedSelectCheckBoxAndroidDrawableIcSelectOnAndroidDrawableIcSelectOff = ((dataObserSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectCheckBox.getContext(), R.drawable.ic_select_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectCheckBox.getContext(), R.drawable.ic_select_off)));
            }
            // 0xe is title 0x2 plus item 0x4 plus all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.title;
                    }
                    updateRegistration(1, dataObserLevelName);


                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            // 0xc is item 0x4 plus all 0x8, because the listener depends only on which item is
            // bound. With a null item the local stays null, so the check box's click listener is
            // removed.
            if ((dirtyFlags & 0xcL) != 0) {



                // The cached listener is created on first use and then re-pointed; setValue
                // returns the same instance, so the check box gets that one object every time.
                if (data != null) {
                    // read data::onCheckBoxClick
                    dataOnCheckBoxClickAndroidxDatabindingViewDataBindingCallbackOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl.OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectCheckBox.setOnClickListener(dataOnCheckBoxClickAndroidxDatabindingViewDataBindingCallbackOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable and the checked state come from the same value, so the icon and the
            // CompoundButton state always match.
            this.selectCheckBox.setButtonDrawable(dataObserSelectedSelectCheckBoxAndroidDrawableIcSelectOnAndroidDrawableIcSelectOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName, dataObserLevelNameGet);
        }
    }
    /**
     * Forwards check box clicks to the bound item's onCheckBoxClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChannelLevel1Item value;
        public OnClickListenerImpl setValue(ChannelLevel1Item value) {
            this.value = value;
            // Returns null for a null item, so the caller gets no listener rather than one whose
            // onClick has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCheckBoxClick(arg0); 
        }
    }
    /**
     * Starts with every bit set, so a bind counts as pending before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserSelected
        flag 1 (0x2L): data.obserLevelName
        flag 2 (0x4L): data
        flag 3 (0x8L): all (invalidateAll)
        flag 4 (0x10L): data.obserSelected is false
        flag 5 (0x20L): data.obserSelected is true
    flag mapping end*/
}
