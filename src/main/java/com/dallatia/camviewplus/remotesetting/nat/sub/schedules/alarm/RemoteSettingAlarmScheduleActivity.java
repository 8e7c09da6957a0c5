/*
 * Starts the alarm schedule page. It places the schedule fragment in the frame layout, passes the
 * device key on to it, and sends the back key to whichever fragment has registered as its back
 * listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

/**
 * Hosts the alarm schedule page of the device whose "DevicePrimaryKey" it was started with (from
 * the Alarm settings menu and from a device's push row in the Live list).
 */
public class RemoteSettingAlarmScheduleActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_alarm_schedule;
    }

    @Override
    public void onBackPressed() {
        // The fragment registers on attach and clears on detach, and it decides whether to close
        // the page or first ask about unsaved edits.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Fragment fragment = new RemoteSettingAlarmScheduleFragment();
        Bundle bundle = new Bundle();
        // A start without this extra hands -1 to the fragment.
        bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }
}
