/*
 * Shows the time schedules of one channel and category, with a channel spinner, category tabs, a
 * copy-to-other-channels row and a title bar with back, save and refresh, all driven by
 * SchedTimeActivityViewModel. onViewCreated registers observers so that updates to channels,
 * categories and schedule data rebuild the spinner, the tabs and the list, and then it starts the
 * first load. Before a channel or category switch, a copy, a save or leaving the list page, the
 * current schedule list goes through SchedTimeUtils.isOverlap, and an overlap blocks the action
 * with a toast. Back presses reach onInterceptBack through the host activity's back listener, set
 * in onAttach and cleared in onDetach. Unsaved changes open a save dialog, and a save started
 * there finishes the host once the save succeeds.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.AddSchedFooterViewBinding;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeHomeBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTimeTabViewBinding;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.LastNoneDividerItemDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;
import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class SchedTimeHomeFragment extends BaseFragment implements FragmentBackListener {
  /**
   * One view model per category tab, rebuilt with the tabs, so its indexes match tab positions and
   * are used to move the selected highlight.
   */
  private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
  /**
   * Registered in onAttach and launched from the copy row; a RESULT_OK reply carrying a channel
   * list is passed to the view model's copy.
   */
  ActivityResultLauncher<Intent> activityResultLauncher;
  private SchedTimeActivityViewModel activityViewModel;
  private FragmentSchedTimeHomeBinding binding;

  private AddSchedFooterViewBinding footerViewBinding;
  private ChannelSpinnerAdapter mSpinnerAdapter;
  private RemoteSettingLoadDialog mLoadDialog;
  /**
   * Set by a touch on the spinner and cleared after a selection or when the popup closes, so that
   * only selections that follow a touch switch channel.
   */
  private boolean fromUser;
  /**
   * Created on the first schedule update; later updates only replace its data.
   */
  private ScheduleTimeAdapter schedTimeAdapter;
  /**
   * Cast from the context in onAttach and set to null in onDetach, so it is only usable while
   * attached.
   */
  private BaseActivity hostActivity;
  /**
   * Set only by a save started from the save-tips dialog; a successful save then finishes the
   * host, and a success or an error clears it.
   */
  private boolean autoExit = false;

  /**
   * Returns whether the view model reports unsaved changes and opens the save dialog when it does;
   * onInterceptBack returns this value as "back consumed".
   */
  private boolean checkDataChangedGoBack() {
    boolean isChanged = activityViewModel.checkDataChange();
    if (isChanged) {
      showSaveTipsDialog();
    }
    return isChanged;
  }

  /**
   * The first call builds the adapter, the footer add button, the divider and the click handlers;
   * later calls only hand the new list to the existing adapter. Both paths refresh the copy row's
   * visibility and whether adding is allowed.
   */
  private void setUpSchedTime(SchedTimeChannelData schedTimeChannelData) {
    if (schedTimeAdapter == null) {
      schedTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time, schedTimeChannelData.scheduleList);

      footerViewBinding = AddSchedFooterViewBinding.inflate(getLayoutInflater());
      schedTimeAdapter.addFooterView(footerViewBinding.getRoot());

      footerViewBinding.addBtn.setOnClickListener(v -> {
        // -1 asks the edit page for a new schedule, while a row click passes that row's position.
        activityViewModel.switchEditPage(-1);
      });

      binding.scheduleRv.addItemDecoration(new LastNoneDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
      binding.scheduleRv.setAdapter(schedTimeAdapter);

      schedTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
        activityViewModel.switchEditPage(position);
      });

      schedTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        if (view.getId() == R.id.iv_schedule_delete) {
          // Deletes only from the adapter's data; the add button is re-evaluated because removing
          // a row may bring the count back under the limit.
          schedTimeAdapter.remove(position);
          footerViewBinding.addBtn.setEnabled(activityViewModel.isCanAddSched());
        }
      });
    } else {
      schedTimeAdapter.setNewData(schedTimeChannelData.scheduleList);
    }

    binding.scheduleLayout.setVisibility(activityViewModel.isSupportCopy() ? View.VISIBLE : View.GONE);

    footerViewBinding.addBtn.setEnabled(activityViewModel.isCanAddSched());
  }

  /**
   * Rebuilds the spinner adapter on every channel update. The spinner layout is made visible only
   * when there are at least two channels.
   */
  private void setUpSpinner(List<String> channels) {
    if (channels != null && channels.size() > 1)
      binding.layoutChannelSpinner.setVisibility(View.VISIBLE);

    List<ChannelSpinnerItem> spinnerItems = new ArrayList<>();
    List<String> displayNames = ChannelResources.channelKeyListLocale(channels);
    for (int i = 0; i < displayNames.size(); i++) {
      spinnerItems.add(new ChannelSpinnerItem(displayNames.get(i)));
    }

    mSpinnerAdapter = new ChannelSpinnerAdapter(spinnerItems,
        R.layout.remote_setting_spinner_channel,
        R.layout.remote_setting_spinner_channel_list);
    // Both the adapter highlight and the spinner selection start from the view model's channel
    // position.
    mSpinnerAdapter.setCurSelect(activityViewModel.getChannelPos());
    binding.multiSpinner.setAdapter(mSpinnerAdapter);
    binding.multiSpinner.setSelection(activityViewModel.getChannelPos());

    binding.multiSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
      @Override
      public void onSpinnerClosed(Spinner spinner) {
        binding.multiSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        fromUser = false;
      }

      @Override
      public void onSpinnerOpened(Spinner spinner) {
        binding.multiSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
      }
    });

    binding.multiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only a selection that follows a touch acts; calls to setSelection made while the flag is
        // false fall through and just clear it.
        if (fromUser) {
          List<SchedTimeData> currentSchedTimeDataList = activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList;

          // While the current list overlaps, the channel is not switched, and the spinner and
          // highlight go back to the view model's channel position.
          if (SchedTimeUtils.isOverlap(currentSchedTimeDataList)) {
            ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
            binding.multiSpinner.setSelection(activityViewModel.getChannelPos());
            mSpinnerAdapter.setCurSelect(activityViewModel.getChannelPos());
            mSpinnerAdapter.notifyDataSetChanged();
            return;
          }

          // The view model switches first, and only then is the highlight moved to the new
          // position.
          activityViewModel.switchChannel(i);
          mSpinnerAdapter.setCurSelect(i);
          mSpinnerAdapter.notifyDataSetChanged();
        }

        fromUser = false;
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
        fromUser = false;
      }
    });

    // A touch marks the next selection as made by the user
    binding.multiSpinner.setOnTouchListener((v, event) -> {
      fromUser = true;
      return false;
    });
  }

  /**
   * Rebuilds every tab on each category update. Old listeners are cleared first so that the tab
   * removal and re-adding below reach none of them.
   */
  private void setUpTabLayout(List<String> categorys) {
    binding.timeScheduleTab.setVisibility(View.VISIBLE);
    binding.timeScheduleTab.clearOnTabSelectedListeners();
    binding.timeScheduleTab.removeAllTabs();

    for (int i = 0; i < categorys.size(); i++) {
      binding.timeScheduleTab.addTab(binding.timeScheduleTab.newTab());
    }

    int curTabPos = activityViewModel.getCateGoryPos();

    mTabViewModelList.clear();
    for (int i = 0; i < binding.timeScheduleTab.getTabCount(); i++) {
      TabLayout.Tab tab = binding.timeScheduleTab.getTabAt(i);

      if (tab != null) {
        String tabName = categorys.get(i);
        RemoteSettingSchedulesTimeTabViewBinding itemTabBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
            R.layout.remote_setting_schedules_time_tab_view,
            null,
            false);

        // Only the tab at the view model's category position starts highlighted and selected; with
        // three categories and position 1, only the middle tab is.
        ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(tabName, R.color.timebar_time_color_normal, i == curTabPos);

        if (i == curTabPos) {
          tab.select();
        }

        mTabViewModelList.add(tabViewModel);
        itemTabBinding.setViewModel(tabViewModel);
        itemTabBinding.setLifecycleOwner(getViewLifecycleOwner());
        tab.setCustomView(itemTabBinding.getRoot());
      }
    }

    // Added after the tabs are built and preselected, so the setup selection does not call
    // switchCategory.
    binding.timeScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int newPos = tab.getPosition();
        int lastPos = activityViewModel.getCateGoryPos();
        // Also ends the overlap rollback below: selecting lastPos calls back here with newPos
        // equal to the unchanged category position, so it returns at once.
        if (newPos == lastPos) {
          return;
        }

        List<SchedTimeData> currentSchedTimeDataList = activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList;

        if (SchedTimeUtils.isOverlap(currentSchedTimeDataList)) {
          ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
          binding.timeScheduleTab.selectTab(binding.timeScheduleTab.getTabAt(lastPos));
          return;
        }

        // Moves the highlight through the tab view models' LiveData before the view model changes
        // category.
        mTabViewModelList.get(lastPos).getIsTabSelected().setValue(false);
        mTabViewModelList.get(newPos).getIsTabSelected().setValue(true);
        activityViewModel.switchCategory(newPos);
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
   * Save rejects an overlapping list, otherwise sets autoExit so that the success event closes the
   * host; "don't save" finishes the host at once and drops the edits.
   */
  private void showSaveTipsDialog() {
    ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
      @Override
      public void onSave() {
        List<SchedTimeData> currentSchedTimeDataList = activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList;

        if (SchedTimeUtils.isOverlap(currentSchedTimeDataList)) {
          ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
          return;
        }

        autoExit = true;
        activityViewModel.saveData();
      }

      @Override
      public void onUnSave() {
        hostActivity.finish();
      }
    });
  }

  @Override
  public String getLogTag() {
    return "SchedListHomeFragment";
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // The host must be a BaseActivity, or the cast throws; registering here routes its back
    // presses to this fragment until onDetach.
    hostActivity = (BaseActivity) context;
    hostActivity.setFragmentBackListener(this);

    // Registered in onAttach, before the fragment starts, as the Activity Result API requires. The
    // CurrentChannel extra is passed on as read, even if it is absent.
    activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      if (result.getResultCode() == Activity.RESULT_OK) {
        Intent data = result.getData();
        if (data != null && data.getStringArrayListExtra("Channels") != null) {
          ArrayList<String> channels = data.getStringArrayListExtra("Channels");
          String channel = data.getStringExtra("CurrentChannel");
          activityViewModel.copy(channel, channels);
        }
      }
    });
  }

  @Override
  public void onBackForward() {
    // Delegates to BackInterceptHelper, which handles the back press for this fragment.
    BackInterceptHelper.handleBackForward(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
        R.layout.fragment_sched_time_home,
        container,
        false);
    return binding.getRoot();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Unregisters from the host and drops the reference so that the detached fragment is no longer
    // called back.
    hostActivity.setFragmentBackListener(null);
    hostActivity = null;
  }

  /**
   * Returns true to consume the back press. On the list page (NONE) an overlap blocks leaving.
   * Unchanged data is returned to the caller under data_from_external with RESULT_OK, and back
   * proceeds. Changed data opens the save dialog instead. On other pages only the change check
   * applies.
   */
  @Override
  public boolean onInterceptBack() {
    if (activityViewModel.getPage() == ScheduleType.NONE) {
      List<SchedTimeData> currentSchedTimeDataList = activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList;

      if (SchedTimeUtils.isOverlap(currentSchedTimeDataList)) {
        ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
        return true;
      }

      boolean isDataChanged = checkDataChangedGoBack();
      if (!isDataChanged) {
        Intent intent = new Intent();
        // The channel data object must be Serializable, or this cast throws.
        intent.putExtra("data_from_external", (Serializable) activityViewModel.getCurrentSchedTimeDataLive().getValue());
        requireActivity().setResult(Activity.RESULT_OK, intent);
      }
      return isDataChanged;
    } else {
      return checkDataChangedGoBack();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    StatusBarUtils.setDrawable(requireActivity(), binding.remoteTitle.statusBarView);

    // Must be set before the title callbacks and observers below use it.
    activityViewModel = getActivityViewModel(SchedTimeActivityViewModel.class);

    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Back goes through the activity's back press, so onInterceptBack applies. Save rejects an
    // overlapping list, and refresh reloads with true.
    SettingPageViewModel titleViewModel = new SettingPageViewModel() {
      @Override
      public void onBack() {
        requireActivity().onBackPressed();
      }

      @Override
      public void onSave() {
        List<SchedTimeData> currentSchedTimeDataList = activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList;

        if (SchedTimeUtils.isOverlap(currentSchedTimeDataList)) {
          ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
          return;
        }

        activityViewModel.saveData();
      }

      @Override
      public void onRefresh() {
        activityViewModel.loadData(true);
      }

      @Override
      public int getTitleName() {
        activityViewModel.getPage();
        return R.string.IDS_SCHEDULE;
      }
    };

    // On the list page the title bar's back button is disabled and its save button hidden.
    if (activityViewModel.getPage() == ScheduleType.NONE) {
      titleViewModel.backEnable.set(false);
      titleViewModel.saveVisible.set(false);
    }

    binding.setTitleViewModel(titleViewModel);

    activityViewModel.getChannelsLive().observe(getViewLifecycleOwner(), channels -> {
      setUpSpinner(channels);
    });

    activityViewModel.getCurrentSchedTimeDataLive().observe(getViewLifecycleOwner(), schedTimeChannelData -> {
      setUpSchedTime(schedTimeChannelData);
    });

    activityViewModel.getCategorys().observe(getViewLifecycleOwner(), categorys -> {
      setUpTabLayout(categorys);
    });

    // A load error closes the loading dialog and offers to leave the activity or to reload with
    // true.
    activityViewModel.getLoadingEvent().observe(getViewLifecycleOwner(), state -> {
      switch (state) {
        case DOING:
          showLoading(true);
          break;
        case SUCCESS:
          showLoading(false);
          break;
        case ERROR:
          showLoading(false);
          ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
              SchedTimeHomeFragment.this.requireActivity().finish();
            }

            @Override
            public void onRefresh() {
              activityViewModel.loadData(true);
            }
          });
          break;
      }
    });

    // A save success or error closes the loading dialog and shows a toast; only a success with
    // autoExit set finishes the host.
    activityViewModel.getSavingEvent().observe(getViewLifecycleOwner(), state -> {
      switch (state) {
        case DOING:
          showLoading(true);
          break;
        case SUCCESS:
          showLoading(false);
          ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
          if (autoExit) {
            hostActivity.finish();
          }
          autoExit = false;
          break;
        case ERROR:
          showLoading(false);
          ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
          autoExit = false;
          break;
      }
    });

    // Runs after every observer is registered, so the first loading and data events reach them.
    activityViewModel.loadData(false);

    binding.scheduleLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Copying is refused while the list overlaps, so the ones in conflict are not pushed to
        // other channels.
        List<SchedTimeData> currentSchedTimeDataList = activityViewModel.getCurrentSchedTimeDataLive().getValue().scheduleList;

        if (SchedTimeUtils.isOverlap(currentSchedTimeDataList)) {
          ToastUtils.showShort(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS);
          return;
        }

        Intent intent = new Intent(requireActivity(), ParameterCopyActivity.class);
        ArrayList<String> allChannels = activityViewModel.getSupportCopyChannel();
        // The current channel is the entry of getSupportCopyChannel at the spinner's position;
        // with position 2, allChannels.get(2) is sent.
        intent.putExtra("CurrentChannel", allChannels.get(activityViewModel.getChannelPos()));
        intent.putExtra("Channels", allChannels);

        activityResultLauncher.launch(intent);
      }
    });

    initBadge(getActivity(), binding.remoteTitle.badgeIcon);
  }

  /**
   * The dialog is created once on first use, made non-cancelable so it cannot be dismissed by the
   * user, and then reused; hiding does nothing before it exists.
   */
  protected void showLoading(boolean isShow) {
    if (isShow) {
      if (mLoadDialog == null) {
        mLoadDialog = new RemoteSettingLoadDialog(requireActivity());
        mLoadDialog.setCancelable(false);
      }
      mLoadDialog.show();
    } else {
      if (mLoadDialog != null) {
        mLoadDialog.dismiss();
      }
    }
  }

  /**
   * Binds one schedule per row: a start–end time text, a weekday summary and an enable switch that
   * writes straight into the item.
   */
  static class ScheduleTimeAdapter extends BaseQuickAdapter<SchedTimeData, BaseViewHolder> {
    public ScheduleTimeAdapter(int layoutResId, @Nullable List<SchedTimeData> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchedTimeData item) {
      // Start and end are converted to int and each formatted by getSchedTimeInfoStr, then joined
      // as "start - end".
      holder.setText(R.id.tv_time_info, String.format("%s - %s", SchedTimeUtils.getSchedTimeInfoStr(item.startTime.intValue()), SchedTimeUtils.getSchedTimeInfoStr(item.endTime.intValue())));
      holder.setText(R.id.tv_week_info, SchedTimeUtils.getWeekInfo(item));
      // The old listener is removed before setChecked, so a recycled holder's listener does not
      // write this row's state into the item it showed before.
      holder.setOnCheckedChangeListener(R.id.schedule_switch, null);
      holder.setChecked(R.id.schedule_switch, item.enable);
      holder.setOnCheckedChangeListener(R.id.schedule_switch, (buttonView, isChecked) -> {
        item.enable = isChecked;
      });
      // Delete clicks reach the child click listener set in setUpSchedTime, which removes the row.
      holder.addOnClickListener(R.id.iv_schedule_delete);
    }
  }
}
