/*
 * Edits a single schedule entry. onViewCreated takes a deep copy of the chosen entry from the
 * activity's SchedTimeActivityViewModel, or builds a new one from the first range item's limits.
 * The time buttons and day buttons change only that copy. save checks that start and end differ,
 * puts the days in Weekday order, hands the copy to updateSchedTimeData at the same position and
 * pops back to the list. Back pops without saving. While attached, this fragment is the host's
 * back listener; on detach it hands the listener back to SchedTimeHomeFragment.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeEditBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.ArrayList;
import java.util.List;

import backpress.FragmentBackListener;

/**
 * Edits one schedule of the schedule page (the position the view model's edit event gave, -1 for a
 * new one): its start and end time (minutes of the day) and its weekdays. Save hands the schedule
 * to the view model (updateSchedTimeData) and returns to the list, which sends it to the device on
 * its own save; back returns without a change.
 */
public class SchedTimeEditFragment extends BaseFragment implements FragmentBackListener {
    private FragmentSchedTimeEditBinding binding;
    private SchedTimeActivityViewModel activityViewModel;
    private BaseActivity hostActivity;
    /**
     * The working copy. Changes reach the model only through save.
     */
    private SchedTimeData data;
    /**
     * The list index being edited, or any index outside the list (such as -1) for a new entry.
     */
    private int position;

    @Override
    public String getLogTag() {
        return "SchedTimeEditFragment";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is assumed to be a BaseActivity; it is kept so that onDetach can set its back
        // listener again.
        hostActivity = (BaseActivity) context;
        hostActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The list page below takes back presses again.
        FragmentBackListener list = null;
        // Takes the last SchedTimeHomeFragment the manager holds. If there is none, the host's
        // listener is cleared to null.
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof SchedTimeHomeFragment) {
                list = (SchedTimeHomeFragment) fragment;
            }
        }
        hostActivity.setFragmentBackListener(list);
        hostActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sched_time_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityViewModel = getActivityViewModel(SchedTimeActivityViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        position = activityViewModel.getCurrentScheduleItemKey();
        SchedTimeChannelData current = activityViewModel.getCurrentSchedTimeDataLive().getValue();
        if (current != null && position >= 0 && position < current.scheduleList.size()) {
            // A deep copy, so changes made before Save (or dropped by Back) never touch the entry
            // shown in the list. An index outside the list is treated as a new entry.
            data = DeepCopyUtils.copy(current.scheduleList.get(position));
        } else {
            // A new schedule covers the whole day the range allows, on no day yet.
            int start = 0;
            // 24 * 60 = 1440, the end of the day in minutes, used when the range gives no maximum.
            int end = 24 * 60;
            SchedTimeRange range = activityViewModel.getCurrentSchedTimeRange();
            // Only the first range item is used. A missing range, a missing list or null bounds
            // leave 0 and 1440 in place.
            if (range != null && range.items != null && !range.items.isEmpty()) {
                SchedTimeRange.ItemsBean times = range.items.get(0);
                if (times.startTime != null && times.startTime.min != null) {
                    start = times.startTime.min;
                }
                if (times.endTime != null && times.endTime.max != null) {
                    end = times.endTime.max;
                }
            }
            data = new SchedTimeData(true, new ArrayList<>(), start, end);
        }

        binding.setTitleViewModel(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.IDS_SCHEDULE;
            }

            @Override
            public void onBack() {
                onBackForward();
            }

            @Override
            public void onSave() {
                save();
            }
        });

        binding.timeText8.setText(R.string.IDS_SCHEDULE);
        binding.timeText9.setText(R.string.IDS_START_TIME);
        binding.timeText12.setText(R.string.IDS_END_TIME);
        binding.timeText11.setText(R.string.IDS_WEEK);
        binding.timeText10.setOnClickListener(v -> pickTime(true));
        binding.timeText13.setOnClickListener(v -> pickTime(false));
        setUpDay(binding.timeText4, SchedTimeUtils.Weekday.SUNDAY, R.string.IDS_SUNDAY);
        setUpDay(binding.timeText2, SchedTimeUtils.Weekday.MONDAY, R.string.IDS_MONDAY);
        setUpDay(binding.timeText6, SchedTimeUtils.Weekday.TUESDAY, R.string.IDS_TUESDAY);
        setUpDay(binding.timeText7, SchedTimeUtils.Weekday.WEDNESDAY, R.string.IDS_WEDNESDAY);
        setUpDay(binding.timeText5, SchedTimeUtils.Weekday.THURSDAY, R.string.IDS_THURSDAY);
        setUpDay(binding.timeText1, SchedTimeUtils.Weekday.FRIDAY, R.string.IDS_FRIDAY);
        setUpDay(binding.timeText3, SchedTimeUtils.Weekday.SATURDAY, R.string.IDS_SATURDAY);
        showTimes();
    }

    private void showTimes() {
        // Start and end are kept as minutes of the day; SchedTimeUtils formats them for display.
        binding.timeText10.setText(SchedTimeUtils.getSchedTimeInfoStr(data.startTime));
        binding.timeText13.setText(SchedTimeUtils.getSchedTimeInfoStr(data.endTime));
    }

    /** A day button shows whether the schedule runs on that day; a tap adds or removes the day. */
    private void setUpDay(TextView button, SchedTimeUtils.Weekday day, int labelRes) {
        button.setText(labelRes);
        // A button counts as on when the display name of its day is in the list. Tapping toggles
        // that name and updates the button to match.
        button.setSelected(data.weekday.contains(day.getDisplayName()));
        button.setOnClickListener(v -> {
            if (data.weekday.contains(day.getDisplayName())) {
                data.weekday.remove(day.getDisplayName());
            } else {
                data.weekday.add(day.getDisplayName());
            }
            button.setSelected(data.weekday.contains(day.getDisplayName()));
        });
    }

    private void pickTime(boolean start) {
        // If the stored hour comes back as 24, as for an end of 1440 minutes, the % 24 opens the
        // picker at hour 0 instead of passing 24.
        int[] time = SchedTimeUtils.getSchedTime(start ? data.startTime : data.endTime);
        new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
            if (start) {
                // The picked time becomes minutes of the day; for example 13:45 gives 13 * 60 + 45
                // = 825. The picker stops at 23:59, which is 1439, so a picked end can never be
                // 1440.
                data.startTime = hour * 60 + minute;
            } else {
                data.endTime = hour * 60 + minute;
            }
            showTimes();
        }, time[0] % 24, time[1], true).show();
    }

    private void save() {
        // equals compares the two times by value. For example, start 480 and end 480 are rejected
        // with a toast, and nothing is saved or popped.
        if (data.startTime.equals(data.endTime)) {
            ToastUtils.showShort(R.string.IDS_START_TIME_CANNOT_SAME_END_TIME);
            return;
        }
        // The days are kept in week order, as the device lists them.
        List<String> days = new ArrayList<>();
        // Rebuilding from Weekday.values() keeps each known day once and drops any name that
        // matches no Weekday.
        for (SchedTimeUtils.Weekday day : SchedTimeUtils.Weekday.values()) {
            if (data.weekday.contains(day.getDisplayName())) {
                days.add(day.getDisplayName());
            }
        }
        data.weekday = days;
        // The same position is passed back, so the model can tell an edit of an existing entry
        // from a new one.
        activityViewModel.updateSchedTimeData(position, data);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public boolean onInterceptBack() {
        // This fragment never claims the back press through this hook, unlike the record pages,
        // which ask BackInterceptHelper.
        return false;
    }

    @Override
    public void onBackForward() {
        // The working copy is discarded; the list shows again without any change.
        getParentFragmentManager().popBackStack();
    }
}
