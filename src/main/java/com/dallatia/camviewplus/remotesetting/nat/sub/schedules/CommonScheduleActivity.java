/*
 * Lets the user view and edit several weekly schedules, each shown as a tab over one shared grid
 * of weekday columns and half-hour rows. The schedules arrive as a serialized list in the
 * launching intent, and the source type picks the colors. Selecting a tab loads that bean's week
 * data into the grid. Grid edits are written straight back into the bean at mCurTabIndex, so
 * scheduleList is the state both directions share. The title bar's back action returns the edited
 * list as the activity result. A guide fragment covers the screen when ScheduleGuideFragment asks
 * for it, until onGotIt removes it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.ActivityCommonScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideCallback;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import schedule.ScheduleUtils;
import schedule.ScheduleViewData;
import statusbar.StatusBarUtils;

public class CommonScheduleActivity extends BaseRemoteSettingActivity<ActivityCommonScheduleBinding, LifecycleViewModel> implements ScheduleGuideCallback {

    private static final String TAG = "CommonScheduleActivity";
    /**
     * Same key for the incoming list and for the result set in onBack.
     */
    public static final String KEY_DATA = "SCHEDULE_DATA";
    /**
     * The value "Alarm" gives every tab one shared color instead of a color per schedule type.
     */
    public static final String KEY_DATA_TYPE = "TYPE";
    private List<ScheduleBean> scheduleList;
    // 当前Tab下标
    private int mCurTabIndex = 0;
    // 记录TabViewModel，用以更新Tab样式
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    /**
     * Compared with "Alarm" constant-first, so a null from a missing extra just selects per-type
     * colors.
     */
    private String sourceType = "";
    private ScheduleGuideFragment scheduleGuideFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_common_schedule;
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The rest of onCreate needs this list present and non-empty: setUpTabLayout iterates it
        // and updateSchedule reads index 0.
        scheduleList = (List<ScheduleBean>) getIntent().getSerializableExtra(KEY_DATA);
        sourceType = getIntent().getStringExtra(KEY_DATA_TYPE);

        if (ScheduleGuideFragment.isNeedShowGuide(getApplicationContext())) {
            findViewById(R.id.guide_frag_container).setVisibility(View.VISIBLE);
            scheduleGuideFragment = ScheduleGuideFragment.newInstance("", false);
            FragmentUtils.add(getSupportFragmentManager(),scheduleGuideFragment,R.id.guide_frag_container);
        }

        // Tabs and their view models are built from scheduleList before updateSchedule shows the
        // entry at mCurTabIndex, which starts at 0.
        initScheduleView();
        setUpTabLayout();
        updateSchedule(mCurTabIndex);
    }

    private void initScheduleView() {
        // The first index of the array passed to onScheduleChange is written to WeekBean i, so
        // this day order has to match the order of getWeek().
        String[] weekIds = getResources().getStringArray(R.array.Week);
        mDataBinding.scheduleView.clearColumnTitle();
        for (String week : weekIds) {
            mDataBinding.scheduleView.addColumnTitle(week);
        }

        mDataBinding.scheduleView.clearRowTitle();
        // AM labels come first, then PM, so rows run through the day from top to bottom.
        String[] amMonths = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String am : amMonths) {
            mDataBinding.scheduleView.addRowTitle(mDataBinding.scheduleView.newTitle().setTitle(am));
        }
        String[] pmMonths = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String pm : pmMonths) {
            mDataBinding.scheduleView.addRowTitle(mDataBinding.scheduleView.newTitle().setTitle(pm));
        }

        mDataBinding.scheduleView.setSpanSize(new ScrollSchedulesView.SpanSize() {

            //均分宽度
            @Override
            public float getSpanWidth(ScrollSchedulesView scheduleView, int columnCount) {
                return scheduleView.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView scheduleView, int monthCount) {
                // Each row is excelHeight / (1 + 0.35 × count); with a count of 20 a row is
                // excelHeight / 8.
                return scheduleView.getExcelHeight() / (1 + 0.35f * monthCount);
            }
        });

        mDataBinding.scheduleView.setOnScheduleChangeListener(new ScrollSchedulesView.OnScheduleChangeListener() {
            @Override
            public void onScheduleChange(int[][] schedule) {
                // Row i is stored into WeekBean i of the current tab, so newSchedule needs at
                // least as many rows as the bean has week entries. Because the beans are changed
                // in place, returning to a tab later shows its edits.
                List<List<Integer>> newSchedule = ScheduleUtils.arrayToList(schedule);
                List<ScheduleBean.WeekBean> currentDateList = scheduleList.get(mCurTabIndex).getWeek();
                for (int i = 0; i < currentDateList.size(); i++) {
                    currentDateList.get(i).setTime(newSchedule.get(i));
                }
            }
        });

        mDataBinding.scheduleView.commit();
    }

    private void setUpTabLayout() {
        // Tab positions line up with scheduleList indexes and with mTabViewModelList, which
        // onTabSelected indexes by position.
        List<String> list = new ArrayList<>();
        for (ScheduleBean bean : scheduleList) {
            list.add(bean.getScheduleType());
        }
        mDataBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab());
        }

        mTabViewModelList.clear();
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            String subType = list.get(i);
            RemoteSettingSchedulesTabViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.remote_setting_schedules_tab_view, null, false);
            int typeColor;
            // The same color choice is repeated in onTabSelected and convertScheduleViewData, and
            // the three must agree.
            if ("Alarm".equals(sourceType)){
                typeColor = R.color.timebar_time_color_other;
            }else {
                typeColor = ScheduleUtils.getScheduleTypeColor(subType);
            }
            // Only the tab at mCurTabIndex starts selected.
            ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(subType, true, typeColor, (i == mCurTabIndex));
            mTabViewModelList.add(tabViewModel);
            binding.setViewModel(tabViewModel);
            binding.setLifecycleOwner(this);
            tab.setCustomView(binding.getRoot());
        }

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                if (tabIndex == mCurTabIndex) {
                    return;
                }
                // The old tab returns to white and unselected before the new tab takes its type
                // color.
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(R.color.color_white_bg);
                mTabViewModelList.get(tabIndex).getIsTabSelected().setValue(true);
                int typeBgColor;
                if ("Alarm".equals(sourceType)){
                    typeBgColor = R.color.timebar_time_color_other;
                }else {
                    typeBgColor = ScheduleUtils.getScheduleTypeColor(list.get(tabIndex));
                }
                mTabViewModelList.get(tabIndex).getTabBackGroundColor().setValue(typeBgColor);

                // The grid reloads and mCurTabIndex advances only after this check.
                // onScheduleChange writes to the bean at mCurTabIndex, so that index has to keep
                // pointing at the bean the grid shows.
                if (mTabViewModelList.get(tabIndex).getSubType() == null) {
                    Logger.error(TAG, "switch alarm schedule type error!!!");
                    return;
                }

                updateSchedule(tabIndex);
                mCurTabIndex = tabIndex;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Replaces the grid's color and cell data with the bean at tabIndex, converted through
     * ScheduleUtils.listToArray.
     */
    private void updateSchedule(int tabIndex) {
        ScheduleBean scheduleBean = scheduleList.get(tabIndex);
        ScheduleViewData scheduleViewData = convertScheduleViewData(scheduleBean);
        mDataBinding.scheduleView.setSpanColor(scheduleViewData.getScheduleTypeColor());
        mDataBinding.scheduleView.setUpSpanData(ScheduleUtils.listToArray(scheduleViewData.getScheduleData()));
    }

    /**
     * Gathers each WeekBean's time list in week order, the same order onScheduleChange writes
     * back, and pairs it with the tab color.
     */
    private ScheduleViewData convertScheduleViewData(ScheduleBean scheduleBean) {
        List<ScheduleBean.WeekBean> weekBeanList = scheduleBean.getWeek();
        List<List<Integer>> newTimeBeanList = new ArrayList<>();
        for (int i = 0; i < weekBeanList.size(); i++) {
            newTimeBeanList.add(weekBeanList.get(i).getTime());
        }

        int typeColor;
        if ("Alarm".equals(sourceType)){
            typeColor = R.color.timebar_time_color_other;
        }else {
            typeColor = ScheduleUtils.getScheduleTypeColor(scheduleBean.getScheduleType());
        }
        return new ScheduleViewData(newTimeBeanList, typeColor);
    }

    @Override
    protected void bindViewModel() {
        SettingPageViewModel viewModel = new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.IDS_SCHEDULE;
            }

            @Override
            public void onBack() {
                // The result carries the list as changed by onScheduleChange, including edits on
                // tabs no longer selected.
                Intent intent = new Intent();
                intent.putExtra(KEY_DATA, (ArrayList<ScheduleBean>) scheduleList);
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            }
        };
        viewModel.backEnable.set(false);
        viewModel.saveVisible.set(false);
        mDataBinding.setTitle(viewModel);
        initBadge(this, mDataBinding.includeTitle.badgeView);
    }

    @Override
    public void onGotIt() {
        findViewById(R.id.guide_frag_container).setVisibility(View.GONE);
        FragmentUtils.remove(scheduleGuideFragment);
    }
}
