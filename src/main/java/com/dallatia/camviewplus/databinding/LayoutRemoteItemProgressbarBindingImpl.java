/*
 * Keeps the progress row's views in step with a ProgressBarItem by recording which parts of the
 * item changed as bits in mDirtyFlags and applying only those parts on the next rebind.
 * setViewmodel and the observer callbacks routed through onFieldChange set bits and request a
 * rebind. executeBindings then takes and clears the mask, rereads only the dirty values, moves
 * observers onto the current LiveData and ObservableField members, and writes the label, bar
 * range, progress and texts. Every read and write of the mask is done under synchronized(this)
 * because changes can be reported from a thread other than the one running the bindings.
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
 * Binds a ProgressBarItem to a row: the label, the bar at the item's progress within its range,
 * and the item's percentage and ratio texts.
 */
public class LayoutRemoteItemProgressbarBindingImpl extends LayoutRemoteItemProgressbarBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id table and finds the row's
     * views only through their binding tags.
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

    public LayoutRemoteItemProgressbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views indexed by tag: slot 0 is the root LinearLayout, and
        // slots 1 to 4 are the label, bar, progress text and ratio text, in the cast order used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemProgressbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots, ids 0 to 4, that executeBindings registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared. setRootTag marks the root with this binding, and the constructor ends with
        // invalidateAll so the first pass binds every view.
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressRatio.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 6 (0x40) is enough to redo everything, because every mask
                // tested in executeBindings contains 0x40 (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60
                // all do).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel is the only variable this layout knows. Any other id returns false so the
        // caller can tell the variable is not declared here.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            // A value that is not a ProgressBarItem fails this cast with ClassCastException.
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x20 is part of every mask in executeBindings, so a new item causes all members
            // to be reread and all observers to be moved off the previous item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        // The views are not touched here; requestRebind only schedules executeBindings, so several
        // setter calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration:
        // slots 0 to 2 are the integer LiveData members and 3 to 4 are the string
        // ObservableFields. An unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgressMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        // A LiveData change arrives as BR._all, which sets flag 0x1 and returns true so a rebind
        // is queued. For example, progress going from 30 to 40 leads only to the 0x61 branches,
        // ending in setProgress(40).
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMin, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMax, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewmodelProgressText, int fieldId) {
        // An ObservableField set() also reports BR._all, which marks flag 0x8 so the next pass
        // rereads progressText; any other field id is ignored.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressRatio(androidx.databinding.ObservableField<java.lang.String> ViewmodelProgressRatio, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that lands while the
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0 for the integers, null for the strings) are what reach the views when
        // the item or one of its members is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressMinGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressMaxGetValue = 0;
        java.lang.String viewmodelProgressTextGet = null;
        java.lang.String viewmodelProgressRatioGet = null;
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgressMin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgressMax = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProgressText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProgressRatio = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem viewmodel = this.mViewmodel;

        // 0x7f covers flags 0 to 6. When none is set, no value is read, and the writes below are
        // skipped by their own masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means progress, the item itself, or invalidate-all changed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                    // The slot 0 observer moves to the current LiveData, or is dropped when that
                    // is null, so an old item's progress stops triggering rebinds after a swap.
                    // LiveData updates reach this binding only while a lifecycle owner is set on
                    // it. safeUnbox turns a missing or null value into 0.
                    updateLiveDataRegistration(0, viewmodelProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressGetValue = ViewDataBinding.safeUnbox(viewmodelProgress != null ? viewmodelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressMin
                        viewmodelProgressMin = viewmodel.getProgressMin();
                    }
                    // Same pattern for slot 1, so a null progressMin becomes 0.
                    updateLiveDataRegistration(1, viewmodelProgressMin);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.progressMin.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressMinGetValue = ViewDataBinding.safeUnbox(viewmodelProgressMin != null ? viewmodelProgressMin.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax = viewmodel.getProgressMax();
                    }
                    // Same pattern for slot 2, so a null progressMax becomes 0, which gives the
                    // bar an empty range.
                    updateLiveDataRegistration(2, viewmodelProgressMax);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.progressMax.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressMaxGetValue = ViewDataBinding.safeUnbox(viewmodelProgressMax != null ? viewmodelProgressMax.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressText
                        viewmodelProgressText = viewmodel.getProgressText();
                    }
                    // An ObservableField needs no lifecycle owner. Its observer in slot 3 is
                    // replaced whenever the item or the field changes.
                    updateRegistration(3, viewmodelProgressText);


                    // A null field, or a null item, leaves the text null, and setText then shows
                    // it as empty.
                    if (viewmodelProgressText != null) {
                        // read viewmodel.progressText.get()
                        viewmodelProgressTextGet = viewmodelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressRatio
                        viewmodelProgressRatio = viewmodel.getProgressRatio();
                    }
                    // Slot 4 follows the same rules for the ratio text.
                    updateRegistration(4, viewmodelProgressRatio);


                    if (viewmodelProgressRatio != null) {
                        // read viewmodel.progressRatio.get()
                        viewmodelProgressRatioGet = viewmodelProgressRatio.get();
                    }
            }
            // labelText is read through a plain getter and is not observed. Changing it inside the
            // same item shows on screen only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        // setMax runs before setMin and setProgress so progress is clamped against the new range.
        // With an old max of 100, a new max of 200 and progress 150, setting progress first would
        // clamp it to 100.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.progressBar.setMax(androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressMaxGetValue);
        }
        // setMin exists only from API 26. On older devices progressMin is read but never applied,
        // and the bar's minimum stays at its default.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            // api target 26
            if(getBuildSdkInt() >= 26) {

                this.progressBar.setMin(androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressMinGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewmodelProgressGetValue);
        }
        // Ratio and progress texts are written independently, each only when its own flag, the
        // item or invalidate-all is dirty.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.progressRatio, viewmodelProgressRatioGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.progressText, viewmodelProgressTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.progress
        flag 1 (0x2L): viewmodel.progressMin
        flag 2 (0x4L): viewmodel.progressMax
        flag 3 (0x8L): viewmodel.progressText
        flag 4 (0x10L): viewmodel.progressRatio
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
