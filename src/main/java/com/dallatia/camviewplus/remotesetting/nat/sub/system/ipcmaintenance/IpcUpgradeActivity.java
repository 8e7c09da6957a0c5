/*
 * Hosts the IPC upgrade screen. It reads the device key from the launching intent and hands it to
 * a new IpcUpgradeFragment as an argument. It routes the system back press to whichever fragment
 * registered itself as back listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import statusbar.StatusBarUtils;

import backpress.FragmentBackListener;

public class IpcUpgradeActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ipc_upgrade;
    }

    @Override
    public void onBackPressed() {
        // With no listener registered the back press does nothing, because the superclass is never
        // called. The fragment clears the listener in onDetach.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // When the extra is absent, -1 is passed on to the fragment unchanged.
        long devicePrimaryKey = intent.getLongExtra("DevicePrimaryKey", -1);

        IpcUpgradeFragment ipcUpgradeFragment = new IpcUpgradeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        ipcUpgradeFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), ipcUpgradeFragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener backListener) {
        mFragmentBackListener = backListener;
    }

}
