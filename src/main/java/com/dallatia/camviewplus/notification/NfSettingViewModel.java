package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;

import callback.FragmentCallback;

/**
 * A device's push switch (in the Live device list and the notification settings): a switch the
 * user turns asks the push service to turn the device's push on or off; the alarm-type button
 * opens the Notifications page for the device.
 */
public class NfSettingViewModel {

    public final RSDevice rsDevice;
    public final ObservableBoolean isSupportAlarmSetting = new ObservableBoolean(false);
    /** The switch's state: the device's push is on. */
    public final ObservableBoolean checked = new ObservableBoolean(false);
    /** Set by a touch on the switch, so only the user's changes (not bindings) reach the service. */
    private boolean touched;

    public NfSettingViewModel(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        if (rsDevice != null) {
            isSupportAlarmSetting.set(rsDevice.checkSupportAlarmSchedule());
            checked.set(rsDevice.pushOnObservable.get());
        }
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        touched = true;
        return false;
    }

    public void onSwitchChange(CompoundButton button, boolean isChecked) {
        if (!touched || rsDevice == null) {
            return;
        }
        touched = false;
        checked.set(isChecked);
        if (rsDevice.pushOnObservable.get() == isChecked) {
            return;
        }
        DeviceModel model = rsDevice.getModel();
        Bundle args = new Bundle();
        args.putInt("PushType", model.getPushType());
        args.putString("pushID", model.getPushID());
        args.putLong("PrimaryKey", model.getPrimaryKey());
        args.putInt("open", isChecked ? 1 : 0);
        Context context = button.getContext();
        Intent intent = new Intent(context, PushRegisterIntentService.class);
        intent.putExtras(args);
        intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        context.startService(intent);
    }

    public void alarmTypeSetting(View view) {
        if (view.getContext() instanceof FragmentCallback) {
            ((FragmentCallback) view.getContext()).changeFragmentCallback("Notifications", rsDevice);
        }
    }
}
