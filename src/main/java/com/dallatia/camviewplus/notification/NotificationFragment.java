/*
 * Builds the Notifications page around a NotificationViewModel created with the view. It binds the
 * toolbar, the alarm list, the alarm-type list, the device/channel panel and the tabs, then passes
 * tab selections and unread counts into the view model. The view model answers through EventBus
 * NotificationEvents, which this fragment handles only between onStart and onStop and only when
 * its own view model posted them. onResume and onDestroy are forwarded to the view model, and the
 * host activity must implement FragmentCallback for the back navigation.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.NotificationAlarmTypeAdapter;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.databinding.NotificationTabItemBinding;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import callback.FragmentCallback;
import statusbar.StatusBarUtils;

/**
 * The Notifications page of the side menu: the alarm list of the tab chosen at the top (event,
 * AI, abnormal, system) with the bottom bar's filters, all kept by NotificationViewModel. Back in
 * the toolbar returns to Live.
 */
public class NotificationFragment extends BaseFragment {
    private static final String TAG = "NotificationFragment";

    private NotificationFragBinding mBinding;
    private NotificationViewModel mViewModel;
    /**
     * The host activity, cast in onAttach; it is used only to navigate back to Live.
     */
    private FragmentCallback ifragmentCallBack;
    private NotificationAlarmTypeAdapter alarmTypeAdapter;
    private NotificationDevExpandableAdapter devExpandableAdapter;

    /**
     * The arguments are an empty Bundle, so the page is built from the repositories alone.
     */
    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement FragmentCallback, so only such
        // activities can host this page.
        ifragmentCallBack = (FragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notification_frag, container, false);
        // Created before setViewModel so that the layout's bindings can read it from the first
        // frame.
        mViewModel = new NotificationViewModel(requireContext());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setTranslucentForActivity(mBinding.toolbarItem.statusBar, requireActivity(), true);
        mBinding.toolbarItem.tvTitle.setText(R.string.MENU_NOTIFICATIONS);
        mBinding.toolbarItem.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarItem.ivTitleMenu.setVisibility(View.VISIBLE);
        // The title's menu icon is reused as a back button that asks the host to show Live, with
        // no extra data.
        mBinding.toolbarItem.ivTitleMenu.setOnClickListener(v -> ifragmentCallBack.changeFragmentCallback("Live", null));

        mBinding.notificationRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter belongs to the view model, so the list updates the view model makes appear
        // here without further calls.
        mBinding.notificationRecyclerview.setAdapter(mViewModel.adapter);

        // Filled with the type list of the current tab; after a tab switch, event 5 replaces this
        // data.
        alarmTypeAdapter = new NotificationAlarmTypeAdapter(R.layout.notification_alarm_type_item, mViewModel.getAlarmTypeList(), mViewModel);
        mBinding.notificationAlarmtypeView.alarmTypeRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.notificationAlarmtypeView.alarmTypeRecyclerview.setAdapter(alarmTypeAdapter);

        // The device/channel panel: the devices with their channels; a channel picks the filter.
        devExpandableAdapter = new NotificationDevExpandableAdapter(initDeviceItems());
        // Child clicks only expand or collapse a device. Picking a channel goes through the view
        // model, which is set on each ChannelItem.
        devExpandableAdapter.setOnItemChildClickListener(devItemChildClickListener);
        mBinding.notificationDevView.devChannelRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.notificationDevView.devChannelRecyclerview.setAdapter(devExpandableAdapter);

        TabLayout tabLayout = mBinding.notificationTopNav.tabLayout;
        // Adds one custom tab view per TabItemViewModel, bound so its title, highlight and badge
        // follow the observable fields. Tabs are added in list order, so a tab's position is its
        // index in getTabList().
        for (TabItemViewModel item : mViewModel.getTabList()) {
            NotificationTabItemBinding tabBinding = NotificationTabItemBinding.inflate(getLayoutInflater(), tabLayout, false);
            tabBinding.setData(item);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabBinding.getRoot()));
        }
        // Each tab's badge counts its unread alarms, again whenever the number of unread alarms
        // changes.
        AlarmInfoRepostiory.getUnreadCount().observe(getViewLifecycleOwner(), unread -> {
            // The observed value itself is not used. Each tab recounts by filtering the stored
            // alarms and counting those whose getSelected() is false. Only the event, AI and
            // abnormal tabs get a count.
            mViewModel.updateUnreadCount(NotificationViewModel.TYPE_EVENT, countUnread(NotificationFilterUtil.filterEventNotificationInfo()));
            mViewModel.updateUnreadCount(NotificationViewModel.TYPE_AI, countUnread(NotificationFilterUtil.filterAINotificationInfo()));
            mViewModel.updateUnreadCount(NotificationViewModel.TYPE_ABNORMAL, countUnread(NotificationFilterUtil.filterExceptionNotificationInfo()));
        });
        // The listener is added after the tabs, so the automatic selection of the first tab during
        // addTab does not call it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The same position names both the tab to mark and the list to load, so the tab
                // order must match the view model's tab indexes. Reselecting a tab does nothing.
                mViewModel.updateSelectTab(tab.getPosition());
                mViewModel.updateAlarmList(tab.getPosition());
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
     * Counts the alarms whose getSelected() is false. For example, flags true, false, false give
     * 2, and an empty list gives 0.
     */
    private static int countUnread(List<RSAlarmInfo> alarms) {
        int unread = 0;
        for (RSAlarmInfo alarm : alarms) {
            if (!alarm.getAlarmInfoModel().getSelected()) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * Reads DeviceRepostiory once, when the view is created. Each device row gets its channels as
     * sub-items in repository order, and both levels get the view model as their listener.
     */
    private List<MultiItemEntity> initDeviceItems() {
        List<MultiItemEntity> deviceItems = new ArrayList<>();
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            DeviceItem deviceItem = new DeviceItem();
            deviceItem.setRsDevice(device);
            deviceItem.setDeviceItemInterface(mViewModel);
            for (RSChannel channel : device.getChannelList()) {
                ChannelItem channelItem = new ChannelItem();
                channelItem.setChannel(channel);
                channelItem.setChannelItemInterface(mViewModel);
                deviceItem.addSubItem(channelItem);
            }
            deviceItems.add(deviceItem);
        }
        return deviceItems;
    }

    /**
     * The arrow of a device row shows or hides its channels.
     */
    private final BaseQuickAdapter.OnItemChildClickListener devItemChildClickListener = (adapter, view, position) -> {
        // Ignores clicks on other children and on channel rows. For example, a click on the arrow
        // of a collapsed device at position 2 expands it, and its channels are inserted below it.
        Object item = adapter.getItem(position);
        if (view.getId() == R.id.rl_dev_arrow && item instanceof DeviceItem) {
            if (((DeviceItem) item).isExpanded()) {
                devExpandableAdapter.collapse(position);
            } else {
                devExpandableAdapter.expand(position);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the page is started, so events posted while it is stopped never
        // reach the handler below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * From the view model: 4 an alarm type was picked (it is checked in the type list, which
     * closes), 5 the tab was switched (the type list shows the new tab's types, none picked),
     * 6 clear was opened (the shown notifications are deleted once the user confirms; on cancel
     * the clear button goes back to its normal state).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvent event) {
        // Events whose sender is not this fragment's current view model are ignored.
        if (event.getObject() != mViewModel) {
            return;
        }
        switch (event.getEventType()) {
            case 4:
                // The data is cast to Bundle with no check, so event 4 must carry a Bundle; if
                // "alarmType" is missing, the value read is 0.
                alarmTypeAdapter.setSelectedAlarmType(((Bundle) event.getData()).getInt("alarmType"));
                mViewModel.closeRecordTypeList();
                break;
            case 5:
                // switchAlarmType runs before the new tab's list is set, and updateSelectAlarmType
                // runs only after the adapter holds that list.
                alarmTypeAdapter.switchAlarmType();
                alarmTypeAdapter.setNewData(mViewModel.getAlarmTypeList());
                mViewModel.updateSelectAlarmType();
                break;
            case 6:
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.NOTIFICATIONS_CLEAR_CONTENT)
                        .setPositiveButton(R.string.IDS_OK, (dialog, which) -> mViewModel.clearCurrentPageRsAlarmInfo())
                        .setNegativeButton(R.string.IDS_CANCEL, (dialog, which) -> mViewModel.resetClearStatus())
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded each time the page comes back to the foreground.
        mViewModel.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run when onCreateView never did, which leaves mViewModel
        // null.
        if (mViewModel != null) mViewModel.onDestroy();
    }
}
