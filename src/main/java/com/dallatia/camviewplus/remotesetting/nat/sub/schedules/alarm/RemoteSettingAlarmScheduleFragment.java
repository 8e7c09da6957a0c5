/*
 * Binds the alarm schedule view model to the page. It observes the channel list, the alarm type
 * list and the chosen schedule, and rebuilds the spinner, the tabs and the week grid from them.
 * User input flows the other way: spinner positions and tab tags go to the view model, and each
 * grid edit goes into the view model's page data. While attached, the fragment registers itself as
 * its activity's back listener, so a back press reaches onBackForward, which either closes at once
 * or first asks about unsaved edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;

import java.util.ArrayList;
import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;
import schedule.ScheduleUtils;

/**
 * The alarm schedule page: a channel spinner, a tab per alarm type and the week grid of the
 * chosen type; refresh reloads it from the device and save writes it back.
 */
public class RemoteSettingAlarmScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentAlarmScheduleBinding, RemoteSettingAlarmScheduleViewModel> implements FragmentBackListener {

    /**
     * Held only between onAttach and onDetach, to register and clear the back listener.
     */
    private RemoteSettingAlarmScheduleActivity mActivity;
    /** Set while the tabs are rebuilt, so the tab listener does not take that as the user's choice. */
    private boolean settingUpTabs;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_alarm_schedule;
    }

    @Override
    public RemoteSettingAlarmScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingAlarmScheduleViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // These events arrive in load order: the channels, then the chosen channel's types, then
        // the chosen type's schedule. A channel change repeats the last two, and a tab change
        // repeats only the last.
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), this::setUpChannelSpinner);
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), this::setUpTabs);
        mViewModel.getAlarmScheduleData().observe(getViewLifecycleOwner(), data -> {
            mDataBinding.alarmScheduleView.setSpanColor(data.getScheduleTypeColor());
            mDataBinding.alarmScheduleView.setUpSpanData(ScheduleUtils.listToArray(data.getScheduleData()));
        });
        // Any load failure, including a device with no channel that has a schedule, shows this
        // dialog. Refresh restarts the whole load from the range, and exit closes the page.
        mViewModel.getLoadFailed().observe(getViewLifecycleOwner(), failed ->
                ChannelDialogs.showQueryExceptionTipsDialog(getActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.initData();
                    }
                }));
    }

    @Override
    public void initListener() {
        mDataBinding.toolbarTextView.setText(R.string.FACE_GROUP_EDIT_ALARMSCHEDULE);
        // The grid's titles and change listener are set once here; later loads only replace its
        // colour and spans.
        initScheduleView();
        mDataBinding.backButton.setOnClickListener(view -> onBackForward());
        // A reload replaces both pageData and originalData, so unsaved edits are dropped.
        mDataBinding.refreshButton.setOnClickListener(view -> mViewModel.initData());
        // Save writes the whole page data, covering every channel and type, not only the one
        // shown.
        mDataBinding.saveButton.setOnClickListener(view -> mViewModel.saveAlarmScheduleData());
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the type string set in setUpTabs, which is the key the view model
                // matches against its categories.
                if (!settingUpTabs && tab.getTag() != null) {
                    mViewModel.selectScheduleType((String) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initScheduleView() {
        ScrollSchedulesView scheduleView = mDataBinding.alarmScheduleView;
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
        // Each grid edit is written straight into the view model's page data, which is what lets
        // checkAlarmScheduleDataChanged see a change.
        scheduleView.setOnScheduleChangeListener(schedule -> mViewModel.updateAlarmScheduleData(ScheduleUtils.arrayToList(schedule)));
        scheduleView.commit();
    }

    /**
     * Rebuilt on every range load. The view model's index picks the item, and that index has
     * already been reset to 0 if the new list is shorter.
     */
    private void setUpChannelSpinner(List<String> channels) {
        List<ChannelSpinnerItem> items = new ArrayList<>();
        for (String name : ChannelResources.channelKeyListLocale(channels)) {
            items.add(new ChannelSpinnerItem(name));
        }
        ChannelSpinnerAdapter adapter = new ChannelSpinnerAdapter(items, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        adapter.setCurSelect(mViewModel.getSelectedChannelIndex());
        mDataBinding.channelSpinner.setAdapter(adapter);
        mDataBinding.channelSpinner.setSelection(mViewModel.getSelectedChannelIndex());
        // selectChannel ignores out-of-range positions and the position already chosen, so a
        // repeat report of the current item causes no reload.
        mDataBinding.channelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setCurSelect(position);
                mViewModel.selectChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Removing and adding tabs can fire onTabSelected. The flag keeps those calls from reaching
     * selectScheduleType while the view model's own choice is restored.
     */
    private void setUpTabs(List<String> types) {
        settingUpTabs = true;
        mDataBinding.tabLayout.removeAllTabs();
        for (String type : types) {
            TabLayout.Tab tab = mDataBinding.tabLayout.newTab().setText(type).setTag(type);
            // Only the tab whose type equals the view model's chosen type is added as selected;
            // for example, with two types and the second one chosen, the second tab is selected.
            mDataBinding.tabLayout.addTab(tab, type.equals(mViewModel.getSelectedScheduleType()));
        }
        settingUpTabs = false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means the fragment can only be attached to RemoteSettingAlarmScheduleActivity;
        // any other host throws ClassCastException here.
        mActivity = (RemoteSettingAlarmScheduleActivity) context;
        mActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity.setFragmentBackListener(null);
        mActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // The activity's onBackPressed calls onBackForward directly, not this method.
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onBackForward() {
        // Unsaved edits ask whether to save first; with none the page closes.
        if (!mViewModel.checkAlarmScheduleDataChanged()) {
            requireActivity().finish();
            return;
        }
        // Saving from this dialog starts the write but leaves the page open; not saving closes it
        // and drops the edits.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveAlarmScheduleData();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
}
