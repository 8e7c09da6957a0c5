/*
 * Hosts RemoteSettingEmailScheduleFragment and passes the device key on as the fragment's
 * argument. Back presses go only to the registered fragment listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

/**
 * Hosts the e-mail schedule page (the week grid of /API/Schedules/Email/) of the device whose
 * "DevicePrimaryKey" it was started with, from the Network settings menu. The menu's cloud e-mail
 * schedule row opens the schedule list of kind EMAIL (SchedTimeActivity) instead.
 */
public class RemoteSettingEmailSchedulerActivity extends BaseActivity {

    /**
     * Set by the fragment on attach and cleared on detach.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_email_schedule;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with no listener Back does nothing and the
        // fragment decides when the activity finishes.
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
        // After recreation the fragment manager restores the fragment, so it is added only on a
        // first create to avoid a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = new RemoteSettingEmailScheduleFragment();
            Bundle bundle = new Bundle();
            // A missing extra is passed on as -1.
            bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
            fragment.setArguments(bundle);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }
}
