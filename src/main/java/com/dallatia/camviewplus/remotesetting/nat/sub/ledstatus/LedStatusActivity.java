/*
 * Hosts the LED status fragment, passing the device key on as an argument and sending back presses
 * to the fragment while it is registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import backpress.FragmentBackListener;

/**
 * Hosts LedStatusFragment for the device named by the "DevicePrimaryKey" extra; back presses go
 * to the fragment.
 */
public class LedStatusActivity extends BaseActivity {

    /**
     * Set by the fragment on attach and cleared on detach; null means normal back handling.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_led_status;
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LedStatusFragment fragment = new LedStatusFragment();
        Bundle data = new Bundle();
        // -1 when the extra is missing.
        data.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
        fragment.setArguments(data);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.led_status_frame_layout);
    }

    @Override
    public void onBackPressed() {
        // While a fragment is registered, back is left entirely to it, so it decides whether and
        // when the activity finishes.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        } else {
            super.onBackPressed();
        }
    }
}
