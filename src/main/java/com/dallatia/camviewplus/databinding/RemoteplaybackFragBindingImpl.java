/*
 * Binds the remote playback screen's views to a RemotePlayBackViewModel. Each observable on the
 * model drives one of four things: an icon, a visibility, a background or a text. Taps on the
 * controls are routed back to model methods. Setting the model, or a change reported by one of its
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the affected observables, re-registers listeners
 * on them, and pushes the results into the views and the three included layouts. The constructor
 * runs invalidateAll last, so the first pass carries the full-rebind bit 0x100000, which is the
 * only bit that attaches the click listeners.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import app.binding.BindingAdapters;

/**
 * Implements ClickCallback so that the fourteen click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their source id. The view fields it casts and fills, and
 * mPlaybackmodel, belong to the superclass; this class only adds mboundView2, the dirty bits and
 * the listeners.
 */
public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Tells mapBindings which layouts are included and where their bindings go. Without it the
     * included layouts would not get binding objects, and the casts to the three child binding
     * types in the private constructor would fail.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding expressions. These views are
     * located by id and then cast by the private constructor from the same slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots: 0 to 19 hold views found by their binding tags, 20 to 22 the included
        // bindings, and 23 to 31 the id-mapped views. The same count is passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The root layout in slot 0 includes toolbar_layout_playback. Its binding fills slot 20
        // and reaches the superclass as a ToolbarLayoutPlaybackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_playback"},
            new int[] {20},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout_playback});
        // The view in slot 1, cast to RelativeLayout, includes two layouts. Their bindings fill
        // slot 21 (device-channel layout) and slot 22 (record-type layout), and the private
        // constructor casts them to those two binding types.
        sIncludes.setIncludes(1, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {21, 22},
            new int[] {com.dallatia.camviewplus.R.layout.remote_dev_channel_layout,
                com.dallatia.camviewplus.R.layout.recordtype_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index cast in the private constructor. For
        // example, timebar lands in slot 27 and is cast to ScalableTimebarView, and view_mask
        // lands in slot 31, the last argument passed to super.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_remoteplay, 23);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.remoteplayback_playbar, 24);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.fl_calendar, 25);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_progress_bar, 26);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.timebar, 27);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_opened_canlendar, 28);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.calendar, 29);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.buttom_tool_layout, 30);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.view_mask, 31);
    }
    /**
     * One bit per tracked source: bits 0 to 19 match the local field ids used by
     * updateRegistration and onFieldChange, and bit 20 (0x100000) requests a full rebind. The
     * all-ones start value is replaced by exactly 0x100000 when the constructor calls
     * invalidateAll. Outside that initializer it is read and written only inside
     * synchronized(this), because setters and change callbacks may set bits while executeBindings
     * is taking them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Click listeners, one per tappable control. Each gets a source id from 1 to 14 in the
     * constructor, and the number in a field's name is not that id: mCallback30 carries id 14 and
     * mCallback40 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings walks the inflated root and fills a 32-entry array, using the include table and
     * the id table to decide which object goes into which slot. The array is then handed to the
     * private constructor, which casts each entry by position.
     */
    public RemoteplaybackFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to super is the number of local observable slots, ids 0 to 19, that
     * updateRegistration and onFieldChange use. It is followed by the views and child bindings
     * cast from their slots, so each cast depends on the slot numbering in the static tables.
     */
    private RemoteplaybackFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[30]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[22]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[27]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[31]
            );
        // Clears the tags by which mapBindings located each bound view. This runs after super has
        // stored the views, so nothing here needs the tags any more.
        this.calendarButton.setTag(null);
        this.devListButton.setTag(null);
        this.fastButton.setTag(null);
        this.timePickerButton.setTag(null);
        this.rootLayout.setTag(null);
        this.timePickerContainer.setTag(null);
        this.calendarPanelLayout.setTag(null);
        // mboundView2 is the only bound view held in a field of this class. In executeBindings its
        // visibility follows showTimeLineObservable.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.frameButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.recordButton.setTag(null);
        this.recordTypeButton.setTag(null);
        this.panelContainer.setTag(null);
        // Marks each include as a child of this binding. The children are also invalidated,
        // checked for pending work, given the lifecycle owner and executed by the methods below.
        setContainedBinding(this.recordTypeBinding);
        setContainedBinding(this.devChannelBinding);
        this.slowButtonTag.setTag(null);
        this.snapshotButton.setTag(null);
        this.soundButton.setTag(null);
        this.playSrcIcon.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.dateOfMonthText.setTag(null);
        this.calendarDateText.setTag(null);
        this.backUpButton.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback34 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        // Each id must match a case label in _internalCallbackOnClick. For example, id 11 calls
        // onRecord, and mCallback50 is attached to recordButton in executeBindings.
        mCallback50 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback36 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback52 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mCallback38 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback44 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 13);
        mCallback40 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback56 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 14);
        // Must stay last. It sets bit 0x100000 and schedules the first executeBindings, the only
        // pass that attaches the listeners. The listener fields assigned above must therefore
        // already exist before that pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        toolbarBinding.invalidateAll();
        devChannelBinding.invalidateAll();
        recordTypeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (devChannelBinding.hasPendingBindings()) {
            return true;
        }
        if (recordTypeBinding.hasPendingBindings()) {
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
        // Tells observers of this binding that its playbackmodel variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.playbackmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        devChannelBinding.setLifecycleOwner(lifecycleOwner);
        recordTypeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowUsbBackupObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlaybackmodelCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelIsOnFrame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelIsOnSlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlaybackmodelIsCheckSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePlaybackmodelShowRecordTypeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelIsOnFast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 11 :
                return onChangePlaybackmodelShowTimePickerObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) object, fieldId);
            case 13 :
                return onChangePlaybackmodelShowTimeLineObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePlaybackmodelShowCalendarObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 17 :
                return onChangePlaybackmodelPlaySrcObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangePlaybackmodelIsSyncPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangePlaybackmodelIsCheckPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id reported when an observable announces a whole-object change.
     * A change announced for one named property returns false and sets no bit. Setting 0x1 makes
     * the next pass rebuild every model-derived value.
     */
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. In executeBindings, mask 0x100003 (full rebind, model, this bit) then
     * re-reads isCheckRecord and swaps recordButton between ic_record_on and ic_record.
     */
    private boolean onChangePlaybackmodelIsCheckRecord(androidx.databinding.ObservableBoolean Playbackmodel_isCheckRecord, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. Mask 0x100005 then re-reads showUsbBackupObservable and turns
     * backUpButton VISIBLE or GONE.
     */
    private boolean onChangePlaybackmodelShowUsbBackupObservable(androidx.databinding.ObservableBoolean Playbackmodel_showUsbBackupObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. Mask 0x100009 re-reads calendarDateOfMonth and writes its string to
     * dateOfMonthText.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> Playbackmodel_calendarDateOfMonth, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. Mask 0x100011 updates two outputs from one read: devListButton's icon
     * and the visibility of the device-channel include's root.
     */
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean Playbackmodel_showDevListObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which sits only in mask 0x140021, the sync-play section. A frame
     * change therefore first re-reads isSyncPlayObservable. The frame state is read only when sync
     * play is off; with sync on, the icon stays ic_frame_invalid.
     */
    private boolean onChangePlaybackmodelIsOnFrame(androidx.databinding.ObservableBoolean Playbackmodel_isOnFrame, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. Mask 0x100041 re-reads isOnSlow and swaps slowButtonTag between
     * ic_rewind_on and ic_rewind.
     */
    private boolean onChangePlaybackmodelIsOnSlow(androidx.databinding.ObservableBoolean Playbackmodel_isOnSlow, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80. Mask 0x100081 re-reads isCheckSound and picks ic_audioon or
     * ic_audiooff for soundButton.
     */
    private boolean onChangePlaybackmodelIsCheckSound(androidx.databinding.ObservableBoolean Playbackmodel_isCheckSound, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100. Mask 0x100101 updates recordTypeButton's icon and shows or hides the
     * record-type include's root from the same value.
     */
    private boolean onChangePlaybackmodelShowRecordTypeObservable(androidx.databinding.ObservableBoolean Playbackmodel_showRecordTypeObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. Mask 0x100201 re-reads isOnFast and picks ic_forward_on or ic_forward
     * for fastButton.
     */
    private boolean onChangePlaybackmodelIsOnFast(androidx.databinding.ObservableBoolean Playbackmodel_isOnFast, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 lies outside 0x1eebff and outside every other mask tested in executeBindings, so
     * it triggers no view update in this class. It only keeps hasPendingBindings true until the
     * next pass clears mDirtyFlags.
     */
    private boolean onChangeRlRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. Mask 0x100801 sets timePickerButton's visibility and
     * timePickerContainer's background from one read.
     */
    private boolean onChangePlaybackmodelShowTimePickerObservable(androidx.databinding.ObservableBoolean Playbackmodel_showTimePickerObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like bit 0x400, bit 0x1000 is in no mask tested by executeBindings. It affects only
     * hasPendingBindings until the flags are next cleared.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding ToolbarLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000. Mask 0x102001 re-reads showTimeLineObservable and sets mboundView2
     * VISIBLE or GONE.
     */
    private boolean onChangePlaybackmodelShowTimeLineObservable(androidx.databinding.ObservableBoolean Playbackmodel_showTimeLineObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000. Mask 0x104001 re-reads calendarDate and writes it to
     * calendarDateText.
     */
    private boolean onChangePlaybackmodelCalendarDate(androidx.databinding.ObservableField<java.lang.String> Playbackmodel_calendarDate, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000. Mask 0x108001 re-reads showCalendarObservable and shows or hides
     * calendarPanelLayout.
     */
    private boolean onChangePlaybackmodelShowCalendarObservable(androidx.databinding.ObservableBoolean Playbackmodel_showCalendarObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is, like 0x400 and 0x1000, outside every tested mask, so by itself it leads to
     * no view change here.
     */
    private boolean onChangeRlRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000. Mask 0x120001 re-reads playSrcObservable and passes the int to
     * BindingAdapters.setImageViewResource for playSrcIcon.
     */
    private boolean onChangePlaybackmodelPlaySrcObservable(androidx.databinding.ObservableInt Playbackmodel_playSrcObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000. Mask 0x140021 re-reads the sync flag and recomputes the frame
     * button's icon.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(androidx.databinding.ObservableBoolean Playbackmodel_isSyncPlayObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000. Mask 0x180001 re-reads isCheckPause and picks ic_pause or ic_play
     * for playPauseButton.
     */
    private boolean onChangePlaybackmodelIsCheckPause(androidx.databinding.ObservableBoolean Playbackmodel_isCheckPause, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: false, 0 or null. A
        // missing model therefore yields GONE for the toggled panels and buttons, the off icons
        // for the toggles, and null texts.
        java.lang.String playbackmodelCalendarDateOfMonthGet = null;
        // Reads the field once, so every section of this pass works on the same instance even if
        // setPlaybackmodel runs meanwhile.
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        boolean playbackmodelIsCheckPauseGet = false;
        boolean playbackmodelShowUsbBackupObservableGet = false;
        android.graphics.drawable.Drawable playbackmodelIsOnFrameGet1RemoteplaybackFrag_10 = null;
        int playbackmodelShowDevListObservableGetVISIBLERemoteplaybackFrag_5 = 0;
        android.graphics.drawable.Drawable playbackmodelIsCheckSoundGetIcAudioonRemoteplaybackFrag_4IcAudiooffRemoteplaybackFrag_4 = null;
        int playbackmodelShowTimePickerObservableGetVISIBLERemoteplaybackFrag_21 = 0;
        int playbackmodelShowTimeLineObservableGetVISIBLERemoteplaybackFrag_23 = 0;
        int playbackmodelShowRecordTypeObservableGetVISIBLERemoteplaybackFrag_15 = 0;
        int playbackmodelPlaySrcObservableGet = 0;
        AlarmInfoRepostiory playbackmodelAlarmInfoRepostiory = null;
        java.lang.String playbackmodelCalendarDateGet = null;
        android.graphics.drawable.Drawable playbackmodelIsOnFastGetIcForwardOnRemoteplaybackFrag_8IcForwardRemoteplaybackFrag_8 = null;
        int playbackmodelShowUsbBackupObservableGetVISIBLERemoteplaybackFrag_1GONERemoteplaybackFrag_1 = 0;
        android.graphics.drawable.Drawable playbackmodelIsCheckRecordGetIcRecordOnRemoteplaybackFrag_7IcRecordRemoteplaybackFrag_7 = null;
        boolean playbackmodelIsOnFrameGet = false;
        boolean playbackmodelIsSyncPlayObservableGet = false;
        android.graphics.drawable.Drawable playbackmodelIsOnSlowGetIcRewindOnRemoteplaybackFrag_9IcRewindRemoteplaybackFrag_9 = null;
        ObservableBoolean playbackmodelIsCheckRecord = null;
        boolean playbackmodelIsCheckRecordGet = false;
        ObservableBoolean playbackmodelShowUsbBackupObservable = null;
        ObservableField<String> playbackmodelCalendarDateOfMonth = null;
        ObservableBoolean playbackmodelShowDevListObservable = null;
        boolean playbackmodelShowDevListObservableGet = false;
        Drawable playbackmodelShowDevListObservableGetIcDeviceOnRemoteplaybackFrag_6IcDeviceRemoteplaybackFrag_6 = null;
        ObservableBoolean playbackmodelIsOnSlow = null;
        boolean playbackmodelIsOnSlowGet = false;
        ObservableBoolean playbackmodelIsCheckSound = null;
        boolean playbackmodelIsCheckSoundGet = false;
        ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        boolean playbackmodelShowRecordTypeObservableGet = false;
        Drawable playbackmodelShowRecordTypeObservableGetIcRecordtypeOnRemoteplaybackFrag_16IcRecordtypeRemoteplaybackFrag_16 = null;
        ObservableBoolean playbackmodelIsOnFast = null;
        boolean playbackmodelIsOnFastGet = false;
        ObservableBoolean playbackmodelShowTimePickerObservable = null;
        boolean playbackmodelShowTimePickerObservableGet = false;
        Drawable playbackmodelShowTimePickerObservableGetNullRemoteplaybackFrag_44SharpButtonRemoteplaybackFrag_44 = null;
        ObservableBoolean playbackmodelShowTimeLineObservable = null;
        boolean playbackmodelShowTimeLineObservableGet = false;
        ObservableField<String> playbackmodelCalendarDate = null;
        ObservableBoolean playbackmodelShowCalendarObservable = null;
        boolean playbackmodelShowCalendarObservableGet = false;
        int playbackmodelShowCalendarObservableGetVISIBLERemoteplaybackFrag_0GONERemoteplaybackFrag_0 = 0;
        ObservableInt playbackmodelPlaySrcObservable = null;
        ObservableBoolean playbackmodelIsSyncPlayObservable = null;
        ObservableBoolean playbackmodelIsCheckPause = null;
        Drawable playbackmodelIsCheckPauseGetIcPauseRemoteplaybackFrag_2IcPlayRemoteplaybackFrag_2 = null;
        ObservableBoolean playbackmodelIsOnFrame = null;
        Drawable playbackmodelIsOnFrameGetIcFrameOnIcFrame = null;

        // 0x1eebff is the union of every section mask below. The included-layout bits 0x400,
        // 0x1000 and 0x10000 are absent from it, so when only those are dirty every read is
        // skipped.
        if ((dirtyFlags & 0x1eebffL) != 0) {


            // 0x100003 is 0x100000 plus 0x1 plus 0x2, so this runs on a full rebind, a new model
            // or an isCheckRecord change.
            if ((dirtyFlags & 0x100003L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckRecord
                        playbackmodelIsCheckRecord = playbackmodel.isCheckRecord;
                    }
                    // Moves slot 1's listener to whatever observable the model holds now. With a
                    // null model it drops the old registration, so a replaced model stops driving
                    // this section.
                    updateRegistration(1, playbackmodelIsCheckRecord);


                    if (playbackmodelIsCheckRecord != null) {
                        // read playbackmodel.isCheckRecord.get()
                        playbackmodelIsCheckRecordGet = playbackmodelIsCheckRecord.get();
                    }
                // Records the chosen branch only in the local copy; these high bits never reach
                // mDirtyFlags and are discarded when the method returns.
                if((dirtyFlags & 0x100003L) != 0) {
                    if(playbackmodelIsCheckRecordGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read playbackmodel.isCheckRecord.get() ? @drawable/ic_record_on:@drawable/ic_record
                    playbackmodelIsCheckRecordGetIcRecordOnRemoteplaybackFrag_7IcRecordRemoteplaybackFrag_7 = ((playbackmodelIsCheckRecordGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.ic_record_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.ic_record)));
            }
            // Example: showUsbBackupObservable reading false gives View.GONE for backUpButton,
            // which also takes the button out of the layout rather than just hiding it.
            if ((dirtyFlags & 0x100005L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showUsbBackupObservable
                        playbackmodelShowUsbBackupObservable = playbackmodel.showUsbBackupObservable;
                    }
                    updateRegistration(2, playbackmodelShowUsbBackupObservable);


                    if (playbackmodelShowUsbBackupObservable != null) {
                        // read playbackmodel.showUsbBackupObservable.get()
                        playbackmodelShowUsbBackupObservableGet = playbackmodelShowUsbBackupObservable.get();
                    }
                if((dirtyFlags & 0x100005L) != 0) {
                    if(playbackmodelShowUsbBackupObservableGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read playbackmodel.showUsbBackupObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowUsbBackupObservableGetVISIBLERemoteplaybackFrag_1GONERemoteplaybackFrag_1 = ((playbackmodelShowUsbBackupObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The date-of-month string is copied without any branch, so a null field or model
            // leaves the text null.
            if ((dirtyFlags & 0x100009L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDateOfMonth
                        playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                    }
                    updateRegistration(3, playbackmodelCalendarDateOfMonth);


                    if (playbackmodelCalendarDateOfMonth != null) {
                        // read playbackmodel.calendarDateOfMonth.get()
                        playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                    }
            }
            // One read drives two outputs: the device button's icon and the visibility of the
            // device-channel include, so the two always change together.
            if ((dirtyFlags & 0x100011L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showDevListObservable
                        playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                    }
                    updateRegistration(4, playbackmodelShowDevListObservable);


                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                    }
                if((dirtyFlags & 0x100011L) != 0) {
                    if(playbackmodelShowDevListObservableGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read playbackmodel.showDevListObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowDevListObservableGetVISIBLERemoteplaybackFrag_5 = ((playbackmodelShowDevListObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read playbackmodel.showDevListObservable.get() ? @drawable/ic_device_on:@drawable/ic_device
                    playbackmodelShowDevListObservableGetIcDeviceOnRemoteplaybackFrag_6IcDeviceRemoteplaybackFrag_6 = ((playbackmodelShowDevListObservableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(devListButton.getContext(), R.drawable.ic_device_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(devListButton.getContext(), R.drawable.ic_device)));
            }
            // Icons are loaded through AppCompatResources with the target button's own context,
            // here slowButtonTag's. true picks ic_rewind_on; false, or a null model, picks
            // ic_rewind.
            if ((dirtyFlags & 0x100041L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isOnSlow
                        playbackmodelIsOnSlow = playbackmodel.isOnSlow;
                    }
                    updateRegistration(6, playbackmodelIsOnSlow);


                    if (playbackmodelIsOnSlow != null) {
                        // read playbackmodel.isOnSlow.get()
                        playbackmodelIsOnSlowGet = playbackmodelIsOnSlow.get();
                    }
                if((dirtyFlags & 0x100041L) != 0) {
                    if(playbackmodelIsOnSlowGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read playbackmodel.isOnSlow.get() ? @drawable/ic_rewind_on:@drawable/ic_rewind
                    playbackmodelIsOnSlowGetIcRewindOnRemoteplaybackFrag_9IcRewindRemoteplaybackFrag_9 = ((playbackmodelIsOnSlowGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(slowButtonTag.getContext(), R.drawable.ic_rewind_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(slowButtonTag.getContext(), R.drawable.ic_rewind)));
            }
            // true gives ic_audioon; false, or a missing model or field, gives ic_audiooff.
            if ((dirtyFlags & 0x100081L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckSound
                        playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                    }
                    updateRegistration(7, playbackmodelIsCheckSound);


                    if (playbackmodelIsCheckSound != null) {
                        // read playbackmodel.isCheckSound.get()
                        playbackmodelIsCheckSoundGet = playbackmodelIsCheckSound.get();
                    }
                if((dirtyFlags & 0x100081L) != 0) {
                    if(playbackmodelIsCheckSoundGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read playbackmodel.isCheckSound.get() ? @drawable/ic_audioon:@drawable/ic_audiooff
                    playbackmodelIsCheckSoundGetIcAudioonRemoteplaybackFrag_4IcAudiooffRemoteplaybackFrag_4 = ((playbackmodelIsCheckSoundGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(soundButton.getContext(), R.drawable.ic_audioon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(soundButton.getContext(), R.drawable.ic_audiooff)));
            }
            // Like the device list, one value sets both the record-type button's icon and the
            // record-type include's visibility.
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showRecordTypeObservable
                        playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                    }
                    updateRegistration(8, playbackmodelShowRecordTypeObservable);


                    if (playbackmodelShowRecordTypeObservable != null) {
                        // read playbackmodel.showRecordTypeObservable.get()
                        playbackmodelShowRecordTypeObservableGet = playbackmodelShowRecordTypeObservable.get();
                    }
                if((dirtyFlags & 0x100101L) != 0) {
                    if(playbackmodelShowRecordTypeObservableGet) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowRecordTypeObservableGetVISIBLERemoteplaybackFrag_15 = ((playbackmodelShowRecordTypeObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read playbackmodel.showRecordTypeObservable.get() ? @drawable/ic_recordtype_on:@drawable/ic_recordtype
                    playbackmodelShowRecordTypeObservableGetIcRecordtypeOnRemoteplaybackFrag_16IcRecordtypeRemoteplaybackFrag_16 = ((playbackmodelShowRecordTypeObservableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordTypeButton.getContext(), R.drawable.ic_recordtype_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordTypeButton.getContext(), R.drawable.ic_recordtype)));
            }
            // true gives ic_forward_on for fastButton; otherwise ic_forward.
            if ((dirtyFlags & 0x100201L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isOnFast
                        playbackmodelIsOnFast = playbackmodel.isOnFast;
                    }
                    updateRegistration(9, playbackmodelIsOnFast);


                    if (playbackmodelIsOnFast != null) {
                        // read playbackmodel.isOnFast.get()
                        playbackmodelIsOnFastGet = playbackmodelIsOnFast.get();
                    }
                if((dirtyFlags & 0x100201L) != 0) {
                    if(playbackmodelIsOnFastGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read playbackmodel.isOnFast.get() ? @drawable/ic_forward_on:@drawable/ic_forward
                    playbackmodelIsOnFastGetIcForwardOnRemoteplaybackFrag_8IcForwardRemoteplaybackFrag_8 = ((playbackmodelIsOnFastGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fastButton.getContext(), R.drawable.ic_forward_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fastButton.getContext(), R.drawable.ic_forward)));
            }
            // When the picker is shown, the container's background becomes null and the button is
            // VISIBLE. When hidden, the container gets sharp_button and the button is GONE.
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showTimePickerObservable
                        playbackmodelShowTimePickerObservable = playbackmodel.showTimePickerObservable;
                    }
                    updateRegistration(11, playbackmodelShowTimePickerObservable);


                    if (playbackmodelShowTimePickerObservable != null) {
                        // read playbackmodel.showTimePickerObservable.get()
                        playbackmodelShowTimePickerObservableGet = playbackmodelShowTimePickerObservable.get();
                    }
                if((dirtyFlags & 0x100801L) != 0) {
                    if(playbackmodelShowTimePickerObservableGet) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read playbackmodel.showTimePickerObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowTimePickerObservableGetVISIBLERemoteplaybackFrag_21 = ((playbackmodelShowTimePickerObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read playbackmodel.showTimePickerObservable.get() ? null : @drawable/sharp_button
                    playbackmodelShowTimePickerObservableGetNullRemoteplaybackFrag_44SharpButtonRemoteplaybackFrag_44 = ((playbackmodelShowTimePickerObservableGet) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(timePickerContainer.getContext(), R.drawable.sharp_button)));
            }
            // Only mboundView2's visibility depends on this value.
            if ((dirtyFlags & 0x102001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showTimeLineObservable
                        playbackmodelShowTimeLineObservable = playbackmodel.showTimeLineObservable;
                    }
                    updateRegistration(13, playbackmodelShowTimeLineObservable);


                    if (playbackmodelShowTimeLineObservable != null) {
                        // read playbackmodel.showTimeLineObservable.get()
                        playbackmodelShowTimeLineObservableGet = playbackmodelShowTimeLineObservable.get();
                    }
                if((dirtyFlags & 0x102001L) != 0) {
                    if(playbackmodelShowTimeLineObservableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read playbackmodel.showTimeLineObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowTimeLineObservableGetVISIBLERemoteplaybackFrag_23 = ((playbackmodelShowTimeLineObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No listener is registered for alarmInfoRepostiory here, and its mask has only bits
            // 0x1 and 0x100000. A new value reaches the toolbar only after setPlaybackmodel or
            // invalidateAll.
            if ((dirtyFlags & 0x100001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.alarmInfoRepostiory
                        playbackmodelAlarmInfoRepostiory = playbackmodel.alarmInfoRepostiory;
                    }
            }
            // calendarDate is copied as-is; with a null model the calendar date text becomes null.
            if ((dirtyFlags & 0x104001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDate
                        playbackmodelCalendarDate = playbackmodel.calendarDate;
                    }
                    updateRegistration(14, playbackmodelCalendarDate);


                    if (playbackmodelCalendarDate != null) {
                        // read playbackmodel.calendarDate.get()
                        playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                    }
            }
            // Drives calendarPanelLayout only: true gives VISIBLE, false gives GONE.
            if ((dirtyFlags & 0x108001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showCalendarObservable
                        playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                    }
                    updateRegistration(15, playbackmodelShowCalendarObservable);


                    if (playbackmodelShowCalendarObservable != null) {
                        // read playbackmodel.showCalendarObservable.get()
                        playbackmodelShowCalendarObservableGet = playbackmodelShowCalendarObservable.get();
                    }
                if((dirtyFlags & 0x108001L) != 0) {
                    if(playbackmodelShowCalendarObservableGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowCalendarObservableGetVISIBLERemoteplaybackFrag_0GONERemoteplaybackFrag_0 = ((playbackmodelShowCalendarObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The int is passed unchanged to BindingAdapters.setImageViewResource below. With a
            // null model or field it stays 0.
            if ((dirtyFlags & 0x120001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.playSrcObservable
                        playbackmodelPlaySrcObservable = playbackmodel.playSrcObservable;
                    }
                    updateRegistration(17, playbackmodelPlaySrcObservable);


                    if (playbackmodelPlaySrcObservable != null) {
                        // read playbackmodel.playSrcObservable.get()
                        playbackmodelPlaySrcObservableGet = playbackmodelPlaySrcObservable.get();
                    }
            }
            // Mask 0x140021 also holds the isOnFrame bit 0x20, so a frame change re-reads the sync
            // flag too. The sync value then decides whether the frame state is read at all.
            if ((dirtyFlags & 0x140021L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isSyncPlayObservable
                        playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                    }
                    updateRegistration(18, playbackmodelIsSyncPlayObservable);


                    if (playbackmodelIsSyncPlayObservable != null) {
                        // read playbackmodel.isSyncPlayObservable.get()
                        playbackmodelIsSyncPlayObservableGet = playbackmodelIsSyncPlayObservable.get();
                    }
                // The false branch sets 0x20000000, which is the one branch bit tested later in
                // this pass; it gates the isOnFrame read below.
                if((dirtyFlags & 0x140021L) != 0) {
                    if(playbackmodelIsSyncPlayObservableGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // true shows ic_pause on playPauseButton; false, or no model, shows ic_play.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckPause
                        playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                    }
                    updateRegistration(19, playbackmodelIsCheckPause);


                    if (playbackmodelIsCheckPause != null) {
                        // read playbackmodel.isCheckPause.get()
                        playbackmodelIsCheckPauseGet = playbackmodelIsCheckPause.get();
                    }
                if((dirtyFlags & 0x180001L) != 0) {
                    if(playbackmodelIsCheckPauseGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read playbackmodel.isCheckPause.get() ? @drawable/ic_pause:@drawable/ic_play
                    playbackmodelIsCheckPauseGetIcPauseRemoteplaybackFrag_2IcPlayRemoteplaybackFrag_2 = ((playbackmodelIsCheckPauseGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.ic_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.ic_play)));
            }
        }
        // the frame state is only read while sync play is off
        if ((dirtyFlags & 0x20000000L) != 0) {

                // Slot 5 is registered only on this path, that is, only in passes where the sync
                // flag reads false.
                if (playbackmodel != null) {
                    // read playbackmodel.isOnFrame
                    playbackmodelIsOnFrame = playbackmodel.isOnFrame;
                }
                updateRegistration(5, playbackmodelIsOnFrame);


                if (playbackmodelIsOnFrame != null) {
                    // read playbackmodel.isOnFrame.get()
                    playbackmodelIsOnFrameGet = playbackmodelIsOnFrame.get();
                }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(playbackmodelIsOnFrameGet) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }


                // read playbackmodel.isOnFrame.get() ? @drawable/ic_frame_on:@drawable/ic_frame
                playbackmodelIsOnFrameGetIcFrameOnIcFrame = AppCompatResources.getDrawable(frameButton.getContext(), playbackmodelIsOnFrameGet ? R.drawable.ic_frame_on : R.drawable.ic_frame);
        }
        // With sync play on, the frame icon is ic_frame_invalid whatever isOnFrame holds;
        // otherwise it is the drawable computed above. Example: sync false and isOnFrame true set
        // 0x20000000, load ic_frame_on and show it. Sync true skips the frame read and shows
        // ic_frame_invalid.
        if ((dirtyFlags & 0x140021L) != 0) {

                // read playbackmodel.isSyncPlayObservable.get() ? @drawable/ic_frame_invalid : frame state drawable
                playbackmodelIsOnFrameGet1RemoteplaybackFrag_10 = ((playbackmodelIsSyncPlayObservableGet) ? (AppCompatResources.getDrawable(frameButton.getContext(), R.drawable.ic_frame_invalid)) : (playbackmodelIsOnFrameGetIcFrameOnIcFrame));
        }
        // Listeners are attached only when bit 0x100000 is set, that is after invalidateAll. They
        // need no update on a model change because each tap reads mPlaybackmodel at that moment.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.backUpButton.setOnClickListener(mCallback30);
            // calendarButton (mCallback36, id 8) and calendarDateText (mCallback54, id 6) both end
            // in showCalendarPanel.
            this.calendarButton.setOnClickListener(mCallback36);
            this.devListButton.setOnClickListener(mCallback48);
            this.fastButton.setOnClickListener(mCallback46);
            this.timePickerButton.setOnClickListener(mCallback34);
            this.frameButton.setOnClickListener(mCallback40);
            this.playPauseButton.setOnClickListener(mCallback42);
            this.recordButton.setOnClickListener(mCallback50);
            this.recordTypeButton.setOnClickListener(mCallback52);
            this.slowButtonTag.setOnClickListener(mCallback56);
            this.snapshotButton.setOnClickListener(mCallback32);
            this.soundButton.setOnClickListener(mCallback44);
            // playSrcIcon's listener carries id 5, which calls onClear, not a play-source method.
            this.playSrcIcon.setOnClickListener(mCallback38);
            this.calendarDateText.setOnClickListener(mCallback54);
        }
        // The device-channel include is shown or hidden through its root view, not through a
        // variable on the child binding.
        if ((dirtyFlags & 0x100011L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.devListButton, playbackmodelShowDevListObservableGetIcDeviceOnRemoteplaybackFrag_6IcDeviceRemoteplaybackFrag_6);
            this.devChannelBinding.getRoot().setVisibility(playbackmodelShowDevListObservableGetVISIBLERemoteplaybackFrag_5);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fastButton, playbackmodelIsOnFastGetIcForwardOnRemoteplaybackFrag_8IcForwardRemoteplaybackFrag_8);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            this.timePickerButton.setVisibility(playbackmodelShowTimePickerObservableGetVISIBLERemoteplaybackFrag_21);
            // The background may be null here: that is the value chosen while the time picker is
            // shown.
            ViewBindingAdapter.setBackground(this.timePickerContainer, playbackmodelShowTimePickerObservableGetNullRemoteplaybackFrag_44SharpButtonRemoteplaybackFrag_44);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            this.calendarPanelLayout.setVisibility(playbackmodelShowCalendarObservableGetVISIBLERemoteplaybackFrag_0GONERemoteplaybackFrag_0);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            this.mboundView2.setVisibility(playbackmodelShowTimeLineObservableGetVISIBLERemoteplaybackFrag_23);
        }
        if ((dirtyFlags & 0x140021L) != 0) {

            // Uses the sync-aware drawable from the 0x140021 block, never the raw frame drawable.
            ImageViewBindingAdapter.setImageDrawable(this.frameButton, playbackmodelIsOnFrameGet1RemoteplaybackFrag_10);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // Written after all reads; the value was computed in the 0x180001 section above.
            ImageViewBindingAdapter.setImageDrawable(this.playPauseButton, playbackmodelIsCheckPauseGetIcPauseRemoteplaybackFrag_2IcPlayRemoteplaybackFrag_2);
        }
        if ((dirtyFlags & 0x100003L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.recordButton, playbackmodelIsCheckRecordGetIcRecordOnRemoteplaybackFrag_7IcRecordRemoteplaybackFrag_7);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.recordTypeButton, playbackmodelShowRecordTypeObservableGetIcRecordtypeOnRemoteplaybackFrag_16IcRecordtypeRemoteplaybackFrag_16);
            this.recordTypeBinding.getRoot().setVisibility(playbackmodelShowRecordTypeObservableGetVISIBLERemoteplaybackFrag_15);
        }
        // Both included panels receive the model itself, and the toolbar receives the model's
        // alarmInfoRepostiory. With a null model all three get null.
        if ((dirtyFlags & 0x100001L) != 0) {

            this.recordTypeBinding.setPlaybackmodel(playbackmodel);
            this.devChannelBinding.setPlaybackmodel(playbackmodel);
            this.toolbarBinding.setViewModel(playbackmodelAlarmInfoRepostiory);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.slowButtonTag, playbackmodelIsOnSlowGetIcRewindOnRemoteplaybackFrag_9IcRewindRemoteplaybackFrag_9);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.soundButton, playbackmodelIsCheckSoundGetIcAudioonRemoteplaybackFrag_4IcAudiooffRemoteplaybackFrag_4);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            // Unlike the other icons, this passes an int to a project adapter rather than a loaded
            // drawable.
            BindingAdapters.setImageViewResource(this.playSrcIcon, playbackmodelPlaySrcObservableGet);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            // Written only when bit 0x8, bit 0x1 or bit 0x100000 is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfMonthText, playbackmodelCalendarDateOfMonthGet);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            // Written only when bit 0x4000, bit 0x1 or bit 0x100000 is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarDateText, playbackmodelCalendarDateGet);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            // Written only when bit 0x4, bit 0x1 or bit 0x100000 is dirty.
            this.backUpButton.setVisibility(playbackmodelShowUsbBackupObservableGetVISIBLERemoteplaybackFrag_1GONERemoteplaybackFrag_1);
        }
        // Children run after this binding has pushed the model into them, so they bind against the
        // current model in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(devChannelBinding);
        executeBindingsOn(recordTypeBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean playbackmodelIsNotNull;
        RemotePlayBackViewModel playbackmodel;
        switch(sourceId) {
            // Id 1 comes from mCallback40 on frameButton.
            case 1: {
                // playbackmodel.onFrame()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onFrame();
                }
                break;
            }
            // Id 2 comes from mCallback56 on slowButtonTag.
            case 2: {
                // playbackmodel.onSlow()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onSlow();
                }
                break;
            }
            // Id 3 comes from mCallback46 on fastButton.
            case 3: {
                // playbackmodel.onFast()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onFast();
                }
                break;
            }
            // Id 4 comes from mCallback42 on playPauseButton.
            case 4: {
                // playbackmodel.onPlayOrPause()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            // Id 5 comes from mCallback38 on playSrcIcon.
            case 5: {
                // playbackmodel.onClear()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onClear();
                }
                break;
            }
            // Id 6 comes from mCallback54 on calendarDateText. It calls the same method as id 8.
            case 6: {
                // playbackmodel.showCalendarPanel()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // Id 7 comes from mCallback34 on timePickerButton.
            case 7: {
                // playbackmodel.showTimePicker()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.showTimePicker();
                }
                break;
            }
            // Id 8 comes from mCallback36 on calendarButton.
            case 8: {
                // playbackmodel.showCalendarPanel()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // Id 9 comes from mCallback48 on devListButton.
            case 9: {
                // playbackmodel.showDevList()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.showDevList();
                }
                break;
            }
            // Id 10 comes from mCallback32 on snapshotButton.
            case 10: {
                // playbackmodel.onSnapshot()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onSnapshot();
                }
                break;
            }
            // Id 11 comes from mCallback50 on recordButton.
            case 11: {
                // playbackmodel.onRecord()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onRecord();
                }
                break;
            }
            // Id 12 comes from mCallback52 on recordTypeButton.
            case 12: {
                // playbackmodel.showRecordTypePanel()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            // Id 13 comes from mCallback44 on soundButton.
            case 13: {
                // playbackmodel.onSound()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onSound();
                }
                break;
            }
            // Id 14 comes from mCallback30 on backUpButton, which is visible only while
            // showUsbBackupObservable is true.
            case 14: {
                // playbackmodel.onBackUp()
                playbackmodel = mPlaybackmodel;
                playbackmodelIsNotNull = (playbackmodel) != (null);
                if (playbackmodelIsNotNull) {
                    playbackmodel.onBackUp();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): playbackmodel.isCheckRecord
        flag 2 (0x4L): playbackmodel.showUsbBackupObservable
        flag 3 (0x8L): playbackmodel.calendarDateOfMonth
        flag 4 (0x10L): playbackmodel.showDevListObservable
        flag 5 (0x20L): playbackmodel.isOnFrame
        flag 6 (0x40L): playbackmodel.isOnSlow
        flag 7 (0x80L): playbackmodel.isCheckSound
        flag 8 (0x100L): playbackmodel.showRecordTypeObservable
        flag 9 (0x200L): playbackmodel.isOnFast
        flag 10 (0x400L): rlRemoteDevChannelLayout
        flag 11 (0x800L): playbackmodel.showTimePickerObservable
        flag 12 (0x1000L): toolbarLayout
        flag 13 (0x2000L): playbackmodel.showTimeLineObservable
        flag 14 (0x4000L): playbackmodel.calendarDate
        flag 15 (0x8000L): playbackmodel.showCalendarObservable
        flag 16 (0x10000L): rlRecordTypeLayout
        flag 17 (0x20000L): playbackmodel.playSrcObservable
        flag 18 (0x40000L): playbackmodel.isSyncPlayObservable
        flag 19 (0x80000L): playbackmodel.isCheckPause
        flag 20 (0x100000L): full rebind
    */
}
