/*
 * Keeps one TextView in step with a ScheduleTabViewModel: its text follows the model's
 * mShowSubType LiveData and its selected state follows getIsTabSelected(). Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the parts whose mask they hit. A new
 * view model sets a bit that both masks include, so both LiveData registrations are re-pointed and
 * both view properties rewritten.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteSettingSchedulesTimeTabViewBindingImpl extends RemoteSettingSchedulesTimeTabViewBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are bound by id alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the
     * TextView handed to the base class as tvShowSubType.
     */
    public RemoteSettingSchedulesTimeTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RemoteSettingSchedulesTimeTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of LiveData slots, matching the localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowSubType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass runs both
        // update branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped; that loses
                // nothing because 0x8 falls inside both masks 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes the text and the
            // selected state and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These slot numbers match the first arguments given to updateLiveDataRegistration in
            // executeBindings.
            case 0 :
                return onChangeViewModelMShowSubType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTabSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowSubType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMShowSubType, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty and returns true; any other
        // fieldId is ignored.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTabSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabSelected, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel = mViewModel;
        java.lang.String viewModelMShowSubTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMShowSubType = null;
        boolean viewModelIsTabSelectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTabSelected = null;
        java.lang.Boolean viewModelIsTabSelectedGetValueJavaLangBooleanFalse = null;

        // 0xf covers all four flag bits; 0xd (0x8|0x4|0x1) guards the text path and 0xe
        // (0x8|0x4|0x2) the selected path. Example: a change to isTabSelected alone gives 0x2, and
        // 0x2 & 0xd is 0, so the text is left alone while setSelected runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowSubType
                        viewModelMShowSubType = viewModel.mShowSubType;
                    }
                    // Called even with a null LiveData, so slot 0 always tracks the current
                    // model's field, or nothing once the model is null.
                    updateLiveDataRegistration(0, viewModelMShowSubType);


                if (viewModelMShowSubType != null) {
                    // read viewModel.mShowSubType.getValue()
                    viewModelMShowSubTypeGetValue = viewModelMShowSubType.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsTabSelected()
                        viewModelIsTabSelected = viewModel.getIsTabSelected();
                    }
                    // Same as slot 0: a null model leaves slot 1 tracking nothing.
                    updateLiveDataRegistration(1, viewModelIsTabSelected);


                if (viewModelIsTabSelected != null) {
                    // read viewModel.getIsTabSelected().getValue()
                    viewModelIsTabSelectedGetValueJavaLangBooleanFalse = viewModelIsTabSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsTabSelected().getValue())
                viewModelIsTabSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTabSelectedGetValueJavaLangBooleanFalse);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or an unset LiveData passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowSubType, viewModelMShowSubTypeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox has already turned a null Boolean into false, so a missing model or value
            // leaves the view unselected.
            this.tvShowSubType.setSelected(viewModelIsTabSelectedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mShowSubType
        0x2L: viewModel.getIsTabSelected()
        0x4L: viewModel
        0x8L: invalidate all
    flag mapping end*/
}
