/*
 * Shows one device's system information screen: onCreate inflates the data-bound layout, tints the
 * status bar and adds an InformationFragment to the frame layout, handing it the device primary
 * key read from the launching Intent under the same extra name.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityInformationBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view.InformationFragment;

import statusbar.StatusBarUtils;

public class InformationActivity extends BaseActivity {
    ActivityInformationBinding mBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        Intent intent = getIntent();
        // Falls back to -1 when the launching Intent carries no DevicePrimaryKey extra; the value
        // is forwarded unchanged, so the fragment receives -1 in that case.
        long id = intent.getLongExtra("DevicePrimaryKey", -1);
        Fragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey",id);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment,R.id.frame_layout);
        setContentView(R.layout.activity_information);
    }
}
