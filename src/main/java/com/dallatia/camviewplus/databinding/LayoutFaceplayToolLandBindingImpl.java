/*
 * Connects a row of eight ImageViews inside a LinearLayout to a FaceThumbnailsPlayViewModel: three
 * icons follow ObservableBoolean fields of the model's viewStatus, and all eight buttons forward
 * clicks to model methods. Pending work is kept in mDirtyFlags, with bits 0x1 for pause, 0x2 for
 * audio, 0x4 for record, 0x8 for a new model and 0x10 for everything. setViewModel and the
 * observable callbacks OR in bits under this object's lock and ask for a rebind. executeBindings
 * later takes and clears the bits and updates only the views those bits cover. Clicks travel
 * through listener objects tagged 1 to 8 into _internalCallbackOnClick, which reads the current
 * model at the moment of the click.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets each com.dallatia.camviewplus.generated.callback.OnClickListener made
 * in the constructor call back into _internalCallbackOnClick with its own id.
 */
public class LayoutFaceplayToolLandBindingImpl extends LayoutFaceplayToolLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings only collects the tagged views into the bindings array.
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
    /**
     * Views 1 to 8 are the buttons, and each index matches the id of the click listener it
     * receives: mboundView1 toggles play or pause and shows that icon, mboundView5 calls onSound
     * with the audio icon, and mboundView7 calls onRecord with the record icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutFaceplayToolLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of tagged views, root included, that mapBindings returns; the
        // private constructor reads slots 0 to 8 of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFaceplayToolLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observable slots 0, 1 and 2 that updateRegistration fills and
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's marker tag is cleared once it has been read into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view, so a later bind on the same root finds the existing
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        // Calling invalidateAll last means the first executeBindings sets every icon and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which is enough because 0x10 falls
                // inside every mask executeBindings tests, so the whole layout is redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or observable change until executeBindings has taken
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller learns that this
        // layout has no such variable. An object of the wrong type for viewModel throws
        // ClassCastException at the cast.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside the masks 0x19, 0x1a and 0x1c, so a new model makes every
            // observable be read again and registered again. It leaves out 0x10, so the listeners
            // are not attached again; they read mViewModel at click time anyway.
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
        // localFieldId is the slot number given to updateRegistration: 0 is obserPause, 1 is
        // obserAudioSelected and 2 is obserRecordSelected. Any other slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserAudioSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserRecordSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPause(androidx.databinding.ObservableBoolean ViewModelViewStatusObserPause, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so only that id marks bit 0x1. Returning
        // true tells the base class that a rebind is needed.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserAudioSelected, int fieldId) {
        // Same rule as the pause handler, but it sets bit 0x2, so only the audio icon is
        // refreshed.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserRecordSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserRecordSelected, int fieldId) {
        // Same rule again with bit 0x4, which refreshes only the record icon.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserPause = null;
        boolean viewModelViewStatusObserPauseGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusObserPauseGetIcPlayIcPause = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserAudioSelected = null;
        boolean viewModelViewStatusObserAudioSelectedGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusObserAudioSelectedGetIcAudioonIcAudiooff = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserRecordSelected = null;
        boolean viewModelViewStatusObserRecordSelectedGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusObserRecordSelectedGetIcRecordOnIcRecord = null;

        // 0x1f covers all five input bits, so any pending change reads viewStatus. With a null
        // model, viewStatus and each observable stay null and each boolean stays false.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }
            // 0x19 is 0x10 (full rebind), 0x8 (new model) and 0x1 (pause). For example, if only
            // pause changed, the flags are 0x1: 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 &
            // 0x1c are zero, so only this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserPause
                        viewModelViewStatusObserPause = viewModelViewStatus.obserPause;
                    }
                    // Slot 0 moves its listener to the current ObservableBoolean, or drops it when
                    // the value is null, so later changes on this field reach onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelViewStatusObserPause);


                    // A null viewStatus or null field leaves the value false, which picks ic_pause
                    // below; true picks ic_play.
                    if (viewModelViewStatusObserPause != null) {
                        // read viewModel.viewStatus.obserPause.get()
                        viewModelViewStatusObserPauseGet = viewModelViewStatusObserPause.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelViewStatusObserPauseGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
                    viewModelViewStatusObserPauseGetIcPlayIcPause = ((viewModelViewStatusObserPauseGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.dallatia.camviewplus.R.drawable.ic_play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.dallatia.camviewplus.R.drawable.ic_pause)));
            }
            // 0x1a is 0x10, 0x8 and 0x2, so it matches a full rebind, a new model or an audio
            // change. true shows ic_audioon and false shows ic_audiooff on mboundView5.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserAudioSelected
                        viewModelViewStatusObserAudioSelected = viewModelViewStatus.obserAudioSelected;
                    }
                    // Slot 1 follows obserAudioSelected, with the same null handling as slot 0.
                    updateRegistration(1, viewModelViewStatusObserAudioSelected);


                    if (viewModelViewStatusObserAudioSelected != null) {
                        // read viewModel.viewStatus.obserAudioSelected.get()
                        viewModelViewStatusObserAudioSelectedGet = viewModelViewStatusObserAudioSelected.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelViewStatusObserAudioSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    viewModelViewStatusObserAudioSelectedGetIcAudioonIcAudiooff = ((viewModelViewStatusObserAudioSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), com.dallatia.camviewplus.R.drawable.ic_audioon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), com.dallatia.camviewplus.R.drawable.ic_audiooff)));
            }
            // 0x1c is 0x10, 0x8 and 0x4, which gates the record icon on mboundView7: true shows
            // ic_record_on and false or null shows ic_record. Slot 2 is registered below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserRecordSelected
                        viewModelViewStatusObserRecordSelected = viewModelViewStatus.obserRecordSelected;
                    }
                    updateRegistration(2, viewModelViewStatusObserRecordSelected);


                    if (viewModelViewStatusObserRecordSelected != null) {
                        // read viewModel.viewStatus.obserRecordSelected.get()
                        viewModelViewStatusObserRecordSelectedGet = viewModelViewStatusObserRecordSelected.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelViewStatusObserRecordSelectedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
                    viewModelViewStatusObserRecordSelectedGetIcRecordOnIcRecord = ((viewModelViewStatusObserRecordSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), com.dallatia.camviewplus.R.drawable.ic_record_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), com.dallatia.camviewplus.R.drawable.ic_record)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelViewStatusObserPauseGetIcPlayIcPause);
        }
        // Each icon is set only under the mask it was computed under. Outside that mask its local
        // drawable is still null, and setting it would blank the icon.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelViewStatusObserAudioSelectedGetIcAudioonIcAudiooff);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelViewStatusObserRecordSelectedGetIcRecordOnIcRecord);
        }
        // Listeners are attached only when bit 0x10 is set, which happens from the constructor or
        // invalidateAll. After that the same objects stay on the views across model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        // viewModel != null
        if (viewModel == null) {
            // A click before setViewModel, or after a null model was set, does nothing.
            return;
        }
        // sourceId is the id each listener got at construction, so 1 to 8 map to mboundView1 to
        // mboundView8 in order. An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onPlayOrPause()
                viewModel.onPlayOrPause();
                break;
            }
            case 2: {
                // viewModel.onSlow()
                viewModel.onSlow();
                break;
            }
            case 3: {
                // viewModel.onFast()
                viewModel.onFast();
                break;
            }
            case 4: {
                // viewModel.onFrame()
                viewModel.onFrame();
                break;
            }
            case 5: {
                // viewModel.onSound()
                viewModel.onSound();
                break;
            }
            case 6: {
                // viewModel.onSnapshot()
                viewModel.onSnapshot();
                break;
            }
            case 7: {
                // viewModel.onRecord()
                viewModel.onRecord();
                break;
            }
            case 8: {
                // viewModel.onShowPager()
                viewModel.onShowPager();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserPause
        flag 1 (0x2L): viewModel.viewStatus.obserAudioSelected
        flag 2 (0x3L): viewModel.viewStatus.obserRecordSelected
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
        flag 5 (0x6L): viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
        flag 6 (0x7L): viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
        flag 7 (0x8L): viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 8 (0x9L): viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 9 (0xaL): viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
        flag 10 (0xbL): viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
    flag mapping end*/
    //end
}
