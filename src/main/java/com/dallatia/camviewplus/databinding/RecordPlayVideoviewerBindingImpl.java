/*
 * Keeps a label in the record playback viewer in step with its view model: it shows playModeText
 * and is visible only while playModeVisible is true. A change arrives through setViewModel, an
 * observable change or invalidateAll, and each one only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes just the
 * properties whose mask they hit, so several changes before a pass are applied together.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecordPlayVideoviewerBindingImpl extends RecordPlayVideoviewerBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecordPlayVideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views mapped from the layout: bindings[0] is the root
        // ConstraintLayout and bindings[1] the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordPlayVideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for playModeText and 1 for playModeVisible; the model itself is
        // not registered, so replacing those fields inside a model is only seen after setViewModel
        // or invalidateAll.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies inside both masks 0xd (text) and 0xe
                // (visibility), so the next pass rereads everything and replaces the all-ones
                // start value.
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
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new model refreshes text and visibility and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayModeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
        // Only BR._all counts; ObservableField and ObservableBoolean report a set with that ID,
        // and any other ID leaves the flags unchanged and returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayMode(androidx.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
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
            // Copying then zeroing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayModeString = null;
        androidx.databinding.ObservableBoolean viewModelShowPlayMode = null;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewModel = mViewModel;
        int viewModelShowPlayModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlayModeStringGet = null;
        boolean viewModelShowPlayModeGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change on playModeVisible sets 0x2; 0x2 & 0xd is 0, so the text block is
            // skipped, while 0x2 & 0xe is 2, so visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeText
                        viewModelPlayModeString = viewModel.playModeText;
                    }
                    // Switches listening to the current observable; registering null when there is
                    // no model drops the old registration.
                    updateRegistration(0, viewModelPlayModeString);


                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeText.get()
                        viewModelPlayModeStringGet = viewModelPlayModeString.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeVisible
                        viewModelShowPlayMode = viewModel.playModeVisible;
                    }
                    updateRegistration(1, viewModelShowPlayMode);


                    if (viewModelShowPlayMode != null) {
                        // read viewModel.playModeVisible.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowPlayModeGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // With no model or no observable the read value stays false, so the label is
                    // GONE.
                    viewModelShowPlayModeViewVISIBLEViewGONE = ((viewModelShowPlayModeGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text is the current playModeText value, or null when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlayModeStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelShowPlayModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
