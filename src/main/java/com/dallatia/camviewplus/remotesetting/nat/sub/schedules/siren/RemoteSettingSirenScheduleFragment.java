/*
 * Shows a channel's light, warning light or siren schedule as a week grid and edits it.
 * initListener reads the channel and type from the activity's intent, passes them to the view
 * model and builds the grid's column and row titles. Loaded data flows from the view model's
 * scheduleData into the grid, and every edit on the grid flows back through updateScheduleData.
 * Back, whether from the button or the system key, runs onBackForward, which asks about unsaved
 * changes. A load failure offers exit or retry.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.siren;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;
import schedule.ScheduleUtils;

/**
 * The page of one schedule of the device's schedule hub: the week grid of the channel's light,
 * warning light or siren schedule (the type and channel come with the activity's intent); refresh
 * reloads it from the device and save writes it back.
 */
public class RemoteSettingSirenScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentSirenScheduleBinding, RemoteSettingSirenScheduleViewModel> implements FragmentBackListener {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_siren_schedule;
    }

    @Override
    public RemoteSettingSirenScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingSirenScheduleViewModel.class);
    }

    @Override
    public void bindViewModel() {
        // The layout has no variables: initListener sets up its views.
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // Each load colours the grid for its type and fills the spans; the grid needs the data as
        // an array, so the week lists are converted first.
        mViewModel.getScheduleData().observe(getViewLifecycleOwner(), data -> {
            mDataBinding.sirenSchedule.setSpanColor(data.getScheduleTypeColor());
            mDataBinding.sirenSchedule.setUpSpanData(ScheduleUtils.listToArray(data.getScheduleData()));
        });
        // Any value posted to loadFailed, true or not, opens the dialog.
        mViewModel.getLoadFailed().observe(getViewLifecycleOwner(), failed ->
                ChannelDialogs.showQueryExceptionTipsDialog(getActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        // Retry runs the whole chain again from the range query.
                        mViewModel.initData();
                    }
                }));
    }

    @Override
    public void initListener() {
        String type = requireActivity().getIntent().getStringExtra(RemoteSettingSirenScheduleActivity.KEY_SCHEDULE_TYPE);
        // The channel and type must reach the view model before any load, because every request
        // and lookup there uses them.
        mViewModel.setSchedule(requireActivity().getIntent().getStringExtra(RemoteSettingSirenScheduleActivity.KEY_CHANNEL), type);
        if (RemoteSettingSirenScheduleActivity.TYPE_LIGHT.equals(type)) {
            mDataBinding.titleText.setText(R.string.IDS_SCHEDULE_LIGHT);
        } else if (RemoteSettingSirenScheduleActivity.TYPE_WARNING_LIGHT.equals(type)) {
            mDataBinding.titleText.setText(R.string.IDS_SCHEDULE_WARNING_LIGHT);
        } else {
            mDataBinding.titleText.setText(R.string.IDS_SCHEDULE_SIREN);
        }
        initScheduleView();
        mDataBinding.backButton.setOnClickListener(view -> onBackForward());
        mDataBinding.refreshButton.setOnClickListener(view -> mViewModel.initData());
        mDataBinding.saveButton.setOnClickListener(view -> mViewModel.saveScheduleData());
    }

    private void initScheduleView() {
        ScrollSchedulesView scheduleView = mDataBinding.sirenSchedule;
        // Titles are cleared before they are added, so rebuilding the view does not double the
        // columns or rows.
        scheduleView.clearColumnTitle();
        for (String week : getResources().getStringArray(R.array.Week)) {
            scheduleView.addColumnTitle(week);
        }
        scheduleView.clearRowTitle();
        // The rows are the AM half-hour slots followed by the PM ones, top to bottom.
        for (String am : getResources().getStringArray(R.array.AMHalfHour_interval)) {
            scheduleView.addRowTitle(scheduleView.newTitle().setTitle(am));
        }
        for (String pm : getResources().getStringArray(R.array.PMHalfHour_interval)) {
            scheduleView.addRowTitle(scheduleView.newTitle().setTitle(pm));
        }
        // Each grid change goes straight into the view model's copy of the data; nothing is sent
        // to the device until save.
        scheduleView.setOnScheduleChangeListener(schedule -> mViewModel.updateScheduleData(ScheduleUtils.arrayToList(schedule)));
        // Titles and the listener take effect only after commit, so it comes last.
        scheduleView.commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public boolean onInterceptBack() {
        // BackInterceptHelper decides whether the key is consumed; this page's own handling lives
        // in onBackForward.
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onBackForward() {
        // Unsaved edits ask whether to save first; with none the page closes.
        if (!mViewModel.checkScheduleDataChanged()) {
            requireActivity().finish();
            return;
        }
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Saving from the dialog leaves the page open; only the "don't save" choice closes
                // it.
                mViewModel.saveScheduleData();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
}
