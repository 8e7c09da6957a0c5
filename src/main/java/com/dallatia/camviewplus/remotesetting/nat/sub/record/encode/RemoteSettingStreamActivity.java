/*
 * Builds the encode stream page: on a fresh start it places a RemoteSettingStreamFragment in the
 * frame of the shared host layout. The fragment does all the loading and saving.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Hosts a RemoteSettingStreamFragment (which reads the device key and the stream, "ToFragment",
 * from this activity's intent) and hands the Back key to it.
 */
public class RemoteSettingStreamActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_page_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start. After a restore the fragment manager re-creates the
        // fragment it already held, so adding another here would stack a second copy in the frame.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new RemoteSettingStreamFragment(), R.id.frame_layout);
        }
    }
}
