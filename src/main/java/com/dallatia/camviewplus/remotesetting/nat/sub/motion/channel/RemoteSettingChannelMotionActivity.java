/*
 * Shows a RemoteSettingChannelMotionFragment in the activity's frame layout.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Hosts a RemoteSettingChannelMotionFragment (which reads the device key from this activity's
 * intent) and hands the Back key to it.
 */
public class RemoteSettingChannelMotionActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_channel_motion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a first creation adds the fragment; after a recreation the fragment manager
        // restores the one already added, so a second fragment is not stacked on top.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new RemoteSettingChannelMotionFragment(), R.id.remote_setting_channel_motion_frame_layout);
        }
    }
}
