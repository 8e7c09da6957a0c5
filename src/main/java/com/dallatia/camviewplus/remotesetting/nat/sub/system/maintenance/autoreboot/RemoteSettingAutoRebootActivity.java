/*
 * Hosts the auto-reboot settings fragment of a device. The layout comes from view binding, so
 * getLayoutResId returns 0. The device primary key is copied from the intent into the fragment's
 * arguments under the same key.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityAutoRebootBinding;

/**
 * The auto-reboot page of a device (extra "DevicePrimaryKey"): hosts RemoteSettingAutoRebootFragment,
 * which registers itself for the back press.
 */
public class RemoteSettingAutoRebootActivity extends BaseActivity {
    /**
     * The same key names both the intent extra and the fragment argument.
     */
    public static final String DEVICE_PRIMARY_KEY = "DevicePrimaryKey";

    private RemoteSettingActivityAutoRebootBinding mBinding;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = RemoteSettingActivityAutoRebootBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            RemoteSettingAutoRebootFragment fragment = new RemoteSettingAutoRebootFragment();
            Bundle args = new Bundle();
            // A missing extra yields -1L, which is passed on unchanged.
            args.putLong(DEVICE_PRIMARY_KEY, getIntent().getLongExtra(DEVICE_PRIMARY_KEY, -1L));
            fragment.setArguments(args);
            FragmentUtils.add(getSupportFragmentManager(), fragment, mBinding.frameLayout.getId());
        }
    }
}
