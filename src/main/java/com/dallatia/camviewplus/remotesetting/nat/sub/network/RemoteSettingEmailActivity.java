/*
 * Hosts the email settings screen for one device. onCreate reads the long "DevicePrimaryKey" extra
 * from the launching Intent, puts it in the arguments Bundle of a new RemoteSettingEmailFragment,
 * and adds that fragment into R.id.frame_layout. Back presses go only to the FragmentBackListener
 * last registered through setFragmentBackListener, so the hosted fragment decides what back does.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingEmailFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

public class RemoteSettingEmailActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_email;
    }

    @Override
    public void onBackPressed() {
        // With no listener registered, a back press does nothing: super.onBackPressed is never
        // called, so the activity stays open.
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
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // An Intent without this extra yields -1, which is passed to the fragment unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        Fragment settingNetWorkFragment = new RemoteSettingEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        settingNetWorkFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), settingNetWorkFragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }
}
