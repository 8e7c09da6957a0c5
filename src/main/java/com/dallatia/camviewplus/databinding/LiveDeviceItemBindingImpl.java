/*
 * Keeps one live-device row in sync with two view models: a LiveDeviceItem, which supplies the
 * device's name, connection, alarm and feature flags and the tap handlers, and an
 * NfSettingViewModel, which drives the notification switch and the alarm-type button. Setting
 * either model, or a change in any ObservableBoolean or ObservableField read from them, sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose masks match, re-registers the observables it read and pushes the
 * results into the views. Taps reach this class through generated listener wrappers that carry a
 * numeric source id, which is routed to a LiveDeviceItem method.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItem;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import app.binding.BindingAdapters;

/**
 * Implements both generated callback interfaces, so every click and long-click wrapper built in
 * the constructor funnels into _internalCallbackOnClick or _internalCallbackOnLongClick with its
 * own source id.
 */
public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_dev_arrow is found by its id rather than by a binding tag; it lands in slot 13
        // of the bindings array and is passed to the superclass as the FrameLayout, with no
        // expression bound to it.
        sViewsWithIds.put(R.id.rl_dev_arrow, 13);
    }
    /**
     * Created once in the constructor and never replaced. The numbers in the field names differ
     * from the source ids they carry: for example, mCallback11 carries id 5 and mCallback5 carries
     * id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private OnTouchListenerImpl nfSettingTouchListener;
    /**
     * These listener wrappers are created lazily in executeBindings and then reused, with setValue
     * re-pointing them at the current model instead of allocating a new wrapper on each pass.
     */
    private OnClickListenerImpl nfSettingClickListener;
    private OnTouchListenerImpl1 viewModelTouchListener;
    private OnCheckedChangeListenerImpl nfSettingCheckedListener;
    private OnCheckedChangeListenerImpl1 viewModelCheckedListener;

    public LiveDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array indexed by binding
        // position. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching localFieldId 0 through 14 in
        // onFieldChange and updateRegistration. Array slot 0 is the root ConstraintLayout, which
        // becomes deviceLayout.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to locate these views, now that each view
        // is held in a field.
        this.nfSettingSwitch.setTag(null);
        this.alarmSwitch.setTag(null);
        this.nfSettingButton.setTag(null);
        this.expandIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.disarmIcon.setTag(null);
        this.manualAlarmIcon.setTag(null);
        this.manualPushTest1Icon.setTag(null);
        this.manualPushTest2Icon.setTag(null);
        this.ipSpeakerIcon.setTag(null);
        this.lightSirenIcon.setTag(null);
        this.deviceLayout.setTag(null);
        this.deviceNameText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        // Marks everything dirty, so the first executeBindings applies every value and also
        // attaches the one-time listeners that only the 0x20000 bit applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-rebind bit 0x20000 is part of every slot mask
                // that executeBindings tests, so it alone triggers every read and view update, and
                // any older slot bits would add nothing.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no included child bindings to ask, so pending work means only a
        // non-zero mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.nfSettingVM == variableId) {
            setNfSettingVM((com.dallatia.camviewplus.notification.NfSettingViewModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.NfSettingViewModel NfSettingVM) {
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            // 0x8000 is part of every NfSettingViewModel mask (0x28400, 0x28182 and their subsets
            // 0x28180, 0x28102 and 0x28000), so a new model re-reads the config flag, the
            // listeners, the device and the device's push and connection observables.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.nfSettingVM);
        // requestRebind defers executeBindings rather than running it now, so several setter calls
        // in a row end in one pass with their bits combined.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is part of every LiveDeviceItem mask (0x37a7d, 0x30000, 0x30200, the 0x32000
            // family, 0x33010 and 0x36000), so a new item re-reads its device and each of the
            // device's observables.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceLightSirenObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNfSettingVMRsDevicePushOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceSupportIpSpeaker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDeviceManualAlarmObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRsDeviceAlarmSwitchStatusObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRsDeviceManualAlarmTestObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeNfSettingVMRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeNfSettingVMRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 9 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeNfSettingVMIsSupportAlarmSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelRsDeviceMAlarmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 14 :
                return onChangeViewModelRsDeviceDisarmingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to whole-object notifications (BR._all), which is what
     * ObservableBoolean and ObservableField send when set. The bit it sets is 1 shifted left by
     * its slot number; for example, slot 5 gives 0x20.
     */
    private boolean onChangeViewModelRsDeviceLightSirenObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceLightSirenObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDevicePushOnObservable(androidx.databinding.ObservableBoolean NfSettingVMRsDevicePushOnObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceSupportIpSpeaker(androidx.databinding.ObservableBoolean ViewModelRsDeviceSupportIpSpeaker, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceManualAlarmObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceAlarmSwitchStatusObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceAlarmSwitchStatusObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceManualAlarmTestObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmTestObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDeviceIsConnected(androidx.databinding.ObservableBoolean NfSettingVMRsDeviceIsConnected, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the device object itself, a notification naming one specific property id is ignored.
     * Only a whole-object change marks 0x100, and that bit re-reads the device and its push and
     * connection observables.
     */
    private boolean onChangeNfSettingVMRsDevice(com.dallatia.camviewplus.model.data.RSDevice NfSettingVMRsDevice, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the item's selected observable, which feeds only the expand icon through mask
     * 0x30200.
     */
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to 0x800 and slot 10 in the next handler to 0x400. The handlers appear out of
     * slot order, but each bit still equals its slot.
     */
    private boolean onChangeViewModelRsDeviceMAlarmSwitch(androidx.databinding.ObservableBoolean ViewModelRsDeviceMAlarmSwitch, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMIsSupportAlarmSetting(androidx.databinding.ObservableBoolean NfSettingVMIsSupportAlarmSetting, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is in every mask that reads from the item's device, so replacing the device re-reads
     * each observable hanging off it.
     */
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDisarmingObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceDisarmingObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so notifications that arrive while views are
        // being updated set new bits for the next pass instead of being lost. Bits above 0x20000
        // that are ORed in later in this method are local branch markers and are never written
        // back to mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are pinned in locals for the whole pass, so every read below works on the
        // same pair of objects.
        NfSettingViewModel nfSettingVM = mNfSettingVM;
        LiveDeviceItem viewModel = mViewModel;
        // These defaults stand when the matching mask is clear or when a model, device or
        // observable is null, so a missing source reads as false or null.
        boolean showNfSettingInLive = false;
        OnTouchListenerImpl nfSettingVMOnSwitchTouch = null;
        OnCheckedChangeListenerImpl nfSettingVMOnSwitchChange = null;
        OnClickListenerImpl nfSettingVMAlarmTypeSetting = null;
        RSDevice nfSettingVMRsDevice = null;
        boolean nfSettingVMRsDevicePushOn = false;
        boolean nfSettingVMRsDeviceIsConnected = false;
        Drawable expandIconDrawable = null;
        OnTouchListenerImpl1 viewModelOnSwitchTouch = null;
        OnCheckedChangeListenerImpl1 viewModelOnSwitchChange = null;
        RSDevice rsDevice = null;
        boolean rsDeviceLightSiren = false;
        boolean rsDeviceSupportIpSpeaker = false;
        boolean rsDeviceManualAlarm = false;
        String rsDeviceDeviceName = null;
        boolean rsDeviceManualAlarmTest = false;
        boolean rsDeviceMAlarmSwitch = false;
        boolean rsDeviceIsConnected = false;
        Drawable statusIconDrawable = null;
        Drawable lightSirenIconDrawable = null;
        Drawable manualAlarmIconDrawable = null;
        int deviceNameTextColor = 0;
        Drawable manualPushTest1IconDrawable = null;
        Drawable manualPushTest2IconDrawable = null;
        Drawable ipSpeakerIconDrawable = null;
        boolean rsDeviceDisarming = false;
        boolean rsDeviceSupportAlarmSwitch = false;
        Drawable disarmIconDrawable = null;
        boolean nfSettingVMIsSupportAlarmSetting = false;

        // 0x28400 is full rebind plus NfSettingViewModel plus its isSupportAlarmSetting slot. The
        // app-wide config is read here, and a null config leaves the setting hidden. 0x800000
        // marks the show case, which gates the isSupportAlarmSetting read further down.
        if ((dirtyFlags & 0x28400L) != 0) {
            AppConfig appConfig = AppConfigManager.appConfig;
            if (appConfig != null) {
                showNfSettingInLive = appConfig.isShowNfSettingInLive();
            }
            if (showNfSettingInLive) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // 0x28182 is full rebind plus NfSettingViewModel plus its device (0x100), connection
        // (0x80) and push (0x2) slots.
        if ((dirtyFlags & 0x28182L) != 0) {

                // The switch's touch and change wrappers are refreshed only when the model itself
                // may have changed. With a null model they stay null, so the listeners applied
                // under 0x28000 are cleared.
                if ((dirtyFlags & 0x28000L) != 0 && nfSettingVM != null) {
                    // read nfSettingVM::onSwitchTouch
                    nfSettingVMOnSwitchTouch = (((nfSettingTouchListener == null) ? (nfSettingTouchListener = new OnTouchListenerImpl()) : nfSettingTouchListener).setValue(nfSettingVM));
                    // read nfSettingVM::onSwitchChange
                    nfSettingVMOnSwitchChange = (((nfSettingCheckedListener == null) ? (nfSettingCheckedListener = new OnCheckedChangeListenerImpl()) : nfSettingCheckedListener).setValue(nfSettingVM));
                }
                // The button's click wrapper is also rebuilt on a device or connection change,
                // because mask 0x28180 reapplies it together with the connection-based
                // clickability.
                if ((dirtyFlags & 0x28180L) != 0 && nfSettingVM != null) {
                    // read nfSettingVM::alarmTypeSetting
                    nfSettingVMAlarmTypeSetting = (((nfSettingClickListener == null) ? (nfSettingClickListener = new OnClickListenerImpl()) : nfSettingClickListener).setValue(nfSettingVM));
                }
                if (nfSettingVM != null) {
                    // read NfSettingVM.RsDevice
                    nfSettingVMRsDevice = nfSettingVM.rsDevice;
                }
                // Registering on every pass keeps slot 8 pointed at the current device. Passing
                // null unregisters the old device, so a replaced device no longer triggers
                // rebinds.
                updateRegistration(8, nfSettingVMRsDevice);
                if ((dirtyFlags & 0x28102L) != 0) {
                    ObservableBoolean pushOnObservable = null;
                    if (nfSettingVMRsDevice != null) {
                        // read NfSettingVM.RsDevice.pushOnObservable
                        pushOnObservable = nfSettingVMRsDevice.pushOnObservable;
                    }
                    // Slot 1 follows the push observable of whichever device is current; with no
                    // device it is unregistered and the switch shows unchecked.
                    updateRegistration(1, pushOnObservable);
                    if (pushOnObservable != null) {
                        nfSettingVMRsDevicePushOn = pushOnObservable.get();
                    }
                }
                if ((dirtyFlags & 0x28180L) != 0) {
                    ObservableBoolean isConnected = null;
                    if (nfSettingVMRsDevice != null) {
                        // read NfSettingVM.RsDevice.isConnected
                        isConnected = nfSettingVMRsDevice.isConnected;
                    }
                    // The connection state read here sets both the switch's clickability and the
                    // alarm-type button's clickability in the apply section.
                    updateRegistration(7, isConnected);
                    if (isConnected != null) {
                        nfSettingVMRsDeviceIsConnected = isConnected.get();
                    }
                    if (nfSettingVMRsDeviceIsConnected) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }
        // 0x37a7d is full rebind plus the item (0x10000) plus every slot reached from it: expanded
        // 0x200, device 0x2000 and the device's observables. None of the NfSettingViewModel bits
        // are in it.
        if ((dirtyFlags & 0x37a7dL) != 0) {

                if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableBoolean expanded = null;
                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        expanded = viewModel.selected;
                    }
                    // Slot 9 is registered on the item's selected observable. For example, true
                    // gives ic_expanded, while false or a null observable gives ic_collapsed.
                    updateRegistration(9, expanded);
                    boolean viewModelMExpanded = false;
                    if (expanded != null) {
                        viewModelMExpanded = expanded.get();
                    }
                    if (viewModelMExpanded) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                    expandIconDrawable = (viewModelMExpanded) ? (AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ic_expanded)) : (AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ic_collapsed));
                }
                // The item's switch wrappers are rebuilt only when the item itself may have
                // changed; with no item they stay null and the alarm switch's listeners are
                // cleared.
                if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                    // read viewModel::onSwitchTouch
                    viewModelOnSwitchTouch = (((viewModelTouchListener == null) ? (viewModelTouchListener = new OnTouchListenerImpl1()) : viewModelTouchListener).setValue(viewModel));
                    // read viewModel::onSwitchChange
                    viewModelOnSwitchChange = (((viewModelCheckedListener == null) ? (viewModelCheckedListener = new OnCheckedChangeListenerImpl1()) : viewModelCheckedListener).setValue(viewModel));
                }
                // 0x3787d is 0x37a7d without the expanded bit, so toggling the row's selection
                // does not re-read the device.
                if ((dirtyFlags & 0x3787dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.RsDevice
                        rsDevice = viewModel.getRsDevice();
                    }
                    // Slot 13 follows the item's current device, so a whole-device notification
                    // marks 0x2000 and re-reads all of the blocks below.
                    updateRegistration(13, rsDevice);
                    // Each per-observable mask is 0x32000 (full rebind, item, device) plus that
                    // observable's slot; for example, 0x32001 for the light siren. A device swap
                    // therefore re-reads all of them, while a single observable's change re-reads
                    // only its own.
                    if ((dirtyFlags & 0x32001L) != 0) {
                        ObservableBoolean lightSirenObservable = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.lightSirenObservable
                            lightSirenObservable = rsDevice.lightSirenObservable;
                        }
                        // As with the other slots, re-registering here moves the listener to the
                        // current device's observable, or drops it when the device is null.
                        updateRegistration(0, lightSirenObservable);
                        if (lightSirenObservable != null) {
                            rsDeviceLightSiren = lightSirenObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x32004L) != 0) {
                        ObservableBoolean supportIpSpeaker = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.supportIpSpeaker
                            supportIpSpeaker = rsDevice.supportIpSpeaker;
                        }
                        updateRegistration(2, supportIpSpeaker);
                        if (supportIpSpeaker != null) {
                            rsDeviceSupportIpSpeaker = supportIpSpeaker.get();
                        }
                    }
                    if ((dirtyFlags & 0x32008L) != 0) {
                        ObservableBoolean manualAlarmObservable = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.manualAlarmObservable
                            manualAlarmObservable = rsDevice.manualAlarmObservable;
                        }
                        updateRegistration(3, manualAlarmObservable);
                        if (manualAlarmObservable != null) {
                            rsDeviceManualAlarm = manualAlarmObservable.get();
                        }
                    }
                    // A null device or observable leaves the name null, and the text view is then
                    // set to null text.
                    if ((dirtyFlags & 0x32020L) != 0) {
                        ObservableField<String> deviceNameObservable = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.deviceNameObservable
                            deviceNameObservable = rsDevice.deviceNameObservable;
                        }
                        updateRegistration(5, deviceNameObservable);
                        if (deviceNameObservable != null) {
                            rsDeviceDeviceName = deviceNameObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x32040L) != 0) {
                        ObservableBoolean manualAlarmTestObservable = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.manualAlarmTestObservable
                            manualAlarmTestObservable = rsDevice.manualAlarmTestObservable;
                        }
                        updateRegistration(6, manualAlarmTestObservable);
                        if (manualAlarmTestObservable != null) {
                            rsDeviceManualAlarmTest = manualAlarmTestObservable.get();
                        }
                    }
                    if ((dirtyFlags & 0x32800L) != 0) {
                        ObservableBoolean mAlarmSwitch = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.mAlarmSwitch
                            mAlarmSwitch = rsDevice.mAlarmSwitch;
                        }
                        updateRegistration(11, mAlarmSwitch);
                        if (mAlarmSwitch != null) {
                            rsDeviceMAlarmSwitch = mAlarmSwitch.get();
                        }
                    }
                    // 0x33010 also contains the alarm-status slot 0x10, because the disarm icon
                    // depends on both values. For example, a status-only change (0x10) re-reads
                    // the connection here but skips the 0x33000 drawable and colour work.
                    if ((dirtyFlags & 0x33010L) != 0) {
                        ObservableBoolean isConnected = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.isConnected
                            isConnected = rsDevice.isConnected;
                        }
                        updateRegistration(12, isConnected);
                        if (isConnected != null) {
                            rsDeviceIsConnected = isConnected.get();
                        }
                        if ((dirtyFlags & 0x33000L) != 0) {
                            if (rsDeviceIsConnected) {
                                    // On a connection, item or device change, the branch bits for
                                    // the current case are set. On the connected path, 0x200000000
                                    // enables the alarm-switch support check after this block.
                                    dirtyFlags |= 0x80000L | 0x200000L | 0x8000000L | 0x20000000L | 0x200000000L
                                            | 0x800000000L | 0x8000000000L | 0x20000000000L | 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L | 0x100000L | 0x4000000L | 0x10000000L | 0x100000000L
                                            | 0x400000000L | 0x4000000000L | 0x10000000000L | 0x40000000000L;
                            }
                        }
                        // 0x2000000 gates the alarm-status read below, so the status is read,
                        // registered and drawn only while the device is connected.
                        if (rsDeviceIsConnected) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                        // With a null item or device, the connection stays false, so the row shows
                        // the offline icon, the grey action icons and the disabled text colour.
                        if ((dirtyFlags & 0x33000L) != 0) {
                            // icons and text are greyed out while the device is offline
                            lightSirenIconDrawable = (rsDeviceIsConnected) ? (AppCompatResources.getDrawable(lightSirenIcon.getContext(), R.drawable.ic_device_ligth_siren)) : (AppCompatResources.getDrawable(lightSirenIcon.getContext(), R.drawable.ic_device_ligth_siren_gray));
                            statusIconDrawable = (rsDeviceIsConnected) ? (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_device_online)) : (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_device_offline));
                            manualAlarmIconDrawable = (rsDeviceIsConnected) ? (AppCompatResources.getDrawable(manualAlarmIcon.getContext(), R.drawable.ic_manual_alarm)) : (AppCompatResources.getDrawable(manualAlarmIcon.getContext(), R.drawable.ic_manual_alarm_gray));
                            deviceNameTextColor = (rsDeviceIsConnected) ? (getColorFromResource(deviceNameText, R.color.textColor)) : (getColorFromResource(deviceNameText, R.color.textDisable));
                            manualPushTest2IconDrawable = (rsDeviceIsConnected) ? (AppCompatResources.getDrawable(manualPushTest2Icon.getContext(), R.drawable.ic_maual_push2)) : (AppCompatResources.getDrawable(manualPushTest2Icon.getContext(), R.drawable.ic_maual_push2_gray));
                            ipSpeakerIconDrawable = (rsDeviceIsConnected) ? (AppCompatResources.getDrawable(ipSpeakerIcon.getContext(), R.drawable.ic_ip_speaker)) : (AppCompatResources.getDrawable(ipSpeakerIcon.getContext(), R.drawable.ic_ip_speaker_gray));
                            manualPushTest1IconDrawable = (rsDeviceIsConnected) ? (AppCompatResources.getDrawable(manualPushTest1Icon.getContext(), R.drawable.ic_maual_push1)) : (AppCompatResources.getDrawable(manualPushTest1Icon.getContext(), R.drawable.ic_maual_push1_gray));
                        }
                    }
                    // 0x36000 is full rebind, item, device and the disarming slot; it controls
                    // only whether the disarm icon is visible.
                    if ((dirtyFlags & 0x36000L) != 0) {
                        ObservableBoolean disarmingObservable = null;
                        if (rsDevice != null) {
                            // read viewModel.RsDevice.disarmingObservable
                            disarmingObservable = rsDevice.disarmingObservable;
                        }
                        updateRegistration(14, disarmingObservable);
                        if (disarmingObservable != null) {
                            rsDeviceDisarming = disarmingObservable.get();
                        }
                    }
                }
        }
        // Reached only on the connected path of a connection, item or device change, and only with
        // a device present. Otherwise support stays false and the alarm switch stays hidden.
        if ((dirtyFlags & 0x200000000L) != 0 && rsDevice != null) {
            rsDeviceSupportAlarmSwitch = rsDevice.checkIsSupportAlarmSwitch();
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                ObservableBoolean alarmSwitchStatusObservable = null;
                if (rsDevice != null) {
                    // read viewModel.RsDevice.alarmSwitchStatusObservable
                    alarmSwitchStatusObservable = rsDevice.alarmSwitchStatusObservable;
                }
                updateRegistration(4, alarmSwitchStatusObservable);
                boolean rsDeviceAlarmSwitchStatus = false;
                if (alarmSwitchStatusObservable != null) {
                    rsDeviceAlarmSwitchStatus = alarmSwitchStatusObservable.get();
                }
                if (rsDeviceAlarmSwitchStatus) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                // For example, status true shows ic_disarming and false shows ic_disarming_on. For
                // an offline device, the grey icon chosen further down replaces either one.
                disarmIconDrawable = (rsDeviceAlarmSwitchStatus) ? (AppCompatResources.getDrawable(disarmIcon.getContext(), R.drawable.ic_disarming)) : (AppCompatResources.getDrawable(disarmIcon.getContext(), R.drawable.ic_disarming_on));
        }
        // Read only when the config says to show the notification setting in live view.
        if ((dirtyFlags & 0x800000L) != 0) {
                ObservableBoolean isSupportAlarmSetting = null;
                if (nfSettingVM != null) {
                    // read NfSettingVM.isSupportAlarmSetting
                    isSupportAlarmSetting = nfSettingVM.isSupportAlarmSetting;
                }
                updateRegistration(10, isSupportAlarmSetting);
                if (isSupportAlarmSetting != null) {
                    nfSettingVMIsSupportAlarmSetting = isSupportAlarmSetting.get();
                }
        }
        // Forces the button hidden whenever the config was not read in this pass or says hide.
        // When mask 0x28400 is clear, the value is not applied anyway.
        if ((dirtyFlags & 0x28400L) == 0 || !showNfSettingInLive) {
            nfSettingVMIsSupportAlarmSetting = false;
        }
        // Offline replaces the status-based disarm icon with the grey one, while a connected
        // device keeps the icon chosen from the alarm status. When 0x33010 is clear, the null
        // assignment is never applied, because the disarm image is set under the same mask.
        if ((dirtyFlags & 0x33010L) != 0) {
            if (!rsDeviceIsConnected) {
                disarmIconDrawable = AppCompatResources.getDrawable(disarmIcon.getContext(), R.drawable.ic_disarming_gray);
            }
        }
        else {
            disarmIconDrawable = null;
        }
        // the alarm switch is shown only for a connected device that supports it
        boolean alarmSwitchVisible = ((dirtyFlags & 0x33000L) != 0) && rsDeviceIsConnected && rsDeviceSupportAlarmSwitch;

        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // Applied only on a full rebind: the switch's visibility from the config and the fixed
            // tap listeners, which never change after the constructor. A later config change
            // therefore shows only after invalidateAll.
            BindingAdapters.bindVisibility(this.nfSettingSwitch, showNfSettingInLive);
            this.manualPushTest1Icon.setOnClickListener(mCallback8);
            this.manualPushTest2Icon.setOnClickListener(mCallback11);
            this.deviceLayout.setOnClickListener(mCallback6);
            this.deviceLayout.setOnLongClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x28102L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state, so a rebind does not flip it needlessly.
            CompoundButtonBindingAdapter.setChecked(this.nfSettingSwitch, nfSettingVMRsDevicePushOn);
        }
        if ((dirtyFlags & 0x28180L) != 0) {
            // While the device is offline, the switch ignores taps and the button keeps its
            // listener but is not clickable. setOnClick sets the clickable flag after attaching
            // the listener.
            this.nfSettingSwitch.setClickable(nfSettingVMRsDeviceIsConnected);
            ViewBindingAdapter.setOnClick(this.nfSettingButton, nfSettingVMAlarmTypeSetting, nfSettingVMRsDeviceIsConnected);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.nfSettingSwitch.setOnTouchListener(nfSettingVMOnSwitchTouch);
            // A null attribute-change listener makes the adapter attach the model's change handler
            // directly.
            CompoundButtonBindingAdapter.setListeners(this.nfSettingSwitch, nfSettingVMOnSwitchChange, null);
        }
        // Everything in this block depends on the item's connection state, so it runs on
        // connection, item, device or full-rebind changes.
        if ((dirtyFlags & 0x33000L) != 0) {
            BindingAdapters.bindVisibility(this.alarmSwitch, alarmSwitchVisible);
            this.alarmSwitch.setClickable(rsDeviceIsConnected);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            // Each action icon gets its fixed callback, but it is clickable only while the device
            // is connected.
            ViewBindingAdapter.setOnClick(this.disarmIcon, mCallback5, rsDeviceIsConnected);
            ImageViewBindingAdapter.setImageDrawable(this.manualAlarmIcon, manualAlarmIconDrawable);
            ViewBindingAdapter.setOnClick(this.manualAlarmIcon, mCallback9, rsDeviceIsConnected);
            ImageViewBindingAdapter.setImageDrawable(this.manualPushTest1Icon, manualPushTest1IconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.manualPushTest2Icon, manualPushTest2IconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ipSpeakerIcon, ipSpeakerIconDrawable);
            ViewBindingAdapter.setOnClick(this.ipSpeakerIcon, mCallback12, rsDeviceIsConnected);
            ImageViewBindingAdapter.setImageDrawable(this.lightSirenIcon, lightSirenIconDrawable);
            // The light-siren icon's callback is source id 8, which calls onMore with the tapped
            // view.
            ViewBindingAdapter.setOnClick(this.lightSirenIcon, mCallback10, rsDeviceIsConnected);
            BindingAdapters.setTextColor(this.deviceNameText, deviceNameTextColor);
        }
        if ((dirtyFlags & 0x32800L) != 0) {
            // The alarm switch's checked state comes from the device's mAlarmSwitch (slot 11), not
            // from the alarm-status observable that picks the disarm icon.
            CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, rsDeviceMAlarmSwitch);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.alarmSwitch.setOnTouchListener(viewModelOnSwitchTouch);
            CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, viewModelOnSwitchChange, null);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            // The value here is already forced to false when the config hides the setting, so both
            // the config and the model's flag must allow the button.
            BindingAdapters.bindVisibility(this.nfSettingButton, nfSettingVMIsSupportAlarmSetting);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandIconDrawable);
        }
        if ((dirtyFlags & 0x36000L) != 0) {
            BindingAdapters.bindVisibility(this.disarmIcon, rsDeviceDisarming);
        }
        if ((dirtyFlags & 0x33010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.disarmIcon, disarmIconDrawable);
        }
        if ((dirtyFlags & 0x32008L) != 0) {
            BindingAdapters.bindVisibility(this.manualAlarmIcon, rsDeviceManualAlarm);
        }
        if ((dirtyFlags & 0x32040L) != 0) {
            // Both push-test icons share the single manual-alarm-test flag, so they appear and
            // hide together.
            BindingAdapters.bindVisibility(this.manualPushTest1Icon, rsDeviceManualAlarmTest);
            BindingAdapters.bindVisibility(this.manualPushTest2Icon, rsDeviceManualAlarmTest);
        }
        if ((dirtyFlags & 0x32004L) != 0) {
            BindingAdapters.bindVisibility(this.ipSpeakerIcon, rsDeviceSupportIpSpeaker);
        }
        if ((dirtyFlags & 0x32001L) != 0) {
            BindingAdapters.bindVisibility(this.lightSirenIcon, rsDeviceLightSiren);
        }
        if ((dirtyFlags & 0x32020L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, rsDeviceDeviceName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check, so the check and the call
        // see the same object. With no item bound, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeviceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIpSpeaker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.manualPushTest1();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.manualPushTest2();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDisarming();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onManualAlarm();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 8 is attached to the light-siren icon and passes the tapped view
                    // on to onMore.
                    viewModel.onMore(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;

        // sourceId is not checked because id 2 on the row layout is the only long-click source.
        // Returning false when no item is bound leaves the long press unconsumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            return viewModel.onDeviceLongClick(callbackArg_0);
        }
        return false;
    }

    // callback impls
    public static class OnTouchListenerImpl implements View.OnTouchListener {
        /**
         * Holds the model that the touch forwards to. onTouch returns the model's result, and a
         * true result consumes the event.
         */
        private NfSettingViewModel value;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return value.onSwitchTouch(view, event);
        }

        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * would dereference null. Otherwise it returns this same reused instance.
         */
        public OnTouchListenerImpl setValue(NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards checked changes of the notification switch to the NfSettingViewModel that setValue
     * last stored.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private NfSettingViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            value.onSwitchChange(button, isChecked);
        }

        /**
         * Same contract as the touch wrapper: a null model yields a null listener, and anything
         * else returns this instance.
         */
        public OnCheckedChangeListenerImpl setValue(NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on the alarm-type button to the NfSettingViewModel that setValue last stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NfSettingViewModel value;

        @Override
        public void onClick(View view) {
            value.alarmTypeSetting(view);
        }

        public OnClickListenerImpl setValue(NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Counterpart of the touch wrapper for the alarm switch, forwarding to the LiveDeviceItem. A
     * true result from onSwitchTouch consumes the event.
     */
    public static class OnTouchListenerImpl1 implements View.OnTouchListener {
        private LiveDeviceItem value;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return value.onSwitchTouch(view, event);
        }

        public OnTouchListenerImpl1 setValue(LiveDeviceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards the alarm switch's checked changes to the LiveDeviceItem. Like the other wrappers,
     * setValue(null) returns null so no listener is left attached.
     */
    public static class OnCheckedChangeListenerImpl1 implements CompoundButton.OnCheckedChangeListener {
        private LiveDeviceItem value;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            value.onSwitchChange(button, isChecked);
        }

        public OnCheckedChangeListenerImpl1 setValue(LiveDeviceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.RsDevice.lightSirenObservable
        flag 1 (0x2L): NfSettingVM.RsDevice.pushOnObservable
        flag 2 (0x4L): viewModel.RsDevice.supportIpSpeaker
        flag 3 (0x8L): viewModel.RsDevice.manualAlarmObservable
        flag 4 (0x10L): viewModel.RsDevice.alarmSwitchStatusObservable
        flag 5 (0x20L): viewModel.RsDevice.deviceNameObservable
        flag 6 (0x40L): viewModel.RsDevice.manualAlarmTestObservable
        flag 7 (0x80L): NfSettingVM.RsDevice.isConnected
        flag 8 (0x100L): NfSettingVM.RsDevice
        flag 9 (0x200L): viewModel.mExpanded
        flag 10 (0x400L): NfSettingVM.isSupportAlarmSetting
        flag 11 (0x800L): viewModel.RsDevice.mAlarmSwitch
        flag 12 (0x1000L): viewModel.RsDevice.isConnected
        flag 13 (0x2000L): viewModel.RsDevice
        flag 14 (0x4000L): viewModel.RsDevice.disarmingObservable
        flag 15 (0x8000L): NfSettingVM
        flag 16 (0x10000L): viewModel
    flag mapping end*/
}
