/*
 * Shows the date, time and daylight-saving settings as a list backed by DateTimeViewModel and
 * sends every edit back to it. initListener builds the adapter from the view model's current item
 * list, then observes that list. Each emitted list replaces the adapter data, and each item's
 * values are wired to setNewData. Tapping a time entry opens a DatePickerPopupWindow seeded from
 * one of the view model's calendars, while EventBus messages deliver TimeBean data to
 * processTimeBean. Back presses, from the host activity or the title bar, go through
 * checkDataChangedGoBack, which offers to save unsaved changes before finishing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentDateTimeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;
import v2.TimeBean;
import event.EventMessage;

/**
 * Implements the adapter's child-click callback for the time entries, and FragmentBackListener so
 * that DateTimeActivity can forward back presses here.
 */
public class DateTimeFragment extends BaseRemoteSettingFragment<FragmentDateTimeBinding, DateTimeViewModel> implements BaseQuickAdapter.OnItemChildClickListener, FragmentBackListener {

    /**
     * Set in onAttach and cleared in onDetach. It is used only to register and unregister this
     * fragment as the activity's back listener.
     */
    private DateTimeActivity mDateTimeActivity;

    private static final String TAG = "DateTimeFragment";
    private RemoteSettingMultiAdapter mDateTimeAdapter;
    /**
     * These are the argument keys shared with DateTimeActivity, which copies the same keys from
     * its intent into this fragment's arguments.
     */
    public static final String KEY_SHOW_DATE_AND_TIME_VIEW = "Date and Time";
    public static final String KEY_ONLY_SHOW_DST_VIEW = "Dst";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_time;
    }

    @Override
    public void initListener() {
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.titleBarBack);
    }

    private void initView() {
        // The adapter starts from the list the view model holds now; later lists arrive through
        // the observer in bindData.
        mDateTimeAdapter = new RemoteSettingMultiAdapter(mViewModel.getDateTimeItemList().getValue());
        mDateTimeAdapter.setOnItemChildClickListener(this);
        mDataBinding.dateTimeRecyclerview.setAdapter(mDateTimeAdapter);
        // Registered here and unregistered in onDestroy, so receiveMsgForEventBus only receives
        // messages between those two calls.
        registerEvent();
    }

    private void bindData() {
        // A true value shows the exit-or-retry dialog; false does nothing.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isAppear -> {
            if (isAppear) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getDateTimeItemList().observe(getViewLifecycleOwner(), settingItemList -> {
            // RecyclerView throws if its adapter is notified while it is computing a layout, so in
            // that case the update is posted to run after the current pass.
            if (mDataBinding.dateTimeRecyclerview.isComputingLayout()) {
                mDataBinding.dateTimeRecyclerview.post(() -> mDateTimeAdapter.setNewData(settingItemList));
            } else {
                mDateTimeAdapter.setNewData(settingItemList);
            }
            // Observers are attached to the items of each emitted list, so edits made in a newly
            // delivered list also reach the view model.
            for (MultiItemEntity itemEntity : settingItemList) {
                if (itemEntity instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) itemEntity;
                    // the spinner with id 2 reports its checked position instead of the checked text
                    if (spinnerItem.getId() == DateTimeViewModel.ItemType.DATE_FORMAT) {
                        spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), position -> mViewModel.setNewData(spinnerItem.getId(), position, 0));
                    } else {
                        spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), (item) -> mViewModel.setNewData(spinnerItem.getId(), item, 0));
                    }
                } else if (itemEntity instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) itemEntity;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), (checked) -> mViewModel.setNewData(switchItem.getId(), checked, 0));
                } else if (itemEntity instanceof TextThreeSpinnerItem) {
                    // The last setNewData argument tells which part changed: 1, 2 or 3 for this
                    // item's three selections, and 0 for single-value items.
                    TextThreeSpinnerItem textThreeSpinnerItem = (TextThreeSpinnerItem) itemEntity;
                    //observe first
                    textThreeSpinnerItem.getCheckedFirstItem().observe(getViewLifecycleOwner(), (item) -> mViewModel.setNewData(textThreeSpinnerItem.getId(), item, 1));
                    //observe second
                    textThreeSpinnerItem.getCheckedSecondItem().observe(getViewLifecycleOwner(), (item) -> mViewModel.setNewData(textThreeSpinnerItem.getId(), item, 2));
                    //observe third
                    textThreeSpinnerItem.getCheckedThirdItem().observe(getViewLifecycleOwner(), (item) -> mViewModel.setNewData(textThreeSpinnerItem.getId(), item, 3));
                } else if (itemEntity instanceof EditItem) {
                    EditItem editItem = (EditItem) itemEntity;
                    editItem.getLabelValue().observe(getViewLifecycleOwner(), (text) -> mViewModel.setNewData(editItem.getId(), text, 0));
                }
            }
        });
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * get data from the fragment arguments
     */
    @Override
    protected void getIntentData() {
        super.getIntentData();
        // getBoolean returns false for a missing key, so missing entries set both view-model flags
        // to false. When there are no arguments at all, neither flag is set.
        if (getArguments() != null) {
            boolean isShowDateTimeView = getArguments().getBoolean(DateTimeFragment.KEY_SHOW_DATE_AND_TIME_VIEW);
            boolean isOnlyShowDstView = getArguments().getBoolean(DateTimeFragment.KEY_ONLY_SHOW_DST_VIEW);
            mViewModel.isShowDateTimeView().setValue(isShowDateTimeView);
            mViewModel.isOnlyShowDstView().setValue(isOnlyShowDstView);
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.titleBarBack.setOnClickListener(view -> {
            checkDataChangedGoBack();
        });

        mDataBinding.titleBarRefresh.setOnClickListener(view -> {
            mViewModel.loadData(true);
        });

        mDataBinding.titleBarSave.setOnClickListener(view -> {
            mViewModel.saveDateTimeInfo();
        });
    }

    /**
     * checkDataChanged picks the path: true opens the save prompt, and false finishes the activity
     * at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        // Choosing save does not finish the activity here; only the unsave choice closes the
        // screen.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveDateTimeInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(false);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position refers to the adapter, so the item is read from the adapter's current data.
        MultiItemEntity itemEntity = mDateTimeAdapter.getData().get(position);
        PopupWindow popupWindow;
        if (view.getId() == R.id.tv_text) {
            if (!(itemEntity instanceof TimeTextItem)) {
                return;
            }
            BaseSettingItem<?> timeTextItem = (TimeTextItem) itemEntity;
            // Time items are told apart by their localized label text, so the labels must match
            // these string resources exactly.
            if (timeTextItem.getLabelText().equals(StringUtils.getString(R.string.IDS_SYSTEM_TIME))) {
                //get the device time format , default 24 hour format
                if (mViewModel.timeFormatHours == 0) {
                    mViewModel.timeFormatHours = "".equals(mViewModel.amPmText.get()) ? 24 : 12;
                }
                // The last argument, 0 to 4, differs for each of the five picker sources: system
                // time, the DST start and end text items, and the DST start and end three-spinner
                // items. Only the system-time picker receives dateFormatIndex; the DST pickers
                // pass 0 instead.
                popupWindow = new DatePickerPopupWindow(getActivity(),
                        mViewModel.systemCalendar.get(Calendar.YEAR),
                        mViewModel.systemCalendar.get(Calendar.MONTH),
                        mViewModel.systemCalendar.get(Calendar.DAY_OF_MONTH),
                        mViewModel.systemCalendar.get(Calendar.HOUR_OF_DAY),
                        mViewModel.systemCalendar.get(Calendar.MINUTE),
                        mViewModel.systemCalendar.get(Calendar.SECOND),
                        mViewModel.dateFormatIndex,
                        mViewModel.timeFormatHours,
                        0);
            } else if (timeTextItem.getLabelText().equals(StringUtils.getString(R.string.IDS_START_TIME))) {
                // A disabled DST start or end entry opens no picker.
                if (timeTextItem.getDisable().getValue()) {
                    return;
                }
                popupWindow = new DatePickerPopupWindow(getActivity(),
                        mViewModel.dstStartCalendar.get(Calendar.YEAR),
                        mViewModel.dstStartCalendar.get(Calendar.MONTH),
                        mViewModel.dstStartCalendar.get(Calendar.DAY_OF_MONTH),
                        mViewModel.dstStartCalendar.get(Calendar.HOUR_OF_DAY),
                        mViewModel.dstStartCalendar.get(Calendar.MINUTE),
                        mViewModel.dstStartCalendar.get(Calendar.SECOND),
                        0,
                        mViewModel.timeFormatHours,
                        1);
            } else if (timeTextItem.getLabelText().equals(StringUtils.getString(R.string.IDS_END_TIME))) {
                if (timeTextItem.getDisable().getValue()) {
                    return;
                }
                popupWindow = new DatePickerPopupWindow(getActivity(),
                        mViewModel.dstEndCalendar.get(Calendar.YEAR),
                        mViewModel.dstEndCalendar.get(Calendar.MONTH),
                        mViewModel.dstEndCalendar.get(Calendar.DAY_OF_MONTH),
                        mViewModel.dstEndCalendar.get(Calendar.HOUR_OF_DAY),
                        mViewModel.dstEndCalendar.get(Calendar.MINUTE),
                        mViewModel.dstEndCalendar.get(Calendar.SECOND),
                        0,
                        mViewModel.timeFormatHours,
                        2);
            } else {
                return;
            }
        } else if (view.getId() == R.id.content_tv) {
            // Three-spinner items are matched by their label id instead of their label text.
            if (!(itemEntity instanceof TextThreeSpinnerItem)) {
                return;
            }
            BaseSettingItem<?> threeSpinnerItem = (TextThreeSpinnerItem) itemEntity;
            if (threeSpinnerItem.getDisable().getValue()) {
                return;
            }
            if (threeSpinnerItem.getLabelId() == R.id.remote_setting_start_time_text_three_spinner_item) {
                popupWindow = new DatePickerPopupWindow(getActivity(),
                        mViewModel.dstStartCalendar.get(Calendar.YEAR),
                        mViewModel.dstStartCalendar.get(Calendar.MONTH),
                        mViewModel.dstStartCalendar.get(Calendar.DAY_OF_MONTH),
                        mViewModel.dstStartCalendar.get(Calendar.HOUR_OF_DAY),
                        mViewModel.dstStartCalendar.get(Calendar.MINUTE),
                        mViewModel.dstStartCalendar.get(Calendar.SECOND),
                        0,
                        mViewModel.timeFormatHours,
                        3);
            } else if (threeSpinnerItem.getLabelId() == R.id.remote_setting_end_time_text_three_spinner_item) {
                popupWindow = new DatePickerPopupWindow(getActivity(),
                        mViewModel.dstEndCalendar.get(Calendar.YEAR),
                        mViewModel.dstEndCalendar.get(Calendar.MONTH),
                        mViewModel.dstEndCalendar.get(Calendar.DAY_OF_MONTH),
                        mViewModel.dstEndCalendar.get(Calendar.HOUR_OF_DAY),
                        mViewModel.dstEndCalendar.get(Calendar.MINUTE),
                        mViewModel.dstEndCalendar.get(Calendar.SECOND),
                        0,
                        mViewModel.timeFormatHours,
                        4);
            } else {
                return;
            }
        } else {
            return;
        }
        // Only the branches that built a popup reach this point; every other case has already
        // returned.
        popOutShadow(popupWindow);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the shadow view while the popup is open and hides it again from the popup's dismiss
     * listener. This replaces any dismiss listener already set on the popup.
     */
    public void popOutShadow(PopupWindow popup) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = 0.7f;
        mDataBinding.shadowView.setVisibility(View.VISIBLE);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDataBinding.shadowView.setVisibility(View.GONE);
            }
        });
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    @NonNull
    @Override
    public DateTimeViewModel getViewModel() {
        return getFragmentViewModel(DateTimeViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a DateTimeActivity; any other host
        // throws ClassCastException.
        mDateTimeActivity = (DateTimeActivity) context;
        mDateTimeActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the activity from forwarding back presses to a detached
        // fragment.
        mDateTimeActivity.setFragmentBackListener(null);
        mDateTimeActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.handleBackPress(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery started in initView; the isRegistered check makes a call without a
        // prior registration do nothing.
        unRegisterEvent();
    }

    /**
     * EventBus receive msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(EventMessage msg) {
        // Type 0 carries a TimeBean, which is passed to processTimeBean; every other event type is
        // ignored.
        if (msg.getEventType() == 0) {
            TimeBean timeZone = (TimeBean) msg.getData();
            mViewModel.processTimeBean(timeZone);
        }
    }

    @Override
    public void onBackForward() {
        // Back presses forwarded by DateTimeActivity take the same save-check path as the
        // title-bar back button.
        checkDataChangedGoBack();
    }

    public void registerEvent() {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initView call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
