/*
 * Hosts SoundDetectionFragment, handing it the device primary key and sub type from the launching
 * intent as fragment arguments. The back key is not handled here; it is forwarded to whatever
 * fragment has registered itself as the back listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;

public class SoundDetectionActivity extends BaseActivity {
    /**
     * Set by a hosted fragment through setFragmentBackListener; null until one registers or after
     * one clears it.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sound_detection;
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes -1, and that value is still passed to the fragment.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        String subType = getIntent().getStringExtra("SubType");

        SoundDetectionFragment fragment = new SoundDetectionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", primaryKey);
        bundle.putString("SubType", subType);
        fragment.setArguments(bundle);

        // The fragment is added fresh on every onCreate, including after a configuration change.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with no listener registered the back key does
        // nothing and the activity stays open.
        if (mFragmentBackListener != null){
            mFragmentBackListener.onBackForward();
        }
    }
}
