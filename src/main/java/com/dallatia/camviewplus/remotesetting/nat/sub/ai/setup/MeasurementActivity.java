/*
 * Hosts MeasurementFragment in R.id.frame_layout and passes on the DevicePrimaryKey extra, which
 * is -1 when absent. The activity does no work of its own beyond routing back presses to the
 * registered fragment.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;

/**
 * Hosts MeasurementFragment (thermal measurement settings) for the device named by the
 * "DevicePrimaryKey" extra; back presses go to the fragment that registered a listener.
 */
public class MeasurementActivity extends BaseActivity {

    /**
     * Null until a fragment registers through setFragmentBackListener.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_measurement;
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MeasurementFragment fragment = new MeasurementFragment();
        Bundle data = new Bundle();
        data.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
        fragment.setArguments(data);
        // The fragment receives the key in its own arguments bundle, not through the activity
        // intent.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void onBackPressed() {
        // With no listener registered, back does nothing, because the default handling is never
        // called and the activity stays open.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }
}
