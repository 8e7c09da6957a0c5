package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Record settings of a device (extra "DevicePrimaryKey", /API/RecordConfig/Record/*): hosts
 * RemoteSettingRecordSettingFragment, which also takes the back press.
 */
public class RemoteSettingRecordSettingActivity extends BaseActivity {

    private RemoteSettingRecordSettingFragment mFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_record_settting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            mFragment = new RemoteSettingRecordSettingFragment();
            Bundle args = new Bundle();
            args.putLong(RemoteSettingRecordSettingFragment.KEY_DEVICE_PRIMARY_KEY, getIntent().getLongExtra("DevicePrimaryKey", -1L));
            mFragment.setArguments(args);
            FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.remote_setting_record_setting_frame_layout);
        } else {
            mFragment = (RemoteSettingRecordSettingFragment) getSupportFragmentManager().findFragmentById(R.id.remote_setting_record_setting_frame_layout);
        }
    }

    @Override
    public void onBackPressed() {
        if (mFragment != null && mFragment.isAdded()) {
            mFragment.onBack();
        } else {
            super.onBackPressed();
        }
    }
}
