/*
 * The constructor reads the push state and push type from the device's stored model. onSwitchTouch
 * and onSwitchChange work as a pair: a request goes out only when a touch has come before the
 * change. The two click handlers open the subscription screen and the schedule screen, each given
 * the device's stored key.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The push row of a device in the Live device list: the push switch, the alarm-type subscription
 * and the alarm schedule. Turning the switch asks MainActivity (sticky ProcessDevicePush event) to
 * have PushRegisterIntentService turn push on or off for the device.
 */
public class NfSettingViewModel {

    public final RSDevice rsDevice;
    /** The switch state (push on), set again by Live when a push request ends. */
    public final ObservableBoolean checked = new ObservableBoolean(false);
    /** The alarm-type subscription exists for vendor (DallaTia) push. */
    public final ObservableBoolean isSupportAlarmSetting = new ObservableBoolean(false);

    /** Set by a touch, so only the user's change of the switch (not a rebind) sends a request. */
    private boolean touched;

    public NfSettingViewModel(RSDevice device) {
        rsDevice = device;
        // Only a stored value of 1 counts as on; any other value shows the switch off.
        checked.set(device.getModel().getPushOn() == 1);
        isSupportAlarmSetting.set(device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue());
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        touched = true;
        // Returns false so the touch is not consumed and the switch still toggles.
        return false;
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        // A change with no touch before it, such as the binding setting checked, sends nothing.
        if (!touched) {
            return;
        }
        // Cleared at once, so the next change caused by the binding is ignored again.
        touched = false;
        // Reflects the user's choice before the request completes.
        checked.set(isChecked);
        Bundle bundle = new Bundle();
        bundle.putInt("PushType", rsDevice.getModel().getPushType());
        bundle.putString("pushID", rsDevice.getModel().getPushID());
        bundle.putLong("PrimaryKey", rsDevice.getModel().getPrimaryKey());
        // The request carries 1 for on and 0 for off.
        bundle.putInt("open", isChecked ? 1 : 0);
        // Posted as sticky, so a subscriber that registers later still receives the last request.
        EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
    }

    public void alarmTypeSetting(View view) {
        Intent intent = new Intent(view.getContext(), SubscriptionActivity.class);
        // Both screens find the device through this same extra key.
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        view.getContext().startActivity(intent);
    }

    public void gotoScheduleSetting(View view) {
        Intent intent = new Intent(view.getContext(), RemoteSettingAlarmScheduleActivity.class);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        view.getContext().startActivity(intent);
    }
}
