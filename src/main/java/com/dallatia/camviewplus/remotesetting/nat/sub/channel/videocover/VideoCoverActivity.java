/*
 * Uses the shared page-host layout and puts a VideoCoverFragment into its frame.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Hosts a VideoCoverFragment (which reads the device key from this activity's
 * intent) and hands the Back key to it.
 */
public class VideoCoverActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_page_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager brings the old fragment back, so adding one only
        // on a fresh start avoids stacking a second copy in the frame.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new VideoCoverFragment(), R.id.frame_layout);
        }
    }
}
