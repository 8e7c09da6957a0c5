/*
 * Starts the schedule editor and holds the state its two fragments share. onCreate fills the
 * activity-scoped SchedTimeActivityViewModel from the intent: the device by primary key, the page
 * kind (NONE if absent), and any schedule handed in together with its range. It then shows
 * SchedTimeHomeFragment. An edit event from the model records the chosen position and pushes
 * SchedTimeEditFragment over the list on the back stack, so that popping it shows the list again.
 * newExternalIntent is the way another page opens it with its own schedule list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedule page of one kind (extra "what_page", a {@link ScheduleType}) of a device (extra
 * "device_primary_key"), or (kind NONE) the schedule a page hands in (DATA_FROM_EXTERNAL, with its
 * SCHED_TIME_RANGE) and gets back on leaving: the activity's SchedTimeActivityViewModel holds the
 * device and the kind, and SchedTimeHomeFragment shows and saves the schedule, SchedTimeEditFragment
 * edits one of them; back goes through the shown fragment's back listener (unsaved-change check on
 * the list).
 */
public class SchedTimeActivity extends BaseActivity {
    public static final String DEVICE_PRIMARY_KEY = "device_primary_key";
    public static final String WHAT_PAGE = "what_page";
    /** The schedule a page of kind NONE edits, handed in by its page and back to it under this key. */
    public static final String DATA_FROM_EXTERNAL = "data_from_external";
    /** The limits (SchedTimeRange) of the schedule handed in. */
    public static final String SCHED_TIME_RANGE = "sched_time_range";

    /** The page editing a page's schedule list within its limits; the list comes back under DATA_FROM_EXTERNAL. */
    public static Intent newExternalIntent(Context context, long devicePrimaryKey, List<SchedTimeData> scheduleList, SchedTimeRange range) {
        SchedTimeChannelData schedule = new SchedTimeChannelData();
        schedule.scheduleList = new ArrayList<>(scheduleList);
        return new Intent(context, SchedTimeActivity.class)
                .putExtra(DEVICE_PRIMARY_KEY, devicePrimaryKey)
                .putExtra(DATA_FROM_EXTERNAL, schedule)
                .putExtra(SCHED_TIME_RANGE, range);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sched_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchedTimeActivityViewModel viewModel = new ViewModelProvider(this).get(SchedTimeActivityViewModel.class);
        // A missing key is read as -1L and still passed to the repository lookup.
        viewModel.setRsDevice(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra(DEVICE_PRIMARY_KEY, -1L)));
        ScheduleType page = (ScheduleType) getIntent().getSerializableExtra(WHAT_PAGE);
        // A missing or unreadable kind becomes NONE, the kind used for a schedule handed in from
        // outside.
        viewModel.setPage(page == null ? ScheduleType.NONE : page);
        SchedTimeChannelData external = (SchedTimeChannelData) getIntent().getSerializableExtra(DATA_FROM_EXTERNAL);
        if (external != null) {
            // The range extra is read only together with a handed-in schedule, and it may be null.
            viewModel.setExternalData(external, (SchedTimeRange) getIntent().getSerializableExtra(SCHED_TIME_RANGE));
        }
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new SchedTimeHomeFragment(), android.R.id.content);
        }
        // A schedule row (or the add button, -1) opens the edit page over the list.
        viewModel.getEditEvent().observe(this, position -> {
            // The position is stored before the edit fragment is added, because the edit fragment
            // reads it in onViewCreated.
            viewModel.setCurrentScheduleItemKey(position);
            FragmentManager fragments = getSupportFragmentManager();
            // The list fragment is hidden rather than removed, so it keeps its state. The back
            // stack entry lets popBackStack remove the edit fragment and show the list again.
            fragments.beginTransaction()
                    .hide(fragments.findFragmentById(android.R.id.content))
                    .add(android.R.id.content, new SchedTimeEditFragment())
                    .addToBackStack(null)
                    .commit();
        });
    }
}
