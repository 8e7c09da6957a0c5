/*
 * Hosts the first AI setup screen. It copies the device key and four AIRemoteSetting strings from
 * the launching Intent into arguments for an AiSetup1Fragment, then adds that fragment to the
 * frame_layout container. Back presses are handed to whichever FragmentBackListener was last
 * registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;

public class AiSetup1Activity extends BaseActivity {

    /**
     * Stays null until setFragmentBackListener is called.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with no listener registered a back press does
        // nothing.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the Intent has no DevicePrimaryKey, and that value is forwarded
        // unchanged.
        long id = getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment addFragment = new AiSetup1Fragment();
        Bundle data = new Bundle();
        data.putLong("DevicePrimaryKey", id);
        // A missing extra is read as null and passed on as null.
        data.putString("AIRemoteSettingTitle", getIntent().getStringExtra("AIRemoteSettingTitle"));
        data.putString("AIRemoteSettingRangeApi", getIntent().getStringExtra("AIRemoteSettingRangeApi"));
        data.putString("AIRemoteSettingGetApi", getIntent().getStringExtra("AIRemoteSettingGetApi"));
        data.putString("AIRemoteSettingSetApi", getIntent().getStringExtra("AIRemoteSettingSetApi"));

        // Arguments are attached before the fragment is added, so they are in place once it is
        // created.
        addFragment.setArguments(data);
        FragmentUtils.add(getSupportFragmentManager(), addFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_setup1;
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }
}
