/*
 * Hosts the wireless settings screen for one device. onCreate binds the layout, reads the device
 * key from the Intent, and adds a RemoteSettingWirelessFragment with that key as its argument into
 * R.id.frame_layout. Back presses are handed to the FragmentBackListener set through
 * setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWirelessBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingWirelessFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

public class RemoteSettingWirelessActivity extends BaseActivity {

    /**
     * This is the name of both the incoming Intent extra and the outgoing fragment argument.
     */
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";

    ActivityRemoteSettingWirelessBinding mBinding;

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_wireless;
    }

    @Override
    public void onBackPressed() {
        // Without a listener, back presses are ignored and the activity stays open.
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

        // This inflates the layout holding R.id.frame_layout, the container used below.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The value defaults to -1 when the extra is missing, and the fragment gets it unchanged.
        long devicePrimaryKey = getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);

        Fragment remoteSettingWirelessFragment = new RemoteSettingWirelessFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        remoteSettingWirelessFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), remoteSettingWirelessFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }
}
