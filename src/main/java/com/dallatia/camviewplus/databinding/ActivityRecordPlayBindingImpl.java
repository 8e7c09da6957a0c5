/*
 * Keeps the record playback screen in step with a RecordPlayViewModel. Seven observables of the
 * model are watched, their changes become bits in mDirtyFlags, and executeBindings touches only
 * the views those bits affect. Each observable is registered under a local slot 0 to 7, and
 * onFieldChange turns a notification on slot n into bit n. Every mask tested later also includes
 * bit 7 (a new model) and bit 8 (full invalidate). Button clicks travel through six numbered
 * callbacks into _internalCallbackOnClick, seek bar events go through three reusable listener
 * stubs, and the included toolbar binding is invalidated, queried and executed together with this
 * one.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

public class ActivityRecordPlayBindingImpl extends ActivityRecordPlayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen matches the bindings array size; the toolbar_layout include lives under the
        // root at index 0 and its binding is stored at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {9},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Only the three views with no data bound to them are located by id, at 10 to 12; slots 1
        // to 8 are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.root_layout, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.record_layout, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.bottom_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives click callback 5, which calls capture on the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Receives click callback 6 and shows the sound icon chosen from isOpenSound.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is built once in the constructor with its number as source id, and that number
     * selects the model method in _internalCallbackOnClick.
     */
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
    /**
     * Listener stubs cached across binds: created on the first bind with a model, then pointed at
     * each new model through setValue instead of being rebuilt.
     */
    private OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    private OnProgressChangedImpl mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    private OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRecordPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root 0, data-bound views 1 to 8, toolbar 9 and id-only views 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, matching registration ids 0 to 7 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[11]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags are cleared on each mapped view; the root is instead tagged with this binding by
        // setRootTag.
        this.tvCurrentTime.setTag(null);
        this.sbPlay.setTag(null);
        this.singleFrameButton.setTag(null);
        this.slowPlayButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.fastPlayButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Comes after the callbacks are assigned, because the first pass attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits. Bit 8 is inside every mask
                // in executeBindings, so the next pass refreshes all views and attaches the click
                // listeners.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, since this binding's pass ends by executing the
        // toolbar's.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here, as it is applied inside this binding's
        // executeBindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted, and the value must be a RecordPlayViewModel or null; any
        // other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel) {
        // Registers the new model in slot 7, replacing the old model's registration, so a later
        // whole-object change from it sets bit 7 through onChangeViewmodel.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 7 sits in every data mask, so a new model re-reads all its fields and
            // re-registers slots 1 to 5, plus slot 6 when it is playing.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; a true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsOpenSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelVideoViewModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsPaused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Bit 0 falls outside every mask tested in executeBindings; changes inside the toolbar are
        // applied when executeBindingsOn runs.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenSound(androidx.databinding.ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; a notification for any other
        // property id returns false and schedules nothing.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(androidx.databinding.ObservableInt ViewmodelProgressMax, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelPlaying(androidx.databinding.ObservableBoolean ViewmodelVideoViewModelPlaying, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPaused(androidx.databinding.ObservableBoolean ViewmodelIsPaused, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel, int fieldId) {
        // The same rule holds for the model itself: property-specific notifications from it are
        // ignored here, and its observable fields are watched through slots 1 to 6.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by notifications during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if mViewmodel is replaced meanwhile.
        RecordPlayViewModel viewmodel = mViewmodel;
        // Defaults used whenever the model or a field is null: false, zero, null text, null
        // drawables and null listeners.
        boolean viewmodelVideoViewModelPlayingGet = false;
        boolean viewmodelIsPausedGetNot = false;
        Drawable viewmodelIsOpenSoundIcAudioonIcAudiooff = null;
        Drawable viewmodelPlayingAndNotPausedIcPauseIcPlay = null;
        int viewmodelProgressMaxGet = 0;
        java.lang.String viewmodelCurrentDateGet = null;
        int viewmodelProgressGet = 0;
        OnStartTrackingTouchImpl viewmodelOnStartTrackingTouch = null;
        OnProgressChangedImpl viewmodelOnProgressChanged = null;
        OnStopTrackingTouchImpl viewmodelOnStopTrackingTouch = null;

        // 0x1fe is bits 1 to 8, everything that reads the model; a pass with only bit 0 set skips
        // straight to the toolbar.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x1e0 is playing (bit 5), isPaused (6), a new model (7) and full invalidate (8); any
            // of them forces the play/pause icon to be rebuilt, starting from playing.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    RecordPlayVideoViewViewModel viewmodelVideoViewModel = null;
                    ObservableBoolean viewmodelVideoViewModelPlaying = null;
                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        viewmodelVideoViewModel = viewmodel.videoViewModel;
                    }
                    if (viewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.playing
                        viewmodelVideoViewModelPlaying = viewmodelVideoViewModel.playing;
                    }
                    // Registers slot 5 even when the observable is null, replacing whatever that
                    // slot watched before.
                    updateRegistration(5, viewmodelVideoViewModelPlaying);


                    if (viewmodelVideoViewModelPlaying != null) {
                        // read viewmodel.videoViewModel.playing.get()
                        viewmodelVideoViewModelPlayingGet = viewmodelVideoViewModelPlaying.get();
                    }
                // Bit 10 (0x400) records that playing is true and gates the isPaused read below;
                // bit 9 marks the false branch.
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(viewmodelVideoViewModelPlayingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The listeners depend only on the model object, so they change just on bit 7 or 8,
            // not when one of its fields changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    // A null model leaves the three locals null, so the seek bar listeners are
                    // cleared.
                    if (viewmodel != null) {
                        // read viewmodel::onStartTrackingTouch
                        viewmodelOnStartTrackingTouch = (((mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : mViewmodelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch).setValue(viewmodel));
                        // read viewmodel::onProgressChanged
                        viewmodelOnProgressChanged = (((mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewmodelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                        // read viewmodel::onStopTrackingTouch
                        viewmodelOnStopTrackingTouch = (((mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : mViewmodelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch).setValue(viewmodel));
                    }
            }
            // Example: isOpenSound becomes false and slot 1 sets 0x2. Since 0x2 & 0x182 is nonzero
            // while 0x2 & 0x184 is zero, only this block and the icon update on mboundView8 run,
            // giving ic_audiooff.
            if ((dirtyFlags & 0x182L) != 0) {

                    ObservableBoolean viewmodelIsOpenSound = null;
                    boolean viewmodelIsOpenSoundGet = false;
                    if (viewmodel != null) {
                        // read viewmodel.isOpenSound
                        viewmodelIsOpenSound = viewmodel.isOpenSound;
                    }
                    // Slot 1 now watches this model's isOpenSound, or nothing if it is null.
                    updateRegistration(1, viewmodelIsOpenSound);


                    if (viewmodelIsOpenSound != null) {
                        // read viewmodel.isOpenSound.get()
                        viewmodelIsOpenSoundGet = viewmodelIsOpenSound.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelIsOpenSoundGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    viewmodelIsOpenSoundIcAudioonIcAudiooff = AppCompatResources.getDrawable(mboundView8.getContext(),
                            viewmodelIsOpenSoundGet ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    ObservableInt viewmodelProgressMax = null;
                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax = viewmodel.progressMax;
                    }
                    // Slot 2 follows progressMax the same way.
                    updateRegistration(2, viewmodelProgressMax);


                    if (viewmodelProgressMax != null) {
                        // read viewmodel.progressMax.get()
                        viewmodelProgressMaxGet = viewmodelProgressMax.get();
                    }
            }
            // A null model or currentDate leaves the text as null.
            if ((dirtyFlags & 0x188L) != 0) {

                    ObservableField<java.lang.String> viewmodelCurrentDate = null;
                    if (viewmodel != null) {
                        // read viewmodel.currentDate
                        viewmodelCurrentDate = viewmodel.currentDate;
                    }
                    updateRegistration(3, viewmodelCurrentDate);


                    if (viewmodelCurrentDate != null) {
                        // read viewmodel.currentDate.get()
                        viewmodelCurrentDateGet = viewmodelCurrentDate.get();
                    }
            }
            // Progress is read here but set on the seek bar only after its max.
            if ((dirtyFlags & 0x190L) != 0) {

                    ObservableInt viewmodelProgress = null;
                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.progress;
                    }
                    updateRegistration(4, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressGet = viewmodelProgress.get();
                    }
            }
        }
        // the paused state is read only while playing
        if ((dirtyFlags & 0x400L) != 0) {

                // Slot 6 is only registered on this playing branch; when playing is false the icon
                // is ic_play whatever isPaused holds.
                ObservableBoolean viewmodelIsPaused = null;
                if (viewmodel != null) {
                    // read viewmodel.isPaused
                    viewmodelIsPaused = viewmodel.isPaused;
                }
                // A null isPaused counts as not paused, so a playing model without that field
                // shows ic_pause.
                updateRegistration(6, viewmodelIsPaused);


                // read !viewmodel.isPaused.get()
                viewmodelIsPausedGetNot = !(viewmodelIsPaused != null ? viewmodelIsPaused.get() : false);
        }

        // Traces: playing true with isPaused false gives ic_pause; playing true with isPaused true
        // gives ic_play; playing false gives ic_play without reading isPaused.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read viewmodel.videoViewModel.playing.get() && !viewmodel.isPaused.get()
                boolean viewmodelPlayingAndNotPaused = viewmodelVideoViewModelPlayingGet ? viewmodelIsPausedGetNot : false;
            if((dirtyFlags & 0x1e0L) != 0) {
                if(viewmodelPlayingAndNotPaused) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ... ? @drawable/ic_pause : @drawable/ic_play
                viewmodelPlayingAndNotPausedIcPauseIcPlay = AppCompatResources.getDrawable(this.playPauseButton.getContext(),
                        viewmodelPlayingAndNotPaused ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.fastPlayButton.setOnClickListener(mCallback4);
            // Click listeners never change, so they are attached only when bit 8 is set, on the
            // first pass or after invalidateAll, and not on model changes.
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.playPauseButton.setOnClickListener(mCallback3);
            this.singleFrameButton.setOnClickListener(mCallback1);
            this.slowPlayButton.setOnClickListener(mCallback2);
        }
        // Same mask as the block that chose the drawable, so the icon is set exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewmodelIsOpenSoundIcAudioonIcAudiooff);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseButton, viewmodelPlayingAndNotPausedIcPauseIcPlay);
        }
        // Max goes on before progress because SeekBar clamps progress to the current max. On a bar
        // whose max is still 100, a progress of 150 set first would become 100 even though the new
        // max is 200.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.sbPlay.setMax(viewmodelProgressMaxGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbPlay, viewmodelProgressGet);
        }
        // With a null InverseBindingListener, user drags reach the model only through the
        // onProgressChanged stub; nothing writes progress back on its own.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, viewmodelOnStartTrackingTouch, viewmodelOnStopTrackingTouch, viewmodelOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, viewmodelCurrentDateGet);
        }
        // Runs on every pass regardless of flags, so the toolbar binding applies its own pending
        // changes here.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        /**
         * Returns null for a null model so the adapter gets no listener; otherwise the same cached
         * stub comes back, now aimed at the new model.
         */
        public OnStartTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            // value is non-null here, since the stub reaches the seek bar only when setValue
            // returned it.
            this.value.onStartTrackingTouch(arg0); 
        }
    }
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        /**
         * Same null rule as OnStartTrackingTouchImpl.setValue.
         */
        public OnProgressChangedImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the position and the fromUser flag unchanged to the model.
            this.value.onProgressChanged(arg0, arg1, arg2); 
        }
    }
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            // Same forwarding rule as the other stubs: this stub is set on the seek bar only for a
            // non-null model.
            this.value.onStopTrackingTouch(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
        // viewmodel != null
        if (viewmodel == null) {
            // Clicks before any model is set, or after it is set to null, do nothing.
            return;
        }
        // sourceId is the number given to each callback in the constructor: 1 singleFrameButton, 2
        // slowPlayButton, 3 playPauseButton, 4 fastPlayButton, 5 mboundView7, 6 mboundView8.
        switch(sourceId) {
            case 1: {
                // viewmodel.singleFramePlay()
                viewmodel.singleFramePlay();
                break;
            }
            case 2: {
                // viewmodel.slowPlay()
                viewmodel.slowPlay();
                break;
            }
            case 3: {
                // viewmodel.playOrPause()
                viewmodel.playOrPause();
                break;
            }
            case 4: {
                // viewmodel.fastPlay()
                viewmodel.fastPlay();
                break;
            }
            case 5: {
                // viewmodel.capture()
                viewmodel.capture();
                break;
            }
            case 6: {
                // viewmodel.soundOpenOrClose()
                viewmodel.soundOpenOrClose();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewmodel.isOpenSound
        flag 2 (0x4L): viewmodel.progressMax
        flag 3 (0x8L): viewmodel.currentDate
        flag 4 (0x10L): viewmodel.progress
        flag 5 (0x20L): viewmodel.videoViewModel.playing
        flag 6 (0x40L): viewmodel.isPaused
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.videoViewModel.playing.get() ? ... : false
        flag 10 (0x400L): viewmodel.videoViewModel.playing.get() ? ... : false
        flag 11 (0x800L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 12 (0x1000L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 13 (0x2000L): ... ? @drawable/ic_pause : @drawable/ic_play
        flag 14 (0x4000L): ... ? @drawable/ic_pause : @drawable/ic_play
    flag mapping end*/
    //end
}
