/*
 * Hosts AddFaceFragment in faceCameraContainer and passes the device key on to it. The back key
 * goes to whatever listener a fragment registers through setFragmentBackListener; with no listener
 * set, back behaves normally.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddFaceFragment;

import backpress.FragmentBackListener;

/**
 * The face database entry of the AI menu (once the personal-data policy is agreed to): adds new
 * members, a face photo taken with the camera and the person's details, to a face group of the
 * device whose key is passed as "DevicePrimaryKey". The form is AddFaceFragment's.
 */
public class FaceCameraActivity extends BaseActivity {
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFacecameraBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facecamera);
        Fragment fragment = new AddFaceFragment();
        Bundle args = new Bundle();
        // A missing key is forwarded as -1L, so the fragment sees the same value it would get from
        // the intent.
        args.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1L));
        fragment.setArguments(args);
        FragmentUtils.add(getSupportFragmentManager(), fragment, binding.faceCameraContainer.getId());
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            // With a listener set, the activity takes no back action of its own, so the listener
            // itself must pop or finish.
            mFragmentBackListener.onBackForward();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        // This replaces any earlier listener; passing null restores the default back behaviour.
        this.mFragmentBackListener = fragmentBackListener;
    }
}
