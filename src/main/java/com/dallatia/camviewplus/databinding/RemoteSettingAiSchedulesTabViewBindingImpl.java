/*
 * Drives a schedule tab view from a ScheduleTabViewModel. The tab's text and shape color, and the
 * visibility of two image views, follow four LiveData fields of the model. Each LiveData is
 * registered under its own local field id, 0 to 3, so a change in one of them reaches
 * onFieldChange, sets one dirty bit and schedules a rebind. executeBindings then re-reads only the
 * fields whose own bit, or the viewModel or invalidate-all bit, is set, re-registers those
 * LiveData, and writes the derived values into the views. Replacing the model sets 0x10, which
 * refreshes all four.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteSettingAiSchedulesTabViewBindingImpl extends RemoteSettingAiSchedulesTabViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so all four views are
        // reached through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public RemoteSettingAiSchedulesTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root ConstraintLayout (0), the schedule tab view (1) and the two
        // image views (2 and 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RemoteSettingAiSchedulesTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, one for each observed LiveData.
        super(bindingComponent, root, 4
            , (com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags that mapBindings used to find each view.
        this.schedulesTabView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x20, so the first pass reads every field of whatever model has been
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this forces a full refresh.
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
        // No bindings are included here, so only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so a new model re-reads and re-registers every LiveData.
            // With a null model, each registration is dropped and the views get null text, color 0
            // and GONE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id passed to updateLiveDataRegistration in
        // executeBindings, and the casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowSubType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTabBackGroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTabSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMutexType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowSubType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMShowSubType, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id returns false and schedules no
        // rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTabBackGroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMTabBackGroundColor, int fieldId) {
        // Sets 0x2, so the next pass recomputes and writes only the shape color.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTabSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabSelected, int fieldId) {
        // Sets 0x4, so the next pass only updates the first image view's visibility.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMutexType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMutexType, int fieldId) {
        // Sets 0x8, so the next pass only updates the second image view's visibility.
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
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a LiveData is null: null text, color 0, and false
        // for both flags, which gives GONE.
        java.lang.String viewModelMShowSubTypeGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel = this.mViewModel;
        int viewModelMTabBackGroundColorGetValue = 0;
        boolean viewModelIsTabSelectedGetValue = false;
        int viewModelIsTabSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelIsMutexTypeGetValue = false;
        int viewModelIsMutexTypeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMShowSubType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMutexType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTabSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMTabBackGroundColor = null;

        // 0x3f covers bits 0x1 through 0x20. If none of them is set, no value is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the sub type bit plus the viewModel and invalidate-all bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowSubType
                        viewModelMShowSubType = viewModel.mShowSubType;
                    }
                    // Re-registering on every read moves the observer to the new LiveData when the
                    // model has changed. A null value drops the old observer.
                    updateLiveDataRegistration(0, viewModelMShowSubType);


                    if (viewModelMShowSubType != null) {
                        // read viewModel.mShowSubType.getValue()
                        viewModelMShowSubTypeGetValue = viewModelMShowSubType.getValue();
                    }
            }
            // 0x32 is the color bit plus the viewModel and invalidate-all bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTabBackGroundColor
                        viewModelMTabBackGroundColor = viewModel.getTabBackGroundColor();
                    }
                    updateLiveDataRegistration(1, viewModelMTabBackGroundColor);


                    // safeUnbox turns a null Integer into 0, so an unset color reaches
                    // setShapeColor as 0.
                    if (viewModelMTabBackGroundColor != null) {
                        // read viewModel.mTabBackGroundColor.getValue()
                        viewModelMTabBackGroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTabBackGroundColor.getValue());
                    }
            }
            // 0x34 is the selected bit plus the viewModel and invalidate-all bits. For example, a
            // change to isTabSelected alone sets 0x4, which passes here and at the matching
            // visibility write below but skips the other three blocks.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsTabSelected()
                        viewModelIsTabSelected = viewModel.getIsTabSelected();
                    }
                    updateLiveDataRegistration(2, viewModelIsTabSelected);


                    // safeUnbox maps a null Boolean to false, which hides the first image view.
                    if (viewModelIsTabSelected != null) {
                        // read viewModel.getIsTabSelected().getValue()
                        viewModelIsTabSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTabSelected.getValue());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsTabSelectedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ((viewModel.isTabSelected) ? (View.VISIBLE) : (View.GONE))
                    viewModelIsTabSelectedViewVISIBLEViewGONE = ((viewModelIsTabSelectedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x38 is the mutex bit plus the viewModel and invalidate-all bits. This block follows
            // the same steps as the selected block.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsMutexType()
                        viewModelIsMutexType = viewModel.getIsMutexType();
                    }
                    updateLiveDataRegistration(3, viewModelIsMutexType);


                    if (viewModelIsMutexType != null) {
                        // read viewModel.getIsMutexType().getValue()
                        viewModelIsMutexTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMutexType.getValue());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsMutexTypeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ((viewModel.isMutexType) ? (View.VISIBLE) : (View.GONE))
                    viewModelIsMutexTypeViewVISIBLEViewGONE = ((viewModelIsMutexTypeGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The view writes reuse the same masks, so each view is touched only when its value was
        // recomputed above.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelIsTabSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelIsMutexTypeViewVISIBLEViewGONE);
        }
        // The color is handed to the schedule tab view through setShapeColor.
        if ((dirtyFlags & 0x32L) != 0) {

            this.schedulesTabView.setShapeColor(viewModelMTabBackGroundColorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text matches the current
            // text, so repeated passes with the same sub type leave the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schedulesTabView, viewModelMShowSubTypeGetValue);
        }
    }
    // dirty flags: 0x1 sub type, 0x2 tab background color, 0x4 tab selected,
    // 0x8 mutex type, 0x10 viewModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
