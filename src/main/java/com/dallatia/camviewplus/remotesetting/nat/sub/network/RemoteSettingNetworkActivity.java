/*
 * Hosts one of two device network screens, chosen by the launching Intent. A true SHOWPORT extra
 * picks RemoteSettingPortFragment; otherwise RemoteSettingNetWorkFragment is shown. Either
 * fragment receives the same device key argument and is added into R.id.frame_layout. Back presses
 * go to whichever FragmentBackListener was registered through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingNetWorkFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingPortFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

public class RemoteSettingNetworkActivity extends BaseActivity {
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";
    /**
     * This is the name of a boolean extra; only a true value switches the screen to port settings.
     */
    public static final String SHOWPORT = "showport";

    ActivityRemoteSettingNetWorkBinding mBinding;

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_net_work;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            // Without a registered listener, back presses are ignored and the activity stays open.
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
        long devicePrimaryKey = getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);
        // An Intent without this extra reads as false, so the general network fragment is the
        // default. For example, an Intent carrying only DevicePrimaryKey=5 shows
        // RemoteSettingNetWorkFragment with argument 5.
        boolean showport = getIntent().getBooleanExtra(SHOWPORT, false);

        Fragment settingNetWorkFragment;
        if (showport) {
            settingNetWorkFragment = new RemoteSettingPortFragment();
        } else {
            settingNetWorkFragment = new RemoteSettingNetWorkFragment();
        }
        // The Bundle is built after the choice, so both fragment types get an identical argument
        // under DEVICEPRIMARYKEY.
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        settingNetWorkFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), settingNetWorkFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }
}
