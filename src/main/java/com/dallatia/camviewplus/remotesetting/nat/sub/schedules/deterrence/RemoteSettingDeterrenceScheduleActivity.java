/*
 * Edits the handed-over deterrence schedules in place and always returns RESULT_OK on back,
 * whether or not anything changed. The list's channel keys feed the spinner, index marks the item
 * shown, and the grid shows only that item's first time schedule, writing each change straight
 * into its week beans. Switching channels just moves index and redraws, so edits to earlier
 * channels stay in the list that is returned.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

import schedule.ScheduleUtils;

/**
 * The deterrence schedules of a device's channels (extra KEY_DATA: the list
 * RemoteSettingDeterrenceViewModel.getDeterrenceScheduleData gives, KEY_CHANNEL: the channel shown
 * first). The spinner picks a channel and the grid edits its weekly schedule; back hands the
 * edited list back under KEY_DATA for setDeterrenceScheduleData, which the deterrence page saves.
 */
public class RemoteSettingDeterrenceScheduleActivity extends BaseActivity {

    public static final String KEY_DATA = "DeterrenceSchedule";
    public static final String KEY_CHANNEL = "CurrentChannel";

    private RemoteSettingActivityDeterrenceScheduleBinding mBinding;
    /**
     * The same objects are both shown and edited, and this list is what back returns.
     */
    private ArrayList<DeterrenceScheduleItem> scheduleItems;
    /**
     * Position in scheduleItems of the channel shown; the grid listener and updateSchedule both
     * read it through currentSchedule.
     */
    private int index;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_deterrence_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        scheduleItems = (ArrayList<DeterrenceScheduleItem>) getIntent().getSerializableExtra(KEY_DATA);
        // With nothing to show, the page closes without setting a result, so the caller sees the
        // default cancelled result.
        if (scheduleItems == null || scheduleItems.isEmpty()) {
            finish();
            return;
        }
        List<String> channels = new ArrayList<>();
        for (DeterrenceScheduleItem item : scheduleItems) {
            channels.add(item.getChannel());
        }
        // A missing or unknown KEY_CHANNEL makes indexOf return -1, which max turns into 0, the
        // first channel.
        index = Math.max(0, channels.indexOf(getIntent().getStringExtra(KEY_CHANNEL)));
        initBadge(this, mBinding.deterrenceScheduleIvBack);
        mBinding.deterrenceScheduleIvBack.setOnClickListener(v -> onBackPressed());
        initScheduleView();

        mBinding.deterrenceScheduleChannel.setText(R.string.IDS_CHANNEL);
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        List<ChannelSpinnerItem> spinnerItems = new ArrayList<>();
        // Labels are built from the channel keys in list order, so spinner position i is item i of
        // scheduleItems.
        List<String> labels = ChannelResources.channelKeyListLocale(channels);
        for (int i = 0; i < labels.size(); i++) {
            // Only the starting channel's item is marked as selected.
            spinnerItems.add(new ChannelSpinnerItem(labels.get(i), index == i));
        }
        spinnerAdapter.setNewData(spinnerItems);
        mBinding.deterrenceScheduleChannelSpinner.setAdapter(spinnerAdapter);
        mBinding.deterrenceScheduleChannelSpinner.setSelection(index);
        mBinding.deterrenceScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurSelect(position);
                // The adapter is told to redraw after setCurSelect so that the selected mark
                // moves.
                spinnerAdapter.notifyDataSetChanged();
                index = position;
                // Edits to the previous channel are already in its beans, so switching loses none
                // of them.
                updateSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Draws the starting channel directly rather than relying on the spinner's callback.
        updateSchedule();
    }

    /** Weekday columns, half-hour rows, as the other schedule pages lay out their grid. */
    private void initScheduleView() {
        ScrollSchedulesView scheduleView = mBinding.deterrenceSchedule;
        scheduleView.clearColumnTitle();
        for (String week : getResources().getStringArray(R.array.Week)) {
            scheduleView.addColumnTitle(week);
        }
        scheduleView.clearRowTitle();
        for (String am : getResources().getStringArray(R.array.AMHalfHour_interval)) {
            scheduleView.addRowTitle(scheduleView.newTitle().setTitle(am));
        }
        for (String pm : getResources().getStringArray(R.array.PMHalfHour_interval)) {
            scheduleView.addRowTitle(scheduleView.newTitle().setTitle(pm));
        }
        scheduleView.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView view, int columnCount) {
                // Each column takes an equal share of the grid width; for example, 7 columns of a
                // 700-wide grid are 100 each.
                return view.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView view, int monthCount) {
                // Row height shrinks as monthCount grows; with monthCount 10 it is the grid height
                // divided by 4.5.
                return view.getExcelHeight() / (1 + 0.35f * monthCount);
            }
        });
        // The grid's rows go into the shown channel's schedule, day by day.
        scheduleView.setOnScheduleChangeListener(schedule -> {
            List<List<Integer>> newSchedule = ScheduleUtils.arrayToList(schedule);
            // Looked up on every change, so each edit lands in whichever channel index points at
            // now.
            List<ScheduleBean.WeekBean> week = currentSchedule().getWeek();
            // Week entry i takes grid row i.
            for (int i = 0; i < week.size(); i++) {
                week.get(i).setTime(newSchedule.get(i));
            }
        });
        scheduleView.commit();
    }

    /** The shown channel's schedule (its first, as the page shows one schedule a channel). */
    private DeterrenceResponseBean.ChannelBean.TimeScheduleBean currentSchedule() {
        return scheduleItems.get(index).getTimeScheduleBeanList().get(0);
    }

    private void updateSchedule() {
        List<List<Integer>> times = new ArrayList<>();
        // Each week entry's time list becomes one grid row, converted by
        // ScheduleUtils.listToArray.
        for (ScheduleBean.WeekBean week : currentSchedule().getWeek()) {
            times.add(week.getTime());
        }
        // The colour follows the schedule's own type string through ScheduleUtils.
        mBinding.deterrenceSchedule.setSpanColor(ScheduleUtils.getScheduleTypeColor(currentSchedule().getScheduleType()));
        mBinding.deterrenceSchedule.setUpSpanData(ScheduleUtils.listToArray(times));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // scheduleItems already holds every grid edit, so it is returned as is, and the result is
        // set before super finishes the activity.
        intent.putExtra(KEY_DATA, scheduleItems);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
