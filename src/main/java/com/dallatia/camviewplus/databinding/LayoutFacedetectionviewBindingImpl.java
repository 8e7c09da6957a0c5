/*
 * Connects a face-detection screen layout to a FaceDetectionViewModel. A notice TextView, three
 * ImageViews and a SurfaceView are looked up once. They are then refreshed from the view model's
 * viewStatus observables and wired to its onLight, onPhoto and onChangeFace handlers.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the same lock and touches only the views
 * whose bits are set. Bits 0x1, 0x2 and 0x4 follow the three observables, 0x8 follows the view
 * model itself and 0x10 forces everything, so every view mask includes 0x18.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFacedetectionviewBindingImpl extends LayoutFacedetectionviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the surface_view id is mapped here, to slot 5 of the bindings array; slots 0 to 4
        // come from views tagged for binding, so the size of 6 passed to mapBindings must cover
        // index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.surface_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows viewStatus.obserNoticeText and takes its visibility from obserNoticeVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the flashlight drawable chosen from obserLightSelected and forwards clicks to onLight.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Forwards clicks to onPhoto.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Forwards clicks to onChangeFace.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnLightAndroidViewViewOnClickListener;
    /**
     * These cached listeners are created once, on the first rebind with a non-null view model, and
     * afterwards only re-pointed at the current view model, so later rebinds reuse the same
     * objects.
     */
    private OnClickListenerImpl1 mViewModelOnPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnChangeFaceAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public LayoutFacedetectionviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold the root FrameLayout, the TextView and the three ImageViews; slot 5
        // holds the SurfaceView found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacedetectionviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching localFieldId 0,
        // 1 and 2 in onFieldChange; the SurfaceView from slot 5 goes to the superclass
        // constructor.
        super(bindingComponent, root, 3
            , (android.view.SurfaceView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // The constructor then calls invalidateAll, so the first pass binds every view even before
        // a view model is set: listeners are null, the text is null, visibility is 0 and the
        // flashlight-off drawable is shown.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigning 0x10 replaces pending bits instead of adding to them, which is enough because 0x10
     * is inside every mask checked in executeBindings; it also overwrites the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use and reports true while any bit, including a
        // forced 0x10, is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; for any other id nothing is stored and false is
        // returned. A value of the wrong type for viewModel fails with a ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then removes all three click listeners, stops watching
     * the old observables and shows the empty-state values. Bit 0x8 refreshes every view because
     * it appears in each mask; the property change is announced before the rebind request.
     */
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // obserLightSelected, 1 for obserNoticeVisibility, 2 for obserNoticeText; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserLightSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserNoticeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLightSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLightSelected, int fieldId) {
        // Only a whole-object notification (BR._all) marks the drawable dirty; any other field id
        // is ignored and reported as unhandled.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeVisibility(androidx.databinding.ObservableInt ViewModelViewStatusObserNoticeVisibility, int fieldId) {
        // Same rule, setting bit 0x2 so that only the notice visibility is reapplied.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelViewStatusObserNoticeText, int fieldId) {
        // Bit 0x4 limits the next pass to reading and setting the notice text.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change that arrives while this
        // pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel.ViewStatus viewModelViewStatus = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserLightSelected = null;
        boolean viewModelViewStatusObserLightSelectedGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusObserLightSelectedIcFlashlightonIcFlashlightoff = null;
        androidx.databinding.ObservableInt viewModelViewStatusObserNoticeVisibility = null;
        int viewModelViewStatusObserNoticeVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewStatusObserNoticeText = null;
        java.lang.String viewModelViewStatusObserNoticeTextGet = null;
        android.view.View.OnClickListener viewModelOnLightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnChangeFaceAndroidViewViewOnClickListener = null;

        // Example: obserNoticeText.set("Hi") reaches onFieldChange with slot 2, so dirtyFlags is
        // 0x4. That value passes 0x1f and 0x1c but not 0x18, 0x19 or 0x1a, so only setText runs
        // and the listeners, drawable and visibility stay untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on which view model is set, so they are recomputed just for
            // 0x8 or 0x10; with a null view model they stay null and the click listeners are
            // removed below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onLight
                        viewModelOnLightAndroidViewViewOnClickListener = (((mViewModelOnLightAndroidViewViewOnClickListener == null) ? (mViewModelOnLightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLightAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPhoto
                        viewModelOnPhotoAndroidViewViewOnClickListener = (((mViewModelOnPhotoAndroidViewViewOnClickListener == null) ? (mViewModelOnPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onChangeFace
                        viewModelOnChangeFaceAndroidViewViewOnClickListener = (((mViewModelOnChangeFaceAndroidViewViewOnClickListener == null) ? (mViewModelOnChangeFaceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnChangeFaceAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                // viewStatus is read as a plain field and is not observed, so replacing it on the
                // view model shows up only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }
            // The drawable is loaded through AppCompatResources with the flashlight ImageView's
            // context; a missing view model, viewStatus or observable leaves the value false and
            // selects ic_flashlightoff.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserLightSelected
                        viewModelViewStatusObserLightSelected = viewModelViewStatus.obserLightSelected;
                    }
                    // Re-points slot 0 at the current ObservableBoolean so its later changes come
                    // back through onFieldChange; null is passed when the chain to it is broken.
                    updateRegistration(0, viewModelViewStatusObserLightSelected);


                    if (viewModelViewStatusObserLightSelected != null) {
                        // read viewModel.viewStatus.obserLightSelected.get()
                        viewModelViewStatusObserLightSelectedGet = viewModelViewStatusObserLightSelected.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelViewStatusObserLightSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.viewStatus.obserLightSelected.get() ? @drawable/ic_flashlighton : @drawable/ic_flashlightoff
                    viewModelViewStatusObserLightSelectedIcFlashlightonIcFlashlightoff = ((viewModelViewStatusObserLightSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.dallatia.camviewplus.R.drawable.ic_flashlighton)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.dallatia.camviewplus.R.drawable.ic_flashlightoff)));
            }
            // Visibility stays 0 when the observable cannot be reached, which is View.VISIBLE, so
            // the notice shows by default; slot 1 is re-pointed the same way as slot 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserNoticeVisibility
                        viewModelViewStatusObserNoticeVisibility = viewModelViewStatus.obserNoticeVisibility;
                    }
                    updateRegistration(1, viewModelViewStatusObserNoticeVisibility);


                    if (viewModelViewStatusObserNoticeVisibility != null) {
                        // read viewModel.viewStatus.obserNoticeVisibility.get()
                        viewModelViewStatusObserNoticeVisibilityGet = viewModelViewStatusObserNoticeVisibility.get();
                    }
            }
            // Text stays null when the view model, viewStatus or observable is missing; slot 2
            // tracks the current ObservableField.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserNoticeText
                        viewModelViewStatusObserNoticeText = viewModelViewStatus.obserNoticeText;
                    }
                    updateRegistration(2, viewModelViewStatusObserNoticeText);


                    if (viewModelViewStatusObserNoticeText != null) {
                        // read viewModel.viewStatus.obserNoticeText.get()
                        viewModelViewStatusObserNoticeTextGet = viewModelViewStatusObserNoticeText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelViewStatusObserNoticeTextGet);
        }
        // The raw int from obserNoticeVisibility goes straight to setVisibility, so it has to be
        // one of View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelViewStatusObserNoticeVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelViewStatusObserLightSelectedIcFlashlightonIcFlashlightoff);
        }
        // Listeners are applied only for a view-model change or a forced rebind; each view gets
        // either its cached listener or null.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(viewModelOnLightAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnPhotoAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnChangeFaceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value;
        /**
         * Stores the view model and returns this only when it is non-null, otherwise null, so a
         * null view model never leaves an active listener on a view.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's onLight.
            this.value.onLight(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for onPhoto.
         */
        public OnClickListenerImpl1 setValue(com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoto(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value;
        /**
         * Same contract again, for onChangeFace.
         */
        public OnClickListenerImpl2 setValue(com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeFace(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserLightSelected
        flag 1 (0x2L): viewModel.viewStatus.obserNoticeVisibility
        flag 2 (0x3L): viewModel.viewStatus.obserNoticeText
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
        flag 5 (0x6L): viewModel.viewStatus.obserLightSelected.get() ? @drawable/ic_flashlighton : @drawable/ic_flashlightoff
        flag 6 (0x7L): viewModel.viewStatus.obserLightSelected.get() ? @drawable/ic_flashlighton : @drawable/ic_flashlightoff
    flag mapping end*/
    //end
}
