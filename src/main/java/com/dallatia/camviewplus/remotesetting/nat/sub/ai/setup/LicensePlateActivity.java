/*
 * Hosts the license plate screen. It passes only the device key from the launching Intent to a
 * LicensePlateFragment and adds that fragment to the frame_layout container. Back presses are
 * routed to the registered FragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;

public class LicensePlateActivity extends BaseActivity {

    /**
     * Remains null until setFragmentBackListener assigns it.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public void onBackPressed() {
        // The superclass back handling is skipped, so with no listener the press is ignored.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing DevicePrimaryKey yields -1, which is still put in the bundle.
        long id = getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment addFragment = new LicensePlateFragment();
        Bundle data = new Bundle();
        data.putLong("DevicePrimaryKey", id);
        // Unlike the AI setup hosts, no AIRemoteSetting strings are forwarded here.
        addFragment.setArguments(data);
        FragmentUtils.add(getSupportFragmentManager(), addFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_license_plate;
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }
}
