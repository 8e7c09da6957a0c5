/*
 * Renders the intelligent schedule screen from IntelligentScheduleViewModel's LiveData. Observers
 * fill the channel spinner, rebuild the tabs, paint the grid and handle failure or unsupported
 * channels. Tab, spinner and grid actions go back as calls on the view model. Each tab has its own
 * ScheduleTabViewModel, and curTabIndex tracks the highlighted one so the old tab can be reset
 * when another is picked. Copying goes through ParameterCopyActivity with a request code, and Back
 * goes through the hosting BaseActivity's listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.FragmentIntelligentScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;
import schedule.ScheduleUtils;

/**
 * The intelligent schedules of a channel: one tab per schedule type, a week grid of half hours
 * drawn on the schedule view, and copying to other channels. Edits of the grid go to the view
 * model at once; the device gets them on save.
 */
public class IntelligentScheduleFragment extends BaseRemoteSettingFragment<FragmentIntelligentScheduleBinding, IntelligentScheduleViewModel> implements FragmentBackListener {

    /**
     * Marks the copy screen's result in onActivityResult.
     */
    private static final int REQ_CODE_COPY = 1;
    /**
     * Index i holds the tab view model of tab i and is rebuilt with the tabs.
     */
    private final List<ScheduleTabViewModel> tabViewModels = new ArrayList<>();
    /**
     * The highlighted tab; it is reset to 0 whenever the tabs are rebuilt.
     */
    private int curTabIndex = 0;

    @Override
    public String getLogTag() {
        return "IntelligentScheduleFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_intelligent_schedule;
    }

    @Override
    public IntelligentScheduleViewModel getViewModel() {
        return getFragmentViewModel(IntelligentScheduleViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.intelligentScheduleIvBack);
        mDataBinding.intelligentScheduleToolbarTextview.setText(R.string.IDS_SCHEDULE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The check keeps a detached fragment with no activity from failing the cast.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        initScheduleView();
        mDataBinding.intelligentScheduleIvBack.setOnClickListener(v -> onBackForward());
        // Refresh restarts from the range query; the true flag is passed through as the view model
        // defines it.
        mDataBinding.intelligentScheduleIvRefresh.setOnClickListener(v -> mViewModel.queryIntelligentScheduleRangeData(true));
        mDataBinding.intelligentScheduleIvSave.setOnClickListener(v -> mViewModel.saveIntelligentScheduleData(false));
        mDataBinding.intelligentScheduleCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, mViewModel.getCurrentChannel());
            // The channel list is wrapped in an ArrayList because the intent extra needs that
            // type.
            intent.putExtra(ParameterCopyActivity.KEY_CHS, new ArrayList<>(mViewModel.getSupportCopyChannels()));
            startActivityForResult(intent, REQ_CODE_COPY);
        });
        mDataBinding.intelligentScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mViewModel.selectChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Observers are added after the grid is set up, so data that arrives is painted on a ready
        // view.
        addObserver();
    }

    private void initScheduleView() {
        ScrollSchedulesView scheduleView = mDataBinding.intelligentSchedule;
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
                // Columns share the width equally, for example a width of 700 over seven columns
                // gives 100 each.
                return view.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView view, int monthCount) {
                // The row height shrinks with the count, for example a height of 800 with a count
                // of 10 gives 800 / 4.5, about 177.8.
                return view.getExcelHeight() / (1 + 0.35f * monthCount);
            }
        });
        // Grid edits go to the view model at once, where the unsaved-changes check sees them.
        scheduleView.setOnScheduleChangeListener(schedule -> mViewModel.updateIntelligentScheduleData(ScheduleUtils.arrayToList(schedule)));
        scheduleView.commit();
    }

    private void setUpTabs(List<String> types) {
        TabLayout tabLayout = mDataBinding.intelligentScheduleTab;
        // The old listener holds the old types list, so it is dropped before the tabs are removed
        // and rebuilt.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        tabViewModels.clear();
        curTabIndex = 0;
        for (int i = 0; i < types.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            RemoteSettingSchedulesTabViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.remote_setting_schedules_tab_view, null, false);
            // Only tab 0 is built selected, to match curTabIndex after the reset.
            ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(types.get(i), true, ScheduleUtils.getScheduleTypeColor(types.get(i)), i == curTabIndex);
            tabViewModels.add(tabViewModel);
            if (binding != null) {
                binding.setViewModel(tabViewModel);
                binding.setLifecycleOwner(getViewLifecycleOwner());
                tab.setCustomView(binding.getRoot());
            } else {
                tab.setText(types.get(i));
            }
            tabLayout.addTab(tab);
        }
        // The listener is added after the tabs, so selecting the first tab while adding does not
        // reach selectSubType.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Reselection and positions without a tab view model are ignored.
                if (index == curTabIndex || index >= tabViewModels.size()) {
                    return;
                }
                // The old tab goes back to the white background and the new tab takes its type's
                // color, so only one tab is highlighted.
                tabViewModels.get(curTabIndex).getIsTabSelected().setValue(false);
                tabViewModels.get(curTabIndex).getTabBackGroundColor().setValue(R.color.color_white_bg);
                tabViewModels.get(index).getIsTabSelected().setValue(true);
                tabViewModels.get(index).getTabBackGroundColor().setValue(ScheduleUtils.getScheduleTypeColor(types.get(index)));
                curTabIndex = index;
                mViewModel.selectSubType(types.get(index));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void addObserver() {
        mViewModel.getSuccessLiveData().observe(getViewLifecycleOwner(), succeeded -> {
            // Only an explicit false opens the dialog; a true value or null does nothing.
            if (Boolean.FALSE.equals(succeeded)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryIntelligentScheduleRangeData(true);
                    }
                });
            }
        });
        mViewModel.getNoChannelSupportScheduleSetting().observe(getViewLifecycleOwner(), none -> {
            // A true value means no channel can be scheduled, so the page closes after the toast.
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getSpinnerChannelList().observe(getViewLifecycleOwner(), channels -> {
            if (channels == null) {
                return;
            }
            mDataBinding.intelligentScheduleChannelSpinner.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, channels));
            // When the current channel is not in the list, the spinner keeps its default
            // selection.
            int index = channels.indexOf(mViewModel.getCurrentChannel());
            if (index >= 0) {
                mDataBinding.intelligentScheduleChannelSpinner.setSelection(index);
            }
        });
        mViewModel.getScheduleTypeList().observe(getViewLifecycleOwner(), types -> {
            if (types != null) {
                setUpTabs(types);
            }
        });
        mViewModel.getIntelligentScheduleData().observe(getViewLifecycleOwner(), data -> {
            if (data == null) {
                return;
            }
            mDataBinding.intelligentSchedule.setSpanColor(data.getScheduleTypeColor());
            mDataBinding.intelligentSchedule.setUpSpanData(ScheduleUtils.listToArray(data.getScheduleData()));
        });
        mViewModel.getCurrentChannelSupportCopy().observe(getViewLifecycleOwner(), copy ->
                mDataBinding.intelligentScheduleCopy.setVisibility(Boolean.TRUE.equals(copy) ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the copy screen is passed to the view model.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.copyChannelScheduleParams(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH), data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
        }
    }

    @Override
    public void onBackForward() {
        if (mViewModel.checkIntelligentScheduleDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    // Saving from the dialog does not close the page.
                    mViewModel.saveIntelligentScheduleData(false);
                }

                @Override
                public void onUnSave() {
                    requireActivity().finish();
                }
            });
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public boolean onInterceptBack() {
        // Leaves the decision on whether to consume Back to BackInterceptHelper.
        return BackInterceptHelper.interceptBack(this);
    }
}
