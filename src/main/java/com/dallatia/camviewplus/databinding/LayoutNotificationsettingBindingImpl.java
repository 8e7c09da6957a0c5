/*
 * Binds a notification-setting row to an NfSettingViewModel: device name text, connection status
 * icon, push switch, alarm icon and alarm schedule button. setData and the observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. Bits 0x1 to 0x10 mark the five observed values,
 * 0x40 marks new data, 0x80 a full invalidation, and higher bits record which side of a condition
 * a pass took. Click, touch and checked listeners are small reusable objects that forward to the
 * view model.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import app.binding.BindingAdapters;

public class LayoutNotificationsettingBindingImpl extends LayoutNotificationsettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each listener object is created the first time it is needed and then reused on later passes
     * with its target updated by setValue.
     */
    private OnClickListenerImpl mDataAlarmTypeSettingListener;
    private OnClickListenerImpl1 mDataGotoScheduleSettingListener;
    private OnCheckedChangeListenerImpl mDataOnSwitchChangeListener;
    private OnTouchListenerImpl mDataOnSwitchTouchListener;

    public LayoutNotificationsettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root plus five child views, six in all, into an array.
        // sViewsWithIds is null, so only views marked for binding are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationsettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as follows: 0 is the root, 1 statusIcon, 2 deviceNameText, 3
        // alarmSettingButton, 4 alarmIcon and 5 switchEnable. The 5 passed first is the number of
        // observable slots used by onFieldChange.
        super(bindingComponent, root, 5
            , (SwitchCompat) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.alarmIcon.setTag(null);
        this.alarmSettingButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon.setTag(null);
        this.switchEnable.setTag(null);
        this.deviceNameText.setTag(null);
        // setRootTag attaches this binding to the root view so bind can later find it from the
        // view. The tags cleared just above leave the child views' tag slots empty.
        setRootTag(root);
        // The first pass must set every view, so all inputs are marked dirty before the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any earlier bits. 0x80 lies in every mask
                // executeBindings tests (0xc0, 0xd0, 0xd4, 0xd5, 0xd8, 0xdf), so the next pass
                // recomputes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; sIncludes is null, so there are no
            // included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by their BR id. An id that is neither product nor data leaves
        // variableSet false, telling the caller that this layout has no such variable.
        if (com.dallatia.camviewplus.BR.product == variableId) {
            setProduct((AppConfigManager) variable);
        }
        else if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((NfSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NfSettingViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x40 marks new data. It is in every mask but 0x200000, so a new view model refreshes
            // listeners and all derived values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable AppConfigManager Product) {
        // Only the reference is stored: no dirty bit is set, no change is notified and no rebind
        // is requested.
        this.mProduct = Product;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 alarm
        // support, 1 device name, 2 connection, 3 push state, 4 the device object. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSupportAlarmSetting((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataRsDeviceDeviceNameObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataRsDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataRsDevicePushOnObservable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataRsDevice((RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSupportAlarmSetting(ObservableBoolean DataIsSupportAlarmSetting, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; a change reported for a
        // specific field id returns false and sets no bit.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceDeviceNameObservable(ObservableField<String> DataRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceIsConnected(ObservableBoolean DataRsDeviceIsConnected, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevicePushOnObservable(ObservableBoolean DataRsDevicePushOnObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevice(RSDevice DataRsDevice, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataRsDeviceDeviceNameObservableGet = null;
        boolean dataRsDeviceIsConnectedGet = false;
        boolean switchClickable = false;
        NfSettingViewModel data = mData;
        boolean productShowPushScheduleSetting = false;
        boolean dataRsDeviceCheckSupportAlarmSchedule = false;
        boolean dataRsDevicePushOnObservableGet = false;
        ObservableField<String> dataRsDeviceDeviceNameObservable = null;
        ObservableBoolean dataRsDeviceIsConnected = null;
        AppConfig productCurrent = null;
        ObservableBoolean dataIsSupportAlarmSetting = null;
        boolean dataIsSupportAlarmSettingGet = false;
        int alarmIconVisibility = 0;
        OnCheckedChangeListenerImpl onSwitchChangeListener = null;
        ObservableBoolean dataRsDevicePushOnObservable = null;
        OnClickListenerImpl1 gotoScheduleSettingListener = null;
        OnTouchListenerImpl onSwitchTouchListener = null;
        int deviceNameTextColor = 0;
        Drawable statusIconDrawable = null;
        OnClickListenerImpl alarmTypeSettingListener = null;
        float switchAlpha = 0f;
        RSDevice dataSwitchEnable = null;

        // Mask 0xd0 covers full invalidation (0x80), new data (0x40) and a changed device (0x10).
        // For example, after invalidateAll 0x80 & 0xd0 is nonzero, so the product setting is read.
        // A null AppConfigManager.current leaves the setting false.
        if ((dirtyFlags & 0xd0L) != 0) {
                // read product.current
                productCurrent = AppConfigManager.current;

                if (productCurrent != null) {
                    // read product.current.isShowPushScheduleSetting()
                    productShowPushScheduleSetting = productCurrent.isShowPushScheduleSetting();
                }
            if(productShowPushScheduleSetting) {
                    // 0x20000 means the schedule setting is shown, and it makes the step below ask
                    // the device whether it supports alarm schedules.
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        if ((dirtyFlags & 0xdfL) != 0) {

                // Mask 0xd4 matches the block that calls setOnClick further down, so these
                // listeners are present whenever that block runs. With null data, the listeners
                // stay null and the views get no click listener.
                if (((dirtyFlags & 0xd4L) != 0) && (data != null)) {
                    // read data::alarmTypeSetting
                    alarmTypeSettingListener = ((mDataAlarmTypeSettingListener == null) ? (mDataAlarmTypeSettingListener = new OnClickListenerImpl()) : mDataAlarmTypeSettingListener).setValue(data);
                    // read data::gotoScheduleSetting
                    gotoScheduleSettingListener = ((mDataGotoScheduleSettingListener == null) ? (mDataGotoScheduleSettingListener = new OnClickListenerImpl1()) : mDataGotoScheduleSettingListener).setValue(data);
                }
                if (((dirtyFlags & 0xc0L) != 0) && (data != null)) {
                    // read data::onSwitchChange
                    onSwitchChangeListener = ((mDataOnSwitchChangeListener == null) ? (mDataOnSwitchChangeListener = new OnCheckedChangeListenerImpl()) : mDataOnSwitchChangeListener).setValue(data);
                    // read data::onSwitchTouch
                    onSwitchTouchListener = ((mDataOnSwitchTouchListener == null) ? (mDataOnSwitchTouchListener = new OnTouchListenerImpl()) : mDataOnSwitchTouchListener).setValue(data);
                }
                // The local named dataSwitchEnable holds data.rsDevice; all later device reads go
                // through it.
                if (data != null) {
                    // read data.switchEnable
                    dataSwitchEnable = data.rsDevice;
                }
                // Slot 4 now watches the current device, so a whole-object change of it arrives as
                // onFieldChange case 4 and sets bit 0x10.
                updateRegistration(4, dataSwitchEnable);


                if ((dirtyFlags & 0xd2L) != 0) {

                        if (dataSwitchEnable != null) {
                            // read data.switchEnable.deviceNameObservable
                            dataRsDeviceDeviceNameObservable = dataSwitchEnable.deviceNameObservable;
                        }
                        // Slot 1 follows the device's name field; if the device is null, the field
                        // stays null and the text is set to null.
                        updateRegistration(1, dataRsDeviceDeviceNameObservable);


                        if (dataRsDeviceDeviceNameObservable != null) {
                            // read data.switchEnable.deviceNameObservable.get()
                            dataRsDeviceDeviceNameObservableGet = dataRsDeviceDeviceNameObservable.get();
                        }
                }


                if ((dirtyFlags & 0xd5L) != 0) {

                        if (dataSwitchEnable != null) {
                            // read data.switchEnable.isConnected
                            dataRsDeviceIsConnected = dataSwitchEnable.isConnected;
                        }
                        // Connection state drives text colour, status icon, switch alpha and
                        // clickability, and whether the alarm icon may show.
                        updateRegistration(2, dataRsDeviceIsConnected);


                        if (dataRsDeviceIsConnected != null) {
                            // read data.switchEnable.isConnected.get()
                            dataRsDeviceIsConnectedGet = dataRsDeviceIsConnected.get();
                        }
                    if((dirtyFlags & 0xd4L) != 0) {
                        if(dataRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xd5L) != 0) {
                        if(dataRsDeviceIsConnectedGet) {
                                // 0x200000 is set only when the device is connected. The
                                // alarm-support value is read and observed only in that case,
                                // because alarmIconShown is false whenever the device is
                                // disconnected.
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0xd4L) != 0) {
                        // read data.switchEnable.isConnected.get() ? @color/textColor : @color/textDisable
                        deviceNameTextColor = getColorFromResource(this.deviceNameText, dataRsDeviceIsConnectedGet ? R.color.textColor : R.color.textDisable);
                        boolean dataRsDeviceNotConnected = !dataRsDeviceIsConnectedGet;
                        // read data.switchEnable.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                        if (dataRsDeviceIsConnectedGet) {
                            statusIconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_device_online);
                        }
                        else {
                            statusIconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_device_offline);
                        }
                        if (dataRsDeviceNotConnected) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        // read !data.switchEnable.isConnected.get() ? 0.3f : 1.0f
                        switchAlpha = dataRsDeviceNotConnected ? 0.3f : 1.0f;
                        switchClickable = dataRsDeviceIsConnectedGet;
                    }
                }
                if ((dirtyFlags & 0xd8L) != 0) {

                        if (dataSwitchEnable != null) {
                            // read data.switchEnable.pushOnObservable
                            dataRsDevicePushOnObservable = dataSwitchEnable.pushOnObservable;
                        }
                        updateRegistration(3, dataRsDevicePushOnObservable);


                        if (dataRsDevicePushOnObservable != null) {
                            // read data.switchEnable.pushOnObservable.get()
                            dataRsDevicePushOnObservableGet = dataRsDevicePushOnObservable.get();
                        }
                }
        }
        // Checked only when the product shows the schedule setting (bit 0x20000), so the device
        // method is not called otherwise.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (dataSwitchEnable != null) {
                    // read data.switchEnable.checkSupportAlarmSchedule()
                    dataRsDeviceCheckSupportAlarmSchedule = dataSwitchEnable.checkSupportAlarmSchedule();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {


                if (data != null) {
                    // read data.alarmIcon
                    dataIsSupportAlarmSetting = data.isSupportAlarmSetting;
                }
                updateRegistration(0, dataIsSupportAlarmSetting);


                if (dataIsSupportAlarmSetting != null) {
                    // read data.alarmIcon.get()
                    dataIsSupportAlarmSettingGet = dataIsSupportAlarmSetting.get();
                }
        }

        if ((dirtyFlags & 0xd0L) != 0) {
                // read product.current.isShowPushScheduleSetting() ? data.switchEnable.checkSupportAlarmSchedule() : false
                dataRsDeviceCheckSupportAlarmSchedule = productShowPushScheduleSetting ? dataRsDeviceCheckSupportAlarmSchedule : false;
            if(dataRsDeviceCheckSupportAlarmSchedule) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
                dataRsDeviceCheckSupportAlarmSchedule = false;
        }
        if ((dirtyFlags & 0xd5L) != 0) {
                // read data.switchEnable.isConnected.get() ? data.alarmIcon.get() : false
                boolean alarmIconShown = dataRsDeviceIsConnectedGet ? dataIsSupportAlarmSettingGet : false;
            if(alarmIconShown) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, connected with alarm support
                // false gives alarmIconShown false and visibility 8.
                alarmIconVisibility = alarmIconShown ? 0 : 8;
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchEnable, dataRsDevicePushOnObservableGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.switchEnable.setClickable(switchClickable);
            // The alarm icon and schedule button take the same clickable state as the switch, so
            // they respond only while the device is connected.
            ViewBindingAdapter.setOnClick(this.alarmIcon, alarmTypeSettingListener, switchClickable);
            BindingAdapters.setSrc(this.statusIcon, statusIconDrawable);
            ViewBindingAdapter.setOnClick(this.alarmSettingButton, gotoScheduleSettingListener, switchClickable);
            BindingAdapters.setTextColor(this.deviceNameText, deviceNameTextColor);
            // setAlpha exists only from API level 11, hence the check on the build SDK.
            if(getBuildSdkInt() >= 11) {
                this.switchEnable.setAlpha(switchAlpha);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.switchEnable.setOnTouchListener(onSwitchTouchListener);
            // The null inverse listener means checked changes go only to the view model's
            // onSwitchChange; nothing writes the checked state back through the binding.
            CompoundButtonBindingAdapter.setListeners(this.switchEnable, onSwitchChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xd5L) != 0) {
            this.alarmIcon.setVisibility(alarmIconVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.bindVisibility(this.alarmSettingButton, dataRsDeviceCheckSupportAlarmSchedule);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Reached on device-name changes and on new data, device or full invalidation, all
            // within mask 0xd2.
            BindingAdapters.setText(this.deviceNameText, dataRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NfSettingViewModel value;
        /**
         * Returning null for a null view model lets the caller pass null straight to the view,
         * which then has no listener. onClick assumes setValue was last given a non-null value.
         */
        public OnClickListenerImpl setValue(NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.alarmTypeSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NfSettingViewModel value;
        public OnClickListenerImpl1 setValue(NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click with its view to the view model's gotoScheduleSetting.
            this.value.gotoScheduleSetting(arg0); 
        }
    }
    public static class OnTouchListenerImpl implements View.OnTouchListener{
        private NfSettingViewModel value;
        public OnTouchListenerImpl setValue(NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            // The view model's result is returned as is, so it decides whether the touch is
            // consumed before the switch sees it.
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private NfSettingViewModel value;
        public OnCheckedChangeListenerImpl setValue(NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Forwards the switch and its new checked state to the view model's onSwitchChange.
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
