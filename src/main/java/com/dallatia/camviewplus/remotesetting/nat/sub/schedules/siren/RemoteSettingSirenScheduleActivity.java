/*
 * Opens the page for one schedule of a channel's schedule hub and hosts the fragment that edits
 * it. newIntent packs the device key, the channel name and the schedule type into the intent. The
 * fragment later reads all three back from this activity's intent, so callers should build the
 * intent through newIntent. The activity itself only supplies the layout and adds the fragment
 * once.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.siren;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;

/**
 * Hosts the page of one schedule kept in the device's schedule hub (the light, warning light or
 * siren schedule of a channel), opened from the schedule rows of the deterrence and siren pages.
 */
public class RemoteSettingSirenScheduleActivity extends BaseActivity {

    /**
     * Intent keys read back by RemoteSettingSirenScheduleFragment; the channel is a name such as
     * "CH1".
     */
    public static final String KEY_CHANNEL = "Channel";
    public static final String KEY_SCHEDULE_TYPE = "ScheduleType";
    /** The schedule types of the hub (the range's "schedule_type" items). */
    public static final String TYPE_LIGHT = "FloodLight";
    /**
     * The fragment turns this value into the warning light title; TYPE_LIGHT gets its own title,
     * and any other value falls through to the siren title.
     */
    public static final String TYPE_WARNING_LIGHT = "WarningLight";
    public static final String TYPE_SIREN = "Siren";

    /** The page of the schedule of the given type of a channel ("CH1") of the device. */
    public static Intent newIntent(Context context, long devicePrimaryKey, String channel, String scheduleType) {
        // The device key goes under BaseRemoteSettingFragment's own key, so the fragment base
        // finds the device with no extra mapping step.
        return new Intent(context, RemoteSettingSirenScheduleActivity.class)
                .putExtra(BaseRemoteSettingFragment.KEY_DEVICE_PRIMARY_KEY, devicePrimaryKey)
                .putExtra(KEY_CHANNEL, channel)
                .putExtra(KEY_SCHEDULE_TYPE, scheduleType);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_alarm_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy in frame_layout.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new RemoteSettingSirenScheduleFragment(), R.id.frame_layout);
        }
    }
}
