/*
 * Hosts the second AI setup screen. It has the same flow as the first, but builds an
 * AiSetup2Fragment and uses the activity_ai_setup2 layout. The device key and the four
 * AIRemoteSetting strings from the launching Intent are passed on as fragment arguments, and back
 * presses go to the registered FragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;

public class AiSetup2Activity extends BaseActivity {

    /**
     * Null until a listener registers through setFragmentBackListener.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    public void onBackPressed() {
        // Without a listener the press is dropped, because the default back handling is never
        // reached.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is -1 when the extra is absent, and the fragment receives it as is.
        long id = getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment addFragment = new AiSetup2Fragment();
        Bundle data = new Bundle();
        data.putLong("DevicePrimaryKey", id);
        // Absent string extras arrive in the bundle as null values.
        data.putString("AIRemoteSettingTitle", getIntent().getStringExtra("AIRemoteSettingTitle"));
        data.putString("AIRemoteSettingRangeApi", getIntent().getStringExtra("AIRemoteSettingRangeApi"));
        data.putString("AIRemoteSettingGetApi", getIntent().getStringExtra("AIRemoteSettingGetApi"));
        data.putString("AIRemoteSettingSetApi", getIntent().getStringExtra("AIRemoteSettingSetApi"));

        // setArguments runs before FragmentUtils.add, so the bundle is attached before the
        // fragment joins the manager.
        addFragment.setArguments(data);
        FragmentUtils.add(getSupportFragmentManager(), addFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_setup2;
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }
}
