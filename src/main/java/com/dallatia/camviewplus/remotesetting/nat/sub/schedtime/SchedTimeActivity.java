package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

/**
 * The schedule page of one kind (extra "what_page", a {@link ScheduleType}) of a device (extra
 * "device_primary_key"): the activity's SchedTimeActivityViewModel holds the device and the kind,
 * and SchedTimeHomeFragment shows and saves the schedule; back goes through the fragment's back
 * listener (unsaved-change check).
 */
public class SchedTimeActivity extends BaseActivity {
    public static final String DEVICE_PRIMARY_KEY = "device_primary_key";
    public static final String WHAT_PAGE = "what_page";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sched_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchedTimeActivityViewModel viewModel = new ViewModelProvider(this).get(SchedTimeActivityViewModel.class);
        viewModel.setRsDevice(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra(DEVICE_PRIMARY_KEY, -1L)));
        ScheduleType page = (ScheduleType) getIntent().getSerializableExtra(WHAT_PAGE);
        viewModel.setPage(page == null ? ScheduleType.NONE : page);
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new SchedTimeHomeFragment(), android.R.id.content);
        }
    }
}
