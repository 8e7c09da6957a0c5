/*
 * Hosts the manual push settings screen for one device. onCreate binds the layout, reads the
 * device key extra, and adds a RemoteSettingManualPushFragment carrying that key into
 * R.id.frame_layout. Back handling is delegated to the FragmentBackListener registered through
 * setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingManualPushBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingManualPushFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

public class RemoteSettingManualPushActivity extends BaseActivity {
    /**
     * This name is used both for the Intent extra read here and for the fragment argument, so
     * launchers and the fragment must use this same key.
     */
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";

    ActivityRemoteSettingManualPushBinding mBinding;

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_manual_push;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            // Only the registered listener reacts to back; without one the press is swallowed and
            // the activity does not finish.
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

        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // A missing extra gives -1, which is forwarded as is.
        long devicePrimaryKey = getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);

        Fragment remoteSettingManualPushFragment = new RemoteSettingManualPushFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        remoteSettingManualPushFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), remoteSettingManualPushFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }
}
