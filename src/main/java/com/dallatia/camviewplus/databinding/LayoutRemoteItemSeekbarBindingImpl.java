/*
 * Binds one seek-bar row of a remote settings list to a SeekBarItem, covering its label text, seek
 * listener, minimum, maximum, current progress, progress text and disable flag. Calling
 * setViewmodel, or a change reported by any of the item's five observed fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * and re-registers only the fields the bits cover, and writes the results to the label, the
 * IndicatorSeekBar and three text views. The constructor ends with invalidateAll, so the first
 * pass binds every view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

public class LayoutRemoteItemSeekbarBindingImpl extends LayoutRemoteItemSeekbarBinding {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id instead of by binding tag; the multi seekbar layout lands in slot 6,
        // after slots 0 to 5 that the constructor reads for the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_seekbar_layout, 6);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared; executeBindings writes
     * nothing to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: six tagged views plus the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can watch, matching local ids 0 to 4 in
        // onFieldChange and the registrations made in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each located view has its tag cleared once mapBindings has used it to fill the array.
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.seekBarMaxText.setTag(null);
        this.seekBarMinText.setTag(null);
        this.seekBarProgress.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 before the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit 0x40 is enough because every mask executeBindings tests (0x60, 0x61,
        // 0x62, 0x64, 0x68, 0x70) contains it; for example 0x40 & 0x61 = 0x40, so progress is read
        // again.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, as between a setter and the next executeBindings, which
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewmodel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type for that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem Viewmodel) {
        // The field is assigned before the bit is set so the coming pass reads the new item. Bit
        // 0x20 is in every tested mask, so a new item, or null, refreshes every view.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding's own bindable viewmodel property that it changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to the registration calls in executeBindings: 0
        // progress, 1 max, 2 progress text, 3 disable, 4 min. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty and returns true, which
        // signals that a rebind is needed. A change reported for any other field id returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMax, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewmodelProgressText, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgressMin, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the viewmodel or one of its fields is null: null strings, zero
        // numbers and false booleans.
        java.lang.String viewmodelProgressTextGet = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem viewmodel = mViewmodel;
        java.lang.String viewmodelProgressMaxString = null;
        int viewmodelProgressValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProgressText = null;
        boolean viewmodelDisableBoolean = false;
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgressMin = null;
        java.lang.String viewmodelProgressMinString = null;
        float viewmodelProgressMaxFloat = 0;
        int labelTextColor = 0;
        float viewmodelDisableFloat = 0;
        com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener viewmodelSeekListener = null;
        int seekBarProgressColor = 0;
        float viewmodelProgressMinFloat = 0;
        int viewmodelProgressMaxValue = 0;
        java.lang.Boolean viewmodelDisableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgressMax = null;
        boolean viewmodelDisableBooleanFalse = false;
        int viewmodelProgressMinValue = 0;

        // 0x7f covers flags 0 to 6, so any setter, field change or full invalidate enters this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Progress is re-read when its own bit, the viewmodel bit or the invalidate bit is set
            // (0x1 | 0x20 | 0x40 = 0x61).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                // Points observer slot 0 at the current LiveData, or at null when there is no
                // viewmodel.
                updateLiveDataRegistration(0, viewmodelProgress);


                if (viewmodelProgress != null) {
                    // read viewmodel.progress.getValue()
                    viewmodelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgress.getValue());
                }
            }
            // The label and the listener are not observed, so they are refreshed only for a new
            // item or a full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.seekListener
                        viewmodelSeekListener = viewmodel.seekListener;
                    }
            }
            // Mask 0x62 is the max bit plus the viewmodel and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax = viewmodel.getProgressMax();
                    }
                updateLiveDataRegistration(1, viewmodelProgressMax);


                if (viewmodelProgressMax != null) {
                    // read viewmodel.progressMax.getValue()
                    viewmodelProgressMaxValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressMax.getValue());
                }


                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.progressMax.getValue()))
                viewmodelProgressMaxString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressMaxValue));


                viewmodelProgressMaxFloat = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(viewmodelProgressMaxValue));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progressText
                        viewmodelProgressText = viewmodel.getProgressText();
                    }
                // progressText is an ObservableField, not LiveData, so it uses updateRegistration
                // for slot 2.
                updateRegistration(2, viewmodelProgressText);


                if (viewmodelProgressText != null) {
                    // read viewmodel.progressText.get()
                    viewmodelProgressTextGet = viewmodelProgressText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                updateLiveDataRegistration(3, viewmodelDisable);


                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                viewmodelDisableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                viewmodelDisableBooleanFalse = !viewmodelDisableBoolean;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelDisableBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    if(viewmodelDisableBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read if (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())) {...} else {...}
                viewmodelDisableFloat = viewmodelDisableBoolean ? 0.3f : 1.0f;
                seekBarProgressColor = viewmodelDisableBoolean ? getColorFromResource(this.seekBarProgress, R.color.graybg) : getColorFromResource(this.seekBarProgress, R.color.textColor);
                labelTextColor = getColorFromResource(this.labelText, viewmodelDisableBoolean ? R.color.graybg : R.color.black);
            }
            // Mask 0x70 is the min bit plus the viewmodel and invalidate bits; the min values
            // mirror the max ones, so a null min gives "0" and 0.0.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progressMin
                        viewmodelProgressMin = viewmodel.getProgressMin();
                    }
                updateLiveDataRegistration(4, viewmodelProgressMin);


                if (viewmodelProgressMin != null) {
                    // read viewmodel.progressMin.getValue()
                    viewmodelProgressMinValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressMin.getValue());
                }


                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.progressMin.getValue()))
                viewmodelProgressMinString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressMinValue));


                viewmodelProgressMinFloat = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(viewmodelProgressMinValue));
            }
        }
        // Views are written only after every value is read. Each block tests the same mask as the
        // read that produced its values, so a view is only set when its value was computed in this
        // pass.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
            this.seekBar.setOnSeekChangeListener(viewmodelSeekListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setTextColor(this.labelText, labelTextColor);
            // The seek bar is enabled exactly when disable is false or null.
            this.seekBar.setEnabled(viewmodelDisableBooleanFalse);
            BindingAdapters.setTextColor(this.seekBarProgress, seekBarProgressColor);
            // setAlpha is only called on API level 11 or later.
            if(getBuildSdkInt() >= 11) {
                this.seekBar.setAlpha(viewmodelDisableFloat);
            }
        }
        // Sets the seek bar maximum and the max label together from one reading of progressMax.
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.setMax(this.seekBar, viewmodelProgressMaxFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekBarMaxText, viewmodelProgressMaxString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapters.setMin(this.seekBar, viewmodelProgressMinFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekBarMinText, viewmodelProgressMinString);
        }
        // When the bounds and the progress are dirty together, setMax and setMin run before
        // setProgress in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setProgress(this.seekBar, viewmodelProgressValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The progress label shows progressText as given, not a value computed from progress;
            // the two are observed and refreshed separately.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekBarProgress, viewmodelProgressTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.progress
        flag 1 (0x2L): viewmodel.progressMax
        flag 2 (0x4L): viewmodel.progressText
        flag 3 (0x8L): viewmodel.disable
        flag 4 (0x10L): viewmodel.progressMin
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flags 7-12 (0x80L-0x1000L): branches of androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
    flag mapping end*/
}
