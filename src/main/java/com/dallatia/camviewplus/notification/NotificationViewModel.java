/*
 * Drives the notification list screen. It keeps the alarm records for the selected tab (event, AI
 * or abnormal), narrows them by device channel, day and alarm type through NotificationFilterUtil,
 * and gives the result to a BaseRecyclerQuickAdapter. A tab click goes through updateAlarmList,
 * which clears every filter and loads that tab's full list; channel, day and alarm-type callbacks
 * each set one filter field and call notifyFilterNewData to rebuild the list from the current tab.
 * onResume registers a change listener with the shared AlarmInfoRepostiory and onDestroy removes
 * it, and each change notice is moved onto the main thread before the list is refreshed. Bottom
 * bar buttons flip observable flags in FilterStates, screen-level requests are posted as
 * NotificationEvent objects on the default EventBus, and item buttons start PNotificationService
 * to play an alarm's live or recorded video.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.live.LiveItemClickListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.NullUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import functional.ResultConsumer;
import logging.Logger;

/**
 * Acts as the listener for calendar, alarm-type and device/channel picks, so those picks land
 * directly in the filter fields below.
 */
public class NotificationViewModel implements CalendarView.OnCalendarListener, NotificationAlarmTypeInterface, LiveItemClickListener {
    private static final String TAG = "NotificationViewModel";

    /**
     * Tab type codes that updateAlarmList, getCurrentClickedRsAlarmInfo and getAlarmTypeList
     * switch on. initTabItemViewModels builds no tab for TYPE_SYSTEM, so that code only appears in
     * the switches.
     */
    public static final int TYPE_EVENT = 1;
    public static final int TYPE_AI = 2;
    public static final int TYPE_ABNORMAL = 3;
    public static final int TYPE_SYSTEM = 4;

    /**
     * Button codes accepted by setBottomNavStatus; each NotificationActions handler passes exactly
     * one of them.
     */
    public static final int ALARM_BOTTOM_ALL_CHECKED = 5;
    public static final int ALARM_BOTTOM_SELECT_CHANNEL = 6;
    public static final int ALARM_BOTTOM_SEARCH_DAY = 7;
    public static final int ALARM_BOTTOM_FILTER_ALARM_TYPE = 8;
    public static final int ALARM_BOTTOM_CLEAR = 9;

    /**
     * Used for string lookups, for building the adapter and for starting PNotificationService.
     */
    private final Context context;
    public BaseRecyclerQuickAdapter adapter;
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    public NotificationActions actions;
    /**
     * Reflects the whole repository, not the filtered list, because it is set from getListSize; a
     * filter that hides every record leaves it false.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false); //AlarmInfoList is Empty
    public final ObservableBoolean isEnabled = new ObservableBoolean(true);

    public final ObservableField<String> deviceChannelName = new ObservableField<>("");
    public final ObservableField<String> monthText = new ObservableField<>("");
    public final ObservableField<String> alarmTypeText = new ObservableField<>("");

    /**
     * Holds the pending main-thread refresh, so a newer change notice can cancel one that has not
     * run yet.
     */
    private io.reactivex.disposables.Disposable dataChangeDisposable;
    /**
     * The filter fields below are passed together to filterNotificationInfo on every refresh. They
     * start at null or -1, and resetFilterConditions puts them back to those values.
     */
    private String filterPushId;
    private int filterChannelNo = -1;
    private String filterDay;
    private int filterAlarmType = -1; //init All
    /**
     * Chooses which tab's full list and alarm type choices are used. It starts at TYPE_EVENT to
     * match the event list loaded by initAdapter and the event tab that starts selected.
     */
    private int currentType = TYPE_EVENT;
    /**
     * The list last given to the adapter. Item clicks index it by position, and clear and
     * all-checked act on it, so it is replaced each time the adapter data is.
     */
    private List<RSAlarmInfo> alarmInfoList = new ArrayList<>();
    /**
     * Holds the shown tabs in display order, and updateSelectTab and updateAlarmList read it by
     * position. tabsByType is keyed by type and also holds the AI tab when that tab is hidden.
     */
    private List<TabItemViewModel> tabList = new ArrayList<>();
    private SparseArray<TabItemViewModel> tabsByType = new SparseArray<>();

    public FilterStates filterStates;

    /**
     * Set by alarmTypeItemClick and cleared by updateSelectAlarmType. While it is true, closing
     * the type panel leaves isRecordTypeChecked on, so the button keeps showing an active filter.
     */
    private boolean hasAlarmTypeFilter = false; // false means the alarm type is "All"
    /**
     * Set false only when the filter button opens the panel, and set true by closeRecordTypeList.
     * updateSelectAlarmType copies its inverse into isRecordTypeChecked.
     */
    private boolean recordTypeListHidden = true; // false means the alarm type list is open

    /**
     * initAdapter runs after all field initializers, so itemChildClickListener already exists when
     * it is attached to the adapter.
     */
    public NotificationViewModel(Context context) {
        this.context = context;
        this.actions = new NotificationActions();
        this.filterStates = new FilterStates();
        initAdapter();
        initTabItemViewModels();
    }


    /**
     * Registered with the repository in onResume. Observable.just(1) is used only to move the
     * refresh onto the main thread. Disposing the previous subscription first drops a refresh that
     * has not yet run, so back-to-back notices do not stack stale refreshes.
     */
    private AlarmInfoRepostiory.DataChangeNotify dataChangeNotify = new AlarmInfoRepostiory.DataChangeNotify() {
        @Override
        public void changeNotify() {
            dispose();
            dataChangeDisposable = Observable.just(1).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultConsumer<Integer>() {
                @Override
                public void accept(Integer data) throws Exception {

                    // An empty repository skips filtering and clears the adapter directly.
                    if (alarmInfoRepository.getListSize() == 0) {
                        isEmpty.set(true);
                        adapter.setNewData(null);
                    } else {
                        isEmpty.set(false);
                        notifyFilterNewData();
                    }
                }
            });
        }
    };

    /**
     * Disposes and forgets only a subscription that is still live; a finished one keeps its
     * reference until the next assignment replaces it.
     */
    private void dispose() {
        if (NullUtils.isNotNull(dataChangeDisposable)) {
            if (!dataChangeDisposable.isDisposed()) {
                dataChangeDisposable.dispose();
                dataChangeDisposable = null;
            }

        }
    }

    /**
     * Returns the unfiltered records for currentType, and notifyFilterNewData applies the filters
     * on top. TYPE_SYSTEM maps to the system filter even though no tab selects it, and any other
     * value yields an empty list and a log line.
     */
    private List<RSAlarmInfo> getCurrentClickedRsAlarmInfo() {
        List<RSAlarmInfo> currentRsAlarmInfoList = new ArrayList<>();
        currentRsAlarmInfoList.clear();
        switch (currentType) {
            case TYPE_EVENT:
                currentRsAlarmInfoList = NotificationFilterUtil.filterEventNotificationInfo();
                break;

            case TYPE_AI:
                currentRsAlarmInfoList = NotificationFilterUtil.filterAINotificationInfo();
                break;

            case TYPE_ABNORMAL:
                currentRsAlarmInfoList = NotificationFilterUtil.filterExceptionNotificationInfo();
                break;

            case TYPE_SYSTEM:
                currentRsAlarmInfoList = NotificationFilterUtil.filterSystemNotificationInfo();
                break;

            default:
                Logger.log(TAG, "getCurrentClickedRsAlarmInfo: filter current alarmType is ===>>>>> " + currentType
                        + " currentRsAlarmList size is ===>>>>> " + currentRsAlarmInfoList.size());
                break;
        }
        return currentRsAlarmInfoList;
    }

    /**
     * Marks only the tab at position as selected. position indexes tabList, so with the AI tab
     * hidden, position 1 is the abnormal tab; a position outside the list leaves every tab
     * unselected.
     */
    public void updateSelectTab(int position) {
        int tabsSize = tabList.size();
        for (int i = 0; i < tabsSize; i++) {
            ObservableBoolean isSelected = this.tabList.get(i).selected;
            if (i == position) {
                isSelected.set(true);
            } else {
                isSelected.set(false);
            }
        }
    }

    /**
     * Forgets the active alarm-type flag and sets the type button's checked state from whether its
     * list is currently shown.
     */
    public void updateSelectAlarmType() {
        hasAlarmTypeFilter = false;
        filterStates.isRecordTypeChecked.set(!recordTypeListHidden);
    }

    /**
     * Switching tabs drops every filter and its label, shows the new tab's full list, then posts
     * event 5. It returns at once when the app configuration hides notifications, and an unknown
     * type keeps the old currentType and list.
     */
    public void updateAlarmList(int position) {
        if (!AppConfigManager.current.showNotification()) {
            return;
        }
        // The tab's type, not its position, picks the list, because positions shift when the AI
        // tab is hidden.
        int clickType = tabList.get(position).getType();
        resetFilterConditions();
        List<RSAlarmInfo> rsAlarmInfoList;
        switch (clickType) {
            case TYPE_EVENT:
                currentType = TYPE_EVENT;
                rsAlarmInfoList = NotificationFilterUtil.filterEventNotificationInfo();
                alarmInfoList = rsAlarmInfoList;
                break;

            case TYPE_AI:
                currentType = TYPE_AI;
                rsAlarmInfoList = NotificationFilterUtil.filterAINotificationInfo();
                alarmInfoList = rsAlarmInfoList;
                break;

            case TYPE_ABNORMAL:
                currentType = TYPE_ABNORMAL;
                rsAlarmInfoList = NotificationFilterUtil.filterExceptionNotificationInfo();
                alarmInfoList = rsAlarmInfoList;
                break;

            case TYPE_SYSTEM:
                currentType = TYPE_SYSTEM;
                rsAlarmInfoList = NotificationFilterUtil.filterSystemNotificationInfo();
                alarmInfoList = rsAlarmInfoList;
                break;

            default:
                break;
        }
        adapter.setNewData(alarmInfoList);
        sendNotificationViewModelEvent(5, null);
    }

    /**
     * Looks the tab up by type in tabsByType, so the AI tab's count can change even when that tab
     * is not shown. Only the three types added in initTabItemViewModels have an entry, and any
     * other type gets null from the SparseArray.
     */
    public void updateUnreadCount(int clickType, int count) {
        TabItemViewModel tabItem = tabsByType.get(clickType);
        tabItem.unreadCount.set(count);
    }

    /**
     * Starts with the event list to match currentType. When the configuration hides notifications,
     * the adapter shows an empty list with the empty layout and gets no child-click listener.
     */
    private void initAdapter() {
        alarmInfoList = NotificationFilterUtil.filterEventNotificationInfo();
        if (AppConfigManager.current.showNotification()) {
            adapter = new BaseRecyclerQuickAdapter(context, R.layout.layout_alarm, R.layout.layout_empty, alarmInfoList);
            adapter.isUseEmpty(true);
            adapter.setOnItemChildClickListener(itemChildClickListener);
        } else {
            adapter = new BaseRecyclerQuickAdapter(context, R.layout.layout_alarm, R.layout.layout_empty, Collections.emptyList());
            adapter.isUseEmpty(true);
        }
    }

    /**
     * Adds the tabs in display order: event, then AI, then abnormal. The AI tab is shown only when
     * intelligence is supported, but it is always registered by type, and only the event tab
     * starts selected.
     */
    private void initTabItemViewModels() {
        final TabItemViewModel eventTabItem = new TabItemViewModel();
        eventTabItem.title.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_EVENT));
        eventTabItem.selected.set(true);
        eventTabItem.setType(TYPE_EVENT);
        tabList.add(eventTabItem);
        tabsByType.put(TYPE_EVENT, eventTabItem);

        final TabItemViewModel aiTabItem = new TabItemViewModel();
        aiTabItem.title.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_AI));
        aiTabItem.selected.set(false);
        aiTabItem.setType(TYPE_AI);
        tabsByType.put(TYPE_AI, aiTabItem);
        if (AppConfigManager.current.isSupportIntelligence()) {
            tabList.add(aiTabItem);
        }

        final TabItemViewModel abnormalItem = new TabItemViewModel();
        abnormalItem.title.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_ABNORMAL));
        abnormalItem.selected.set(false);
        abnormalItem.setType(TYPE_ABNORMAL);
        tabList.add(abnormalItem);
        tabsByType.put(TYPE_ABNORMAL, abnormalItem);
    }


    /**
     * Rebuilds the list from the current tab's full list on every call, passing all four filter
     * fields. A later pick therefore keeps the earlier ones: a channel pick followed by a day pick
     * still passes the channel.
     */
    private void notifyFilterNewData() {
        alarmInfoList = NotificationFilterUtil.filterNotificationInfo(getCurrentClickedRsAlarmInfo(), filterPushId, filterChannelNo, filterDay,
                                                                      filterAlarmType);
        Logger.log(TAG, "filterNotificationInfo: filter list size is ===>>>>> " + alarmInfoList.size());
        if (null != adapter)
            adapter.setNewData(alarmInfoList);
    }

    /**
     * The labels become null, not the empty string they start with.
     */
    private void resetFilterConditions() {
        // 重置过滤条件变量也要重置 文本组件ObservableField<String>相关
        filterPushId = null;
        filterChannelNo = -1;
        filterDay = null;
        filterAlarmType = -1; // 默认告警类型全选

        deviceChannelName.set(null);
        alarmTypeText.set(null);
        monthText.set(null);
    }

    /**
     * Posts to the default EventBus. The codes used here are 4 (alarm type chosen, with a Bundle
     * holding "alarmType"), 5 (tab list replaced) and 6 (clear requested); the shorter constructor
     * is used when there is no payload.
     */
    private void sendNotificationViewModelEvent(int eventType, Object data) {
        NotificationEvent event = null;
        if (data != null) {
            event = new NotificationEvent(eventType, this, data);
        } else {
            event = new NotificationEvent(eventType, this);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Sends one alarm record to PNotificationService as a Serializable extra, together with a play
     * mode string; callers pass "Live" or "remote_playback". data must be non-null, because its
     * model is read for logging before the intent is built.
     */
    private void startPlayNotification(RSAlarmInfo data, String playModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", data);
        Logger.log(TAG, "startPlayNotification: send alarmType is ===>> " + data.getAlarmInfoModel().getAlarmType());
        Logger.log(TAG, "startPlayNotification: send playModel is ===>> " + playModel);
        Logger.log(TAG, "startPlayNotification: send alarmTime is ===>> " + data.getAlarmInfoModel().getAlarmTimeFormat());
        Logger.log(TAG, "startPlayNotification: send channelName is ===>> " + data.getAlarmInfoModel().getChannelName());
        bundle.putString("playModel", playModel);
        Intent intent = new Intent(context.getApplicationContext(), PNotificationService.class);
        intent.setAction(RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue());
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Builds the alarm types offered in the type filter panel for the current tab, each pairing an
     * RSAlarmType value with its label. Entries specific to one app are taken out with List.remove
     * on a newly built AlarmType, which removes an entry only if AlarmType.equals matches the
     * listed one. The system tab gets an empty list.
     */
    public List<AlarmType> getAlarmTypeList() {
        List<AlarmType> alarmTypeList = new ArrayList<>();
        alarmTypeList.clear();
        switch (currentType) {
            case TYPE_EVENT:
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_IO)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_SOUND)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue(),context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue(),context.getString(R.string.IDS_DOORBELL)));

                // PIR is dropped for two app configurations and IO for a third; each removal runs
                // after all the event types have been added.
                if (AppConfigManager.isAiColorApp()) {
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR)));
                }
                if(AppConfigManager.isTheRedMobileApp()){
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR)));
                }

                if(AppConfigManager.isHomeSafeViewApp()){
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
                }
                break;

            case TYPE_AI:
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_AD)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_CC)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_CD)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_QD)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_SOUND_AI)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VT)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LCD)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue(), context.getString(R.string.IDS_AI_LPR)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PID)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_SOD)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue(), context.getString(R.string.IDS_FIRE_DETECTION)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E.getValue(), context.getString(R.string.IDS_INTRUSION)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue(), context.getString(R.string.IDS_REGIONENTRANCE)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue(), context.getString(R.string.IDS_REGIONEXITING)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue(), context.getString(R.string.IDS_LOITERING_DETECTION)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue(), context.getString(R.string.IDS_PACKAGE_DELIVERED)));
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue(), context.getString(R.string.IDS_PACKAGE_TAKEN_AWAY)));
                // Thermal types are appended only for this app configuration. The removals below
                // run after them and do not touch them.
                if (AppConfigManager.isIuvsProApp()){
                    alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F)));
                    alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L)));
                    alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M)));
                    alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P)));
                }
                if(AppConfigManager.isHomeSafeViewApp()){
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VT)));
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_CD)));
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_AD)));
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
                    alarmTypeList.remove(new AlarmType(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_QD)));
                }

                break;

            case TYPE_ABNORMAL:
                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL)));

                alarmTypeList.add(new AlarmType(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL)));

                break;

            // The system tab offers no alarm types to filter by.
            case TYPE_SYSTEM:
                break;

            default:
                Logger.log(TAG, "getAlarmTypeList: filter alarmTypeList size is ===>>>>> " + alarmTypeList.size());
                break;
        }
        return alarmTypeList;
    }

    /**
     * A negative alarmType counts as "All" and clears hasAlarmTypeFilter. The flag is updated
     * before the same-type check, so a repeated click still sets it. Event 4 is posted before
     * filterAlarmType changes; after that the label and the list are updated.
     */
    @Override
    public void alarmTypeItemClick(int alarmType, String alarmTypeName) {
        hasAlarmTypeFilter = alarmType >= 0;
        // If the user clicked same type, do nothing
        if (this.filterAlarmType == alarmType) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt("alarmType", alarmType);
        sendNotificationViewModelEvent(4, data);
        filterAlarmType = alarmType;
        Logger.log(TAG, "alarmTypeItemClick: filter alarmType is ===>>>>> : " + filterAlarmType);
        alarmTypeText.set(alarmTypeName);

        notifyFilterNewData();
    }

    @Override
    public void deviceStatusChanged(RSDevice device) {

    }

    /**
     * month arrives zero-based and is shifted by one, with month and day padded to two digits, so
     * month 0 and day 5 give a string ending in -01-05. isClearClick is not read, so every day
     * click sets a day filter, and only resetFilterConditions removes it.
     */
    @Override
    public void onDayClick(int year, int month, int day, boolean isClearClick) {
        filterDay = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
        Logger.log(TAG, "onDayClick: filter day is ===>>>>> " + filterDay);

        notifyFilterNewData();
    }

    /**
     * Only updates the month label and does not filter. Unlike onDayClick, the month is not
     * padded: month 8 becomes "-9".
     */
    @Override
    public void onMonthChanged(int year, int month) {

        String date = "" + year + "-" + (month + 1);
        monthText.set(date);
        Logger.log(TAG, "onMonthChanged: device name is ===>>>>> " + deviceChannelName.get() + "date is ===>> " + date);
    }

    /**
     * A device click only relabels the device/channel text, and only for a connected device; it
     * changes no filter and does not refresh the list.
     */
    @Override
    public void deviceItemClick(RSDevice device) {
        if (null == device) {
            return;
        }
        if (device.isConnected.get()) {
            deviceChannelName.set(device.deviceNameObservable.get());
        }
    }

    /**
     * Filters by the device's push ID together with the channel number, and labels the pick as
     * device name, hyphen, channel name. Both arguments are dereferenced directly.
     */
    @Override
    public void channelItemClick(RSDevice data, RSChannel channelModel) {
        String deviceName = data.deviceNameObservable.get();
        String channelName = channelModel.getModel().getChannelName();
        deviceChannelName.set(deviceName + "-" + channelName);
        filterPushId = data.getModel().getPushID();
        filterChannelNo = channelModel.getModel().getChannelNO();
        Logger.log(TAG, "channelItemClick: filter pushId is ===>>>>> : " + filterPushId + ", filter channelNo is ===>>>>> " + filterChannelNo);

        notifyFilterNewData();
    }

    public List<TabItemViewModel> getTabList() {
        return tabList;
    }

    /**
     * When notifications are hidden, the screen is marked empty and no listener is registered.
     * Otherwise the list is refreshed with the current filters before isEmpty is cleared, and the
     * change listener is registered.
     */
    public void onResume() {
        if (!AppConfigManager.current.showNotification()) {
            isEmpty.set(true);
        } else {
            //如果在allarmInfoRepository记录信息存在，则刷新并通知
            if (alarmInfoRepository.getListSize() == 0) {
                isEmpty.set(true);
            } else {
                notifyFilterNewData();
                isEmpty.set(false);
            }
            alarmInfoRepository.setDataChangeNotify(dataChangeNotify);
        }
    }

    /**
     * Pairs with the registration in onResume by setting the repository callback to null.
     */
    public void onDestroy() {
        alarmInfoRepository.setDataChangeNotify(null);
    }

    /**
     * Deletes exactly the records currently shown, so active filters limit what is cleared, then
     * closes the clear confirmation flag.
     */
    public void clearCurrentPageRsAlarmInfo() {
        alarmInfoRepository.deleteRsAlarmInfoList(alarmInfoList);
        resetClearStatus();
    }

    /**
     * position indexes alarmInfoList, the same list last given to the adapter. A record not yet
     * selected is marked selected on the object and by primary key in the repository, then the
     * list is refreshed before the button is handled. alarmInfo was read first, so the refresh
     * replacing alarmInfoList does not change which record is played or deleted.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            RSAlarmInfo alarmInfo = alarmInfoList.get(position);
            if (!alarmInfo.getAlarmInfoModel().getSelected()) {
                alarmInfo.updateSelected(true);
                alarmInfoRepository.updateRSAlarmInfo(alarmInfo);
                alarmInfoRepository.updateRSAlarmInfoForPrimaryKey(alarmInfo.getAlarmInfoModel().getPrimaryKey(), true);
            }
            notifyFilterNewData();
            // The clicked view's id chooses live view, remote playback or delete. Any other child
            // view only gets the selected mark and the refresh.
            if (view.getId() == R.id.iv_alarm_live) {
                startPlayNotification(alarmInfo, "Live");
            } else if (view.getId() == R.id.iv_alarm_playback) {
                startPlayNotification(alarmInfo, "remote_playback");
            } else if (view.getId() == R.id.iv_alarm_deleted) {
                //如果用户点击了删除，调用删除该条数据
                alarmInfoRepository.deleteRSAlarmInfo(alarmInfo.getAlarmInfoModel().getPrimaryKey());
                notifyFilterNewData();  //通知刷新
                // Emptiness is judged on the whole repository, so a filter hiding all remaining
                // records still leaves isEmpty false.
                isEmpty.set(alarmInfoRepository.getListSize() == 0);
            }
        }
    };

    /**
     * Observable flags for the bottom bar panels. The calendar uses isCalendarChecked with
     * isCalendarVisible, and the device list uses isDevChannelOpen with isDevChannelVisible. The
     * type list uses isRecordTypeOpen with isRecordTypeChecked, which can stay set while closed to
     * mark an active type filter. isCalendarOpen is driven by the clear button and
     * resetClearStatus, not by the calendar.
     */
    public static class FilterStates {
        public final ObservableBoolean isCalendarOpen = new ObservableBoolean(false);
        public final ObservableBoolean isDevChannelOpen = new ObservableBoolean(false);
        public final ObservableBoolean isCalendarVisible = new ObservableBoolean(false);
        public final ObservableBoolean isRecordTypeChecked = new ObservableBoolean(false);
        public final ObservableBoolean isDevChannelVisible = new ObservableBoolean(false);
        public final ObservableBoolean isCalendarChecked = new ObservableBoolean(false);
        public final ObservableBoolean isRecordTypeOpen = new ObservableBoolean(false);
    }

    /**
     * Click handlers that take the clicked View. Each one sets panel state through
     * setBottomNavStatus, and some also act on the displayed list.
     */
    public class NotificationActions {
        public void clearAlarmInfo(View view) {
            // No confirmation and no event 6 are produced when the displayed list is empty.
            if (alarmInfoList.size() == 0){
                return;
            }
            setBottomNavStatus(ALARM_BOTTOM_CLEAR);
            sendNotificationViewModelEvent(6, null);
        }

        public void selectChannel(View view) {
            setBottomNavStatus(ALARM_BOTTOM_SELECT_CHANNEL);
        }

        /**
         * The month label is reset to the current year and month on every press, whether the
         * calendar is opening or closing.
         */
        public void searchDayNotification(View view) {
            setBottomNavStatus(ALARM_BOTTOM_SEARCH_DAY);
            final String currentDate = DateUtils.getNowYearMonth();
            monthText.set(currentDate);
        }

        public void filterAlarmTypeNotificationInfo(View view) {
            setBottomNavStatus(ALARM_BOTTOM_FILTER_ALARM_TYPE);
        }

        /**
         * Marks every displayed record as checked in the repository, then redraws every row.
         */
        public void allChecked(View view) {
            setBottomNavStatus(ALARM_BOTTOM_ALL_CHECKED);
            alarmInfoRepository.checkRSAlarmInfoList(alarmInfoList, true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only while the calendar is checked, and clears both calendar flags together.
     */
    public void closeCalendar() {
        if (filterStates.isCalendarChecked.get()) {
            filterStates.isCalendarChecked.set(false);
            filterStates.isCalendarVisible.set(false);
        }
    }

    /**
     * Acts only while the device list is visible, and clears both of its flags together.
     */
    public void closeDevChannelList() {
        if (filterStates.isDevChannelVisible.get()) {
            filterStates.isDevChannelVisible.set(false);
            filterStates.isDevChannelOpen.set(false);
        }
    }

    /**
     * Always marks the list hidden. The checked state is cleared only when no type filter is
     * active, so the button still shows a chosen type after the panel closes.
     */
    public void closeRecordTypeList() {
        recordTypeListHidden = true;
        if (filterStates.isRecordTypeOpen.get()) {
            filterStates.isRecordTypeOpen.set(false);
            if (!hasAlarmTypeFilter) {
                filterStates.isRecordTypeChecked.set(false);
            }
        }
    }

    /**
     * Dismisses the clear confirmation that ALARM_BOTTOM_CLEAR opens.
     */
    public void resetClearStatus() {
        if (filterStates.isCalendarOpen.get()) {
            filterStates.isCalendarOpen.set(false);
        }
    }

    /**
     * Each button toggles its own panel and closes the others, so pressing Select and then Search
     * leaves only the calendar open. ALARM_BOTTOM_ALL_CHECKED has no panel of its own and just
     * closes every panel.
     */
    public void setBottomNavStatus(int type) {
        switch (type) {
            case ALARM_BOTTOM_ALL_CHECKED: //All button
                if (filterStates.isCalendarChecked.get()) {
                    filterStates.isCalendarChecked.set(false);
                    filterStates.isCalendarVisible.set(false);
                }
                if (filterStates.isRecordTypeOpen.get()) {
                    filterStates.isRecordTypeOpen.set(false);
                    if (!hasAlarmTypeFilter)
                        filterStates.isRecordTypeChecked.set(false);
                }
                if (filterStates.isDevChannelVisible.get()) {
                    filterStates.isDevChannelVisible.set(false);
                    filterStates.isDevChannelOpen.set(false);
                }

                break;

            case ALARM_BOTTOM_SELECT_CHANNEL://Select button
                // Both device-list flags flip, so pressing Select twice opens the list and then
                // closes it.
                filterStates.isDevChannelOpen.set(!filterStates.isDevChannelOpen.get());//出现、消失
                filterStates.isDevChannelVisible.set(!filterStates.isDevChannelVisible.get());//出现、消失
                if (filterStates.isCalendarChecked.get()) {
                    filterStates.isCalendarChecked.set(false);
                    filterStates.isCalendarVisible.set(false);
                }
                if (filterStates.isRecordTypeOpen.get()) {
                    filterStates.isRecordTypeOpen.set(false);
                    if (!hasAlarmTypeFilter)
                        filterStates.isRecordTypeChecked.set(false);
                }

                break;

            case ALARM_BOTTOM_SEARCH_DAY://Search button
                //出现日历
                filterStates.isCalendarVisible.set(!filterStates.isCalendarVisible.get());//出现、消失
                // The calendar's two flags flip together here, the same way the device list's
                // flags do.
                filterStates.isCalendarChecked.set(!filterStates.isCalendarChecked.get());
                if (filterStates.isDevChannelVisible.get()) {
                    filterStates.isDevChannelVisible.set(false);
                    filterStates.isDevChannelOpen.set(false);
                }
                if (filterStates.isRecordTypeOpen.get()) {
                    filterStates.isRecordTypeOpen.set(false);
                    if (!hasAlarmTypeFilter)
                        filterStates.isRecordTypeChecked.set(false);
                }

                break;

            case ALARM_BOTTOM_FILTER_ALARM_TYPE://Filter button
                //出现报警类型选择面板
                recordTypeListHidden = false;
                // With a type filter active, the button stays checked while the panel toggles;
                // without one, the checked state flips along with the panel.
                if (hasAlarmTypeFilter) {
                    filterStates.isRecordTypeChecked.set(true);
                } else {
                    filterStates.isRecordTypeChecked.set(!filterStates.isRecordTypeChecked.get());
                }
                filterStates.isRecordTypeOpen.set(!filterStates.isRecordTypeOpen.get());
                if (filterStates.isDevChannelVisible.get()) {
                    filterStates.isDevChannelVisible.set(false);
                    filterStates.isDevChannelOpen.set(false);
                }
                if (filterStates.isCalendarChecked.get()) {
                    filterStates.isCalendarChecked.set(false);
                    filterStates.isCalendarVisible.set(false);
                }

                break;

            // The clear confirmation is only ever opened here; resetClearStatus is what closes it.
            case ALARM_BOTTOM_CLEAR://Clear button
                //出现 clear yes or no
                if (!filterStates.isCalendarOpen.get()) {
                    filterStates.isCalendarOpen.set(true);
                }
                if (filterStates.isCalendarChecked.get()) {
                    filterStates.isCalendarChecked.set(false);
                    filterStates.isCalendarVisible.set(false);
                }
                if (filterStates.isRecordTypeOpen.get()) {
                    filterStates.isRecordTypeOpen.set(false);
                    if (!hasAlarmTypeFilter)
                        filterStates.isRecordTypeChecked.set(false);
                }
                if (filterStates.isDevChannelVisible.get()) {
                    filterStates.isDevChannelVisible.set(false);
                    filterStates.isDevChannelOpen.set(false);
                }

                break;

            default:

                break;

        }
    }
}
