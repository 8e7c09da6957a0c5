/*
 * Hosts the fragment for one smart event, passing on the device key and the event data received
 * from the starting activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Hosts the SubSettingFragment of one smart event of a channel: the device key and the event
 * ("data", an EventSettingData of channel and ability) are handed on as the fragment's arguments,
 * and the Back key goes to the fragment.
 */
public class SubSettingActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_page_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment and its arguments, so it is
        // added only on the first creation.
        if (savedInstanceState == null) {
            SubSettingFragment fragment = new SubSettingFragment();
            Bundle args = new Bundle();
            // -1 when the extra is missing, the same default used by the pages that read it.
            args.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1L));
            args.putSerializable("data", getIntent().getSerializableExtra("data"));
            fragment.setArguments(args);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }
}
