/*
 * Hosts the AI alarm settings screen. On creation it copies the device key and the title and three
 * API strings from the launching intent into the arguments of a new AiAlarmSettingFragment, then
 * adds that fragment to the frame layout. System back presses go to whichever fragment registered
 * itself as the back listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import backpress.FragmentBackListener;

public class AiAlarmSettingActivity extends BaseActivity {

    /**
     * The fragment sets this on attach and clears it on detach; while it is null, onBackPressed
     * does nothing, because super is never called.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_alarm_setting;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to -1 when the intent has no key, and that value is passed on unchanged to
        // the fragment.
        long key = getIntent().getLongExtra("DevicePrimaryKey",-1);
        AiAlarmSettingFragment fragment = new AiAlarmSettingFragment();
        Bundle args = new Bundle();
        args.putLong("DevicePrimaryKey",key);
        args.putString("AIRemoteSettingTitle", getIntent().getStringExtra("AIRemoteSettingTitle"));
        args.putString("AIRemoteSettingRangeApi", getIntent().getStringExtra("AIRemoteSettingRangeApi"));
        args.putString("AIRemoteSettingGetApi", getIntent().getStringExtra("AIRemoteSettingGetApi"));
        args.putString("AIRemoteSettingSetApi", getIntent().getStringExtra("AIRemoteSettingSetApi"));
        fragment.setArguments(args);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener listener) {
        this.mFragmentBackListener = listener;
    }
}
