/*
 * Binds a remote-playback screen to a RemotePlayBackViewModel. It sets button icons, two date
 * labels and several panel visibilities from the model's observable flags, and routes twelve
 * clickable views to model methods. Observable changes reach onFieldChange, which only sets bits
 * in mDirtyFlags. setPlaybackmodel and invalidateAll also set bits, and then executeBindings takes
 * a snapshot of them, re-reads and re-registers only the affected observables, and writes only the
 * views whose mask matches. Two included bindings get the same model, lifecycle owner and
 * invalidation, and are executed at the end of every pass. Click listeners are installed once, on
 * a full rebind, and look up the current model only at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Implementing the Listener interface lets every OnClickListener built with this binding and a
 * source id call back into _internalCallbackOnClick, so a single switch handles all twelve
 * clickable views.
 */
public class RemoteplaybackFragLandBindingImpl extends RemoteplaybackFragLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings where the included layouts sit, so their bindings are created and placed
     * in binding slots instead of being treated as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings uses this table to put them
     * into slots 20 to 27 so the base constructor can still receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The container at binding index 1 holds both includes: the device-channel layout lands in
        // slot 18 and the record-type layout in slot 19, which is where the private constructor
        // reads them from.
        sIncludes.setIncludes(1, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {18, 19},
            new int[] {com.dallatia.camviewplus.R.layout.remote_dev_channel_layout,
                com.dallatia.camviewplus.R.layout.recordtype_layout});
        // Each put maps a view id to a fixed slot; the private constructor casts slots 20 to 27 by
        // position, so a slot number here must agree with the cast at that position there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_remoteplay, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_opened_canlendar, 21);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.calendar, 22);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_calendar_and_progressbar, 23);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_progress_bar, 24);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.timebar, 25);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_remoteplay_tool, 26);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_show_time, 27);
    }
    // each bit marks a changed observable; 0x10000 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views 12 to 16 get icons from model flags (sound, frame, rewind, forward, play/pause), while
     * 11 and 17 only get click listeners; all of them are reached by slot, not by id.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * A second trigger for the calendar panel: its listener carries source id 2, which calls
     * showCalendarPanel just like calendarButton does.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The number in a callback field's name is not its source id; the id passed in the constructor
     * decides the switch case, e.g. mCallback10 carries id 4 and triggers onSnapshot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * root must be the inflated layout's root view, because mapBindings searches from it for every
     * tagged, included and id-listed view that fills the 28 slots.
     */
    public RemoteplaybackFragLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 28 slots used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * 16 is the number of observable slots, which matches the ids 0 to 15 used by
     * updateRegistration and onFieldChange; each cast must follow the base constructor's parameter
     * order, so reordering slots means changing both.
     */
    private RemoteplaybackFragLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[19]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            );
        // mapBindings finds these views through their layout tags; once they are stored in fields
        // the tag has no further use, so it is cleared.
        this.bottomToolLayout.setTag(null);
        this.calendarButton.setTag(null);
        this.deviceListButton.setTag(null);
        this.calendarContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recordButton.setTag(null);
        this.rlCalendar.setTag(null);
        // Registering the included bindings with this one as their container keeps them tied to
        // this binding's rebind cycle.
        setContainedBinding(this.rlRecordTypeLayout);
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.snapshotButton.setTag(null);
        this.tvCalendarDay.setTag(null);
        this.tvCalendarMonth.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        // Each listener only holds this binding and an id, so it stays valid across model swaps;
        // the model is read when the click happens.
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        // Makes the first executeBindings a full rebind, which is also the only path that installs
        // the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; since every mask tested in executeBindings includes
     * 0x10000, this single bit is enough to recompute and rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included bindings are invalidated as well, so their own views are fully rewritten in
        // the same pass through executeBindingsOn.
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.playbackmodel == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its playbackmodel property changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.playbackmodel);
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // are written to the views in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so any lifecycle-aware bindings inside them follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelIsOnFast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 3 :
                return onChangePlaybackmodelIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaybackmodelCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelIsShowFishEye((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlaybackmodelShowBottomToolLayoutObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePlaybackmodelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePlaybackmodelShowCalendarObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 11 :
                return onChangePlaybackmodelIsOnSlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePlaybackmodelIsCheckSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlaybackmodelShowRecordTypeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelIsSyncPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePlaybackmodelIsCheckPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object notification (BR._all); a notification for one named property
     * returns false and triggers no rebind, because each observable field has its own slot.
     */
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with BR._all, so isOnFast.set(true) sets bit 0x2, and on the
     * next pass the 0x10003 mask re-reads it and switches the forward icon on view 15.
     */
    private boolean onChangePlaybackmodelIsOnFast(androidx.databinding.ObservableBoolean PlaybackmodelIsOnFast, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is outside the 0x1fbfb mask, so a change in the channel include alone skips every
     * model read here; only executeBindingsOn at the end of the pass acts on it.
     */
    private boolean onChangeRlRemoteDevChannelLayout(RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the record button icon, through mask 0x10009.
     */
    private boolean onChangePlaybackmodelIsCheckRecord(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckRecord, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the day text in tvCalendarDay, through mask 0x10011.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds two outputs: the device-list icon (mask 0x10021) and, through the combined
     * calendar mask 0x12261, the visibility of rlCalendar.
     */
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 has no view of its own; it only takes part in the combined mask 0x12261 that
     * recomputes rlCalendar visibility.
     */
    private boolean onChangePlaybackmodelIsShowFishEye(androidx.databinding.ObservableBoolean PlaybackmodelIsShowFishEye, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the visibility of bottomToolLayout, through mask 0x10081.
     */
    private boolean onChangePlaybackmodelShowBottomToolLayoutObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowBottomToolLayoutObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the month text in tvCalendarMonth, through mask 0x10101.
     */
    private boolean onChangePlaybackmodelCalendarDate(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the calendarContainer visibility (mask 0x10201) and the rlCalendar
     * visibility (mask 0x12261).
     */
    private boolean onChangePlaybackmodelShowCalendarObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the channel include, bit 0x400 is outside 0x1fbfb; the record-type include is only
     * refreshed by executeBindingsOn.
     */
    private boolean onChangeRlRecordTypeLayout(RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only the rewind icon on view 14, through mask 0x10801.
     */
    private boolean onChangePlaybackmodelIsOnSlow(androidx.databinding.ObservableBoolean PlaybackmodelIsOnSlow, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds only the sound icon on view 12, through mask 0x11001.
     */
    private boolean onChangePlaybackmodelIsCheckSound(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the record-type include's root visibility (mask 0x12001) and the rlCalendar
     * visibility (mask 0x12261).
     */
    private boolean onChangePlaybackmodelShowRecordTypeObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds only the frame icon on view 13, through mask 0x14001.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(androidx.databinding.ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds only the play/pause icon on view 16, through mask 0x18001.
     */
    private boolean onChangePlaybackmodelIsCheckPause(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means any change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every block in this pass sees the same object even if the
        // setter runs concurrently.
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        int bottomToolLayoutVisibility;
        Drawable frameDrawable;
        boolean playbackmodelShowRecordTypeObservableGet;
        Drawable deviceListDrawable;
        Drawable recordDrawable;
        Drawable playPauseDrawable;
        Drawable soundDrawable;
        String playbackmodelCalendarDateGet;
        boolean calendarHidden;
        Drawable rewindDrawable;
        int calendarContainerVisibility;
        Drawable forwardDrawable;
        String playbackmodelCalendarDateOfMonthGet;
        ObservableBoolean playbackmodelShowRecordTypeObservable;
        int recordTypeLayoutVisibility;
        ObservableBoolean playbackmodelShowDevListObservable;
        boolean playbackmodelShowDevListObservableGet;

        // 0x1fbfb is every bit except 0x4 and 0x400 (the two includes), so this whole block is
        // skipped when only an include changed.
        if ((dirtyFlags & 0x1fbfbL) != 0) {
            if ((dirtyFlags & 0x10003L) != 0) {
                ObservableBoolean playbackmodelIsOnFast = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isOnFast
                    playbackmodelIsOnFast = playbackmodel.isOnFast;
                }
                // Re-registering on each read moves slot 1 to the current model's field, or clears
                // it when the model is null, which then yields false and the plain forward icon.
                updateRegistration(1, playbackmodelIsOnFast);
                boolean playbackmodelIsOnFastGet = false;
                if (playbackmodelIsOnFast != null) {
                    // read playbackmodel.isOnFast.get()
                    playbackmodelIsOnFastGet = playbackmodelIsOnFast.get();
                }
                // These high bits go only into the local copy and never back into mDirtyFlags, so
                // they cannot trigger a further pass.
                if ((dirtyFlags & 0x10003L) != 0) {
                    dirtyFlags |= playbackmodelIsOnFastGet ? 17179869184L : 8589934592L;
                }
                // AppCompatResources resolves the drawable using the button's own context, which
                // also loads vector drawables on older platform versions.
                forwardDrawable = AppCompatResources.getDrawable(mboundView15.getContext(),
                        playbackmodelIsOnFastGet ? R.drawable.ic_forward_on : R.drawable.ic_forward);
            } else {
                forwardDrawable = null;
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                ObservableBoolean playbackmodelIsCheckRecord = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isCheckRecord
                    playbackmodelIsCheckRecord = playbackmodel.isCheckRecord;
                }
                updateRegistration(3, playbackmodelIsCheckRecord);
                boolean playbackmodelIsCheckRecordGet = false;
                if (playbackmodelIsCheckRecord != null) {
                    // read playbackmodel.isCheckRecord.get()
                    playbackmodelIsCheckRecordGet = playbackmodelIsCheckRecord.get();
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                    dirtyFlags |= playbackmodelIsCheckRecordGet ? 4294967296L : 2147483648L;
                }
                recordDrawable = AppCompatResources.getDrawable(recordButton.getContext(),
                        playbackmodelIsCheckRecordGet ? R.drawable.ic_record_on : R.drawable.ic_record);
            } else {
                recordDrawable = null;
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDateOfMonth = null;
                if (playbackmodel != null) {
                    // read playbackmodel.calendarDateOfMonth
                    playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                }
                updateRegistration(4, playbackmodelCalendarDateOfMonth);
                // With no model or an empty field the text becomes null, which setText shows as an
                // empty label.
                if (playbackmodelCalendarDateOfMonth != null) {
                    // read playbackmodel.calendarDateOfMonth.get()
                    playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                } else {
                    playbackmodelCalendarDateOfMonthGet = null;
                }
            } else {
                playbackmodelCalendarDateOfMonthGet = null;
            }
            // The dev-list observable and its value are declared outside the block because the
            // rlCalendar step further down may read and reuse them.
            if ((dirtyFlags & 0x10021L) != 0) {
                if (playbackmodel != null) {
                    // read playbackmodel.showDevListObservable
                    playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                } else {
                    playbackmodelShowDevListObservable = null;
                }
                updateRegistration(5, playbackmodelShowDevListObservable);
                if (playbackmodelShowDevListObservable != null) {
                    // read playbackmodel.showDevListObservable.get()
                    playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                } else {
                    playbackmodelShowDevListObservableGet = false;
                }
                if ((dirtyFlags & 0x10021L) != 0) {
                    dirtyFlags |= playbackmodelShowDevListObservableGet ? 274877906944L : 137438953472L;
                }
                deviceListDrawable = AppCompatResources.getDrawable(deviceListButton.getContext(),
                        playbackmodelShowDevListObservableGet ? R.drawable.ic_device_on : R.drawable.ic_device);
            } else {
                deviceListDrawable = null;
                playbackmodelShowDevListObservable = null;
                playbackmodelShowDevListObservableGet = false;
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                ObservableBoolean playbackmodelShowBottomToolLayoutObservable = null;
                if (playbackmodel != null) {
                    // read playbackmodel.showBottomToolLayoutObservable
                    playbackmodelShowBottomToolLayoutObservable = playbackmodel.showBottomToolLayoutObservable;
                }
                updateRegistration(7, playbackmodelShowBottomToolLayoutObservable);
                boolean playbackmodelShowBottomToolLayoutObservableGet = false;
                if (playbackmodelShowBottomToolLayoutObservable != null) {
                    // read playbackmodel.showBottomToolLayoutObservable.get()
                    playbackmodelShowBottomToolLayoutObservableGet = playbackmodelShowBottomToolLayoutObservable.get();
                }
                if ((dirtyFlags & 0x10081L) != 0) {
                    dirtyFlags |= playbackmodelShowBottomToolLayoutObservableGet ? 67108864L : 33554432L;
                }
                // Example: showBottomToolLayoutObservable false gives View.GONE, so the tool bar
                // takes no layout space rather than leaving a blank area.
                bottomToolLayoutVisibility = playbackmodelShowBottomToolLayoutObservableGet ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never written to a view: setVisibility on bottomToolLayout runs only
                // under the same 0x10081 mask that assigns a real value.
                bottomToolLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDate = null;
                if (playbackmodel != null) {
                    // read playbackmodel.calendarDate
                    playbackmodelCalendarDate = playbackmodel.calendarDate;
                }
                updateRegistration(8, playbackmodelCalendarDate);
                if (playbackmodelCalendarDate != null) {
                    // read playbackmodel.calendarDate.get()
                    playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                } else {
                    playbackmodelCalendarDateGet = null;
                }
            } else {
                playbackmodelCalendarDateGet = null;
            }
            // 0x12261 combines model, dev list, fish eye, calendar and record-type bits, since
            // rlCalendar visibility depends on all four flags, while calendarContainer only uses
            // the calendar bit.
            if ((dirtyFlags & 0x12261L) != 0) {
                ObservableBoolean playbackmodelShowCalendarObservable = null;
                if (playbackmodel != null) {
                    // read playbackmodel.showCalendarObservable
                    playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                }
                updateRegistration(9, playbackmodelShowCalendarObservable);
                boolean playbackmodelShowCalendarObservableGet = false;
                if (playbackmodelShowCalendarObservable != null) {
                    // read playbackmodel.showCalendarObservable.get()
                    playbackmodelShowCalendarObservableGet = playbackmodelShowCalendarObservable.get();
                }
                // These bits mark whether the calendar was shown or hidden; only the next two
                // flags, 0x100000 and 0x80000, are tested afterwards.
                if ((dirtyFlags & 0x10201L) != 0) {
                    dirtyFlags |= playbackmodelShowCalendarObservableGet ? 17592186044416L : 8796093022208L;
                }
                calendarHidden = !playbackmodelShowCalendarObservableGet;
                // 0x100000 means the calendar is hidden, which is the only case where record-type,
                // fish-eye and dev-list values are needed for rlCalendar; 0x80000 means it is
                // shown.
                if ((dirtyFlags & 0x12261L) != 0) {
                    if (calendarHidden) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The result is only applied under mask 0x10201; when the calendar flag is true
                // the container is VISIBLE, when false it is GONE.
                calendarContainerVisibility = (dirtyFlags & 0x10201L) != 0 && !playbackmodelShowCalendarObservableGet
                        ? View.GONE : View.VISIBLE;
            } else {
                calendarContainerVisibility = 0;
                calendarHidden = false;
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                ObservableBoolean playbackmodelIsOnSlow = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isOnSlow
                    playbackmodelIsOnSlow = playbackmodel.isOnSlow;
                }
                updateRegistration(11, playbackmodelIsOnSlow);
                boolean playbackmodelIsOnSlowGet = false;
                if (playbackmodelIsOnSlow != null) {
                    // read playbackmodel.isOnSlow.get()
                    playbackmodelIsOnSlowGet = playbackmodelIsOnSlow.get();
                }
                if ((dirtyFlags & 0x10801L) != 0) {
                    dirtyFlags |= playbackmodelIsOnSlowGet ? 16777216L : 8388608L;
                }
                rewindDrawable = AppCompatResources.getDrawable(mboundView14.getContext(),
                        playbackmodelIsOnSlowGet ? R.drawable.ic_rewind_on : R.drawable.ic_rewind);
            } else {
                rewindDrawable = null;
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                ObservableBoolean playbackmodelIsCheckSound = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isCheckSound
                    playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                }
                updateRegistration(12, playbackmodelIsCheckSound);
                boolean playbackmodelIsCheckSoundGet = false;
                if (playbackmodelIsCheckSound != null) {
                    // read playbackmodel.isCheckSound.get()
                    playbackmodelIsCheckSoundGet = playbackmodelIsCheckSound.get();
                }
                if ((dirtyFlags & 0x11001L) != 0) {
                    dirtyFlags |= playbackmodelIsCheckSoundGet ? 4194304L : 2097152L;
                }
                soundDrawable = AppCompatResources.getDrawable(mboundView12.getContext(),
                        playbackmodelIsCheckSoundGet ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            } else {
                soundDrawable = null;
            }
            // Outputs of this block are reset in the else branch because the step after the main
            // block may fill them again when the calendar is hidden.
            if ((dirtyFlags & 0x12001L) != 0) {
                if (playbackmodel != null) {
                    // read playbackmodel.showRecordTypeObservable
                    playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                } else {
                    playbackmodelShowRecordTypeObservable = null;
                }
                updateRegistration(13, playbackmodelShowRecordTypeObservable);
                if (playbackmodelShowRecordTypeObservable != null) {
                    // read playbackmodel.showRecordTypeObservable.get()
                    playbackmodelShowRecordTypeObservableGet = playbackmodelShowRecordTypeObservable.get();
                } else {
                    playbackmodelShowRecordTypeObservableGet = false;
                }
                // With the calendar hidden, 0x40000 means the record-type panel is showing, and
                // 0x20000 means it is not, so the fish-eye flag must be read next.
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (playbackmodelShowRecordTypeObservableGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x12001L) != 0) {
                    if (playbackmodelShowRecordTypeObservableGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // This visibility goes to the record-type include's root view, not to rlCalendar.
                recordTypeLayoutVisibility = playbackmodelShowRecordTypeObservableGet ? View.VISIBLE : View.GONE;
            } else {
                playbackmodelShowRecordTypeObservable = null;
                playbackmodelShowRecordTypeObservableGet = false;
                recordTypeLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                ObservableBoolean playbackmodelIsSyncPlayObservable = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isSyncPlayObservable
                    playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                }
                updateRegistration(14, playbackmodelIsSyncPlayObservable);
                boolean playbackmodelIsSyncPlayObservableGet = false;
                if (playbackmodelIsSyncPlayObservable != null) {
                    // read playbackmodel.isSyncPlayObservable.get()
                    playbackmodelIsSyncPlayObservableGet = playbackmodelIsSyncPlayObservable.get();
                }
                if ((dirtyFlags & 0x14001L) != 0) {
                    dirtyFlags |= playbackmodelIsSyncPlayObservableGet ? 4398046511104L : 2199023255552L;
                }
                // While synchronised playback is on, frame stepping shows the ic_frame_invalid
                // icon; otherwise it shows ic_frame.
                frameDrawable = AppCompatResources.getDrawable(mboundView13.getContext(),
                        playbackmodelIsSyncPlayObservableGet ? R.drawable.ic_frame_invalid : R.drawable.ic_frame);
            } else {
                frameDrawable = null;
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableBoolean playbackmodelIsCheckPause = null;
                if (playbackmodel != null) {
                    // read playbackmodel.isCheckPause
                    playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                }
                updateRegistration(15, playbackmodelIsCheckPause);
                boolean playbackmodelIsCheckPauseGet = false;
                if (playbackmodelIsCheckPause != null) {
                    // read playbackmodel.isCheckPause.get()
                    playbackmodelIsCheckPauseGet = playbackmodelIsCheckPause.get();
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                    dirtyFlags |= playbackmodelIsCheckPauseGet ? 268435456L : 134217728L;
                }
                // isCheckPause true shows the pause icon and false shows the play icon.
                playPauseDrawable = AppCompatResources.getDrawable(mboundView16.getContext(),
                        playbackmodelIsCheckPauseGet ? R.drawable.ic_pause : R.drawable.ic_play);
            } else {
                playPauseDrawable = null;
            }
        } else {
            // None of these placeholders is written: every later write is gated by a mask that
            // cannot match when 0x1fbfb did not.
            soundDrawable = null;
            frameDrawable = null;
            playPauseDrawable = null;
            forwardDrawable = null;
            recordDrawable = null;
            playbackmodelCalendarDateOfMonthGet = null;
            deviceListDrawable = null;
            rewindDrawable = null;
            playbackmodelShowDevListObservable = null;
            playbackmodelCalendarDateGet = null;
            playbackmodelShowRecordTypeObservable = null;
            bottomToolLayoutVisibility = 0;
            recordTypeLayoutVisibility = 0;
            calendarContainerVisibility = 0;
            calendarHidden = false;
            playbackmodelShowRecordTypeObservableGet = false;
            playbackmodelShowDevListObservableGet = false;
        }

        // Covers the case where the calendar bit changed but the record-type block did not run.
        // Example: only showCalendarObservable becomes false, so dirty is 0x200, the 0x12001 block
        // is skipped, and the value is read here instead.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (playbackmodel != null) {
                // read playbackmodel.showRecordTypeObservable
                playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
            }
            updateRegistration(13, playbackmodelShowRecordTypeObservable);
            if (playbackmodelShowRecordTypeObservable != null) {
                // read playbackmodel.showRecordTypeObservable.get()
                playbackmodelShowRecordTypeObservableGet = playbackmodelShowRecordTypeObservable.get();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (playbackmodelShowRecordTypeObservableGet) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                if (playbackmodelShowRecordTypeObservableGet) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        boolean showRecordTypeOrFishEye;
        // The fish-eye flag is read, and slot 6 re-registered, only when the calendar is hidden
        // and the record-type panel is off; in every other case its value cannot change the
        // result.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableBoolean playbackmodelIsShowFishEye = null;
            if (playbackmodel != null) {
                // read playbackmodel.isShowFishEye
                playbackmodelIsShowFishEye = playbackmodel.isShowFishEye;
            }
            updateRegistration(6, playbackmodelIsShowFishEye);
            if (playbackmodelIsShowFishEye != null) {
                // read playbackmodel.isShowFishEye.get()
                showRecordTypeOrFishEye = playbackmodelIsShowFishEye.get();
            } else {
                showRecordTypeOrFishEye = false;
            }
        } else {
            showRecordTypeOrFishEye = false;
        }
        // With the calendar hidden, the value becomes record-type OR fish-eye; when the calendar
        // is shown it is forced false, which later makes rlCalendar GONE.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (playbackmodelShowRecordTypeObservableGet) {
                showRecordTypeOrFishEye = true;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (showRecordTypeOrFishEye) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            showRecordTypeOrFishEye = false;
        }
        // 0x8000000000 means the calendar is hidden and neither record type nor fish eye is on, so
        // the dev-list flag alone decides, and it is read here if its own block was skipped.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (playbackmodel != null) {
                // read playbackmodel.showDevListObservable
                playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
            }
            updateRegistration(5, playbackmodelShowDevListObservable);
            if (playbackmodelShowDevListObservable != null) {
                // read playbackmodel.showDevListObservable.get()
                playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                dirtyFlags |= playbackmodelShowDevListObservableGet ? 274877906944L : 137438953472L;
            }
        }
        // The dev-list variable now holds the final rlCalendar decision: true if record type or
        // fish eye is on, otherwise the dev-list flag, and false whenever the calendar is shown.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (showRecordTypeOrFishEye) {
                playbackmodelShowDevListObservableGet = true;
            }
        } else {
            playbackmodelShowDevListObservableGet = false;
        }
        int rlCalendarVisibility;
        // rlCalendar is visible only if the calendar is hidden and at least one other panel is on.
        // Example: calendar false, record type false, fish eye false, dev list true gives
        // 0x100000, then 0x20000, then 0x8000000000, and finally VISIBLE.
        if ((dirtyFlags & 0x12261L) != 0) {
            if (!calendarHidden) {
                playbackmodelShowDevListObservableGet = false;
            }
            if ((dirtyFlags & 0x12261L) != 0) {
                dirtyFlags |= playbackmodelShowDevListObservableGet ? 1073741824L : 536870912L;
            }
            rlCalendarVisibility = playbackmodelShowDevListObservableGet ? View.VISIBLE : View.GONE;
        } else {
            rlCalendarVisibility = 0;
        }

        if ((dirtyFlags & 0x10081L) != 0) {
            this.bottomToolLayout.setVisibility(bottomToolLayoutVisibility);
        }
        // Listeners do not depend on model values, so they are attached only on a full rebind; a
        // model swap alone never reinstalls them.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.calendarButton.setOnClickListener(mCallback2);
            this.deviceListButton.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback13);
            this.mboundView17.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback7);
            this.recordButton.setOnClickListener(mCallback4);
            this.snapshotButton.setOnClickListener(mCallback10);
        }
        // Each view write below uses the same mask as the block that computed its value, so a
        // value left as a placeholder is never applied.
        if ((dirtyFlags & 0x10021L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.deviceListButton, deviceListDrawable);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.calendarContainer.setVisibility(calendarContainerVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, soundDrawable);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, frameDrawable);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, rewindDrawable);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, forwardDrawable);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, playPauseDrawable);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordDrawable);
        }
        if ((dirtyFlags & 0x12261L) != 0) {
            this.rlCalendar.setVisibility(rlCalendarVisibility);
        }
        // The include's visibility is set on its root view through the binding, since the
        // include's root is not held in a field of this class.
        if ((dirtyFlags & 0x12001L) != 0) {
            this.rlRecordTypeLayout.getRoot().setVisibility(recordTypeLayoutVisibility);
        }
        // Passing the model into both includes makes them register their own listeners on it, so a
        // model swap updates them too.
        if ((dirtyFlags & 0x10001L) != 0) {
            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalendarDay, playbackmodelCalendarDateOfMonthGet);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalendarMonth, playbackmodelCalendarDateGet);
        }
        // Runs any pending work of the includes inside this pass, so their views update together
        // with this layout's views.
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 calendarButton, 2 view 6, 3 deviceListButton, 4
        // snapshotButton, 5 recordButton, 6 view 11, 7 view 12, 8 view 13, 9 view 14, 10 view 15,
        // 11 view 16, 12 view 17.
        switch(sourceId) {
            case 2: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                // The model is read at click time, so a click made before a model is set, or after
                // it is cleared, does nothing.
                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.showCalendarPanel();
                }
                break;
            }
            // Source id 6 belongs to view 11, which has no icon binding and only opens the
            // record-type panel.
            case 6: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.showRecordTypePanel();
                }
                break;
            }
            // Source id 10 belongs to view 15, the view whose icon follows isOnFast.
            case 10: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onFast();
                }
                break;
            }
            // Source id 1 (calendarButton) calls the same method as id 2, so either view opens the
            // calendar panel.
            case 1: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.showCalendarPanel();
                }
                break;
            }
            // Source id 5 belongs to recordButton, whose icon follows isCheckRecord.
            case 5: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onRecord();
                }
                break;
            }
            // Source id 9 belongs to view 14, whose icon follows isOnSlow.
            case 9: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onSlow();
                }
                break;
            }
            // Source id 8 belongs to view 13, whose icon follows isSyncPlayObservable.
            case 8: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onFrame();
                }
                break;
            }
            // Source id 12 belongs to view 17, which has no bound icon.
            case 12: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onClear();
                }
                break;
            }
            // Source id 4 belongs to snapshotButton.
            case 4: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onSnapshot();
                }
                break;
            }
            // Source id 3 belongs to deviceListButton, whose icon follows showDevListObservable.
            case 3: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.showDevList();
                }
                break;
            }
            // Source id 11 belongs to view 16, whose icon follows isCheckPause.
            case 11: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onPlayOrPause();
                }
                break;
            }
            // Source id 7 belongs to view 12, whose icon follows isCheckSound.
            case 7: {
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel1 = mPlaybackmodel;

                playbackmodelJavaLangObjectNull = (playbackmodel1) != (null);
                if (playbackmodelJavaLangObjectNull) {
                    playbackmodel1.onSound();
                }
                break;
            }
        }
    }
}
