/*
 * Hosts the date and time settings screen. onCreate copies the device key and the two view-mode
 * flags from the launching intent into the arguments of a new DateTimeFragment, then adds that
 * fragment to the frame layout. The fragment registers itself through setFragmentBackListener when
 * it is attached. onBackPressed then hands every back press to the fragment, which decides whether
 * to show a save prompt or close the screen.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityDateTimeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.DateTimeFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import statusbar.StatusBarUtils;
import backpress.FragmentBackListener;

public class DateTimeActivity extends BaseActivity {

    ActivityDateTimeBinding mBinding;
    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_date_time;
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
        // A missing key arrives as -1 and is forwarded unchanged. When absent, the date/time flag
        // defaults to true and the DST-only flag defaults to false.
        long mDevPrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        boolean showDateTimeView = getIntent().getBooleanExtra(DateTimeFragment.KEY_SHOW_DATE_AND_TIME_VIEW, true);
        boolean onlyShowDstView = getIntent().getBooleanExtra(DateTimeFragment.KEY_ONLY_SHOW_DST_VIEW, false);

        Fragment fragment = new DateTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", mDevPrimaryKey);
        bundle.putBoolean(DateTimeFragment.KEY_SHOW_DATE_AND_TIME_VIEW, showDateTimeView);
        bundle.putBoolean(DateTimeFragment.KEY_ONLY_SHOW_DST_VIEW, onlyShowDstView);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);

    }

    @Override
    public void setFragmentBackListener(FragmentBackListener listener) {
        mFragmentBackListener = listener;
    }
}
