/*
 * Hosts RemoteSettingDeterrenceFragment in R.id.frame_layout, and the fragment reads the device
 * key from this activity's intent.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Hosts a RemoteSettingDeterrenceFragment (which reads the device key from this activity's
 * intent) and hands the Back key to it.
 */
public class RemoteSettingDeterrenceActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_deterrence;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new RemoteSettingDeterrenceFragment(), R.id.frame_layout);
        }
    }
}
