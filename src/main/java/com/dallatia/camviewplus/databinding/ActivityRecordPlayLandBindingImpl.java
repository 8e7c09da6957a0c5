/*
 * Keeps the landscape record-playback screen in step with a RecordPlayViewModel and sends its taps
 * and seek-bar drags back to it. Setting the view model, or a change in one of its observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. Local observer ids 0 to 7 each tie one
 * observable to one onChange method and one bit, and bit 0x100 stands for a full refresh that also
 * attaches the click listeners. Clicks come back as numbered callbacks to
 * _internalCallbackOnClick, and seek-bar events come back through three small holder classes that
 * forward them to the view model.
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
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

public class ActivityRecordPlayLandBindingImpl extends ActivityRecordPlayLandBinding
        implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array:
     * frame_record to 10, ll_play_control to 11 and bottom_bar to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Taken from slot 8 of the bindings array, not slot 2. Its click runs capture() through
     * callback id 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Taken from slot 9. Its image follows isOpenSound, and its click runs soundOpenOrClose()
     * through callback id 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Each click listener carries a fixed id that _internalCallbackOnClick maps to one view-model
     * action. The number in the field name differs from that id; for example, mCallback14 carries
     * id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * The seek-bar listener holders are created lazily on the first bind that has a non-null view
     * model. Later binds only point them at the current view model.
     */
    private OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;

    private OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;

    private OnProgressChangedImpl mViewmodelOnProgressChangedaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    /**
     * Holds one bit per observed value plus 0x100 for a full refresh: 0x1 isOpenSound, 0x2
     * progressMax, 0x4 currentDate, 0x8 progress, 0x10 videoViewModel.playing, 0x20
     * isShowPlayLayout, 0x40 isPaused, 0x80 the view model itself. Starting at -1 makes
     * hasPendingBindings report true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_record, 10);
        sViewsWithIds.put(R.id.ll_play_control, 11);
        sViewsWithIds.put(R.id.bottom_bar, 12);
    }

    public ActivityRecordPlayLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the view tree, placing tagged views by their tag
        // index and the three id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRecordPlayLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observer ids, 0 to 7, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.SeekBar) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.playLayout.setTag(null);
        this.fastPlayButton.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[8];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[9];
        this.mboundView8.setTag(null);
        this.singleFrameButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.progressSeekBar.setTag(null);
        this.slowPlayButton.setTag(null);
        this.currentDateText.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 and schedules the first bind, which reads every value and attaches the
        // click listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100 alone already matches every input mask in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewmodel is accepted. Any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel) {
        // Moves the observer for local id 7 to the new view model, or drops it for null, so
        // whole-object notifications from it later mark bit 0x80.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        // Bit 0x80 appears in every view-model mask in executeBindings, so the next pass rereads
        // all fields and rebuilds the seek-bar listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Each cast relies on that id always
        // being registered with the same observable type. Unknown ids return false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelIsOpenSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewmodelCurrentDate((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewmodelVideoViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewmodelIsShowPlayLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewmodelIsPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelIsOpenSound(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit and returns true. Any other
        // field id returns false and leaves the views as they are, and the same rule holds for
        // each onChange method below.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelProgressMax(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCurrentDate(androidx.databinding.ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelVideoViewModelIsPlaying(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsShowPlayLayout(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsPause(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are updating sets fresh bits and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once means every view in this pass uses the same one, even if
        // setViewmodel runs meanwhile.
        RecordPlayViewModel viewModel = mViewmodel;
        boolean viewVideoViewModelIsPlaying = false;
        OnStartTrackingTouchImpl viewmodelOnStartTrackingTouch = null;
        OnProgressChangedImpl viewmodelOnProgressChanged = null;
        OnStopTrackingTouchImpl viewmodelOnStopTrackingTouch = null;
        Drawable viewModelIsOpenSoundViewIdIcAudioonViewIdIcAudiooff = null;
        int viewModelProgressMax = 0;
        String viewModelCurrentDate = null;
        int viewModelProgress = 0;
        int viewModelIsShowPlayLayoutVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1d0 is playing (0x10), isPaused (0x40), the view model (0x80) or a full refresh
            // (0x100). These are the inputs of the play/pause icon.
            if ((dirtyFlags & 0x1d0L) != 0) {
                // read ViewModel.videoViewModel.playing
                RecordPlayVideoViewViewModel viewVideoViewModel = null;
                ObservableBoolean viewModelVideoViewModelIsPlaying = null;
                if (viewModel != null) {
                    viewVideoViewModel = viewModel.videoViewModel;
                }
                if (viewVideoViewModel != null) {
                    viewModelVideoViewModelIsPlaying = viewVideoViewModel.playing;
                }
                // Re-registers local id 4 on the current playing observable, or unregisters it
                // when the view model or its videoViewModel is null. In that case playing counts
                // as false.
                updateRegistration(4, viewModelVideoViewModelIsPlaying);
                if (viewModelVideoViewModelIsPlaying != null) {
                    viewVideoViewModelIsPlaying = viewModelVideoViewModelIsPlaying.get();
                }
                // the paused state is only read while playing
                if (viewVideoViewModelIsPlaying) {
                    // 0x4000 marks playing, and it gates the read of isPaused below. When nothing
                    // is playing the icon is ic_play whatever the pause state, so isPaused is not
                    // read.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Listeners are rebuilt only when the view model changes or on a full refresh, and
            // only for a non-null view model. With a null view model the three locals stay null
            // and the seek bar is handed null for all of them.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                if (mViewmodelOnStartTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) {
                    mViewmodelOnStartTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl();
                }
                // setValue points the reused holder at the current view model and returns it. It
                // returns null only for a null view model, which the check above rules out.
                viewmodelOnStartTrackingTouch = mViewmodelOnStartTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch.setValue(viewModel);
                if (mViewmodelOnProgressChangedaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                    mViewmodelOnProgressChangedaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
                }
                viewmodelOnProgressChanged = mViewmodelOnProgressChangedaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(viewModel);
                if (mViewmodelOnStopTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) {
                    mViewmodelOnStopTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl();
                }
                viewmodelOnStopTrackingTouch = mViewmodelOnStopTrackingTouchaViewModelandroidxDatabindingDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch.setValue(viewModel);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // read ViewModel.isOpenSound
                ObservableBoolean viewModelIsOpenSoundField = viewModel != null ? viewModel.isOpenSound : null;
                // Registering local id 0 makes a later isOpenSound change arrive at
                // onChangeViewmodelIsOpenSound and set bit 0x1.
                updateRegistration(0, viewModelIsOpenSoundField);
                boolean viewModelIsOpenSound = viewModelIsOpenSoundField != null ? viewModelIsOpenSoundField.get() : false;
                if (viewModelIsOpenSound) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // For example, isOpenSound true gives ic_audioon, while false, or a missing view
                // model or field, gives ic_audiooff.
                viewModelIsOpenSoundViewIdIcAudioonViewIdIcAudiooff = AppCompatResources.getDrawable(mboundView8.getContext(),
                        viewModelIsOpenSound ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read ViewModel.progressMax
                ObservableInt viewModelProgressMaxField = viewModel != null ? viewModel.progressMax : null;
                updateRegistration(1, viewModelProgressMaxField);
                // With no view model or field, the max stays 0.
                if (viewModelProgressMaxField != null) {
                    viewModelProgressMax = viewModelProgressMaxField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read ViewModel.currentDate
                ObservableField<String> viewModelCurrentDateField = viewModel != null ? viewModel.currentDate : null;
                updateRegistration(2, viewModelCurrentDateField);
                if (viewModelCurrentDateField != null) {
                    viewModelCurrentDate = viewModelCurrentDateField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read ViewModel.progress
                ObservableInt viewModelProgressField = viewModel != null ? viewModel.progress : null;
                // Registering local id 3 makes a later progress change set bit 0x8, and 0x8 &
                // 0x188 then selects only the setProgress step below.
                updateRegistration(3, viewModelProgressField);
                if (viewModelProgressField != null) {
                    viewModelProgress = viewModelProgressField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read ViewModel.isShowPlayLayout
                ObservableBoolean viewModelIsShowPlayLayoutField = viewModel != null ? viewModel.isShowPlayLayout : null;
                updateRegistration(5, viewModelIsShowPlayLayoutField);
                boolean viewModelIsShowPlayLayout = viewModelIsShowPlayLayoutField != null ? viewModelIsShowPlayLayoutField.get() : false;
                if (viewModelIsShowPlayLayout) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // INVISIBLE, unlike GONE, keeps playLayout's space in the layout while it is
                // hidden. A missing view model or field counts as false.
                viewModelIsShowPlayLayoutVisibility = viewModelIsShowPlayLayout ? View.VISIBLE : View.INVISIBLE;
            }
        }

        boolean viewModelIsPauseNot = false;
        // This is reached only when playing was read as true, so isPaused is registered under
        // local id 6 only in that case.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read !ViewModel.isPaused
            ObservableBoolean viewModelIsPause = viewModel != null ? viewModel.isPaused : null;
            updateRegistration(6, viewModelIsPause);
            // A missing view model or field counts as not paused, so the negated flag is true.
            viewModelIsPauseNot = !(viewModelIsPause != null ? viewModelIsPause.get() : false);
        }
        Drawable roidGraphicsDrawableDrawableViewModelIsPauseViewIdIcPauseViewIdIcPlay = null;
        if ((dirtyFlags & 0x1d0L) != 0) {
            // the pause icon shows only while playing and not paused
            boolean showPause = viewVideoViewModelIsPlaying && viewModelIsPauseNot;
            if (showPause) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            roidGraphicsDrawableDrawableViewModelIsPauseViewIdIcPauseViewIdIcPlay = AppCompatResources.getDrawable(this.playPauseButton.getContext(),
                    showPause ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        // Each write below runs only when one of its input bits is set, and it uses values
        // computed earlier in this same pass.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.playLayout.setVisibility(viewModelIsShowPlayLayoutVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Click listeners are set only on a full refresh. They look up mViewmodel at click
            // time, so a new view model needs no re-attach.
            this.fastPlayButton.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback14);
            this.singleFrameButton.setOnClickListener(mCallback9);
            this.playPauseButton.setOnClickListener(mCallback12);
            this.slowPlayButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView8, viewModelIsOpenSoundViewIdIcAudioonViewIdIcAudiooff);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseButton, roidGraphicsDrawableDrawableViewModelIsPauseViewIdIcPauseViewIdIcPlay);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The max is applied before the progress, so a new progress is not clamped against the
            // old max. When the view model changes, both run in the same pass.
            this.progressSeekBar.setMax(viewModelProgressMax);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The adapter writes only when the value differs from the seek bar's current progress,
            // so an unchanged value does not fire onProgressChanged again.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, viewModelProgress);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Three nulls, as with a null view model, leave the seek bar with no change listener.
            // The last argument, the progress attribute-change listener, is always null here.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.progressSeekBar, viewmodelOnStartTrackingTouch, viewmodelOnStopTrackingTouch, viewmodelOnProgressChanged, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentDateText, viewModelCurrentDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor, and an id outside 1 to 6 does
        // nothing. Each case reads mViewmodel at click time and ignores the tap while it is null.
        boolean viewModelNonNull = false;
        switch (sourceId) {
            // Id 2 comes from slowPlayButton.
            case 2: {
                // localize variables for thread safety
                RecordPlayViewModel viewModel = mViewmodel;


                // ViewModel != null
                viewModelNonNull = viewModel != null;
                // ViewModel != null
                if (viewModelNonNull) {



                    // ViewModel.slowPlay()

                    viewModel.slowPlay();
                }
                break;
            }
            // Id 5 comes from mboundView2.
            case 5: {
                // localize variables for thread safety
                RecordPlayViewModel viewModel = mViewmodel;


                // ViewModel != null
                viewModelNonNull = viewModel != null;
                // ViewModel != null
                if (viewModelNonNull) {



                    // ViewModel.capture()

                    viewModel.capture();
                }
                break;
            }
            // Id 3 comes from fastPlayButton.
            case 3: {
                // localize variables for thread safety
                RecordPlayViewModel viewModel = mViewmodel;


                // ViewModel != null
                viewModelNonNull = viewModel != null;
                // ViewModel != null
                if (viewModelNonNull) {



                    // ViewModel.fastPlay()

                    viewModel.fastPlay();
                }
                break;
            }
            // Id 4 comes from playPauseButton.
            case 4: {
                // localize variables for thread safety
                RecordPlayViewModel viewModel = mViewmodel;


                // ViewModel != null
                viewModelNonNull = viewModel != null;
                // ViewModel != null
                if (viewModelNonNull) {



                    // ViewModel.playOrPause()

                    viewModel.playOrPause();
                }
                break;
            }
            // Id 1 comes from singleFrameButton.
            case 1: {
                // localize variables for thread safety
                RecordPlayViewModel viewModel = mViewmodel;


                // ViewModel != null
                viewModelNonNull = viewModel != null;
                // ViewModel != null
                if (viewModelNonNull) {



                    // ViewModel.singleFramePlay()

                    viewModel.singleFramePlay();
                }
                break;
            }
            // Id 6 comes from mboundView8.
            case 6: {
                // localize variables for thread safety
                RecordPlayViewModel viewModel = mViewmodel;


                // ViewModel != null
                viewModelNonNull = viewModel != null;
                // ViewModel != null
                if (viewModelNonNull) {



                    // ViewModel.soundOpenOrClose()

                    viewModel.soundOpenOrClose();
                }
                break;
            }
        }
    }

    /**
     * Forwards start-of-touch events to the view model given by the latest setValue.
     * executeBindings keeps one instance and repoints it on each bind.
     */
    public static class OnStartTrackingTouchImpl implements SeekBarBindingAdapter.OnStartTrackingTouch {
        private com.dallatia.camviewplus.file.RecordPlayViewModel viewModel;
        public OnStartTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.viewModel = value;
            // Returning null for a null view model lets the caller hand the adapter no listener,
            // instead of one with no target to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            viewModel.onStartTrackingTouch(seekBar);
        }
    }
    /**
     * Forwards progress changes in the same way. fromUser is passed through unchanged, so the view
     * model can tell drags apart from the binding's own setProgress calls.
     */
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private com.dallatia.camviewplus.file.RecordPlayViewModel viewModel;
        public OnProgressChangedImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            viewModel.onProgressChanged(seekBar, progress, fromUser);
        }
    }
    /**
     * Forwards end-of-touch events to the view model given by the latest setValue. It follows the
     * same null rule as the other holders.
     */
    public static class OnStopTrackingTouchImpl implements SeekBarBindingAdapter.OnStopTrackingTouch {
        private com.dallatia.camviewplus.file.RecordPlayViewModel viewModel;
        public OnStopTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            viewModel.onStopTrackingTouch(seekBar);
        }
    }
}
