/*
 * Hosts AddLicensePlateFragment in the frame layout and passes it the device primary key taken
 * from the launching intent. Back presses go to whatever listener the fragment registers.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import backpress.FragmentBackListener;
import statusbar.StatusBarUtils;

public class AddLicensePlateActivity extends BaseActivity {
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_add_license_plate;
    }

    /**
     * super.onBackPressed is never called, so with no listener registered the back press does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        // Falls back to -1 when the intent carries no key.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        Fragment fragment = new AddLicensePlateFragment();
        Bundle args = new Bundle();
        args.putLong("DevicePrimaryKey", primaryKey);
        fragment.setArguments(args);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    /**
     * Each call replaces the previous listener, so only the last one registered receives back
     * presses.
     */
    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }
}
