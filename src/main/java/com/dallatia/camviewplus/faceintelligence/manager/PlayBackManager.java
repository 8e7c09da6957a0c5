/*
 * Drives playback of recorded video for one camera channel: a day search for recordings runs
 * first, and an RSPlayback session is opened on the given Surface only when the requested start
 * time falls inside a found segment. State is shared through PlaybackStatus, which wraps the
 * FacePlaybackInfo passed in, so stream type, current time, the segment list and the channel's
 * playing and recording flags are read and written on objects other holders of that info also see.
 * Stream status messages from the SDK callback are moved to the main thread and turned into
 * PlayResultCallback events. A 500 ms timer polls the playback time, stops the side tasks once the
 * time passes the end of the last segment, and reports the time through GetCurrentTimeCallback.
 * startPlayback has to create a session before capture, sound, recording and seek calls do
 * anything but return rs_fail.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.facecallback.BaseSimplePlaybackCallback;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.CommonConstants;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.RecordSessionRegistry;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBackManager {

    public static final String TAG = "PlayBackManager";
    /**
     * Each SDK status message is wrapped in an Observable whose subscribe body runs on the Android
     * main thread, so processPlaybackStreamStatus and the PlayResultCallback events it fires
     * always run there; the emitter never emits, the Observable is only used to hop threads.
     */
    PlaybackCallback playbackCallback = new BaseSimplePlaybackCallback() {
        @Override
        public void playback_callback(String message) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    processPlaybackStreamStatus(message);
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    };
    /**
     * 设置视频流是否需要自动恢复主码流播放
     */
    private boolean autoMainStream;
    // 按天搜索
    private SearchRecordManager searchRecordManager;
    /**
     * A new instance replaces this one on each startPlay; stopPlay stops it but keeps the
     * reference, so later calls still reach the stopped instance.
     */
    private RSPlayback rsPlayback;
    private PlayResultCallback playResultCallback;

    /**
     * A surface change that arrives before a session exists is stored here with its size and
     * replayed by startPlayback right after startPlay.
     */
    private boolean postSurfaceChange;
    private int width;
    private int height;
    /**
     * Used to parse both polled and dragged times, so those strings must follow this
     * year-month-day hour:minute:second pattern to compare with segment end times.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // 播放状态管理
    private PlaybackStatus mPlaybackStatus;
    /**
     * Handle of the polling timer; disposing it is the only way the ticks stop.
     */
    private Disposable mPlayTimeDisposable;
    private GetCurrentTimeCallback getCurrentTimeCallback;

    /**
     * The info object is stored by reference inside PlaybackStatus, so every later change to time,
     * stream type and segment list is written into the caller's object.
     */
    public PlayBackManager(FacePlaybackInfo facePlaybackInfo, boolean autoMainStream) {
        mPlaybackStatus = new PlaybackStatus(facePlaybackInfo);
        this.autoMainStream = autoMainStream;
    }

    /**
     * Null-checked and skips already disposed handles, so it can be called repeatedly on the same
     * field.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Any running search is stopped before a new SearchRecordManager is built, so only the latest
     * request stays active. The query takes begin and end time, the record type mapped by
     * checkRecordType with a flag for IPC devices, the extra record types and the stream type from
     * the status. The returned code only says whether the search started; the segment list arrives
     * later through daySearchOver.
     */
    private RSDefine.RSErrorCode searchRecordByDay(SearchRecordManager.DaySrearchCallback daySrearchCallback) {
        if (mPlaybackStatus == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (searchRecordManager != null) {
            searchRecordManager.stopDaySearch();
        }
        searchRecordManager = new SearchRecordManager(daySrearchCallback, mPlaybackStatus.getRsChannel());
        searchRecordManager.setBeginTime(mPlaybackStatus.getmBeginTime());
        searchRecordManager.setEndTime(mPlaybackStatus.getmEndTime());
        searchRecordManager.setRecordType(CommonConstants.checkRecordType(mPlaybackStatus.getRecordType(), mPlaybackStatus.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
        searchRecordManager.setRecordTypeEx(mPlaybackStatus.getRecordTypeEx());
        searchRecordManager.setStreamType(mPlaybackStatus.getStreamType());
        return searchRecordManager.searchRecordByDay();
    }

    /**
     * Stores the polled time unless it has passed the end of the last segment. Example: last
     * segment ends at 10:00:00 and the SDK reports 10:00:02, so the side tasks stop, the end time
     * is stored instead and playbackEnd fires once; the stream itself is not stopped here.
     */
    private void setCurrentTime(String currentTime) {

        if (mPlaybackStatus == null) {
            return;
        }
        // With no segments nothing is stored, so the shown time does not move while the list is
        // empty or missing.
        List<VideoHourOfDayInfo> list = getVideoHourOfDayInfoList();
        if (list == null || list.size() <= 0) {
            return;
        }
        VideoHourOfDayInfo lastInfo = null;
        List<VideoHourOfDayInfo> videoHourOfDayInfoList = getVideoHourOfDayInfoList();
        if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() > 0) {
            // The last list entry is taken as the end of the timeline, so the comparison relies on
            // the list being in time order.
            lastInfo = videoHourOfDayInfoList.get(videoHourOfDayInfoList.size() - 1);
        }
        if (lastInfo == null) {
            return;
        }
        long endMillisecond = lastInfo.getEndTimeInMillisecond();
        if (TextUtils.isEmpty(currentTime)) {
            return;
        }
        // A time string that does not match the pattern is passed to string2Millis as is; what it
        // returns then is decided by DateUtils.
        long millisecond = DateUtils.string2Millis(currentTime, simpleDateFormat);
        //回放时间超过结束时间时停止回放
        if (millisecond > endMillisecond) {
            stopTask();
            currentTime = DateUtils.getAlarmDate(endMillisecond);
            mPlaybackStatus.setCurrentTime(currentTime);
            if (playResultCallback != null) {
                playResultCallback.playbackEnd();
            }

        } else {
            mPlaybackStatus.setCurrentTime(currentTime);
        }


    }

    private void setStreamType(RSDefine.StreamType streamType) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setStreamType(streamType);
    }

    private void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setVideoHourOfDayInfoList(videoHourOfDayInfoList);
    }

    /**
     * Always builds a new RSPlayback and plays from the stored current time to the day's end time
     * with the same record type mapping as the search. The result is written into the channel's
     * isPlaybackPlaying flag, which isPlaySuccessed and dragSeekByTime read back.
     */
    private RSDefine.RSErrorCode startPlay(Surface surface) {
        if (mPlaybackStatus == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        rsPlayback = new RSPlayback();
        RSDefine.RSErrorCode rsErrorCode = rsPlayback.startPlay(surface, mPlaybackStatus.getRsChannel(), mPlaybackStatus.getCurrTime(),
                mPlaybackStatus.getmEndTime(), mPlaybackStatus.getStreamType(), CommonConstants.checkRecordType(
                        mPlaybackStatus.getRecordType(), mPlaybackStatus.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC
                ), mPlaybackStatus.getRecordTypeEx(), null, false,
                playbackCallback, null);
        mPlaybackStatus.setPlaySuccessed(RSDefine.RSErrorCode.rs_success == rsErrorCode);
        return rsErrorCode;
    }

    /**
     * The search-over flag is set even when no search was running, as long as a day search result
     * exists.
     */
    private void stopDaySearch() {
        if (searchRecordManager != null) {
            searchRecordManager.stopDaySearch();
        }
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setDaySearchOver(true);
        }
    }

    /**
     * Only stops the stream and clears the playing flag; timers, recording and sound are handled
     * by stopTask.
     */
    private void stopPlay() {
        if (rsPlayback != null) {
            rsPlayback.stopPlay();
        }
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setPlaySuccessed(false);
        }
    }

    /**
     * Reaching past the timeline end by a drag stops the side tasks but leaves the stream open.
     */
    private void stopPlayBackByDragTime() {
        stopTask();
    }

    /**
     * Stops the day search, recording, sound and the polling timer in that order; none of them
     * touches the stream session.
     */
    private void stopTask() {
        stopDaySearch();
        stopRecord();
        closeSound();
        stopPlayTimeTimer();
    }

    /**
     * A JSONException from the SDK is printed and reported as rs_fail.
     */
    public RSDefine.RSErrorCode capture(String path) {
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        try {
            return rsPlayback.capture(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * Toggles MainStream to SubStream; any other value, including null, becomes MainStream. The
     * new type is stored before the search, so it stays stored even if the switch fails.
     */
    public void changeStreamType() {
        RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;
        if (streamType == this.getStreamType()) {
            streamType = RSDefine.StreamType.SubStream;
        }
        this.setStreamType(streamType);
        // The day is searched again for the new stream type; the live session is asked to switch
        // only when that search finds segments, and the list is replaced and reported either way.
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
                RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
                if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() > 0) {
                    try {
                        errorCode = rsPlayback.changeStreamType(getStreamType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setVideoHourOfDayInfoList(videoHourOfDayInfoList);
                if (playResultCallback != null) {
                    playResultCallback.result(errorCode, videoHourOfDayInfoList);
                }
            }
        });

    }

    /**
     * The sound flag ends false on every path. When it was already false the SDK is not called and
     * rs_fail is returned.
     */
    public RSDefine.RSErrorCode closeSound() {
        RSDefine.RSErrorCode rsErrorCode = RSDefine.RSErrorCode.rs_fail;
        if (!isOpenSound()) {
            Log.e("PlaybackManager", "Sound no open!");
            setOpenSound(false);
            return rsErrorCode;
        }
        setOpenSound(false);
        if (rsPlayback == null) {
            return rsErrorCode;
        }
        return rsPlayback.closeSound();
    }


    /**
     * 拖动回放时间轴到指定的时间
     */
    public RSDefine.RSErrorCode dragSeekByTime(String dragTime) {
        // An empty drag time is rejected before any state changes.
        if (TextUtils.isEmpty(dragTime)) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        VideoHourOfDayInfo lastInfo = null;
        List<VideoHourOfDayInfo> videoHourOfDayInfoList = getVideoHourOfDayInfoList();
        if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() > 0) {
            lastInfo = videoHourOfDayInfoList.get(videoHourOfDayInfoList.size() - 1);
        }
        if (lastInfo == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        long endMillisecond = lastInfo.getEndTimeInMillisecond();
        long millisecond = DateUtils.string2Millis(dragTime, simpleDateFormat);
        // Example: timeline ends at 18:30:00 and the user drags to 18:45:00, so the side tasks
        // stop and rs_fail comes back without a seek.
        if (millisecond > endMillisecond) {
            // 超出了时间轴结束时间，此刻应停止录像
            stopPlayBackByDragTime();
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Checked after the end test, so a past-end drag stops the timers even when nothing is
        // playing.
        if (!isPlaySuccessed() || rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The polling timer is stopped before seeking and not restarted here; callers restart it
        // with startPlayTimeTimer.
        stopPlayTimeTimer();
        return rsPlayback.dragSeekByTime(dragTime);
    }

    /**
     * Returns the raw SDK time even when setCurrentTime clamps the stored value to the timeline
     * end, and an empty string when no session exists.
     */
    public String getCurrentTime() {
        String currentTime = "";
        if (rsPlayback == null) {
            currentTime = "";
        } else {
            currentTime = rsPlayback.getCurrentTime();
        }
        setCurrentTime(currentTime);
        return currentTime;
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        return mPlaybackStatus == null ? null : mPlaybackStatus.getPlaybackInfo();
    }

    /**
     * 0 means no session; surfaceChange uses the same value to defer a resize.
     */
    public long getSessionid() {
        if (rsPlayback == null) {
            return 0;
        }
        return rsPlayback.getSessionId();
    }

    /**
     * Null when there is no status or no playback info.
     */
    public RSDefine.StreamType getStreamType() {
        return mPlaybackStatus == null ? null : mPlaybackStatus.getStreamType();
    }

    /**
     * An empty list when the status is missing, but null when the info or its day search result is
     * missing, so callers check both.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return mPlaybackStatus == null ? new ArrayList<VideoHourOfDayInfo>() : mPlaybackStatus.getVideoHourOfDayInfoList();
    }

    public boolean isOpenSound() {
        return mPlaybackStatus == null ? false : mPlaybackStatus.isOpenSound();
    }

    /**
     * The flag lives on the RSChannel rather than in this class, so other code that holds the same
     * channel sees the same value.
     */
    public boolean isPlaySuccessed() {
        return mPlaybackStatus == null ? false : mPlaybackStatus.isPlaySuccessed();
    }

    public boolean isRecording() {
        return mPlaybackStatus == null ? false : mPlaybackStatus.isRecording();
    }

    /**
     * A second open while the flag is set fails without calling the SDK; the flag turns true only
     * on rs_success.
     */
    public RSDefine.RSErrorCode openSound() {
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (isOpenSound()) {
            Log.e("PlaybackManager", "The sound was opened!");
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode rsErrorCode = rsPlayback.openSound();
        setOpenSound(RSDefine.RSErrorCode.rs_success == rsErrorCode);
        return rsErrorCode;
    }

    /**
     * Expects a JSON message with a status field; nothing is done before a session exists.
     */
    public void processPlaybackStreamStatus(String message) {
        if (rsPlayback == null) {
            return;
        }
        // Logged with blanks removed so the JSON stays on one log line.
        Logger.e(TAG, StringHelper.replaceAllBlank(message));
        try {
            // Invalid JSON or a missing status key throws JSONException, which is printed, and no
            // event is fired.
            JSONObject jsonObject = new JSONObject(message);
            String status = jsonObject.getString("status");
            if ("network frame arrieved".equals(status)) {
                if (playResultCallback != null) {
                    playResultCallback.frameArrieved();
                }
            } else if ("start open stream".contains(status)) {

            } else if ("open stream success".equals(status)) {
                // This status is reported through startOpenStream.
                LogUtils.i(TAG, "===>>  Open stream successfully!");
                if (playResultCallback != null) {
                    playResultCallback.startOpenStream();
                }
            } else if ("open stream failed".equals(status)) {
                LogUtils.i(TAG, "===>>  Open stream failed!");
            } else if (!"preivew closed".equals(status) && !"record no data".equals(status) && !"network closed".equals(status) && !"file net end".equals(status)) {
                if (playResultCallback != null) {
                    playResultCallback.openStreamError(status);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the time without the end check that setCurrentTime applies; the next startPlay begins
     * from this value, since it reads getCurrTime.
     */
    public void setCurrentSeekTime(String currentSeekTime) {
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setCurrentTime(currentSeekTime);
        }
    }

    public void setOpenSound(boolean openSound) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setOpenSound(openSound);
    }

    /**
     * The new mode is put into the observable playModel only when the SDK accepts it.
     */
    public RSDefine.RSErrorCode setPlayModel(String mode) {
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode rsErrorCode = rsPlayback.setPlayMode(mode);
        if (RSDefine.RSErrorCode.rs_success == rsErrorCode) {
            if (mPlaybackStatus != null) {
                mPlaybackStatus.setPlayModel(mode);
            }
        }
        return rsErrorCode;
    }

    public void setPlayResultCallback(PlayResultCallback playResultCallback) {
        this.playResultCallback = playResultCallback;
    }

    public void setRecording(boolean recording) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setRecording(recording);
    }

    /**
     * The callback is kept in a field, so a later call replaces it; the old timer is disposed
     * first, so only one timer runs. With interval(0, 500) the first poll happens at once and then
     * every 500 ms, each one going through getCurrentTime and its end check.
     */
    public void startPlayTimeTimer(GetCurrentTimeCallback getCurrentTimeCallback) {
        this.getCurrentTimeCallback = getCurrentTimeCallback;
        stopPlayTimeTimer();
        mPlayTimeDisposable = RxTimerUtil.interval(0, 500, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                String currentTimeStr = getCurrentTime();
                if (PlayBackManager.this.getCurrentTimeCallback != null) {
                    PlayBackManager.this.getCurrentTimeCallback.currentTime(currentTimeStr);
                }
            }
        });
        Logger.e(TAG, "Start get current time!");
    }

    /**
     * Everything is stopped first, then the day is searched; playback starts from the callback,
     * not from this call.
     */
    public void startPlayback(final Surface surface) {
        stopPlayBack();
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
                RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
                // The start test is inclusive at both ends. Example: segments 08:00-09:00 and
                // 10:00-11:00 with a current time of 09:30 match neither, so nothing plays and
                // rs_fail is reported together with the list.
                long beginMillisecond = DateUtils.string2Millis(mPlaybackStatus.getCurrTime());
                if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() != 0) {
                    boolean isIn = false;
                    for (VideoHourOfDayInfo videoHourOfDayInfo : videoHourOfDayInfoList) {
                        if (videoHourOfDayInfo.getStartTimeInMillisecond() <= beginMillisecond &&
                                videoHourOfDayInfo.getEndTimeInMillisecond() >= beginMillisecond) {
                            isIn = true;
                            break;
                        }
                    }
                    if (isIn) {
                        errorCode = startPlay(surface);
                        // Replays a resize that came in before the session had an id.
                        if (postSurfaceChange) {
                            surfaceChange(surface, width, height);
                        }
                    }
                } else if (autoMainStream) {
                    autoMainStream = false;
                    if (RSDefine.StreamType.MainStream != mPlaybackStatus.getStreamType()) {
                        Logger.e(TAG, ">>>>>>>>>>>>>>>>>>>> switch mainStream to search");
                        mPlaybackStatus.setStreamType(RSDefine.StreamType.MainStream);
                        errorCode = RSDefine.RSErrorCode.rs_success;
                        searchRecordByDay(this);
                    }
                }
                // The list is stored in the shared day search result for both outcomes.
                setVideoHourOfDayInfoList(videoHourOfDayInfoList);
                if (playResultCallback != null) {
                    playResultCallback.result(errorCode, mPlaybackStatus.getVideoHourOfDayInfoList());
                }
            }
        });
    }

    /**
     * Recording goes through RecordSessionRegistry; the channel's recording flag follows its
     * result, and a second start while recording fails without calling it.
     */
    public RSDefine.RSErrorCode startRecord(String path, String mp4Name) {
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (isRecording()) {
            Log.e("PlayBackManager", "In recording!");
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode rsErrorCode = RecordSessionRegistry.INSTANCE.startRecord(rsPlayback, path, mp4Name);
        setRecording(RSDefine.RSErrorCode.rs_success == rsErrorCode);
        return rsErrorCode;
    }

    /**
     * Side tasks are stopped before the stream itself.
     */
    public void stopPlayBack() {
        stopTask();
        stopPlay();
    }

    /**
     * Can be called when no timer runs, as dispose skips null or finished handles.
     */
    public void stopPlayTimeTimer() {
        Logger.e(TAG, "Stop get current time!");
        dispose(mPlayTimeDisposable);
    }

    /**
     * The recording flag is cleared before the SDK call, so it ends false even when no session
     * exists or the stop fails.
     */
    public RSDefine.RSErrorCode stopRecord() {
        if (!isRecording()) {
            Log.e("PlayBackManager", "Failed,no record!");
            setRecording(false);
            return RSDefine.RSErrorCode.rs_fail;
        }

        setRecording(false);
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode rsErrorCode = RecordSessionRegistry.INSTANCE.stopRecord(rsPlayback);
        return rsErrorCode;
    }

    /**
     * A resize is kept as pending while there is no session or its id is still 0, and applied at
     * once otherwise.
     */
    public void surfaceChange(Surface surface, int width, int height) {
        if (rsPlayback == null || rsPlayback.getSessionId() == 0) {
            postSurfaceChange = true;
            this.width = width;
            this.height = height;
        } else {
            postSurfaceChange = false;
            rsPlayback.onSurfaceChange(width, height, surface);
        }
    }

    /**
     * Receives the polled time string on each timer tick, empty when no session exists.
     */
    public interface GetCurrentTimeCallback {
        void currentTime(String timeStr);
    }

    /**
     * Events raised from stream status messages, the day search results and reaching the timeline
     * end.
     */
    public interface PlayResultCallback {
        void frameArrieved();

        void openStreamError(String status);

        void playbackEnd();

        void result(RSDefine.RSErrorCode errorCode, List<VideoHourOfDayInfo> videoHourOfDayInfoList);

        void startOpenStream();
    }

    /**
     * 播放状态管理
     */
    static class PlaybackStatus {

        /**
         * Starts as an empty string and is set only after the SDK accepts a play mode.
         */
        ObservableField<String> playModel = new ObservableField<>("");

        /**
         * May be null; every accessor below falls back to a default instead of failing.
         */
        private FacePlaybackInfo playbackInfo;
        /**
         * Sound state is kept here, unlike playing and recording, which are stored on the channel.
         */
        private boolean openSound;

        public PlaybackStatus(FacePlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }

        /**
         * Appends only when info, day search result and its list all exist, and otherwise drops
         * the entry silently.
         */
        public void addVideoHourOfDayInfo(VideoHourOfDayInfo info) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().add(info);
        }

        public String getCurrTime() {
            return playbackInfo == null ? "" : playbackInfo.getmCurrentTime();
        }

        public FacePlaybackInfo getPlaybackInfo() {
            return playbackInfo;
        }

        public int getRecordType() {
            return playbackInfo == null ? 0 : playbackInfo.getRecordType();
        }

        /**
         * Without info a one-element list holding 0 is returned, a fresh list on each call.
         */
        public List<Long> getRecordTypeEx() {
            List<Long> longs = new ArrayList<>();
            longs.add(0L);
            return playbackInfo == null ? longs : playbackInfo.getRecordTypeEx();
        }

        public RSChannel getRsChannel() {
            return playbackInfo == null ? null : playbackInfo.getmChannel();
        }

        public RSDefine.StreamType getStreamType() {
            return playbackInfo == null ? null : playbackInfo.getmStreamType();
        }

        public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
            if (playbackInfo == null) {
                return null;
            } else if (playbackInfo.getmDaySearchResult() == null) {
                return null;
            }
            return playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList();
        }

        public String getmBeginTime() {
            return playbackInfo == null ? "" : playbackInfo.getmBeginTime();
        }

        public String getmEndTime() {
            return playbackInfo == null ? "" : playbackInfo.getmEndTime();
        }

        /**
         * Missing info or a missing search result counts as a finished search.
         */
        public boolean isDaySearchOver() {
            if (playbackInfo == null) {
                return true;
            } else if (playbackInfo.getmDaySearchResult() == null) {
                return true;
            }
            return playbackInfo.getmDaySearchResult().ismSearchOvered();
        }

        public boolean isOpenSound() {
            return openSound;
        }

        /**
         * Reads the channel's observable playing flag, written by setPlaySuccessed.
         */
        public boolean isPlaySuccessed() {
            if (playbackInfo == null) {
                return false;
            } else if (playbackInfo.getmChannel() == null) {
                return false;
            }
            return playbackInfo.getmChannel().isPlaybackPlaying.get();
        }

        public boolean isRecording() {
            if (playbackInfo == null) {
                return false;
            } else if (playbackInfo.getmChannel() == null) {
                return false;
            }
            return playbackInfo.getmChannel().isPlaybackRecording.get();
        }

        public void setCurrentTime(String currentTime) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmCurrentTime(currentTime);
        }

        public void setDaySearchOver(boolean searchOver) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().setmSearchOvered(searchOver);
        }

        public void setOpenSound(boolean openSound) {
            this.openSound = openSound;
        }

        /**
         * Writes into the observable field, so bound views see the new mode.
         */
        public void setPlayModel(String mode) {
            playModel.set(mode);
        }

        public void setPlaySuccessed(boolean playSuccessed) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmChannel() == null) {
                return;
            }
            playbackInfo.getmChannel().isPlaybackPlaying.set(playSuccessed);
        }

        /**
         * Swaps the wrapped info; later reads and writes go to the new object.
         */
        public void setPlaybackInfo(FacePlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }

        public void setRecording(boolean recording) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmChannel() == null) {
                return;
            }
            playbackInfo.getmChannel().isPlaybackRecording.set(recording);
        }

        public void setStreamType(RSDefine.StreamType streamType) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmStreamType(streamType);
        }

        /**
         * The list is updated in place (clear then addAll) to keep the same list object the day
         * search result holds; a null argument just clears the list. If the current
         * list is null nothing is stored.
         */
        public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
            if (getVideoHourOfDayInfoList() == null) {
                return;
            }
            getVideoHourOfDayInfoList().clear();
            if (videoHourOfDayInfoList != null) {
                getVideoHourOfDayInfoList().addAll(videoHourOfDayInfoList);
            }
        }

    }
}
