/*
 * Hosts the remote-setting menus of one device. onCreate keeps the device key and the live flag
 * from the intent, binds the layout, and on a fresh start only adds a navigation host built from
 * the remote-setting graph. Menu fragments read the key and the flag through the FragmentListener
 * methods and set the toolbar through changeTitle. Back pops the navigation stack until nothing is
 * left, then closes the screen.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityNativeRemoteSettingBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.BaseSettingFragment;

/**
 * Remote settings of a new-API device (extra "DevicePrimaryKey"): a navigation host whose start
 * page is the main menu built from the device's page list (SettingMainContentsFragment); each menu
 * entry opens its section's sub menu. "isFromLive" (from the live view's AI shortcut) makes the
 * main menu go straight on to the event or AI section. The toolbar shows the title the shown menu
 * sets; back goes up one menu and closes the screen from the main menu (or at once when opened
 * from live view).
 */
public class RemoteSettingNativeActivity extends BaseActivity implements BaseSettingFragment.FragmentListener, TitleChangeListener {
    public static final String DEVICE_PRIMARY_KEY = "DevicePrimaryKey";
    public static final String IS_FROM_LIVE = "isFromLive";

    private ActivityNativeRemoteSettingBinding mBinding;
    private long mDevicePrimaryKey;
    private boolean mFromLive;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is -1 when the extra is missing.
        mDevicePrimaryKey = getIntent().getLongExtra(DEVICE_PRIMARY_KEY, -1L);
        mFromLive = getIntent().getBooleanExtra(IS_FROM_LIVE, false);
        // The layout is bound before the host is committed, so a menu shown during commitNow finds
        // the toolbar binding for changeTitle.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_native_remote_setting);
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // On recreation the fragment manager restores the host itself; adding one again would
        // stack a second host.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.nav_remote_setting);
            // commitNow makes the host exist before onCreate returns, and marking it primary lets
            // it take part in back handling.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Opened from live view for one section: back closes the screen instead of showing the
        // main menu, which would go straight on to that section again.
        if (host != null && !mFromLive) {
            NavController controller = host.getNavController();
            // popBackStack returns false at the start page, which then falls through to finish.
            if (controller.popBackStack()) {
                return;
            }
        }
        finish();
    }

    @Override
    public long getDevicePrimaryKey() {
        return mDevicePrimaryKey;
    }

    @Override
    public boolean isFromLive() {
        return mFromLive;
    }

    @Override
    public void changeTitle(String title) {
        mBinding.tvTitle.setText(title);
    }
}
