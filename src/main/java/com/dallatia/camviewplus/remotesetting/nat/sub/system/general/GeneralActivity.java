/*
 * Hosts the general system settings screen. It passes the device key from the launching intent, or
 * -1 when the key is absent, to a new GeneralFragment added to the frame layout. Back presses are
 * handed to whatever listener was last set through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityGeneralBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.GeneralFragment;

import statusbar.StatusBarUtils;
import backpress.FragmentBackListener;

public class GeneralActivity extends BaseActivity {

    ActivityGeneralBinding mBinding;
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_general;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        long mDevPrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);

        Fragment fragment = new GeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", mDevPrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);

    }

    @Override
    public void setFragmentBackListener (FragmentBackListener listener){
        mFragmentBackListener = listener;
    }
}
