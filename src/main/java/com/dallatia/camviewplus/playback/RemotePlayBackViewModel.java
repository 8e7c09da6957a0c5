/*
 * Drives the remote playback screen: it holds the observable flags the layout binds to, sends
 * toolbar actions to the selected cell's view model or to SyncPlaybackManager, and builds
 * BasePlaybackInfo lists for the grid adapter to play. The grid adapter, the record-type adapter
 * and the device-select listener must be set through their setters before the play and search
 * methods run, because those methods call them without null checks. Incoming events reach it
 * through EventBus after registerEvent. Results go out as RemotePlaybackViewModelEvent posts
 * carrying this instance. Two single-thread scheduled executors run a one-second play-time refresh
 * and a five-second toolbar auto-hide.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.live.LiveItemClickListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

@SuppressWarnings("unused")
public class RemotePlayBackViewModel
        extends BaseObservable
        implements LiveItemClickListener, View.OnDragListener, ScalableTimebarView.OnBarMoveListener,
        RecordTypeItemClickListener, PlaybackEventListener {

    private static final String TAG = RemotePlayBackViewModel.class.getSimpleName();
    /**
     * Panel tags for showPage and hidePage. In showPage, a tag other than these four falls to the
     * branch that shows the timeline.
     */
    private static final int SHOW_DEVICELIST = 0;
    private static final int SHOW_CALENDAR = 1;
    private static final int SHOW_RECORDTYPE = 2;
    private static final int SHOW_FISHEYE = 3;
    /**
     * Set by setBottomToolBarTop and passed to the snapshot builder as its final position in
     * saveSnapShot.
     */
    private int bottomToolBarTop;
    /**
     * Becomes true in deviceItemClick and is cleared only through setNeedResetDate; other
     * components read it through isNeedResetDate.
     */
    private boolean isNeedResetDate;
    /**
     * Each start method builds a fresh executor after shutting down the previous one, so at most
     * one auto-hide task and one refresh task are scheduled at a time.
     */
    private ScheduledExecutorService landToolExecutorService;
    private ScheduledExecutorService playTimeExecutorService;
    /**
     * Stays -1 until a record type is chosen; the same -1 is given to BasePlaybackInfo for
     * ordinary, non-alarm playback.
     */
    private int mRecordType = -1;
    /**
     * Passed to both month searches; setSearchRecordType replaces the whole list rather than
     * editing it.
     */
    private List<Long> mRecordTypeEx = new ArrayList<>();//搜索录像类型
    private List<String> mCloudDeviceRecordType = new ArrayList<>();
    /**
     * Replaced by the type list from the device ability whenever that list is present; otherwise
     * it keeps whatever value it held before.
     */
    private List<String> mAllCloudDeviceRecordType = new ArrayList<>();
    public final ObservableField<String> calendarDate = new ObservableField<>();
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<>();//月份日历
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);//显示设备列表
    public final ObservableBoolean showCalendarObservable = new ObservableBoolean(false);//显示日历
    public final ObservableBoolean showRecordTypeObservable = new ObservableBoolean(false);//显示录像类型
    public final ObservableBoolean showBottomToolLayoutObservable = new ObservableBoolean(true);//显示底部工具栏
    public final ObservableBoolean showTimeLineObservable = new ObservableBoolean(true);//显示时间轴
    public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);//显示鱼眼
    public final ObservableBoolean isOnFrame = new ObservableBoolean(false);
    public final ObservableBoolean isOnSlow = new ObservableBoolean(false);//慢放
    public final ObservableBoolean isOnFast = new ObservableBoolean(false);//快放
    /**
     * One-based "page/count" text written by pageIndexChanged; for example, page index 0 of 3
     * pages shows "1/3".
     */
    public final ObservableField<String> mTitleText = new ObservableField<>("1/1");
    public final ObservableField<RemotePlaybackVideoViewViewModel> mVideoViewModel = new ObservableField<>();//当前选中的视频播放VM
    /**
     * Also serves as a mode flag: ic_closeall means the players are active and ic_playall means
     * onClear has cleared them. buildTimeBar, updateCalendarStatus and onClear branch on it.
     */
    public final ObservableInt playSrcObservable = new ObservableInt(R.drawable.ic_closeall);
    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean(false);//同步播放
    public final ObservableBoolean showUsbBackupObservable = new ObservableBoolean(false);
    public final ObservableBoolean showTimePickerObservable = new ObservableBoolean(false);
    /**
     * Becomes true when onClear clears every player and false when onClear replays them.
     */
    public MutableLiveData<Boolean> observeClear = new MutableLiveData<>(false);
    public MutableLiveData<String> observeDate = new MutableLiveData<>();
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    /**
     * Bit mask built up by addRecordDays from month-search results; setRecordDaysOfMonth
     * overwrites it and resets it to 0 before each new search.
     */
    private int mMonthSearchResult = 0;//月搜索结果
    /**
     * Tracks single-view split mode as reported by onSplitChanged; onSingleTap and selectedView
     * read it.
     */
    private boolean isShowOneView = false;
    //选中的画面开始出帧时启动计时
    Observable.OnPropertyChangedCallback playStatusChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mVideoViewModel.get().networkFrameArrived
                    && mVideoViewModel.get().networkFrameArrived.get()) {
                startTimer();
            }
        }
    };
    Calendar startTime = Calendar.getInstance();
    private RecordTypeAdapter mRecordTypeAdapter;
    private PlaybackGridAdapter mRemotePlaybackGridAdapter;
    @Inject FishEyeViewModel mFishEyeViewModel;
    @Inject SnapShotUtil mSnapShotUtil;
    /**
     * playByDevice and playByOneChannel call this listener without a null check, so it must be set
     * first.
     */
    private DeviceSelectListener mChangeSelectDeviceListener;
    /**
     * The initial day is the start of today, and the search type list begins with the single value
     * 31. The USB backup and time picker buttons follow the current app config, and one app
     * configuration turns sound on by default.
     */
    @Inject public RemotePlayBackViewModel() {
        mRecordTypeEx.add(31L);
        String dateTime = DateUtils.getNowDayStart();
        String monthDateTime = DateUtils.getNowYearMonth();
        calendarDate.set(dateTime);
        calendarDateOfMonth.set(monthDateTime);
        observeDate.setValue(dateTime);
        showUsbBackupObservable.set(AppConfigManager.current.isSupportUsbBackup());
        showTimePickerObservable.set(AppConfigManager.current.isSupportTimePicker());

        if (AppConfigManager.isSatvisionMobileProApp()) {
            isCheckSound.set(true);
        }
    }


    /**
     * ORs the 31 low bits of monthDays into the accumulated mask, so the main-stream and
     * sub-stream results started by startMonthSearch merge instead of overwriting each other.
     * Example: a mask of 0b0101 and an incoming 0b0011 give 0b0111. Bit 31 is never copied. The
     * merged mask is then posted through setRecordDaysOfMonth.
     */
    private void addRecordDays(int monthDays) {
        for (int i = 0; i < 31; i++) {
            int bit_day = ((monthDays) >> i) & 1;
            mMonthSearchResult |= bit_day == 0 ? 0 : (1 << i);
        }
        setRecordDaysOfMonth(mMonthSearchResult);
    }

    /**
     * 构建播放时间的时间轴
     */
    private void buildTimeBar() {
        // Uses the selected cell's day search result only in ic_closeall mode and only after that
        // search has finished; otherwise it builds an empty day for today. Event 1 carries the
        // hour list, and setCurrentPlayTime then posts the cursor position.
        VideoOneDayInfo hourOfDay = null;

        if (mVideoViewModel.get() != null) {
            if (playSrcObservable.get() == R.drawable.ic_closeall) {
                BasePlaybackInfo info = mVideoViewModel.get().getmRemotePlaybackInfo();
                if (info != null && info.getmDaySearchResult().ismSearchOvered()) {
                    hourOfDay = info.getmDaySearchResult();
                }
            }
        }

        if (hourOfDay == null) {
            PlaybackDate dataTimeFromString = PlaybackDate.dataTimeFromString(DateUtils.getNowDayStart());
            hourOfDay = new VideoOneDayInfo(dataTimeFromString.getYear(),
                    dataTimeFromString.getMonth(),
                    dataTimeFromString.getDay());
        }

        sendPlaybackViewModelEvent(1, hourOfDay.getVideoHourOfDayInfoList());

        setCurrentPlayTime();
    }

    /**
     * 获取码流
     *
     * @param device 设备
     * @return 码流类型
     */
    private RSDefine.StreamType getStreamType(RSDevice device) {
        // Defaults to the sub stream. It switches to the main stream when the device lacks
        // double-stream playback or one app configuration flag is set.
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (!device.isSupportDoubleStreamPlayback() || AppConfigManager.isSerageApp()) {
            streamType = RSDefine.StreamType.MainStream;
        }
        return streamType;
    }

    /**
     * The type argument is not consulted: every panel flag, fisheye included, is cleared and the
     * timeline is shown again.
     */
    private void hidePage(int type) {

        showDevListObservable.set(false);
        showCalendarObservable.set(false);
        showRecordTypeObservable.set(false);
        isShowFishEye.set(false);
        showTimeLineObservable.set(true);

    }

    /**
     * Guards the toolbar actions: it is false when no cell is selected or the selected cell has no
     * channel, and otherwise it mirrors that channel's isPlaybackPlaying.
     */
    private boolean isSelectedViewPlaying() {
        if (mVideoViewModel.get() == null) {
            return false;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            return false;
        }
        return mVideoViewModel.get().getRsChannel().isPlaybackPlaying.get();
    }

    /**
     * 播放某个设备的所有通道
     *
     * @param device 设备
     */
    private void playByDevice(RSDevice device) {
        // Notifies the listener before building the list. When the config asks to remove
        // unauthorized channels, only channels whose playBackEnable LiveData holds TRUE are kept,
        // so a null value excludes the channel. Selection and page are reset to 0 even if no
        // channel remains, in which case playByChannels returns without replacing the grid data.
        mChangeSelectDeviceListener.onSelectDeviceChanged(device);
        List<RSChannel> channels = ChannelUtil.getChannelListNoZero(device);
        List<RSChannel> playableChannels = new ArrayList<>();
        for (RSChannel channel : channels) {
            if (AppConfigManager.current.shouldRemoveUnauthorizedChannel()) {
                if (Boolean.TRUE.equals(channel.playBackEnable.getValue())) {
                    playableChannels.add(channel);
                }
            } else {
                playableChannels.add(channel);
            }
        }
        mRemotePlaybackGridAdapter.setSelectedPosition(0);
        mRemotePlaybackGridAdapter.setCurrentPageIndex(0);
        playByChannels(playableChannels);
    }

    /**
     * 播放单个通道
     *
     * @param playbackViewModel 播放界面的VideoViewModel
     * @param playbackInfo      播放信息实体类
     */
    private void playByOneChannel(RemotePlaybackVideoViewViewModel playbackViewModel, BasePlaybackInfo playbackInfo) {
        // Does nothing if either argument is null. Otherwise it leaves alarm mode and puts the
        // single channel into the selected cell's grid position, so the other cells keep their
        // content.
        if (playbackViewModel == null) {
            return;
        }
        if (playbackInfo == null) {
            return;
        }
        RSChannel rsChannel = playbackInfo.getmChannel();
        mChangeSelectDeviceListener.onSelectDeviceChanged(rsChannel.getmDevice());
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.insertData(playbackViewModel.getPosition(), playbackInfo);
    }

    /**
     * Reads the target view's size and its window position and passes them, with bottomToolBarTop,
     * to the snapshot builder before it saves the file.
     */
    private void saveSnapShot(String filePath, View target) {
        int width = target.getWidth();
        int height = target.getHeight();
        int[] srcPoint = new int[2];
        target.getLocationInWindow(srcPoint);
        mSnapShotUtil.setFilePath(filePath)
                .setSourceWidth(width)
                .setSourceHeight(height)
                .setFinalPosition(bottomToolBarTop)
                .setSourcePosition(srcPoint)
                .saveSnapShot();
    }

    /**
     * A null data argument selects the constructor without data, so subscribers see no payload
     * rather than a null one.
     */
    private void sendPlaybackViewModelEvent(int eventType, Object data) {
        RemotePlaybackViewModelEvent e;
        if (data != null) {
            e = new RemotePlaybackViewModelEvent(eventType, this, data);
        } else {
            e = new RemotePlaybackViewModelEvent(eventType, this);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(e);
    }

    /**
     * 设置当前播放的时间
     */
    private void setCurrentPlayTime() {
        // Works out the cursor millis and the day range and posts them as event 2. With no
        // selected cell, the cursor is the start of today. If the selected channel is playing, the
        // cursor is the cell's current time, and a null time ends the call without posting. If the
        // channel exists but is not playing, the shown date may become the day-search start while
        // the cursor millis stay at the start of today. If the cell has no channel, the current
        // calendarDate is used for both.
        String startTime, endTime;
        long currentTime;
        String dayTimeStart = DateUtils.getNowDayStart();
        currentTime = DateUtils.string2Millis(dayTimeStart);
        if (mVideoViewModel.get() != null) {
            RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
            if (rsChannel != null) {
                if (rsChannel.isPlaybackPlaying.get()) {
                    dayTimeStart = mVideoViewModel.get().getCurrentTime();
                    if (dayTimeStart == null) {
                        return;
                    }
                    currentTime = DateUtils.string2Millis(dayTimeStart);
                } else {
                    RemotePlaybackVideoViewViewModel cameraModel = mVideoViewModel.get();
                    if (cameraModel != null) {
                        String date = cameraModel.getDaySearchStartTime();
                        if (!TextUtils.isEmpty(date)) {
                            dayTimeStart = date;
                        }
                    }
                }
            } else {
                dayTimeStart = calendarDate.get();
                currentTime = DateUtils.string2Millis(dayTimeStart);
            }
        }
        // Also runs on the refresh executor thread every second, so calendarDate is written from a
        // background thread too.
        calendarDate.set(dayTimeStart);
        if (mVideoViewModel.get() != null) {
            RemotePlaybackVideoViewViewModel playerController = mVideoViewModel.get();
            if (playerController.getCurrentTime() == null || "".equals(playerController.getCurrentTime())) {
                startTime = DateUtils.getNowDayStart();
                endTime = DateUtils.getNowDayEnd();
            } else {
                // Keeps the date token before the first space; for example, "D 13:05:00" gives the
                // range "D 00:00:00" to "D 24:00:00", both converted by DateUtils.string2Millis.
                String[] playDate = playerController.getCurrentTime().split(" ");
                startTime = playDate[0] + " 00:00:00";
                endTime = playDate[0] + " 24:00:00";
            }
        } else {
            startTime = DateUtils.getNowDayStart();
            endTime = DateUtils.getNowDayEnd();
        }
        long start = DateUtils.string2Millis(startTime);
        long end = DateUtils.string2Millis(endTime);
        // Payload format is "current:start:end", all in milliseconds.
        sendPlaybackViewModelEvent(2, currentTime + ":" + start + ":" + end);
    }

    /**
     * Fisheye is shown on top without touching the other flags. Any other tag first clears every
     * panel flag, timeline included, and then sets exactly one.
     */
    private void showPage(int tag) {
        ObservableBoolean o;
        if (tag == SHOW_FISHEYE) {
            o = isShowFishEye;
        } else {
            showDevListObservable.set(false);
            showCalendarObservable.set(false);
            showRecordTypeObservable.set(false);
            showTimeLineObservable.set(false);
            isShowFishEye.set(false);


            if (tag == SHOW_DEVICELIST) {
                o = showDevListObservable;
            } else if (tag == SHOW_CALENDAR) {
                o = showCalendarObservable;
            } else if (tag == SHOW_RECORDTYPE) {
                o = showRecordTypeObservable;
            } else {
                o = showTimeLineObservable;
            }
        }
        o.set(true);

    }

    /**
     * Restarts the auto-hide countdown only while the toolbar is visible. The task hides the
     * toolbar after 5000 ms and shuts down its own executor, so despite the fixed rate it runs
     * once.
     */
    private void startShowLandToolsTimer() {
        stopShowLandToolsTimer();
        if (!showBottomToolLayoutObservable.get()) {
            return;
        }
        landToolExecutorService = new ScheduledThreadPoolExecutor(1, new PlaybackThreadFactory());
        Runnable timerTask = new Runnable() {
            @Override
            public void run() {
                showBottomToolLayoutObservable.set(false);
                stopShowLandToolsTimer();
            }
        };
        landToolExecutorService.scheduleAtFixedRate(timerTask, 5000, 5000, TimeUnit.MILLISECONDS);
    }

    /**
     * Refreshes the cursor every 1000 ms after a 1000 ms delay. While the time bar is being
     * dragged, ticks are skipped so the dragged time shown by onBarMove is not overwritten.
     */
    private void startTimer() {
        stopTimer();
        playTimeExecutorService = new ScheduledThreadPoolExecutor(1, new PlaybackThreadFactory());
        Runnable timerTask = new Runnable() {
            @Override
            public void run() {
                if (isDragingTimeBar) {
                    return;
                }
                setCurrentPlayTime();
            }
        };
        playTimeExecutorService.scheduleAtFixedRate(timerTask, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    private void stopShowLandToolsTimer() {
        if (landToolExecutorService != null) {
            landToolExecutorService.shutdownNow();
        }
    }

    /**
     * Only when the players are active and the calendar panel is open does it clear the month mask
     * and search again for the month shown.
     */
    private void updateCalendarStatus() {
        if (playSrcObservable.get() == R.drawable.ic_playall) {
            return;
        }

        //如果用户正在打开日历，那么重新获得本月的这个视频搜索结果。
        if (!showCalendarObservable.get()) {
            return;
        }
        setRecordDaysOfMonth(0);
        startMonthSearch(calendarDateOfMonth.get());
    }

    /**
     * Without a selected channel, the pause box is cleared. Otherwise it copies the paused flag
     * and refreshes the speed flags from the cell's play mode string.
     */
    private void updatePauseStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckPause.set(false);
            return;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            isCheckPause.set(false);
            return;
        }
        isCheckPause.set(mVideoViewModel.get().paused.get());
        String playModel = mVideoViewModel.get().geCurrentPlayModel();
        updatePlayModel(playModel);
    }

    /**
     * Matches exact mode strings. Any other string, "normal" included, clears all three flags.
     * playModel must not be null, since a switch on a null String throws NullPointerException.
     */
    private void updatePlayModel(String playModel) {
        switch (playModel) {
            case "16 times faster":
            case "4 times faster":
            case "2 times faster":
            case "8 times faster":
                isOnFrame.set(false);
                isOnSlow.set(false);
                isOnFast.set(true);
                break;

            case "16 times slower":
            case "4 times slower":
            case "2 times slower":
            case "8 times slower":
                isOnFrame.set(false);
                isOnSlow.set(true);
                isOnFast.set(false);
                break;

            case "single frame":
                isOnFrame.set(true);
                isOnSlow.set(false);
                isOnFast.set(false);
                break;

            default:
                isOnFrame.set(false);
                isOnSlow.set(false);
                isOnFast.set(false);
                break;
        }
    }

    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckRecord.set(false);
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) {
            isCheckRecord.set(false);
            return;
        }
        isCheckRecord.set(rsChannel.isPlaybackRecording.get());
    }

    /**
     * Dereferences mVideoViewModel directly, so callers must have a selected cell; selectedView
     * calls it right after setting one.
     */
    private void updateTimerStatus() {
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) {
            stopTimer();
            return;
        }
        if (rsChannel.isPlaybackPlaying.get()) {
            startTimer();
        } else {
            stopTimer();
        }
    }


    /**
     * Ignored until the grid adapter is set. For event type 2, the data is cast to RSChannel and
     * that channel is removed from the grid.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent event) {
        if (mRemotePlaybackGridAdapter == null) {
            return;
        }
        int eventType = event.getEventType();
        Object data = event.getData();
        if (eventType == 2) {
            RSChannel channel = (RSChannel) data;
            mRemotePlaybackGridAdapter.removeChannel(channel);
        }
    }


    /**
     * Only types 0, 2 and 3 break out of the switch to rebuild the time bar. Types 2 and 3 start
     * or stop the refresh timer, and types 0, 2 and 3 act only when the source is the selected
     * cell. Types 4, 5, 6 and the month-search result update their own state and return.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {
        int type = event.getEventType();
        Object source = event.getObject();
        Object data = event.getData();
        switch (type) {
            case RemotePlaybackVideoViewViewModel.EVENT_MONTH_SEARCH_OVER: {
                // The payload must be an Integer; its bits are merged into the month mask.
                addRecordDays((int) data);
            }
            return;

            case 2: {
                if (mVideoViewModel.get() != source) {
                    return;
                }
                startTimer();
            }
            break;
            case 3
            : {
                if (mVideoViewModel.get() != source) {
                    return;
                }
                stopTimer();
            }
            break;

            case 0: {
                if (mVideoViewModel.get() == null) {
                    return;
                }
                if (source != mVideoViewModel.get()) {
                    return;
                }
            }
            break;

            case 4: {
                updatePauseStatus();
            }
            return;
            case 5: {
                if (mVideoViewModel.get() == null) {
                    return;
                }
                if (source == mVideoViewModel.get()) {
                    updateRecordStatus();
                }
            }
            return;
            case 6: {
                if (mVideoViewModel.get() == null) {
                    return;
                }
                boolean isShow = (boolean) data;
                showFishEye(isShow);
            }
            return;
            default:
                return;
        }

        buildTimeBar();
    }


    /**
     * Ignores a channel that is already playing. Otherwise it plays that channel in the selected
     * cell on the day shown in calendarDate, with no type filter, and puts the players back into
     * the active mode.
     */
    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        if (channel == null) {
            return;
        }
        if (channel.isPlaybackPlaying.get()) {
            return;
        }
        String date = calendarDate.get();
        List<Long> types = new ArrayList<>();
        types.add(31L);

        // The device ability is cast to ApiDevice; the cloud type list is replaced only when the
        // range info and its type array are present.
        ApiDevice apiDevice = (ApiDevice) (channel.getmDevice().getDeviceAbility());
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null &&
                apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }

        BasePlaybackInfo playbackInfo = new BasePlaybackInfo(channel, date, getStreamType(device), -1, types,
                                                             mAllCloudDeviceRecordType);
        playByOneChannel(mVideoViewModel.get(), playbackInfo);
        playSrcObservable.set(R.drawable.ic_closeall);


    }

    /**
     * Clears every player and then clears the record box, because the selected cell may no longer
     * be recording.
     */
    public void cleanAllPlayers() {
        mRemotePlaybackGridAdapter.cleanAllPlayers();
        updateRecordStatus();
    }

    /**
     * Disconnected devices are ignored. A successful click marks the date for reset before loading
     * all of the device's channels.
     */
    @Override
    public void deviceItemClick(RSDevice device) {
        if (device == null) {
            return;
        }
        if (!device.isConnected.get()) {
            return;
        }

        isNeedResetDate = true;
        playByDevice(device);
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    @Override
    public void deviceStatusChanged(RSDevice device) {

    }

    /**
     * Seeks the selected cell to the given date-time text; nothing happens without a selection.
     */
    public void dragStopToPlay(String calendarDate) {
        if (null != mVideoViewModel.get()) {
            mVideoViewModel.get().dragSeekByTime(calendarDate);
        }

    }

    public List<String> getAllCloudDeviceRecordType() {
        return mAllCloudDeviceRecordType;
    }

    /**
     * Requires a selected cell; it returns that cell's current time string, which may be null.
     */
    public String getCurrentPlayTime() {
        return mVideoViewModel.get().getCurrentTime();
    }

    public int getMonthSearchResult() {
        return mMonthSearchResult;
    }

    public boolean isNeedResetDate() {
        return isNeedResetDate;
    }

    /**
     * Written on the UI thread by the bar callbacks and read by the refresh task on its executor
     * thread; volatile makes the write visible there.
     */
    private volatile boolean isDragingTimeBar;

    /**
     * Stops with a toast if there is no channel or the device lacks USB backup. A backupStatus of
     * 1 opens the progress activity; any other status opens the backup activity. Both pass the
     * device primary key as "devicekey".
     */
    public void onBackUp() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NOT_SUPPORT);
            return;
        }
        RSDevice device = mVideoViewModel.get().getRsChannel().getmDevice();
        if (device == null) {
            return;
        }
        if (!device.hasUDiskBackUp()) {
            ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NOT_SUPPORT);
            return;
        }
        if (device.backupStatus.get() == 1) {
            Intent intent = new Intent(mVideoViewModel.get().getContext(), USBBackUpUpdateActivity.class);
            intent.putExtra("devicekey", device.getModel().getPrimaryKey());
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            return;
        }
        Intent intent = new Intent(mVideoViewModel.get().getContext(), USBBackUpActivity.class);
        intent.putExtra("devicekey",
                mVideoViewModel.get().getRsChannel().getmDevice().getModel().getPrimaryKey().longValue());
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /**
     * Marks dragging so the refresh ticks stop, shows the dragged time in English-locale format,
     * stops the timer and restarts the toolbar auto-hide countdown.
     */
    @Override
    public void onBarMove(long time) {
        isDragingTimeBar = true;
        calendarDate.set(
                DateUtils.millis2String(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)));
        startShowLandToolsTimer();
        stopTimer();
    }

    /**
     * Seeks to the text last written into calendarDate by onBarMove, then lets refresh ticks run
     * again.
     */
    @Override
    public void onBarMoveFinish(long playTime) {
        dragStopToPlay(calendarDate.get());
        isDragingTimeBar = false;
    }

    /**
     * Toggles between two modes. From active mode, it clears all players, resets the speed and
     * pause flags and stops the selected cell. From cleared mode, it replays the saved playback
     * map outside alarm mode and puts the selected cell back to normal speed. The icon switches
     * before the null check on the selected cell, so the mode changes even with no selection.
     */
    public void onClear() {

        RemotePlaybackVideoViewViewModel component = mVideoViewModel.get();

        if (playSrcObservable.get() == R.drawable.ic_closeall) {
            playSrcObservable.set(R.drawable.ic_playall);
            mRemotePlaybackGridAdapter.cleanAllPlayers();
            startShowLandToolsTimer();
            observeClear.setValue(true);
            isOnFrame.set(false);
            isOnSlow.set(false);
            isOnFast.set(false);
            isCheckPause.set(false);
            if (component == null) {
                return;
            }
            component.setPlayBackPlayMode("stop");

        } else {
            playSrcObservable.set(R.drawable.ic_closeall);
            mRemotePlaybackGridAdapter.setAlarm(false);
            mRemotePlaybackGridAdapter.setReplay(true);
            mRemotePlaybackGridAdapter.replacePlaybackInfoMap();
            observeClear.setValue(false);
            isOnFrame.set(false);
            isOnSlow.set(false);
            isOnFast.set(false);
            if (component == null) {
                return;
            }
            component.setPlayBackPlayMode("normal");
        }

    }

    /**
     * Accepts every drag event so drops are allowed on this view.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        return true;
    }

    /**
     * Sets the fast flag before issuing the command. In sync mode it goes to every synced player
     * through SyncPlaybackManager; otherwise it goes to the selected cell only.
     */
    public void onFast() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        isOnFrame.set(false);
        isOnSlow.set(false);
        isOnFast.set(true);
        if (isSyncPlayObservable.get()) {
            SyncPlaybackManager.getInstance().onSyncFast();
        } else {
            mVideoViewModel.get().fast();
        }
        startShowLandToolsTimer();
    }

    /**
     * Single-frame stepping is offered only outside sync mode; in sync mode it returns before
     * touching any flag.
     */
    public void onFrame() {
        if (isSyncPlayObservable.get()) {
            return;
        }
        if (!isSelectedViewPlaying()) {
            return;
        }
        isOnFrame.set(true);
        isOnSlow.set(false);
        isOnFast.set(false);
        if (isSyncPlayObservable.get()) {
            SyncPlaybackManager.getInstance().onSyncSingleFrame();
        } else {
            mVideoViewModel.get().singleFrame();
        }
        startShowLandToolsTimer();
    }

    /**
     * Sync mode is read from the grid adapter here, while the speed actions read
     * isSyncPlayObservable.
     */
    public void onPlayOrPause() {
        if (!isSelectedViewPlaying()) {
            return;
        }


        if (mRemotePlaybackGridAdapter.isSyncPlay()) {
            SyncPlaybackManager.getInstance().onSyncPlayOrPause();
        } else {
            mVideoViewModel.get().playOrPause();
        }
        startShowLandToolsTimer();
    }


    /**
     * Device permission 7 is required, otherwise a toast is shown. The command toggles on the
     * channel's current recording flag, and isCheckRecord follows only when updateRecordStatus
     * next runs.
     */
    public void onRecord() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (!rsChannel.getmDevice().hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }


        if (rsChannel.isPlaybackRecording.get()) {
            mVideoViewModel.get().playbackStopRecord();
        } else {
            mVideoViewModel.get().playbackStartRecord();
        }
    }


    /**
     * Acts only in single-view mode. The first tap after a split change is swallowed through
     * isDoubleClick, and after that each tap toggles the cell's tools.
     */
    @Override
    public void onSingleTap() {

        if (mVideoViewModel.get() == null) {
            return;
        }
        if (!isShowOneView) {
            return;
        }
        if (isDoubleClick) {
            isDoubleClick = false;
            return;
        }
        RemotePlaybackVideoViewViewModel component = mVideoViewModel.get();
        if (component.toolsVisible.get()) {
            component.hideTools();

        } else {
            component.showTools();

        }

    }

    /**
     * Mirrors onFast, with the slow flag set and the slow command sent.
     */
    public void onSlow() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        isOnFrame.set(false);
        isOnSlow.set(true);
        isOnFast.set(false);
        if (isSyncPlayObservable.get()) {
            SyncPlaybackManager.getInstance().onSyncSlow();
        } else {
            mVideoViewModel.get().slow();
        }
        startShowLandToolsTimer();
    }

    /**
     * Device permission 8 is required. playBackCapture returns a file path, or null on failure, in
     * which case an error toast is shown instead of saving.
     */
    public void onSnapshot() {
        if (!isSelectedViewPlaying()) {
            return;
        }

        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (!rsChannel.getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }


        String snapFullPath = mVideoViewModel.get().playBackCapture();

        if (snapFullPath != null) {
            saveSnapShot(snapFullPath, mVideoViewModel.get().getVideoView());
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }


    /**
     * Bound check states for the record, sound and pause buttons. The sound state is global and is
     * applied to each newly selected cell.
     */
    public final ObservableBoolean isCheckRecord = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSound = new ObservableBoolean(false);
    public final ObservableBoolean isCheckPause = new ObservableBoolean(false);

    /**
     * Needs a selected cell with a channel on a connected device. It flips the shared sound flag
     * and applies it to the selected cell only.
     */
    public void onSound() {

        RemotePlaybackVideoViewViewModel component = mVideoViewModel.get();
        if (component == null) {
            return;
        }

        RSChannel mSelectedChannel = component.getRsChannel();
        if (mSelectedChannel == null) {
            return;
        }

        if (!mSelectedChannel.getmDevice().isConnected.get()) {
            return;
        }
        isCheckSound.set(!isCheckSound.get());
        component.setNeedOpenSound(isCheckSound.get());
        startShowLandToolsTimer();
    }

    /**
     * Set by each split change so that onSingleTap ignores the tap that caused it.
     */
    private boolean isDoubleClick = false;

    /**
     * Repeated calls with the same mode do nothing. A change arms the tap filter and resizes the
     * selected cell.
     */
    @Override
    public void onSplitChanged(boolean isOneView) {
        if (this.isShowOneView == isOneView) {
            return;
        }
        isDoubleClick = true;
        this.isShowOneView = isOneView;
        RemotePlaybackVideoViewViewModel videoViewModel = mVideoViewModel.get();
        if (videoViewModel != null) {
            videoViewModel.setMaxSize(isOneView);
        }
    }

    /**
     * Rewrites the page title and re-runs the month search when the calendar is open, since the
     * page now shows different channels.
     */
    @Override
    public void pageIndexChanged(int pageIndex, int pageCount) {

        mTitleText.set((pageIndex + 1) + "/" + pageCount);
        updateCalendarStatus();

    }

    /**
     * An empty list is ignored. Every channel plays from the start of today with the default type
     * list. The cloud record types come from the first channel's device. Null entries are skipped,
     * and the grid content is replaced outside alarm mode.
     */
    public void playByChannels(List<RSChannel> channels) {

        if (channels.isEmpty()) {
            return;
        }

        String date = DateUtils.getNowDayStart();
        observeDate.setValue(date);

        List<BasePlaybackInfo> datas = new ArrayList<>();
        List<Long> types = new ArrayList<>();
        types.add(31L);

        ApiDevice apiDevice = (ApiDevice) (channels.get(0).getmDevice().getDeviceAbility());
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null &&
                apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }

        for (int i = 0; i < channels.size(); i++) {
            RSChannel channel = channels.get(i);
            if (channel == null) {
                continue;
            }
            BasePlaybackInfo playbackInfo = new BasePlaybackInfo(channel,
                                                                 date,
                                                                 getStreamType(channels.get(i).getmDevice()),
                                                                 -1,
                                                                 types,
                                                                 mAllCloudDeviceRecordType);

            datas.add(playbackInfo);
        }
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.replaceListData(datas);
    }

    /**
     * Builds alarm playback from a start and stop timestamp pair using the given type, then
     * switches the grid into alarm mode. The first channel's device decides whether the new or the
     * old record-type path is used.
     */
    public void playByChannelsAndTime(List<RSChannel> channels, long startTimeStamp, long stopTimeStamp, int type) {

        if (channels.isEmpty()) {
            return;
        }
        String date = DateUtils.getAlarmDate(startTimeStamp);
        String beforeOrNotBeforeStopTAlarmDate = DateUtils.getAlarmDate(stopTimeStamp);


        List<BasePlaybackInfo> datas = new ArrayList<>();
        List<Long> types = new ArrayList<>();
        types.add(31L);

        ApiDevice apiDevice = (ApiDevice) (channels.get(0).getmDevice().getDeviceAbility());
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null &&
                apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }


        for (int i = 0; i < channels.size(); i++) {
            BasePlaybackInfo playbackInfo = new BasePlaybackInfo(channels.get(i),
                                                                 date,
                                                                 getStreamType(channels.get(i).getmDevice()),
                                                                 type,
                                                                 types,
                                                                 mAllCloudDeviceRecordType,
                                                                 beforeOrNotBeforeStopTAlarmDate);
            datas.add(playbackInfo);
        }

        RSDevice rsDevice = channels.get(0).getmDevice();
        mRecordType = type;
        // The listed types all map to 128, and any other type is used as given. For example, type
        // 64 on a new-API device calls setSearchRecordType(128, [31], ...); on an old device it
        // only selects 128 in the type list.
        switch (type) {
            case 16:
            case 32:
            case 64:
            case 128:
            case 512:
            case 4096:
            case 8192:
            case 16384:
                if (rsDevice.isNewApi()) {
                    setSearchRecordType(128, types, mCloudDeviceRecordType);
                } else {
                    mRecordTypeAdapter.setSelectedRecordType(128);
                }

                break;
            default:

                if (rsDevice.isNewApi()) {
                    setSearchRecordType(mRecordType, types, mCloudDeviceRecordType);
                } else {
                    mRecordTypeAdapter.setSelectedRecordType(mRecordType);
                }
                break;
        }

        mRemotePlaybackGridAdapter.setAlarm(true);
        mRemotePlaybackGridAdapter.replaceListData(datas);
    }

    /**
     * The page size is 1 in single mode and 4 otherwise, and index i is turned into a page. For
     * example, i = 5 gives page 1 in grid mode and page 5 in single mode. The selection and page
     * are set before the data is replaced.
     */
    public void playByChannelsBySingeLive(List<RSChannel> channels, boolean isSingle, int i) {
        if (channels.isEmpty()) {
            return;
        }

        String date = DateUtils.getNowDayStart();
        observeDate.setValue(date);

        List<BasePlaybackInfo> datas = new ArrayList<>();
        List<Long> types = new ArrayList<>();
        types.add(31L);

        ApiDevice apiDevice = (ApiDevice) (channels.get(0).getmDevice().getDeviceAbility());
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null &&
                apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }

        for (int index = 0; index < channels.size(); index++) {
            RSChannel channel = channels.get(index);
            if (channel == null) {
                continue;
            }
            BasePlaybackInfo playbackInfo = new BasePlaybackInfo(channel,
                                                                 date,
                                                                 getStreamType(channels.get(index).getmDevice()),
                                                                 -1,
                                                                 types,
                                                                 mAllCloudDeviceRecordType);

            datas.add(playbackInfo);
        }
        mRemotePlaybackGridAdapter.setAlarm(false);
        int pageSize;
        if (isSingle) {
            pageSize = 1;
        } else {
            pageSize = 4;
        }
        int currentPage = i / pageSize;
        mRemotePlaybackGridAdapter.setSelectedPosition(i);
        mRemotePlaybackGridAdapter.setCurrentPageIndex(currentPage);
        mRemotePlaybackGridAdapter.replaceListData(datas, pageSize);
    }

    /**
     * With more than one channel, the page is targetIndex / 4, so index 6 opens page 1; a single
     * channel opens page 0.
     */
    public void playByChannelsFromLive(List<RSChannel> channels, int targetIndex) {
        mRemotePlaybackGridAdapter.setSelectedPosition(targetIndex);
        if (channels.size() > 1) {
            mRemotePlaybackGridAdapter.setCurrentPageIndex(targetIndex / 4);
        } else {
            mRemotePlaybackGridAdapter.setCurrentPageIndex(0);
        }
        playByChannels(channels);
    }


    /**
     * Types 128 and 1560568 are handled on every click: event 9 is posted and the list selection
     * updated, with no reload. Any other type is ignored if it is already chosen, and otherwise
     * the grid is reloaded with that type.
     */
    @Override
    public void recordTypeItemClick(int type) {
        if (128 == type
            || 1560568 == type) {
            mRecordType = type;
            sendPlaybackViewModelEvent(9, null);
            mRecordTypeAdapter.setSelectedRecordType(type);
            return;
        }
        if (mRecordType == type) {
            return;
        }

        mRecordType = type;
        mRecordTypeAdapter.setSelectedRecordType(type);
        // This local list hides the field, so the grid gets [0] while the field kept for month
        // searches is not changed.
        List<Long> mRecordTypeEx = new ArrayList<>();
        mRecordTypeEx.add(0L);
        mRemotePlaybackGridAdapter.setRecordType(type, mRecordTypeEx, mAllCloudDeviceRecordType);
    }

    public void registerEvent() {

        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }


    /**
     * A null view model detaches the callback and clears the selection. Selecting the same cell
     * again only reapplies sound. Otherwise the old cell loses the callback, its selection, its
     * maximized size and its sound, and the new cell gains them. The timeline and the pause,
     * record and timer states are then rebuilt from the new cell.
     */
    @Override
    public void selectedView(RemotePlaybackVideoViewViewModel playViewModel) {

        if (playViewModel == null) {
            // The callback is removed from the holder field and from the old view, so the old
            // view's frame callback is detached.
            mVideoViewModel.removeOnPropertyChangedCallback(playStatusChangedCallback);
            if (mVideoViewModel.get() != null) {
                mVideoViewModel.get().networkFrameArrived.removeOnPropertyChangedCallback(playStatusChangedCallback);
            }
            mVideoViewModel.set(null);
            return;
        }
        if (mVideoViewModel.get() == playViewModel) {
            playViewModel.checkAndCtrlSound(isCheckSound.get());
            //if same view then only refresh the sound
            return;
        }

        // Trace: with the toolbar visible, showLandTools(false) stops the auto-hide timer. With it
        // hidden, startShowLandToolsTimer stops the timer and returns early, unless a panel is
        // open, in which case nothing changes.
        showLandTools(!showBottomToolLayoutObservable.get());

        RemotePlaybackVideoViewViewModel oldVM = mVideoViewModel.get();
        if (oldVM != null) {
            oldVM.networkFrameArrived.removeOnPropertyChangedCallback(playStatusChangedCallback);
            oldVM.setSelected(false);
            oldVM.setMaxSize(false);
            oldVM.setNeedOpenSound(false);
        }
        mVideoViewModel.set(playViewModel);
        playViewModel.setSelected(true);
        playViewModel.setMaxSize(isShowOneView);
        playViewModel.checkAndCtrlSound(isCheckSound.get());
        playViewModel.networkFrameArrived.addOnPropertyChangedCallback(playStatusChangedCallback);

        buildTimeBar();
        updatePauseStatus();
        updateRecordStatus();
        updateTimerStatus();

        // A cell without a channel is asked to refresh its device and channel name.
        if (playViewModel.getRsChannel() == null) {
            playViewModel.updateDeviceChannelName();
        }


    }

    public void setAllCloudDeviceRecordType(List<String> allCloudDeviceRecordType) {
        mAllCloudDeviceRecordType = allCloudDeviceRecordType;
    }

    public void setBottomToolBarTop(int bottomToolBarTop) {
        this.bottomToolBarTop = bottomToolBarTop;
    }

    public void setChangeSelectDeviceListener(DeviceSelectListener changeSelectDeviceListener) {
        mChangeSelectDeviceListener = changeSelectDeviceListener;
    }

    public void setNeedResetDate(boolean needResetDate) {
        isNeedResetDate = needResetDate;
    }

    /**
     * Overwrites the whole mask rather than merging, and posts it as event 4; 0 clears every
     * marked day.
     */
    public void setRecordDaysOfMonth(int recordDaysOfMonth) {
        mMonthSearchResult = recordDaysOfMonth;
        sendPlaybackViewModelEvent(4, mMonthSearchResult);
    }

    public void setRemotePlaybackGridAdapter(PlaybackGridAdapter remotePlaybackGridAdapter) {
        mRemotePlaybackGridAdapter = remotePlaybackGridAdapter;
    }

    /**
     * Stores the given list references themselves, so later changes made by the caller to those
     * lists show up here too.
     */
    public void setSearchRecordType(int recordType,
                                    List<Long> mRecordTypeEx,
                                    List<String> mCloudDeviceRecordType) {

        mRecordType = recordType;
        this.mRecordTypeEx = mRecordTypeEx;
        this.mCloudDeviceRecordType = mCloudDeviceRecordType;
        mRemotePlaybackGridAdapter.setRecordType(recordType, mRecordTypeEx, mCloudDeviceRecordType);
    }

    public void setmFishEyeViewModel(FishEyeViewModel mFishEyeViewModel) {
        this.mFishEyeViewModel = mFishEyeViewModel;
    }

    public void setmRecordTypeAdapter(RecordTypeAdapter mRecordTypeAdapter) {
        this.mRecordTypeAdapter = mRecordTypeAdapter;
    }

    /**
     * Opening the calendar stops the toolbar auto-hide, searches the shown month and posts event
     * 7. A second call closes it through hidePage.
     */
    public void showCalendarPanel() {
        if (!showCalendarObservable.get()) {
            showPage(SHOW_CALENDAR);
            showLandTools(false);
            updateCalendarStatus();
            sendPlaybackViewModelEvent(7, null);
        } else {
            hidePage(SHOW_CALENDAR);
        }

    }


    /**
     * Opening the list stops the toolbar auto-hide and posts event 3. A second call closes it.
     */
    public void showDevList() {
        if (!showDevListObservable.get()) {
            showPage(SHOW_DEVICELIST);
            showLandTools(false);
            sendPlaybackViewModelEvent(3, null);
        } else {
            hidePage(SHOW_DEVICELIST);
        }

    }

    /**
     * Event 8 is posted before the panel changes. Showing needs a selected cell, which becomes the
     * fisheye target and has its tools hidden.
     */
    public void showFishEye(boolean isShow) {

        sendPlaybackViewModelEvent(8, isShow);

        if (isShow) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
            showPage(SHOW_FISHEYE);
            showLandTools(false);
            mVideoViewModel.get().hideTools();
        } else {
            hidePage(SHOW_FISHEYE);
        }

    }

    /**
     * Showing is refused while any side panel is open; otherwise the toolbar auto-hide countdown
     * restarts. Hiding stops the countdown without changing the toolbar flag.
     */
    public void showLandTools(boolean isShow) {
        if (isShow) {
            if (showCalendarObservable.get() ||
                    showDevListObservable.get() ||
                    isShowFishEye.get() ||
                    showRecordTypeObservable.get()
            ) {

                return;
            }
            startShowLandToolsTimer();
        } else {
            stopShowLandToolsTimer();
        }
    }

    /**
     * If the selected cell reports isDelete, a toast is shown instead of opening the panel.
     */
    public void showRecordTypePanel() {
        if (!showRecordTypeObservable.get()) {
            RemotePlaybackVideoViewViewModel videoViewModel = mVideoViewModel.get();
            if (videoViewModel != null && videoViewModel.isDelete()) {
                ToastUtils.showShort(R.string.IDS_NO_SELECTED_CHANNEL);
            } else {
                showPage(SHOW_RECORDTYPE);
                showLandTools(false);
            }
        } else {
            hidePage(SHOW_RECORDTYPE);
        }
    }

    public void showTimePicker() {
        sendPlaybackViewModelEvent(10, null);
    }

    /**
     * Runs only while the calendar is open. It clears the mask and starts both stream searches
     * with the current type filter; their results merge in addRecordDays.
     */
    public void startMonthSearch(String date) {
        if (!showCalendarObservable.get()) {
            return;
        }
        setRecordDaysOfMonth(0);
        mRemotePlaybackGridAdapter.startMainStreamMonthSearch(date,
                                                              mRecordType,
                                                              mRecordTypeEx);
        mRemotePlaybackGridAdapter.startSubStreamMonthSearch(date,
                                                             mRecordType,
                                                             mRecordTypeEx);
    }

    /**
     * Plays the chosen day from midnight by appending " 00:00:00" to the date.
     */
    public void startPlayBackFromCalendar(String date) {
        String playTime = date + " 00:00:00";
        mRemotePlaybackGridAdapter.setPlayTime(playTime);
    }

    public void stopTimer() {
        if (playTimeExecutorService != null) {
            playTimeExecutorService.shutdownNow();
        }
    }

    /**
     * Checks registration first, so it can be called when registerEvent never ran or unregistering
     * already happened.
     */
    public void unRegisterEvent() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each start method creates a new factory, so the static pool counter rises on every timer
     * start. For example, the first factory's first thread is "pool-1playback-thread-1", with no
     * separator between the parts.
     */
    private static class PlaybackThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup threadGroup;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        PlaybackThreadFactory() {
            @SuppressWarnings("removal")
            SecurityManager s = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, otherwise the
            // caller's group.
            threadGroup = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" + poolNumber.getAndIncrement() + "playback-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // The stack size of 0 asks for the default. The new thread is then forced to
            // non-daemon and normal priority, whatever it inherited from the creating thread.
            Thread t = new Thread(threadGroup, r, namePrefix + threadNumber.getAndIncrement(), 0);
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
