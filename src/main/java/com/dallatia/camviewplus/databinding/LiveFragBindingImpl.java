/*
 * Connects the live-view screen layout to a LiveViewModel and a LiveToolbarListener. Setters and
 * observable-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads only the observables whose bits are set, re-registers
 * listeners on them and writes the results into the views. It then runs the pending bindings of
 * the two included layouts, toolbar and deviceList. The eight click listeners built in the
 * constructor each carry a numeric id and all route into _internalCallbackOnClick, which picks the
 * target method from that id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveToolbarListener;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import app.binding.BindingAdapters;

public class LiveFragBindingImpl extends LiveFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots. The root, slot 0, includes toolbar_layout_cast in slot
        // 12 and dev_channel_layout in slot 13, so those two become child bindings rather than
        // plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_cast", "dev_channel_layout"},
            new int[] {12, 13},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout_cast,
                com.dallatia.camviewplus.R.layout.dev_channel_layout});
        // These views have ids but no binding expressions. They get slots 14 to 21 only so the
        // constructor can pick them out of the bindings array and hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.live_video_layout, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.bottom_toolbar, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.guide_line1, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.fl_account, 17);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_avatar, 18);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_right, 19);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.line, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.menu_list_view, 21);
    }
    /**
     * Each listener field wraps this object with an id from 1 to 8, and the field suffix does not
     * match that id (mCallback3 carries 5, mCallback5 carries 2). Map a view to its action through
     * the ids set in the constructor and the switch in _internalCallbackOnClick, not through the
     * field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LiveFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 22-entry array indexed by the slot
        // numbers registered above. The private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LiveFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, ids 0 to 10, that updateRegistration and
        // onFieldChange use. The casts must follow the parameter order of the base constructor;
        // for example, bindings[15] is the bottom toolbar LinearLayout and bindings[10] is the
        // email TextView.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.ListView) bindings[21]
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[13]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views hold no leftover tag data afterwards.
        this.accountLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivNoAccount.setTag(null);
        this.ivRemoteSetting.setTag(null);
        this.ivChangeOrientation.setTag(null);
        this.ivRecord.setTag(null);
        this.ivCapture.setTag(null);
        this.ivSound.setTag(null);
        this.ivSplit.setTag(null);
        this.ivTalk.setTag(null);
        // Registering the included bindings as contained ones links them to this binding, so they
        // are treated as part of this layout's binding.
        setContainedBinding(this.deviceList);
        setContainedBinding(this.toolbar);
        this.tvAccountEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 7);
        mCallback2 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 4);
        // The constructor ends by requesting a full bind, so the first executeBindings pass fills
        // every view and wires every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask tested in
                // executeBindings includes 0x1000. For example, 0x1402 and 0x1800 both contain it,
                // so this single bit forces every section to run.
                mDirtyFlags = 0x1000L;
        }
        // The child bindings are invalidated as well, because their variables are only pushed to
        // them and run through executeBindingsOn during this binding's pass.
        toolbar.invalidateAll();
        deviceList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit, or if either included binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (deviceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the state untouched and returns false, so the caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.clickListener == variableId) {
            setClickListener((com.dallatia.camviewplus.live.LiveToolbarListener) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveToolbarListener ClickListener) {
        // Bit 0x800 only feeds the mask 0x1800, which pushes the listener into the toolbar
        // binding. The account click reads mClickListener at click time, so it sees a new value
        // even before the rebind runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // The view model is registered in slot 10, so its own property-change notifications call
        // onChangeViewmodel and set 0x400. Every view-model-derived mask contains 0x400, so
        // replacing the view model re-reads all of its observables.
        updateRegistration(10, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included layouts observe with the same owner
        // as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        deviceList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot sets the
        // dirty bit 1 shifted left by that id. For example, slot 4 (account email) sets 0x10 and
        // slot 10 (view model) sets 0x400. Returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowNavMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsShowAlarm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelObserveAccountEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusSnapSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelViewStatusSoundSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelViewStatusRecordSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewmodelViewStatusTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
        // Only a change reported with BR._all marks this slot dirty. Notifications for any other
        // single property id return false and trigger no rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowNavMenu(androidx.databinding.ObservableBoolean ViewmodelIsShowNavMenu, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowAlarm(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowAlarm, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObserveAccountEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelObserveAccountEmail, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSnapSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSnapSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding ToolbarLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusRecordSrc(androidx.databinding.ObservableInt ViewmodelViewStatusRecordSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(androidx.databinding.ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while views are being updated sets fresh bits and schedules another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass uses a consistent pair even if a
        // setter runs at the same time.
        LiveToolbarListener clickListener = mClickListener;
        LiveViewModel viewmodel = mViewmodel;
        boolean enableUserAccount = false;
        boolean disableUserAccount = false;
        String viewmodelObserveAccountEmailGet = null;
        int viewmodelViewStatusSplitSrcGet = 0;
        int viewmodelVisibilityShowAlarm = 0;
        int viewmodelViewStatusSnapSrcGet = 0;
        int viewmodelViewStatusSoundSrcGet = 0;
        int viewmodelViewStatusRecordSrcGet = 0;
        int viewmodelViewStatusTalkSrcGet = 0;
        int viewmodelVisibilityShowNavMenu = 0;
        AlarmInfoRepostiory viewmodelAlarmInfoRepository = null;

        // This runs only on a full bind. If AppConfigManager.current is null, enableUserAccount
        // stays false, which hides the account layout and shows ivNoAccount.
        if ((dirtyFlags & 0x1000L) != 0) {
            AppConfig appConfigCurrent = AppConfigManager.current;
            if (appConfigCurrent != null) {
                enableUserAccount = appConfigCurrent.enableUserAccount();
            }
            disableUserAccount = !enableUserAccount;
        }
        // 0x17be is the union of every view-model-related bit plus the full-bind bit. When none of
        // them is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x17beL) != 0) {
            // 0x17aa collects the six toolbarState-backed bits (0x2, 0x8, 0x20, 0x80, 0x100,
            // 0x200) together with 0x400 and 0x1000. toolbarState is only looked up when one of
            // those icons or flags may have changed.
            if ((dirtyFlags & 0x17aaL) != 0) {
                LiveViewModel.ToolbarState viewmodelViewStatus = null;
                if (viewmodel != null) {
                    viewmodelViewStatus = viewmodel.toolbarState;
                }
                // Each inner mask is full bind, plus view model, plus that observable's own bit.
                // For example, a splitIcon change sets only 0x2, so only this block and the
                // ivSplit update run.
                if ((dirtyFlags & 0x1402L) != 0) {
                    ObservableInt viewmodelViewStatusSplitSrc = null;
                    if (viewmodelViewStatus != null) {
                        viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitIcon;
                    }
                    // Registration runs even when the observable is null, so the listener on an
                    // observable from a replaced view model or toolbarState moves to the current
                    // one.
                    updateRegistration(1, viewmodelViewStatusSplitSrc);
                    if (viewmodelViewStatusSplitSrc != null) {
                        // A missing observable leaves the value at 0, and that 0 is still passed
                        // to setImageViewResource below.
                        viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                    }
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                    ObservableBoolean viewmodelViewStatusIsShowAlarm = null;
                    if (viewmodelViewStatus != null) {
                        viewmodelViewStatusIsShowAlarm = viewmodelViewStatus.alarmVisible;
                    }
                    updateRegistration(3, viewmodelViewStatusIsShowAlarm);
                    boolean viewmodelViewStatusIsShowAlarmGet = false;
                    if (viewmodelViewStatusIsShowAlarm != null) {
                        viewmodelViewStatusIsShowAlarmGet = viewmodelViewStatusIsShowAlarm.get();
                    }
                    if ((dirtyFlags & 0x1408L) != 0) {
                        if (viewmodelViewStatusIsShowAlarmGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // A null alarmVisible observable reads as false, so ivRemoteSetting is hidden
                    // with GONE rather than INVISIBLE.
                    viewmodelVisibilityShowAlarm = viewmodelViewStatusIsShowAlarmGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                    ObservableInt viewmodelViewStatusSnapSrc = null;
                    if (viewmodelViewStatus != null) {
                        viewmodelViewStatusSnapSrc = viewmodelViewStatus.snapIcon;
                    }
                    updateRegistration(5, viewmodelViewStatusSnapSrc);
                    if (viewmodelViewStatusSnapSrc != null) {
                        viewmodelViewStatusSnapSrcGet = viewmodelViewStatusSnapSrc.get();
                    }
                }
                if ((dirtyFlags & 0x1480L) != 0) {
                    ObservableInt viewmodelViewStatusSoundSrc = null;
                    if (viewmodelViewStatus != null) {
                        viewmodelViewStatusSoundSrc = viewmodelViewStatus.audioIcon;
                    }
                    updateRegistration(7, viewmodelViewStatusSoundSrc);
                    if (viewmodelViewStatusSoundSrc != null) {
                        viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                    }
                }
                if ((dirtyFlags & 0x1500L) != 0) {
                    ObservableInt viewmodelViewStatusRecordSrc = null;
                    if (viewmodelViewStatus != null) {
                        viewmodelViewStatusRecordSrc = viewmodelViewStatus.recordIcon;
                    }
                    updateRegistration(8, viewmodelViewStatusRecordSrc);
                    if (viewmodelViewStatusRecordSrc != null) {
                        viewmodelViewStatusRecordSrcGet = viewmodelViewStatusRecordSrc.get();
                    }
                }
                if ((dirtyFlags & 0x1600L) != 0) {
                    ObservableInt viewmodelViewStatusTalkSrc = null;
                    if (viewmodelViewStatus != null) {
                        viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkIcon;
                    }
                    updateRegistration(9, viewmodelViewStatusTalkSrc);
                    if (viewmodelViewStatusTalkSrc != null) {
                        viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                    }
                }
            }
            // Menu visibility comes straight from the view model's showMenuRequested, not from
            // toolbarState, so it is outside the 0x17aa group.
            if ((dirtyFlags & 0x1404L) != 0) {
                ObservableBoolean viewmodelIsShowNavMenu = null;
                if (viewmodel != null) {
                    viewmodelIsShowNavMenu = viewmodel.showMenuRequested;
                }
                updateRegistration(2, viewmodelIsShowNavMenu);
                boolean viewmodelIsShowNavMenuGet = false;
                if (viewmodelIsShowNavMenu != null) {
                    viewmodelIsShowNavMenuGet = viewmodelIsShowNavMenu.get();
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                    if (viewmodelIsShowNavMenuGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewmodelVisibilityShowNavMenu = viewmodelIsShowNavMenuGet ? View.VISIBLE : View.GONE;
            }
            // alarmInfoRepository is a plain field, not an observable. It is only re-read on a
            // full bind or when the view model itself changes (0x400), never on an observable
            // notification.
            if ((dirtyFlags & 0x1400L) != 0 && viewmodel != null) {
                viewmodelAlarmInfoRepository = viewmodel.alarmInfoRepository;
            }
            // A missing accountStatusText observable, or an empty one, leaves the text null, and
            // that null is written to tvAccountEmail.
            if ((dirtyFlags & 0x1410L) != 0) {
                ObservableField<String> viewmodelObserveAccountEmail = null;
                if (viewmodel != null) {
                    viewmodelObserveAccountEmail = viewmodel.accountStatusText;
                }
                updateRegistration(4, viewmodelObserveAccountEmail);
                if (viewmodelObserveAccountEmail != null) {
                    viewmodelObserveAccountEmailGet = viewmodelObserveAccountEmail.get();
                }
            }
        }
        // Listeners are set only on a full bind. They never change, and each one dispatches
        // through _internalCallbackOnClick, which reads the current view model at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.accountLayout.setOnClickListener(mCallback8);
            // The two flags are always opposite, so exactly one of accountLayout and ivNoAccount
            // receives true.
            BindingAdapters.bindVisibility(this.accountLayout, enableUserAccount);
            BindingAdapters.bindVisibility(this.ivNoAccount, disableUserAccount);
            this.ivRemoteSetting.setOnClickListener(mCallback6);
            this.ivChangeOrientation.setOnClickListener(mCallback7);
            this.ivRecord.setOnClickListener(mCallback5);
            this.ivCapture.setOnClickListener(mCallback1);
            this.ivSound.setOnClickListener(mCallback3);
            this.ivSplit.setOnClickListener(mCallback2);
            this.ivTalk.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.menuLayout.setVisibility(viewmodelVisibilityShowNavMenu);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // The remote-setting button's visibility follows the alarmVisible flag of
            // toolbarState.
            this.ivRemoteSetting.setVisibility(viewmodelVisibilityShowAlarm);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // Each icon view gets the resource id held in its toolbarState observable, and is
            // updated only when its own bit, the view model or a full bind is dirty.
            BindingAdapters.setImageViewResource(this.ivRecord, viewmodelViewStatusRecordSrcGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            BindingAdapters.setImageViewResource(this.ivCapture, viewmodelViewStatusSnapSrcGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            BindingAdapters.setImageViewResource(this.ivSound, viewmodelViewStatusSoundSrcGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            BindingAdapters.setImageViewResource(this.ivSplit, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            BindingAdapters.setImageViewResource(this.ivTalk, viewmodelViewStatusTalkSrcGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The device list receives the whole view model, while the toolbar include receives
            // only the alarm repository. Both are refreshed together when the view model changes.
            this.deviceList.setViewmodel(viewmodel);
            this.toolbar.setViewModel(viewmodelAlarmInfoRepository);
        }
        // 0x1800 means the click listener was replaced or a full bind was requested.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.toolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountEmail, viewmodelObserveAccountEmailGet);
        }
        // The included bindings run last, so they bind with the variables just pushed into them
        // above.
        executeBindingsOn(toolbar);
        executeBindingsOn(deviceList);
    }
    /**
     * sourceId is the id given to the listener in the constructor. Both targets are copied to
     * locals so a concurrent setter cannot swap them between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        // clickListener
        com.dallatia.camviewplus.live.LiveToolbarListener clickListener = mClickListener;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Ids 1 to 7 call view-model actions and id 8 calls the toolbar listener. A click is
        // silently dropped when its target is null, for example before setViewmodel has been
        // called.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onCapture();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onRecord();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSplit();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.remoteSetting();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSound();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onChangeOrientation();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onDeviceTalk();
                }
                break;
            }
            case 8: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // This account action is the only click routed to the LiveToolbarListener
                    // rather than to the view model.
                    clickListener.onClickAccount();
                }
                break;
            }
        }
    }
    // pending-change bits; 0x1000 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
