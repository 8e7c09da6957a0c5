/*
 * Models one top-level device row of the expandable live list, with LiveChannelItem rows as its
 * children. It watches the device's isConnected flag and, on each change, forwards the device to
 * both the LiveDeviceActionListener and the DeviceStatusCallback. Button handlers forward the
 * device to the same listener. The two manual push tests first fetch the device's manual push
 * alarm config and call the listener only when that feature is enabled. The alarm switch forwards
 * only touch-driven changes and then shows a message dialog.
 */
package com.dallatia.camviewplus.live;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.function.ManualPushAlarmApi;

import envelope.ApiResponse;
import functional.ResultConsumer;

public class LiveDeviceItem extends AbstractExpandableItem<LiveChannelItem> implements MultiItemEntity {

    /**
     * View type ids: device rows use 0x10 and LiveChannelItem returns TYPE_CHANNEL (0x11), so an
     * adapter can tell the two row kinds apart.
     */
    public static final int TYPE_DEVICE = 0x10;
    public static final int TYPE_CHANNEL = 0x11;

    public final ObservableBoolean selected = new ObservableBoolean(false);
    private RSDevice device;
    private LiveDeviceActionListener deviceListener;
    private DeviceStatusCallback<LiveDeviceItem> statusCallback;
    /**
     * Rebuilt for each new device in setRsDevice; null until a device is set.
     */
    private NfSettingViewModel notificationSettingItem;
    private Observable.OnPropertyChangedCallback connectedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };

    /**
     * Removing first means repeated calls leave a single callback; unlike the channel row,
     * registering does not refresh the status.
     */
    public void registerPropertyCallback() {
        if (device != null) {
            unRegisterInternal();
            device.isConnected.addOnPropertyChangedCallback(connectedCallback);
        }
    }

    public void unRegisterPropertyCallback() {
        if (device != null) {
            device.isConnected.removeOnPropertyChangedCallback(connectedCallback);
        }
    }

    private void unRegisterInternal() {
        device.isConnected.removeOnPropertyChangedCallback(connectedCallback);
    }

    @Override
    public int getItemType() {
        return TYPE_DEVICE;
    }

    @Override
    public int getLevel() {
        // Level 0 places device rows at the top of the expandable tree.
        return 0;
    }

    public RSDevice getRsDevice() {
        return device;
    }

    /**
     * The same reference is ignored. The status notification fires here, so the listener and
     * status callback must be set before this call to hear it; the connection callback is not
     * moved to the new device.
     */
    public void setRsDevice(RSDevice deviceInfo) {
        if (deviceInfo == this.device) {
            return;
        }
        this.device = deviceInfo;
        setDeviceStatus();
        notificationSettingItem = new NfSettingViewModel(deviceInfo);
    }

    private void setDeviceStatus() {
        if (deviceListener != null) {
            deviceListener.deviceStatusChanged(device);
        }
        if (statusCallback != null) {
            statusCallback.onDeviceStatus(device, this);
        }
    }

    public void onDeviceClick() {
        if (deviceListener != null) {
            deviceListener.deviceItemClick(device);
        }
    }

    public void setDeviceItemInterface(LiveDeviceActionListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<LiveDeviceItem> deviceStatusCallback) {
        this.statusCallback = deviceStatusCallback;
    }

    public void onIpSpeaker() {
        if (deviceListener != null) {
            deviceListener.ipSpeaker(device);
        }
    }
    public void manualPushTest1() {

        // Fetches the device's manual push config on each tap. A result other than "success" does
        // nothing, a disabled config shows a tip toast, and only an enabled config reaches the
        // listener.
        ManualPushAlarmApi.getManualPushAlarmConfig(Utils.getApp(), device.getApiLoginInfo()).subscribe(new ResultConsumer<ApiResponse<ManualPushData>>() {
            @Override
            public void accept(ApiResponse<ManualPushData> response) throws Exception {
                if (response.getResult().equals("success")) {
                    if (response.getData().getParams().getEnable()) {
                        if (deviceListener != null) {
                            deviceListener.manualPushTest1(device);
                        }
                    } else {
                        ToastUtils.showShort(R.string.LIVE_ENABLE_MANUAL_ALARM_TIPS);
                    }
                }
            }
        });
    }
    public void manualPushTest2() {

        // Same flow as manualPushTest1, ending in the listener's second push test.
        ManualPushAlarmApi.getManualPushAlarmConfig(Utils.getApp(), device.getApiLoginInfo()).subscribe(new ResultConsumer<ApiResponse<ManualPushData>>() {
            @Override
            public void accept(ApiResponse<ManualPushData> response) throws Exception {
                if (response.getResult().equals("success")) {
                    if (response.getData().getParams().getEnable()) {
                        if (deviceListener != null) {
                            deviceListener.manualPushTest2(device);
                        }
                    } else {
                        ToastUtils.showShort(R.string.LIVE_ENABLE_MANUAL_ALARM_TIPS);
                    }
                }
            }
        });
    }

    public void onDisarming() {
        if (deviceListener != null) {
            deviceListener.deviceDisarming(device);
        }
    }

    public void onManualAlarm() {
        if (deviceListener != null) {
            deviceListener.deviceManualAlarm(device);
        }
    }

    public void onMore(View view) {
        if (deviceListener != null) {
            deviceListener.deviceLightSiren(view, device);
        }
    }

    public boolean onDeviceLongClick(View view) {
        if (deviceListener != null) {
            deviceListener.deviceItemLongClick(view, device);
        }
        // Returns false, so the long click is left unconsumed.
        return false;
    }

    /**
     * Set by onSwitchTouch and cleared by the next checked change, so changes made from code are
     * not forwarded.
     */
    private Boolean switchTouched = false;

    public void onSwitchChange(final CompoundButton buttonView, boolean isChecked) {
        if (switchTouched) {
            switchTouched = false;

            // The listener hears the change before the dialog opens. The dialog shows even when
            // there is no listener; its text depends on the new state, and its single confirm
            // action dismisses it.
            if (deviceListener != null) {
                deviceListener.deviceAlarmSwitch(device, buttonView, isChecked);
            }

            new CustomDialog.MessageDialogBuilder(buttonView.getContext(), 1)
                    .setMessage(isChecked ? R.string.LIVE_OPEN_ALARM_SWITCH : R.string.LIVE_CLOSE_ALARM_SWITCH)
                    .setCancelable(false)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show(5000L);
        }
    }

    public boolean onSwitchTouch(View view, MotionEvent motionEvent) {
        switchTouched = true;
        // Returning false lets the switch still handle the touch.
        return false;
    }
    public NfSettingViewModel getNotificationSettingItem() {
        return notificationSettingItem;
    }


}
