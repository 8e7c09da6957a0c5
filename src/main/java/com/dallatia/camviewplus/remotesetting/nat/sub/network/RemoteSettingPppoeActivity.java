/*
 * Hosts the PPPoE settings screen for one device. onCreate binds the layout, reads the device key
 * from the Intent (-1 when absent), and adds a RemoteSettingPppoeFragment holding that key into
 * R.id.frame_layout. Back presses are forwarded to the FragmentBackListener registered through
 * setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPppoeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingPppoeFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

public class RemoteSettingPppoeActivity extends BaseActivity {
    /**
     * This is the shared extra and argument name; the fragment must read its key under this same
     * string.
     */
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";

    ActivityRemoteSettingPppoeBinding mBinding;

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_pppoe;
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until a listener is set, because the default back handling is never
        // invoked.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This inflates the layout that provides R.id.frame_layout, the container the fragment is
        // added to below.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        long devicePrimaryKey = getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);

        Fragment settingNetWorkFragment = new RemoteSettingPppoeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        settingNetWorkFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), settingNetWorkFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }
}
