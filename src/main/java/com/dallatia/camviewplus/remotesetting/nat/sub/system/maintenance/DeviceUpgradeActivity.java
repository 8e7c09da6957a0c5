/*
 * Hosts DeviceUpgradeFragment in a one-screen activity. It copies the DevicePrimaryKey intent
 * extra into the fragment's arguments, and it sends the system back press to whichever
 * FragmentBackListener the fragment registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

public class DeviceUpgradeActivity extends BaseActivity {
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device_upgrade;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back only acts while a listener is set; with
        // none registered the press is swallowed and the activity stays open.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // A missing extra becomes -1 and is passed on unchanged, so the fragment then receives -1
        // rather than no key.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        Fragment deviceUpgradeFragment = new DeviceUpgradeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        deviceUpgradeFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), deviceUpgradeFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }

}
