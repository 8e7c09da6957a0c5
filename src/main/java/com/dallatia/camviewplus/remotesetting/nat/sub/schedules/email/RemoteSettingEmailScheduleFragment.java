/*
 * Drives the e-mail schedule screen from the view model's LiveData. Channel names fill the
 * spinner, schedule types become tabs, and schedule data is painted on the week grid. User actions
 * go back as calls on the view model: picking a channel or tab, editing the grid, refresh, save
 * and copy. Grid edits change the view model's page data at once, and the device only gets them on
 * save. Back goes through the hosting activity, which this fragment registers with on attach and
 * unregisters from on detach.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;

import java.util.ArrayList;
import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;
import schedule.ScheduleUtils;

/**
 * The e-mail schedule page (remote_setting_email_schedule_fragment): a channel spinner, a tab per
 * schedule type, the week grid of the chosen type and a row that copies the channel's schedule to
 * other channels; refresh reloads it from the device and save writes it back.
 */
public class RemoteSettingEmailScheduleFragment extends BaseRemoteSettingFragment<RemoteSettingEmailScheduleFragmentBinding, RemoteSettingEmailScheduleViewModel> implements FragmentBackListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is only valid while the fragment is attached.
     */
    private RemoteSettingEmailSchedulerActivity mActivity;
    /** Set while the tabs are rebuilt, so the tab listener does not take that as the user's choice. */
    private boolean settingUpTabs;
    /**
     * Registered in onAttach because registerForActivityResult must be called before the fragment
     * reaches the created state.
     */
    private ActivityResultLauncher<Intent> copyLauncher;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_email_schedule_fragment;
    }

    @Override
    public RemoteSettingEmailScheduleViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingEmailScheduleViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // Each observer is tied to the view lifecycle, so a rebuilt view gets fresh observers and
        // never one bound to a destroyed binding.
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), this::setUpChannelSpinner);
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), this::setUpTabs);
        mViewModel.getEmailScheduleData().observe(getViewLifecycleOwner(), data -> {
            mDataBinding.emailScheduleView.setSpanColor(data.getScheduleTypeColor());
            // The color is set before the data so the spans are drawn in the chosen type's color.
            mDataBinding.emailScheduleView.setUpSpanData(ScheduleUtils.listToArray(data.getScheduleData()));
        });
        // The value of failed is not checked, so every posted value opens the dialog; refresh
        // repeats the full range-then-data load.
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
        // The grid's titles and change listener are set up before any data observer can paint
        // spans on it.
        initScheduleView();
        mDataBinding.backButton.setOnClickListener(view -> onBackForward());
        mDataBinding.refreshButton.setOnClickListener(view -> mViewModel.initData());
        mDataBinding.saveButton.setOnClickListener(view -> mViewModel.saveEmailScheduleData());
        mDataBinding.itemLabel.setText(R.string.IDS_SETTINGS_PARAMETER_COPY);
        mDataBinding.copyLayout.setOnClickListener(view -> {
            ArrayList<String> channels = mViewModel.getSupportChannelIds();
            // The list is empty until the range query succeeds, so a tap before that does nothing.
            if (channels.isEmpty()) {
                return;
            }
            Intent intent = new Intent(requireActivity(), ParameterCopyActivity.class);
            // supportChannelIds and its copy keep the same order, so the selected index picks the
            // current channel out of the copy.
            intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, channels.get(mViewModel.getSelectedChannelIndex()));
            intent.putExtra(ParameterCopyActivity.KEY_CHS, channels);
            copyLauncher.launch(intent);
        });
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Adding tabs can fire this listener, so the flag keeps a rebuild from being taken
                // as a user choice; the tag holds the raw type string that the view model matches
                // on.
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

    /**
     * The grid has one column per entry of R.array.Week and one row per AM then PM half-hour
     * title, in that order.
     */
    private void initScheduleView() {
        ScrollSchedulesView scheduleView = mDataBinding.emailScheduleView;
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
        // Every grid change is turned back into per-day lists and written straight into the view
        // model's page data, which is what the unsaved-changes check compares.
        scheduleView.setOnScheduleChangeListener(schedule -> mViewModel.updateEmailScheduleData(ScheduleUtils.arrayToList(schedule)));
        scheduleView.commit();
    }

    private void setUpChannelSpinner(List<String> channels) {
        // One channel has nothing to choose between.
        mDataBinding.channelContainer.setVisibility(channels.size() > 1 ? View.VISIBLE : View.GONE);
        List<ChannelSpinnerItem> items = new ArrayList<>();
        for (String name : ChannelResources.channelKeyListLocale(channels)) {
            items.add(new ChannelSpinnerItem(name));
        }
        ChannelSpinnerAdapter adapter = new ChannelSpinnerAdapter(items, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        // The adapter's highlight and the spinner's selection both start from the view model's
        // index, so a reload keeps the chosen channel.
        adapter.setCurSelect(mViewModel.getSelectedChannelIndex());
        mDataBinding.channelSpinner.setAdapter(adapter);
        mDataBinding.channelSpinner.setSelection(mViewModel.getSelectedChannelIndex());
        // The spinner can report the current position when it lays out; selectChannel ignores a
        // position equal to the selected one, so this does not reload the view.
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
        // Copying needs another channel to copy to, so the row shows under the same rule as the
        // spinner.
        mDataBinding.copyLayout.setVisibility(channels.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void setUpTabs(List<String> types) {
        settingUpTabs = true;
        mDataBinding.tabLayout.removeAllTabs();
        for (String type : types) {
            TabLayout.Tab tab = mDataBinding.tabLayout.newTab().setText(type).setTag(type);
            // Only the tab whose type equals the view model's selected type is added as selected,
            // so the view model's choice wins over the default first tab.
            mDataBinding.tabLayout.addTab(tab, type.equals(mViewModel.getSelectedScheduleType()));
        }
        // Cleared only after every tab is added, so later taps reach selectScheduleType.
        settingUpTabs = false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (RemoteSettingEmailSchedulerActivity) context;
        mActivity.setFragmentBackListener(this);
        copyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // The result is applied only on RESULT_OK with a target list, for example source "1"
            // and targets ["2","3"]; a cancelled copy leaves the page data untouched.
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS) != null) {
                mViewModel.copy(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH), data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity.setFragmentBackListener(null);
        mActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // Leaves the decision on whether to consume Back to BackInterceptHelper.
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onBackForward() {
        // Unsaved edits ask whether to save first; with none the page closes.
        if (!mViewModel.checkEmailScheduleDataChanged()) {
            requireActivity().finish();
            return;
        }
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Saving here does not close the page; the user stays on it after the save result
                // toast.
                mViewModel.saveEmailScheduleData();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
}
