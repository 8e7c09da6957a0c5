/*
 * Keeps a face video viewer layout in step with a FaceVideoViewerViewModel by tracking changes in
 * the bitmask mDirtyFlags. setViewModel, invalidateAll and the field-change handlers set bits and
 * ask for a rebind. executeBindings then takes and clears the mask under the lock. It reads only
 * the observables whose bits are set, re-registers listeners on them, and pushes visibility, text
 * and a background drawable onto the views. A click on the resolution view goes through mCallback9
 * to _internalCallbackOnClick, which calls onChangeStream on the current view model if one is set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickCallback so the shared click listener created with source id 1 can call back
 * into _internalCallbackOnClick.
 */
public class LayoutFacevideoviewerBindingImpl extends LayoutFacevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * map.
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
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills six slots: the root at index 0, the progress bar and resolution view at 1
     * and 2, then the ImageView and two TextViews at 3 to 5.
     */
    public LayoutFacevideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacevideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots the base class tracks; it matches local field
        // ids 0 to 7 in onFieldChange. Slots 1 and 2 become the progressBar and resolutionView
        // fields.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
        this.progressBar.setTag(null);
        this.resolutionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback9 is created, because the first bind attaches that listener
        // under the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x200 rather than OR-ing it in. Every check in
                // executeBindings includes 0x200 (0x301, 0x380, 0x3ff and so on), so this one bit
                // reloads every value and re-attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x100 from setViewModel, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable belongs to this layout; any other id leaves state
            // unchanged and returns false.
            if (com.dallatia.camviewplus.BR.viewModel == variableId) {
                setViewModel((com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel ViewModel) {
        // The field is set before the bit is raised so the next executeBindings reads the new
        // model. Bit 0x100 is part of every value mask but not the lone 0x200 listener check, so a
        // new model refreshes all values without re-attaching the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        // Schedules executeBindings; the view updates later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets dirty bit 1 << id. For example, slot 3 is obserPlayStatues and sets 0x8. An unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatesObserVisibiltyResolution((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatesObserVisibiltyRecording((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatesObserVisibiltyProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObserPlayStatues((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObserPlayMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatesObserVisibiltyPlayModel((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatesObserVisibiltyPlayStates((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelObserHDPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyResolution(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyResolution, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, which later refreshes
        // resolutionView's visibility; any other field id is ignored and returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later refreshes the visibility of mboundView3.
     */
    private boolean onChangeViewModelViewStatesObserVisibiltyRecording(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyRecording, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes the progress bar's visibility.
     */
    private boolean onChangeViewModelViewStatesObserVisibiltyProgress(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyProgress, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later refreshes the text of mboundView4.
     */
    private boolean onChangeViewModelObserPlayStatues(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPlayStatues, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later refreshes the text of mboundView5.
     */
    private boolean onChangeViewModelObserPlayMode(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPlayMode, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later refreshes the visibility of mboundView5.
     */
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayModel(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyPlayModel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later refreshes the visibility of mboundView4.
     */
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayStates(androidx.databinding.ObservableInt ViewModelViewStatesObserVisibiltyPlayStates, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later reselects resolutionView's background drawable.
     */
    private boolean onChangeViewModelObserHDPlaying(androidx.databinding.ObservableBoolean ViewModelObserHDPlaying, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that lands during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: visibility 0
        // (View.VISIBLE), null text and false, which picks the black circle drawable.
        int viewModelViewStatesObserVisibiltyResolutionGet = 0;
        int viewModelViewStatesObserVisibiltyRecordingGet = 0;
        int viewModelViewStatesObserVisibiltyProgressGet = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableResolutionViewContextR_drawableSelector_blue_circle = null;
        java.lang.String viewModelObserPlayStatuesGet = null;
        java.lang.String viewModelObserPlayModeGet = null;
        int viewModelViewStatesObserVisibiltyPlayStatesGet = 0;
        int viewModelViewStatesObserVisibiltyPlayModelGet = 0;
        boolean viewModelObserHDPlayingGet = false;
        // mViewModel is read once, so a concurrent setViewModel cannot swap the model partway
        // through this pass.
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyResolution = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyRecording = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserPlayStatues = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserPlayMode = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyPlayModel = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel.ViewStates viewModelViewStates = null;
        androidx.databinding.ObservableInt viewModelViewStatesObserVisibiltyPlayStates = null;
        androidx.databinding.ObservableBoolean viewModelObserHDPlaying = null;

        // 0x3ff covers bits 0 to 9; bits 10 and 11 are only ever set on the local copy during this
        // pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x367 holds the viewStates observables (bits 0, 1, 2, 5, 6) plus 0x100 and 0x200.
            // When only a top-level observable changed, viewStates is not read at all.
            if ((dirtyFlags & 0x367L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewStates
                        viewModelViewStates = viewModel.viewStates;
                    }


                    if ((dirtyFlags & 0x301L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyResolution
                                viewModelViewStatesObserVisibiltyResolution = viewModelViewStates.obserVisibiltyResolution;
                            }
                            // Registration runs even with a null observable, so the slot stops
                            // listening to the previous model's observable. The same holds for
                            // every updateRegistration call below.
                            updateRegistration(0, viewModelViewStatesObserVisibiltyResolution);


                            if (viewModelViewStatesObserVisibiltyResolution != null) {
                                // read viewModel.viewStates.obserVisibiltyResolution.get()
                                viewModelViewStatesObserVisibiltyResolutionGet = viewModelViewStatesObserVisibiltyResolution.get();
                            }
                    }
                    if ((dirtyFlags & 0x302L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyRecording
                                viewModelViewStatesObserVisibiltyRecording = viewModelViewStates.obserVisibiltyRecording;
                            }
                            updateRegistration(1, viewModelViewStatesObserVisibiltyRecording);


                            if (viewModelViewStatesObserVisibiltyRecording != null) {
                                // read viewModel.viewStates.obserVisibiltyRecording.get()
                                viewModelViewStatesObserVisibiltyRecordingGet = viewModelViewStatesObserVisibiltyRecording.get();
                            }
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyProgress
                                viewModelViewStatesObserVisibiltyProgress = viewModelViewStates.obserVisibiltyProgress;
                            }
                            updateRegistration(2, viewModelViewStatesObserVisibiltyProgress);


                            if (viewModelViewStatesObserVisibiltyProgress != null) {
                                // read viewModel.viewStates.obserVisibiltyProgress.get()
                                viewModelViewStatesObserVisibiltyProgressGet = viewModelViewStatesObserVisibiltyProgress.get();
                            }
                    }
                    if ((dirtyFlags & 0x320L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayModel
                                viewModelViewStatesObserVisibiltyPlayModel = viewModelViewStates.obserVisibiltyPlayModel;
                            }
                            updateRegistration(5, viewModelViewStatesObserVisibiltyPlayModel);


                            if (viewModelViewStatesObserVisibiltyPlayModel != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayModel.get()
                                viewModelViewStatesObserVisibiltyPlayModelGet = viewModelViewStatesObserVisibiltyPlayModel.get();
                            }
                    }
                    if ((dirtyFlags & 0x340L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayStates
                                viewModelViewStatesObserVisibiltyPlayStates = viewModelViewStates.obserVisibiltyPlayStates;
                            }
                            updateRegistration(6, viewModelViewStatesObserVisibiltyPlayStates);


                            if (viewModelViewStatesObserVisibiltyPlayStates != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayStates.get()
                                viewModelViewStatesObserVisibiltyPlayStatesGet = viewModelViewStatesObserVisibiltyPlayStates.get();
                            }
                    }
            }


                // The top-level observables sit directly on the view model, outside the viewStates
                // branch.
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.obserPlayStatues
                            viewModelObserPlayStatues = viewModel.obserPlayStatues;
                        }
                        updateRegistration(3, viewModelObserPlayStatues);


                        if (viewModelObserPlayStatues != null) {
                            // read viewModel.obserPlayStatues.get()
                            viewModelObserPlayStatuesGet = viewModelObserPlayStatues.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.obserPlayMode
                            viewModelObserPlayMode = viewModel.obserPlayMode;
                        }
                        updateRegistration(4, viewModelObserPlayMode);


                        if (viewModelObserPlayMode != null) {
                            // read viewModel.obserPlayMode.get()
                            viewModelObserPlayModeGet = viewModelObserPlayMode.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.obserHDPlaying
                            viewModelObserHDPlaying = viewModel.obserHDPlaying;
                        }
                        updateRegistration(7, viewModelObserHDPlaying);


                        if (viewModelObserHDPlaying != null) {
                            // read viewModel.obserHDPlaying.get()
                            viewModelObserHDPlayingGet = viewModelObserHDPlaying.get();
                        }


                        // Records in the local copy whether get() was true (0x800) or false
                        // (0x400), as in the flag mapping.
                        if ((dirtyFlags & 0x380L) != 0) {
                            if (viewModelObserHDPlayingGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    // True loads selector_blue_circle and false loads selector_black_circle, using
                    // resolutionView's context. A null model or observable leaves the value false,
                    // so it gets the black circle.
                    if(viewModelObserHDPlayingGet) {
                            androidxAppcompatResourcesGetDrawableResolutionViewContextR_drawableSelector_blue_circle = androidx.appcompat.content.res.AppCompatResources.getDrawable(resolutionView.getContext(), R.drawable.selector_blue_circle);
                    }
                    else {
                            androidxAppcompatResourcesGetDrawableResolutionViewContextR_drawableSelector_blue_circle = androidx.appcompat.content.res.AppCompatResources.getDrawable(resolutionView.getContext(), R.drawable.selector_black_circle);
                    }
            }
        }
        // Each setter runs only when its bits are set. For example, a change to obserPlayStatues
        // gives dirtyFlags 0x8, so only mboundView4's text is set.
        if ((dirtyFlags & 0x304L) != 0) {

            // The stored int is passed to setVisibility unchanged.
            this.progressBar.setVisibility(viewModelViewStatesObserVisibiltyProgressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.resolutionView, androidxAppcompatResourcesGetDrawableResolutionViewContextR_drawableSelector_blue_circle);
        }
        // The listener is attached only on a full rebind. It reads mViewModel at click time, so a
        // model swap needs no new listener.
        if ((dirtyFlags & 0x200L) != 0) {

            this.resolutionView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.resolutionView.setVisibility(viewModelViewStatesObserVisibiltyResolutionGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView3.setVisibility(viewModelViewStatesObserVisibiltyRecordingGet);
        }
        // mboundView4 takes its text from obserPlayStatues and its visibility from
        // viewStates.obserVisibiltyPlayStates.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObserPlayStatuesGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView4.setVisibility(viewModelViewStatesObserVisibiltyPlayStatesGet);
        }
        // mboundView5 takes its text from obserPlayMode and its visibility from
        // viewStates.obserVisibiltyPlayModel.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPlayModeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setVisibility(viewModelViewStatesObserVisibiltyPlayModelGet);
        }
    }

    /**
     * sourceId is not checked; mCallback9, created with id 1, is the only listener routed here.
     * The model is copied to a local so the null check and the call use the same reference, and a
     * click with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onChangeStream();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStates.obserVisibiltyResolution
        flag 1 (0x2L): viewModel.viewStates.obserVisibiltyRecording
        flag 2 (0x4L): viewModel.viewStates.obserVisibiltyProgress
        flag 3 (0x8L): viewModel.obserPlayStatues
        flag 4 (0x10L): viewModel.obserPlayMode
        flag 5 (0x20L): viewModel.viewStates.obserVisibiltyPlayModel
        flag 6 (0x40L): viewModel.viewStates.obserVisibiltyPlayStates
        flag 7 (0x80L): viewModel.obserHDPlaying
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): viewModel.obserHDPlaying.get() is false
        flag 11 (0x800L): viewModel.obserHDPlaying.get() is true
    flag mapping end*/
}
