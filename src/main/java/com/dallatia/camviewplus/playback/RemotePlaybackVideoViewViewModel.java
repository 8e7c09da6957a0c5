/*
 * Drives one remote-playback tile. It binds to a channel and creates an RSPlayback session that
 * actually starts once the tile's surface is created. The session's JSON status callbacks are
 * posted through a main-looper Handler and turned into observable flags and text for the view.
 * Changes on the channel's observables restart or stop playback, or start a relay countdown. Each
 * start runs a day search, and month searches report a bitmask of days that have records. Speed
 * buttons step through a fixed ladder of mode strings, and state changes are posted on the default
 * EventBus. setRsChannel must come before startPlayBack, which returns at once while no channel is
 * bound.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.MonthRecordSearch;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.RecordSessionRegistry;
import com.dallatia.camviewplus.utils.StreamErrorUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements three callback interfaces, but only playback_callback does work here. Its
 * own day_callback and month_callback are empty, because month results arrive through the separate
 * mainMonthCallback and subMonthCallback objects.
 */
public class RemotePlaybackVideoViewViewModel implements PlaybackCallback, FishEyeInterface, SyncPlayCallback {

    /**
     * The value 0 serves as a Handler message code for stream status and also as the EventBus
     * event type that daySearchOver posts.
     */
    public static final int MSG_PLAYBACK_STATUS = 0;

    private static final String TAG = "RemotePlaybackVideoViewViewModel";

    /**
     * 600 seconds. The relay countdown drops by one each second, so updateDeviceChannelName first
     * renders it as [10:00] and later, for example, 59 as [00:59].
     */
    public static final int RELAY_LIMIT_SECONDS = 10 * 60;



    /**
     * Each startRelayTimer call builds a fresh single-thread scheduler here. stopRelayTimer shuts
     * it down but leaves the reference in place.
     */
    private ScheduledExecutorService relayExecutor;

    /**
     * Rebuilt by each startToolsTimer call. Its task calls hideTools, which shuts this same
     * executor down, so the task runs once, 5 seconds after the last showTools or stream change.
     */
    private ScheduledExecutorService toolsExecutor;

    private RemotePlaybackVideoView videoView;
    private RSPlayback playback;
    /**
     * Set in startPlayBack before the surface exists and read later inside surfaceCreated, so it
     * must be assigned before the view is attached.
     */
    private String playbackStartTime;
    private int position;

    public final ObservableField<String> channelName = new ObservableField<>("No channel.");

    private RSChannel channel;

    /**
     * Holds the "status" field of the last JSON that processPlaybackStreamStatus parsed.
     */
    public String streamStatus = "";

    /**
     * setRsChannel replaces this controller each time, so a day search always runs against the
     * controller made for the current channel.
     */
    private DaySearchController daySearcher;
    private String daySearchStartTime = "";

    /**
     * Set at the top of each start attempt, even one that then fails the offline or permission
     * check. A later reconnect, onClickStart, stream change or record-type change retries with the
     * same info.
     */
    private BasePlaybackInfo remotePlaybackInfo = null;

    /**
     * The holder callback registered on the current surface view. stopPlayBack removes this exact
     * instance, so the field is replaced only when a new view is created.
     */
    private SurfaceHolder.Callback surfaceCallback;
    public static final int EVENT_MONTH_SEARCH_OVER = 1;

    private MonthRecordSearch defaultMonthSearcher = null;
    private MonthRecordSearch mainStreamMonthSearcher = null;
    private MonthRecordSearch subStreamMonthSearcher = null;
    /**
     * Bit d-1 is set for each day d a month search reports. Main and sub searches share it, and
     * starting either one resets it to 0.
     */
    private int monthSearchDayMask = 0;

    /**
     * One of the mode strings handled by fast, slow and showPlaybackPlayMode. It starts as
     * "normal".
     */
    private String currentPlayMode = "normal";
    /**
     * needOpenSound is the wanted sound state that is re-applied on each start. soundOpened
     * records whether the last openSound succeeded and has not been closed since.
     */
    private boolean needOpenSound = false;
    private boolean soundOpened = false;
    private boolean selected = false;

    public static final int MSG_RELAY_TIMER_OVER = 3;

    /**
     * 0 means no countdown is shown. updateDeviceChannelName adds the [mm:ss] suffix only while
     * this is non-zero.
     */
    private int relayCountdownSeconds = 0;

    private boolean maxSize = false;
    /**
     * When true, setPlayBackPlayMode does not send modes to the session, startPlayBack takes its
     * mode from SyncPlaybackManager, and the flag is passed to startPlay.
     */
    private boolean syncPlay = false;

    private boolean deleted = false;
    private Context context;

    public static final int MSG_MAIN_MONTH_SEARCH = 4;
    public static final int MSG_SUB_MONTH_SEARCH = 5;


    @NonNull
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean recordImageVisible = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean fishEyeVisible = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean fishEyeEnabled = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean statusVisible = new ObservableBoolean(false);
    @NonNull
    public final ObservableField<String> statusText = new ObservableField<>("");
    /**
     * checkPauseStatus sets this to true exactly when currentPlayMode equals "normal".
     */
    @NonNull
    public final ObservableBoolean paused = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean mainStreamSelected = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean doubleStreamVisible = new ObservableBoolean(false);
    @NonNull
    public final ObservableBoolean playModeVisible = new ObservableBoolean(false);
    @NonNull
    public final ObservableField<String> playModeText = new ObservableField<>("normal");
    @NonNull
    public ObservableBoolean toolsVisible = new ObservableBoolean(false);

    @NonNull
    public final ObservableBoolean sleepVisible = new ObservableBoolean(false);

    /**
     * True only while the latest parsed status is "network frame arrieved". Any other status sets
     * it back to false.
     */
    @NonNull
    public final ObservableBoolean networkFrameArrived = new ObservableBoolean(false);

    /**
     * Set on every showTools call and consumed when the device reconnects, so the tools are shown
     * again after the automatic restart.
     */
    private boolean toolsShowPending = false;

    /**
     * A session id of 0 means startPlay has not run yet, because surfaceCreated starts the session
     * only at id 0. In that case the request waits in pendingSoundOpen, which startPlayBack's
     * surfaceCreated applies right after startPlay. Otherwise it is applied at once through
     * setNeedOpenSound.
     */
    public void checkAndCtrlSound(boolean soundOpened) {
        if (null == playback || playback.getSessionId() == 0) {
            pendingSoundOpen = soundOpened;
        } else {
            setNeedOpenSound(soundOpened);
        }
    }

    /**
     * setRsChannel attaches this to three observables of the current channel, and the branches
     * below tell them apart by object identity.
     */
    private Observable.OnPropertyChangedCallback channelPropertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (null == channel) {
                return;
            }
            if (observable == channel.devchnNameObservable) {
                updateDeviceChannelName();
            } else if (observable == channel.getmDevice().mConnectionType) {
                updateDeviceChannelName();

                if (null == playback) {
                    return;
                }

                if (!AppConfigManager.current.isEnableRelayMode()) {
                    return;
                }

                if (channel.getmDevice().isNeedRelayLimited()) {
                    startRelayTimer();
                    return;
                }

                stopRelayTimer();
            } else if (observable == channel.getmDevice().isConnected) {
                // On reconnect, startPlayBack is called with forceSearch true and isPlayForward
                // false, so it resumes from the stored current time when one exists. If
                // remotePlaybackInfo is still null, startPlayBack returns at once.
                if (channel.getmDevice().isConnected.get()) {
                    startPlayBack(remotePlaybackInfo, true, false);
                    if (toolsShowPending) {
                        showTools();
                        toolsShowPending = false;
                    }
                } else {
                    // On disconnect, a running session is stopped first, because stopPlayBack
                    // hides the status text; the offline message is shown after it.
                    if (null != playback) {
                        stopPlayBack();
                    }
                    showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                }
            }
        }
    };

    /**
     * Each executor builds its own factory, so the pool number N goes up per executor and the
     * thread number M per thread. The first factory's first thread is named
     * "pool-1playBackVideoView-thread-1". Threads are made non-daemon at normal priority.
     */
    private static final class PlaybackThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup threadGroup;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        PlaybackThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            // If no security manager is installed, the thread group of the thread that builds the
            // factory is used.
            threadGroup = null != securityManager ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" + poolNumber.getAndIncrement() + "playBackVideoView-thread-";
        }

        public Thread newThread(Runnable runnable) {
            // A stack size of 0 tells the platform to use its default.
            Thread thread = new Thread(threadGroup, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }

            return thread;
        }
    }

    /**
     * Three states: null means no request is pending, and TRUE or FALSE is the sound state to
     * apply once the session starts.
     */
    private Boolean pendingSoundOpen = null;

    /**
     * Bound to the main looper so that callbacks from SDK, search and timer threads change the
     * observables and views on the UI thread.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PLAYBACK_STATUS:
                    // Malformed JSON is printed and dropped, and the parse fails before any field
                    // is set, so the tile state stays as it was.
                    String status = (String) msg.obj;
                    try {
                        processPlaybackStreamStatus(status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_MAIN_MONTH_SEARCH:
                    String dayStartSec = (String) msg.obj;
                    try {
                        processMonthSearch(dayStartSec, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SUB_MONTH_SEARCH:
                    // Reuses the local declared in the main-stream case, since both cases share
                    // one switch scope.
                    dayStartSec = (String) msg.obj;
                    try {
                        processMonthSearch(dayStartSec, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Posted by the relay timer thread when the countdown reaches 0.
                case MSG_RELAY_TIMER_OVER:
                    relayTimerOvered();
                    break;
                default:
            }
        }
    };

    /**
     * No channel is bound yet, so every start path returns early until setRsChannel is called.
     */
    public RemotePlaybackVideoViewViewModel(Context context, @NonNull RemotePlaybackVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    public Context getContext() {
        return context;
    }



    /**
     * Does nothing when the value is unchanged. The new value is stored even with no channel, but
     * tools are shown or hidden only while a channel is bound.
     */
    public void setMaxSize(boolean maxSize) {
        if (this.maxSize == maxSize) {
            return;
        }
        this.maxSize = maxSize;

        if (channel == null) {
            return;
        }

        if (maxSize) {
            showTools();
        } else {
            hideTools();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String geCurrentPlayModel() {
        return currentPlayMode;
    }

    /**
     * Only stores the mode. The session and labels are not touched; a later startPlayBack applies
     * it when syncPlay is false.
     */
    public void setCurrentPlayMode(String mode) {
        this.currentPlayMode = mode;
    }

    public void setSyncPlay(boolean syncPlay) {
        this.syncPlay = syncPlay;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Detaches the listener from the old channel's three observables before attaching to the new
     * one, so the old channel can no longer restart or stop this tile. Playback is not stopped
     * here, which is why clearPlayback pauses first.
     */
    public void setRsChannel(RSChannel rsChannel) {
        if (null != this.channel) {
            channel.devchnNameObservable.removeOnPropertyChangedCallback(channelPropertyCallback);
            channel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(channelPropertyCallback);
            channel.getmDevice().isConnected.removeOnPropertyChangedCallback(channelPropertyCallback);
        }
        this.channel = rsChannel;
        // A fresh controller is made even for a null channel, so any later start uses a search
        // controller made for the current binding.
        daySearcher = new DaySearchController();
        this.updateDeviceChannelName();

        // With a null channel, updateDeviceChannelName has already set the no-channel label, and
        // both overlays are cleared.
        if (channel == null) {
            hideCurrentStatus();
            hideSleepStatus();
        } else {
            channel.devchnNameObservable.addOnPropertyChangedCallback(channelPropertyCallback);
            channel.getmDevice().mConnectionType.addOnPropertyChangedCallback(channelPropertyCallback);
            channel.getmDevice().isConnected.addOnPropertyChangedCallback(channelPropertyCallback);

            hideCurrentStatus();
        }
    }

    /**
     * Ignored without a session, and in that case currentPlayMode is not changed either. Otherwise
     * it stores the mode, shows its label and recomputes paused, which also posts event type 4.
     */
    public void setPlayBackPlayMode(String mode) {

        if (null == playback) {
            return;
        }

        currentPlayMode = mode;
        // Under sync play the local session is not told the mode; only the stored mode, the label
        // and paused change here.
        if (!syncPlay) {
            playback.setPlayMode(mode);
        }

        showPlaybackPlayMode(mode);
        checkPauseStatus();
    }

    /**
     * paused becomes true only for "normal", so "pause", "x2"-style speeds and "single frame" all
     * give false. Event type 4 is posted even when the value did not change.
     */
    public void checkPauseStatus() {
        paused.get();
        boolean succ = "normal".equals(currentPlayMode);
        if (succ != paused.get()) {
            paused.set(succ);
        }

        sendPlaybackEvent(4, null);
    }

    /**
     * Steps: clear overlays, store the info, refuse when offline or without permission, create the
     * RSPlayback, then attach a surface view if none exists. The session itself starts later in
     * surfaceCreated, while the day search, mode, sound and stream flag are set up here right
     * away.
     */
    public void startPlayBack(@NonNull final BasePlaybackInfo info, boolean forceSearch, boolean isPlayForward) {
        if (null == channel || null == info) {
            return;
        }
            hideCurrentStatus();
            hideSleepStatus();
            remotePlaybackInfo = info;
            if (!(this.channel.getmDevice().isConnected.get())) {
                showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }

            if (!this.channel.isHaveRemotePlaybackPermission()){
                showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
                return;
            }

            showProgress();
            playback = new RSPlayback();
        // The stream type is recomputed from the channel on every start and overrides the info's
        // previous type.
        info.setmStreamType(StreamTypeUtil.getStreamType(channel));
            // With isPlayForward false and a stored current time, playback resumes there;
            // otherwise it starts at the begin time. A reconnect (false) resumes, while a
            // record-type change or onClickStart (true) restarts from the begin time.
            playbackStartTime = !isPlayForward && info.getmCurrentTime() != null ? info.getmCurrentTime() : info.getmBeginTime();
            RSSurfaceView playerView = videoView.getSurfaceView();
            if (playerView == null) {
                playerView = new RSSurfaceView(context);
                surfaceCallback = new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(@NonNull SurfaceHolder holder) {
                        // The session starts only while its id is still 0, so a surface that is
                        // recreated for an already started session does not start it again.
                        if (null != playback && playback.getSessionId() == 0) {
                            playback.startPlay(holder.getSurface(), channel, playbackStartTime, info.getmEndTime(), info.getmStreamType(), info.getRecordType(), info.getRecordTypeEx(),info.getCloudDeviceRecordType(), syncPlay, RemotePlaybackVideoViewViewModel.this, RemotePlaybackVideoViewViewModel.this);
                            // The pending sound request is applied after startPlay, once the
                            // session exists.
                            if (null != pendingSoundOpen) {
                                setNeedOpenSound(pendingSoundOpen);
                                pendingSoundOpen = null;
                            }
                        }

                    }

                    @Override
                    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                        // Size changes go only to a session that has started.
                        if (null != playback && playback.getSessionId() != 0) {
                            playback.onSurfaceChange(width, height, holder.getSurface());
                        }

                    }

                    @Override
                    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                        if (null != playback) {
                            playback.onSurfaceDestroy();
                        }

                    }
                };
                playerView.getHolder().addCallback(surfaceCallback);
                ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Index 0 puts the video surface beneath the tile's other children, and the view
                // is remembered so a later start reuses it.
                videoView.addView(playerView, 0, lp);
                videoView.setSurfaceView(playerView);
                // Touch input on the surface goes to native code together with the session id, and
                // only once a session has started.
                playerView.setVideoMouseEvent((x, y, value, eventType) -> {
                    if (playback != null && playback.getSessionId() != 0) {
                        JniHandler.se_video_mouse_event(x, y, value, eventType, playback.getSessionId());
                    }
                });
            }


            channel.isPlaybackPlaying.set(true);
            // Runs while the surface is still being created; results come back through
            // daySearchCallback.
            daySearcher.startDaySearch(channel, info.getmBeginTime(), info.getmEndTime(), info.getRecordType(), info.getRecordTypeEx(),info.getCloudDeviceRecordType(), info.getmStreamType(), forceSearch, daySearchCallback);
            daySearchStartTime = info.getmBeginTime();
            // playback is non-null by now, so this call really applies the mode, taken from the
            // sync manager or from the stored local mode.
            setPlayBackPlayMode(syncPlay ? SyncPlaybackManager.getInstance().getSyncPlayMode() : currentPlayMode);
            // Re-applies sound that was wanted in the previous session. playbackOpenSound returns
            // early if soundOpened is already true.
            if (needOpenSound) {
                playbackOpenSound();
            }
            mainStreamSelected.set(remotePlaybackInfo.getmStreamType() == RSDefine.StreamType.MainStream);
            sendPlaybackEvent(2, null);


    }

    /**
     * A full stop, followed by event type 3 with this view model as payload.
     */
    public void pausePlayback() {
        stopPlayBack();
        sendPlaybackEvent(3, RemotePlaybackVideoViewViewModel.this);
    }

    /**
     * The order matters: stopping while the channel is still bound clears its recording and
     * playing flags before the channel and info are dropped.
     */
    public void clearPlayback() {
        pausePlayback();
        setRsChannel(null);
        setmRemotePlaybackInfo(null);
    }

    /**
     * Clears the sleep overlay and restarts with isPlayForward true, so playback begins at the
     * info's begin time.
     */
    public void onClickStart() {
        hideSleepStatus();
        startPlayBack(remotePlaybackInfo, true, true);
    }

    /**
     * Runs only with a session on a relay-limited device. Any earlier countdown is replaced and it
     * restarts at 600. The task runs at once and then every second: the first tick makes 599, and
     * the tick at about 599 s reaches 0 and posts MSG_RELAY_TIMER_OVER.
     */
    private void startRelayTimer() {
        if (playback == null) {
            return;
        }

        if (!channel.getmDevice().isNeedRelayLimited()) {
            return;
        }

        stopRelayTimer();
        relayCountdownSeconds = RELAY_LIMIT_SECONDS;
        relayExecutor = new ScheduledThreadPoolExecutor(1, new RemotePlaybackVideoViewViewModel.PlaybackThreadFactory());
        relayExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                updateDeviceChannelName();
                // After reaching 0, ticks only refresh the label until stopRelayTimer shuts the
                // executor down.
                if (relayCountdownSeconds <= 0)
                    return;
                relayCountdownSeconds--;
                if (relayCountdownSeconds == 0) {
                    Message message = new Message();
                    message.what = MSG_RELAY_TIMER_OVER;
                    message.obj = null;
                    messageHandler.sendMessage(message);
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void stopRelayTimer() {
        // Zeroed before the label refresh, so the [mm:ss] suffix disappears.
        relayCountdownSeconds = 0;
        if (relayExecutor != null) {
            relayExecutor.shutdownNow();
        }
        updateDeviceChannelName();
    }


    /**
     * Runs on the main thread through the handler. It stops the session and shows the sleep
     * overlay, and onClickStart restarts from there.
     */
    private void relayTimerOvered() {
        if (null == playback) {
            return;
        }
        stopPlayBack();
        showSleepStatus();
    }


    /**
     * Unlike playbackCloseSound, this leaves needOpenSound unchanged, so the next start opens
     * sound again.
     */
    public void closeSound() {
        if (false == soundOpened) {
            return;
        }
        if (null == playback) {
            return;
        }
        if (RSDefine.RSErrorCode.rs_success == playback.closeSound()) {
            soundOpened = false;
        }
    }

    public void dragSeekByTime(String time) {
        if (null == playback) {
            return;
        }
        playback.dragSeekByTime(time);
    }

    @Override
    public void day_callback(String json) {

    }


    public BasePlaybackInfo getmRemotePlaybackInfo() {
        return remotePlaybackInfo;
    }

    private void setmRemotePlaybackInfo(BasePlaybackInfo mRemotePlaybackInfo) {
        this.remotePlaybackInfo = mRemotePlaybackInfo;
    }

    /**
     * The new type is the opposite of mainStreamSelected: Sub when main is selected, Main
     * otherwise. The search result is marked unfinished. Without a session a fresh start uses the
     * new type; with one, the day search reruns and the live stream switches. Either way the tools
     * auto-hide timer restarts.
     */
    public void playbackChangeStream() {

        if (null == remotePlaybackInfo) {
            return;
        }
        RSDefine.StreamType currentStreamType = remotePlaybackInfo.getmStreamType();
        RSDefine.StreamType newStreamType = mainStreamSelected.get() ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream;
        mainStreamSelected.set(!mainStreamSelected.get());
        remotePlaybackInfo.setmStreamType(newStreamType);
        // Assumes the info already holds a day-search result object.
        remotePlaybackInfo.getmDaySearchResult().setmSearchOvered(false);
        if (null == playback) {
            startPlayBackWithStreamType(remotePlaybackInfo, newStreamType);
        } else {
            try {
                daySearcher.startDaySearch(channel, remotePlaybackInfo.getmBeginTime(), remotePlaybackInfo.getmEndTime(), remotePlaybackInfo.getRecordType(), remotePlaybackInfo.getRecordTypeEx(),remotePlaybackInfo.getCloudDeviceRecordType(), remotePlaybackInfo.getmStreamType(), false, daySearchCallback);
                playback.changeStreamType(newStreamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        startToolsTimer();
    }


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Works like startPlayBack with these differences. The stream type is passed in, the view
     * comes from GLSurfaceViewPool, and the session starts at the info's current time. The mode
     * resets to "normal" unless sync play is on, the day search is not forced, and
     * pendingSoundOpen is not applied.
     */
    private void startPlayBackWithStreamType(@NonNull final BasePlaybackInfo info, RSDefine.StreamType streamType) {

        if (null != channel && null != info) {
            hideCurrentStatus();
            hideSleepStatus();
            remotePlaybackInfo = info;
            if (!channel.getmDevice().isConnected.get()) {
                showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }
            if (!channel.isHaveRemotePlaybackPermission()){
                showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
                return;
            }

            showProgress();
            playback = new RSPlayback();
            info.setmStreamType(streamType);
            RSSurfaceView playerView = videoView.getSurfaceView();
            if (null == playerView) {
                playerView = GLSurfaceViewPool.obtain(context);
                surfaceCallback = new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(@NonNull SurfaceHolder holder) {
                        if (null != playback && playback.getSessionId() == 0) {
                            playback.startPlay(holder.getSurface(), channel, info.getmCurrentTime(), info.getmEndTime(), info.getmStreamType(), info.getRecordType(), info.getRecordTypeEx(),info.getCloudDeviceRecordType(), syncPlay, RemotePlaybackVideoViewViewModel.this, RemotePlaybackVideoViewViewModel.this);

                        }
                        Log.d("PlaybackVideo", "startPlayBackWithStreamType:  startPlay " + channel.getModel().getChannelNO());
                    }

                    @Override
                    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                        if (null != playback && playback.getSessionId() != 0) {
                            playback.onSurfaceChange(width, height, holder.getSurface());
                        }
                        Log.d("PlaybackVideo", "startPlayBackWithStreamType:  onSurfaceChange " + channel.getModel().getChannelNO());
                    }

                    @Override
                    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                        if (null != playback && playback.getSessionId() != 0) {
                            // When the surface goes away, a started session gets a zero size and a
                            // null surface instead of onSurfaceDestroy.
                            playback.onSurfaceChange(0, 0, null);
                        }
                        Log.d("PlaybackVideo", "startPlayBackWithStreamType:  onSurfaceDestroyed " + channel.getModel().getChannelNO());
                    }
                };
                playerView.getHolder().addCallback(surfaceCallback);
                ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                videoView.addView(playerView,0,lp);
                videoView.setSurfaceView(playerView);
                playerView.setVideoMouseEvent((x, y, value, eventType) -> {
                    if (playback != null && playback.getSessionId() != 0) {
                        JniHandler.se_video_mouse_event(x, y, value, eventType, playback.getSessionId());
                    }
                });
                Log.d("PlaybackVideo", "startPlayBackWithStreamType:  addVideoView " + channel.getModel().getChannelNO());
            }

            channel.isPlaybackPlaying.set(true);
            daySearcher.startDaySearch(channel, info.getmBeginTime(), info.getmEndTime(), info.getRecordType(), info.getRecordTypeEx(),info.getCloudDeviceRecordType(), info.getmStreamType(), false, daySearchCallback);
            daySearchStartTime = info.getmBeginTime();
            // Unlike startPlayBack, a stored non-sync mode is dropped here and the new stream
            // plays at "normal".
            setPlayBackPlayMode(syncPlay ? SyncPlaybackManager.getInstance().getSyncPlayMode() : "normal");
            if (needOpenSound) {
                playbackOpenSound();
            }
            mainStreamSelected.set(remotePlaybackInfo.getmStreamType() == RSDefine.StreamType.MainStream);
            sendPlaybackEvent(2, null);
        }
    }


    /**
     * Does nothing when sound is already open or no session exists. On success both flags become
     * true; on failure neither changes.
     */
    public void playbackOpenSound() {
        if (true == soundOpened) {
            return;
        }
        if (null == playback) {
            return;
        }

        RSDefine.RSErrorCode ret;
        ret = playback.openSound();
        if (RSDefine.RSErrorCode.rs_success == ret) {
            soundOpened = true;
            needOpenSound = true;
        }
    }

    /**
     * On success both flags become false, so later starts do not reopen sound; stopPlayBack uses
     * this path.
     */
    public void playbackCloseSound() {
        if (false == soundOpened) {
            return;
        }
        if (null == playback) {
            return;
        }


        RSDefine.RSErrorCode ret;
        ret = playback.closeSound();
        if (RSDefine.RSErrorCode.rs_success == ret) {
            soundOpened = false;
            needOpenSound = false;
        }
    }

    /**
     * AppUtil supplies two paths, and both go to the record registry. On success the channel's
     * recording flag, the indicator and event type 5 are updated; on failure only a toast is shown
     * and false is returned.
     */
    public boolean playbackStartRecord() {
        if (null == playback) {
            return false;
        }

        String[] paths = AppUtil.getMediaFilePath(channel, "VIDEO");
        RSDefine.RSErrorCode ret = RecordSessionRegistry.INSTANCE.startRecord(playback, paths[0], paths[1]);
        if (RSDefine.RSErrorCode.rs_success == ret) {
            ToastUtils.showShort(R.string.PLAYBACK_START);
            channel.isPlaybackRecording.set(true);
            showRecordImageView();
            sendPlaybackEvent(5,null);
            return true;
        } else {
            ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
            return false;
        }


    }

    public void playbackStopRecord() {
        if (null == playback) {
            return;
        }
        if (!channel.isPlaybackRecording.get()) {
            return;
        }
        // The flag and indicator are cleared before stopRecord, so the UI shows recording as
        // stopped even when saving fails; the toast reports which happened.
        channel.isPlaybackRecording.set(false);
        hideRecordImageView();
        RSDefine.RSErrorCode ret = RecordSessionRegistry.INSTANCE.stopRecord(playback);
        ToastUtils.showShort(ret == RSDefine.RSErrorCode.rs_success ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED);
        sendPlaybackEvent(5,null);
    }

    /**
     * Returns the image path only when the capture succeeds. A failure code or a JSONException
     * gives null.
     */
    public String playBackCapture() {
        if (null == playback) {
            return null;
        }

        String imagePaths[] = AppUtil.getMediaFilePath(channel, "IMAGE");
        RSDefine.RSErrorCode retCode = RSDefine.RSErrorCode.rs_fail;
        try {
            retCode = playback.capture(imagePaths[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (RSDefine.RSErrorCode.rs_success == retCode) {
            return imagePaths[0];
        } else {
            return null;
        }
    }

    /**
     * The speed ladder: normal, pause, single frame, any slower mode or x16 goes to x2; then x2 to
     * x4, x4 to x8 and x8 to x16. So x16 wraps back to x2, and any other string is left unchanged.
     */
    public void fast() {
        if (currentPlayMode.equals("normal") || currentPlayMode.equals("pause") || currentPlayMode.equals("single frame")) {
            setPlayBackPlayMode("2 times faster");
            return;
        }
        if (currentPlayMode.equals("16 times slower") || currentPlayMode.equals("8 times slower") || currentPlayMode.equals("4 times slower") || currentPlayMode.equals("2 times slower") || currentPlayMode.equals("16 times faster")) {
            setPlayBackPlayMode("2 times faster");
            return;
        }
        if (currentPlayMode.equals("2 times faster")) {
            setPlayBackPlayMode("4 times faster");
            return;
        }
        if (currentPlayMode.equals("4 times faster")) {
            setPlayBackPlayMode("8 times faster");
            return;
        }
        if (currentPlayMode.equals("8 times faster")) {
            setPlayBackPlayMode("16 times faster");
            return;
        }
    }

    /**
     * Mirror of fast: normal, pause, single frame, any faster mode or 1/16 goes to 1/2, then 1/2,
     * 1/4 and 1/8 each halve, and 1/16 wraps back to 1/2.
     */
    public void slow() {
        if (currentPlayMode.equals("normal") || currentPlayMode.equals("pause") || currentPlayMode.equals("single frame")) {
            setPlayBackPlayMode("2 times slower");
            return;
        }
        if (currentPlayMode.equals("16 times faster") || currentPlayMode.equals("8 times faster") || currentPlayMode.equals("4 times faster") || currentPlayMode.equals("2 times faster") || currentPlayMode.equals("16 times slower")) {
            setPlayBackPlayMode("2 times slower");
            return;
        }
        if (currentPlayMode.equals("2 times slower")) {
            setPlayBackPlayMode("4 times slower");
            return;
        }
        if (currentPlayMode.equals("4 times slower")) {
            setPlayBackPlayMode("8 times slower");
            return;
        }
        if (currentPlayMode.equals("8 times slower")) {
            setPlayBackPlayMode("16 times slower");
            return;
        }
    }

    public void singleFrame() {
        setPlayBackPlayMode("single frame");
    }

    /**
     * Any mode other than "normal", speeds and single frame included, returns to "normal"; only
     * "normal" switches to "pause".
     */
    public void playOrPause() {
        if (!currentPlayMode.equals("normal")) {
            setPlayBackPlayMode("normal");
        } else {
            setPlayBackPlayMode("pause");
        }
    }

    /**
     * Stops the session first so the new record filters take effect through a fresh start. The
     * restart uses a forced day search and begins at the info's begin time.
     */
    public void playbackChangeRecordType(int recordType,List<Long> recordTypeEx,List<String> cloudTypeEx) {
        if (remotePlaybackInfo == null) {
            return;
        }

        if (playback != null) {
            stopPlayBack();
        }

        remotePlaybackInfo.setRecordType(recordType);
        remotePlaybackInfo.setRecordTypeEx(recordTypeEx);
        remotePlaybackInfo.setCloudDeviceRecordType(cloudTypeEx);
        startPlayBack(remotePlaybackInfo, true, true);
    }

    /**
     * Restarts with isPlayForward false, so the stored current time, if present, decides where
     * playback starts.
     */
    public void playbackChangePlayTime(String playTime) {
        if (remotePlaybackInfo == null) {
            return;
        }

        if (playback != null) {
            stopPlayBack();
        }

        remotePlaybackInfo.setmBeginTime(playTime, playTime);

        // Devices without double-stream playback are forced to the main stream. startPlayBack
        // still overwrites the type from StreamTypeUtil.
        if (channel != null && channel.getmDevice() != null && !channel.getmDevice().isSupportDoubleStreamPlayback()) {
            remotePlaybackInfo.setmStreamType(RSDefine.StreamType.MainStream);
        }

        startPlayBack(remotePlaybackInfo, true, false);
    }

    private void hidePlaybackPlayMode() {
        playModeVisible.set(false);
        playModeText.set("");
    }

    /**
     * Maps a mode string to its label, for example "4 times slower" to "1/4" and "8 times faster"
     * to "x8". An unknown string gives an empty label that is still made visible.
     */
    private void showPlaybackPlayMode(String m) {
        String modeStr;
        switch (m) {
            case "normal":
                modeStr = "x1";
                break;
            case "single frame":
                modeStr = getContext().getResources().getString(R.string.HELP_PLAYBACK_SECOND_ONE);
                break;
            case "pause":
                modeStr = getContext().getResources().getString(R.string.HELP_PLAYBACK_SECOND_FOUR);
                break;
            case "2 times slower":
                modeStr = "1/2";
                break;
            case "4 times slower":
                modeStr = "1/4";
                break;
            case "8 times slower":
                modeStr = "1/8";
                break;
            case "16 times slower":
                modeStr = "1/16";
                break;
            case "2 times faster":
                modeStr = "x2";
                break;
            case "4 times faster":
                modeStr = "x4";
                break;
            case "8 times faster":
                modeStr = "x8";
                break;
            case "16 times faster":
                modeStr = "x16";
                break;
            default:
                modeStr = "";
        }

        playModeVisible.set(true);
        playModeText.set(modeStr);
    }

    /**
     * The toggle always flips, but event type 6 with the new Boolean is posted only while a
     * session exists.
     */
    public void onClickFishEye() {
        fishEyeEnabled.set(!fishEyeEnabled.get());
        if (playback != null) {
            sendPlaybackEvent(6, fishEyeEnabled.get());
        }
    }

    /**
     * Returns rs_fail without a session; otherwise the session's own result.
     */
    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        RSPlayback playback = getRsPlayback();
        if (playback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return playback.setFishEyeMode(mode);
    }


    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String jsonData) {
        RSPlayback playback = getRsPlayback();
        if (playback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return playback.fisheyePtzControl(jsonData);
    }

    /**
     * The order matters: searches stop, the surface is detached, then sound and recording are
     * closed while playback is still non-null, because those methods return early on null. Then
     * the session stops and the UI and relay state are reset. playbackCloseSound also clears
     * needOpenSound, so sound is not reopened on the next start.
     */
    private void stopPlayBack() {

        if (daySearcher != null) {
            daySearcher.stopSearch();
        }
        stopMainStreamMonthSearch();
        stopSubStreamMonthSearch();

        // 重设远程回放播放状态
        if (channel != null) {
            if (channel.isPlaybackPlaying != null) {
                channel.isPlaybackPlaying.set(false);
            }
        }

        RSSurfaceView playerView = videoView.getSurfaceView();
        if (null != playerView) {
            // The callback is removed before removeView, so the surfaceDestroyed fired by
            // detaching does not reach this session.
            playerView.getHolder().removeCallback(surfaceCallback);
            playerView.setVideoMouseEvent(null);
            videoView.removeView(videoView.getSurfaceView());
            // The view goes back to the pool and the reference is cleared, so the next start
            // attaches a new view and registers a new callback.
            GLSurfaceViewPool.recycle(playerView);
            videoView.setSurfaceView(null);
        }

        if (null != playback) {
            if (true == soundOpened) {
                playbackCloseSound();
            }
            if (null != channel && channel.isPlaybackRecording.get()) {
                playbackStopRecord();
            }
            playback.stopPlay();
            if (channel != null) {
                Log.d("PlaybackVideo", "stopPlayBack: " + channel.getModel().getChannelNO());
            }
            playback = null;
        }
        if (channel != null) {
            channel.isPlaybackPlaying.set(false);
        }

        // currentPlayMode is left as it was, so paused still reflects it after the stop.
        checkPauseStatus();
        hidePlaybackPlayMode();
        hideCurrentStatus();
        hideProgress();
        hideSleepStatus();
        // Runs last, after playback is null, so the refreshed label carries no countdown suffix.
        stopRelayTimer();
    }

    /**
     * Results of the day search. Hours are appended to the info's list rather than replacing it,
     * and the search's finished flag is copied.
     */
    private DaySearchController.DaySearchListener daySearchCallback = new DaySearchController.DaySearchListener() {
        @Override
        public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
            if (remotePlaybackInfo != null) {
                remotePlaybackInfo.getmDaySearchResult().setmSearchOvered(
                        daySearcher.isSearchOvered());
                remotePlaybackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().addAll(videoHourOfDayInfoList);
                sendPlaybackEvent(MSG_PLAYBACK_STATUS,null);
            }
        }

        // The day search switched streams itself. The toggle, the stored info and a running
        // session all follow the new type.
        @Override
        public void changeStream(RSDefine.StreamType newSteamType, RSDefine.StreamType lastStreamType) {
            mainStreamSelected.set(RSDefine.StreamType.MainStream == newSteamType);
            if (remotePlaybackInfo != null) {
                remotePlaybackInfo.setmStreamType(newSteamType);
            }
            try {
                if (null != playback) {
                    playback.changeStreamType(newSteamType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With no recordings, the session stops first, because stopPlayBack clears the status, and
        // then the no-video message is shown.
        @Override
        public void daySearchNoData(PlaybackInfo playbackInfo) {
            stopPlayBack();
            showCurrentStatus(context.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO));
            if (remotePlaybackInfo != null) {
                if (remotePlaybackInfo.getmDaySearchResult() != null) {
                    remotePlaybackInfo.getmDaySearchResult().setmSearchOvered(
                            daySearcher.isSearchOvered());
                }

            }
        }
    };

    public void showCurrentStatus(String txt) {
        statusVisible.set(true);
        statusText.set(txt);
    }

    public void hideCurrentStatus() {
        statusVisible.set(false);
        statusText.set("");
    }

    /**
     * Returns early when progress is already visible, so the observable is not set again.
     */
    public void showProgress() {
        if (progressVisible.get()) {
            return;
        }
        progressVisible.set(true);
    }

    public void hideProgress() {
        progressVisible.set(false);
    }

    public void showRecordImageView() {
        recordImageVisible.set(true);
    }

    public void hideRecordImageView() {
        recordImageVisible.set(false);
    }

    public void showSleepStatus() {
        sleepVisible.set(true);
    }

    public void hideSleepStatus() {
        sleepVisible.set(false);
    }

    /**
     * Also stops the auto-hide timer. Because the timer's own task calls this, the timer ends
     * after its first run.
     */
    public void hideTools() {
        toolsVisible.set(false);
        doubleStreamVisible.set(false);
        fishEyeVisible.set(false);
        stopToolsTimer();
    }

    /**
     * Any previous timer is shut down before a new one is scheduled to hide the tools 5 seconds
     * from now.
     */
    private void startToolsTimer() {
        stopToolsTimer();
        toolsExecutor = new ScheduledThreadPoolExecutor(1, new RemotePlaybackVideoViewViewModel.PlaybackThreadFactory());
        toolsExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                hideTools();
            }
        }, 5000, 5000, TimeUnit.MILLISECONDS);
    }

    private void stopToolsTimer() {
        if (toolsExecutor != null) {
            toolsExecutor.shutdownNow();
        }
    }

    /**
     * The double-stream button needs a channel, stored info, a connected device and device
     * support. The fisheye button needs a session on a fisheye channel.
     */
    public void showTools() {
        toolsVisible.set(true);
        toolsShowPending = true;
        if (channel != null
                && remotePlaybackInfo != null
                && channel.getmDevice().isConnected.get() && channel.getmDevice().isSupportDoubleStreamPlayback()) {
            doubleStreamVisible.set(true);
        }

        if (playback != null && channel.isFishEye()) {
            fishEyeVisible.set(true);
        }

        startToolsTimer();
    }

    /**
     * With relay mode on, a session running on a relay-limited device and a non-zero countdown,
     * the name gets a minutes:seconds suffix, for example 125 gives "[02:05]". It is also called
     * from the relay timer thread every second.
     */
    public void updateDeviceChannelName() {
        if (channel == null) {
            channelName.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
            return;
        }

        if (playback != null && channel.getmDevice().isNeedRelayLimited() && relayCountdownSeconds != 0 && AppConfigManager.current.isEnableRelayMode()) {
            channelName.set(channel.devchnNameObservable.get() + String.format("[%02d:%02d]", relayCountdownSeconds / 60, relayCountdownSeconds % 60));
            return;
        }

        channelName.set(channel.devchnNameObservable.get());
    }


    // ==========================================================================
    // Handle stream status
    // ==========================================================================

    @Override
    public void playback_callback(String jsonString) {
        // Called on an SDK thread. Statuses are dropped while no session exists; otherwise the raw
        // JSON is passed to the main-thread handler.
        if (null == playback) {
            return;
        }
        Message message = Message.obtain();
        message.what = MSG_PLAYBACK_STATUS;
        message.obj = jsonString;
        messageHandler.sendMessage(message);
    }

    /**
     * Only the "status" field is read. The first-frame status reveals the surface, clears progress
     * and status, and may start the relay countdown. Failure statuses stop recording or, through
     * StreamErrorUtil, stop playback with a message; "record no data" is ignored.
     */
    public void processPlaybackStreamStatus(String status) throws JSONException {
        if (playback == null || channel == null) {
            return;
        }
        JSONObject json = new JSONObject(status);
        streamStatus = json.getString("status");

        if ("network frame arrieved".equals(streamStatus)) {
            networkFrameArrived.set(true);
            // Doorbell devices get "picture proportion" set again on every first-frame status.
            if (channel.getmDevice().isDoorbellDevice()) {
                playback.setVideoProportion("picture proportion");
            }
        } else {
            networkFrameArrived.set(false);
        }

        // Assumes a surface view is attached, which every start path ensures before a session can
        // report frames.
        if ("network frame arrieved".equals(streamStatus)) {
            RSSurfaceView playerView = this.videoView.getSurfaceView();
            playerView.setVisibility(View.VISIBLE);
            hideProgress();
            hideCurrentStatus();

            if (AppConfigManager.current.isEnableRelayMode()) {
                startRelayTimer();
            }
        } else if (status.contains("start open stream")) {
            showProgress();
        } else if ("open stream success".equals(streamStatus)) {
            if (null == channel) {
                return;
            }
            channel.getModel();
        } else if ("open stream failed".equals(streamStatus)) {
            if (null != channel.isPlaybackRecording && channel.isPlaybackRecording.get()) {
                playbackStopRecord();
            }

            LogUtils.i(TAG, "===>>  Open stream failed!");
        } else if ("preivew closed".equals(streamStatus)) {
            if (null == channel) {
                return;
            }
            channel.getModel();
        } else if ("record no data".equals(streamStatus)) {
        } else {
            // Statuses that match none of the branches above are passed to StreamErrorUtil. An
            // empty result means they are ignored; any other text stops playback and is shown.
            String alarmRtn = StreamErrorUtil.checkStreamError(streamStatus, context);
            if (!alarmRtn.isEmpty()) {
                stopPlayBack();
                showCurrentStatus(alarmRtn);
            }
        }
    }

    /**
     * Needs a channel and stored info. It stops any running main-stream search, resets the shared
     * day mask and starts a new search.
     */
    public void searchMainStreamRecordByMonth(final String month, RSDefine.StreamType streamType, int recordType, List<Long> recordTypes) {
        if (null == channel) {
            return;
        }
        if (null == remotePlaybackInfo) {
            return;
        }


        stopMainStreamMonthSearch();

        mainStreamMonthSearcher = new MonthRecordSearch();
        this.monthSearchDayMask = 0;
        mainStreamMonthSearcher.startSearch(channel, month, streamType, recordType, recordTypes, this.mainMonthCallback);
    }
    /**
     * Forwards each month result to the main thread as MSG_MAIN_MONTH_SEARCH. Results arriving
     * after stopMainStreamMonthSearch has cleared the searcher are dropped.
     */
    PlaybackCallback mainMonthCallback = new PlaybackCallback() {
        @Override
        public void day_callback(String json) {
        }

        @Override
        public void month_callback(String json) {
            if (null == mainStreamMonthSearcher) {
                return;
            }
            Message message = Message.obtain();
            message.what = MSG_MAIN_MONTH_SEARCH;
            message.obj = json;
            messageHandler.sendMessage(message);
        }

        @Override
        public void playback_callback(String json) {
        }
    };
    /**
     * Same as mainMonthCallback, but for the sub-stream searcher, using MSG_SUB_MONTH_SEARCH.
     */
    PlaybackCallback subMonthCallback = new PlaybackCallback() {
        @Override
        public void day_callback(String json) {
        }

        @Override
        public void month_callback(String json) {
            if (null == subStreamMonthSearcher) {
                return;
            }
            Message message = Message.obtain();
            message.what = MSG_SUB_MONTH_SEARCH;
            message.obj = json;
            messageHandler.sendMessage(message);
        }

        @Override
        public void playback_callback(String json) {
        }
    };
    /**
     * The sub-stream counterpart of searchMainStreamRecordByMonth. It resets the same shared mask.
     */
    public void searchSubStreamRecordByMonth(final String month, RSDefine.StreamType streamType, int recordType, List<Long> recordTypes) {
        if (null == channel) {
            return;
        }
        if (null == remotePlaybackInfo) {
            return;
        }

        stopSubStreamMonthSearch();

        subStreamMonthSearcher = new MonthRecordSearch();
        this.monthSearchDayMask = 0;
        subStreamMonthSearcher.startSearch(channel, month, streamType, recordType, recordTypes, this.subMonthCallback);

    }

    /**
     * The field is cleared after stopping so that late callbacks see null and are dropped.
     */
    public void stopMainStreamMonthSearch() {
        if (null == mainStreamMonthSearcher) {
            return;
        }
        mainStreamMonthSearcher.stopSearch();
        mainStreamMonthSearcher = null;
    }

    public void stopSubStreamMonthSearch() {
        if (null == subStreamMonthSearcher) {
            return;
        }
        subStreamMonthSearcher.stopSearch();
        subStreamMonthSearcher = null;
    }

    /**
     * A null JSON marks the end of the search and triggers searchMonthOver. Otherwise the "day"
     * value sets bit day-1: day "1" gives 1, day "15" gives 1<<14 = 16384, and day 31 uses bit 30.
     */
    public void processMonthSearch(String day, boolean isMainStream) throws JSONException {
        if (null == day) {
            searchMonthOver(isMainStream);
            return;
        }
        if (null == remotePlaybackInfo) {
            return;
        }
        JSONObject json = new JSONObject(day);
        String dayStr = json.getString("day");
        if (null == dayStr) {
            return;
        }
        monthSearchDayMask |= (1 << (Integer.parseInt(dayStr) - 1));
    }

    /**
     * Stops only the searcher that finished and posts EVENT_MONTH_SEARCH_OVER with the accumulated
     * mask.
     */
    private void searchMonthOver(boolean isMainStream) {
        if (isMainStream) {
            stopMainStreamMonthSearch();
        } else {
            stopSubStreamMonthSearch();
        }
        sendPlaybackEvent(EVENT_MONTH_SEARCH_OVER, new Integer(monthSearchDayMask));
    }

    public RSChannel getRsChannel() {
        return channel;
    }

    public RSPlayback getRsPlayback() {
        return playback;
    }

    public RemotePlaybackVideoView getVideoView() {
        return videoView;
    }

    /**
     * The payload is omitted when null; otherwise it is attached. Either way the event goes to the
     * default EventBus.
     */
    private void sendPlaybackEvent(int type, Object object) {
        RemotePlaybackVideoViewViewModelEvent event;
        if(object != null) {
            event = new RemotePlaybackVideoViewViewModelEvent(type, this, object);
        } else {
            event = new RemotePlaybackVideoViewViewModelEvent(type, this);
        }
        EventBus.getDefault().post(event);
    }

    public boolean isDelete() {
        return deleted;
    }

    public void setDelete(boolean deleted) {
        this.deleted = deleted;
    }


    /**
     * A non-empty session time is also written into the info's current time, so a later restart
     * with isPlayForward false resumes from it.
     */
    public String getCurrentTime() {
        if (null == playback) {
            return null;
        }

        if (null != remotePlaybackInfo && !TextUtils.isEmpty(playback.getCurrentTime()) && playback.getCurrentTime() != null) {
            remotePlaybackInfo.setmCurrentTime(playback.getCurrentTime());
        }

        return playback.getCurrentTime();
    }


    public String getDaySearchStartTime() {
        return daySearchStartTime;
    }

    /**
     * Does nothing when unchanged. Without a session only the wish is stored, and startPlayBack
     * applies it on the next start.
     */
    public void setNeedOpenSound(boolean needOpenSound) {
        if (this.needOpenSound == needOpenSound) {
            return;
        }
        this.needOpenSound = needOpenSound;
        if (null == playback) {
            return;
        }
        if (needOpenSound) {
            playbackOpenSound();
        } else {
            playbackCloseSound();
        }
    }

    @Override
    public void month_callback(String json) {

    }

    /**
     * The sync manager's mode goes through setPlayBackPlayMode. With syncPlay set, that updates
     * the stored mode, the label and paused without sending anything to the session.
     */
    @Override
    public void onSyncPlayStatusChanged(String mode) {
        setPlayBackPlayMode(mode);
    }

}
