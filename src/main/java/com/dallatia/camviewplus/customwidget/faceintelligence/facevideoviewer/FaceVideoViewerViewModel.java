/*
 * Drives one playback tile of a face-intelligence video viewer. It checks that the channel's
 * device is online and allows remote playback, then creates a PlayBackManager for the given
 * FacePlaybackInfo and attaches a fresh surface to the FaceVideoViewer; the stream starts only
 * once that surface is created. Stream events come back through playResultCallback, which updates
 * the observable status, progress, resolution and HD fields that the layout binds to. Speed
 * changes go through setPlayBackPlayMode, which records a mode string that fast, slow and
 * playOrPause step through along fixed ladders. The position timer runs only while the tile is
 * selected, and stopPlayBack tears down the surface and resets the overlays.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.manager.PlayBackManager;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.StreamErrorUtil;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import java.util.List;

public class FaceVideoViewerViewModel {

    private static final String                            TAG                  = "FaceVideoViewerViewModel";
    private final Context                                  mContext;
    private FaceVideoViewer                                videoView;
    private PlayBackManager                                mPlayBackManager;
    /**
     * Holds the last mode requested while playback had succeeded, or "stop" after restoreStatus.
     * fast, slow, playOrPause and checkPauseStatus all branch on it, so its values must match the
     * literals in showPlaybackPlayMode.
     */
    private String                                         mCurrentPlayMode     = "normal";
    /**
     * Status message text, always set together with viewStates.obserVisibiltyPlayStates by
     * showCurrentStatus.
     */
    public        ObservableField<String>                        obserPlayStatues     = new ObservableField<>("");
    /**
     * Short speed label such as "x2" or "1/4", filled in by showPlaybackPlayMode.
     */
    public        ObservableField<String>                        obserPlayMode        = new ObservableField<>("");
    /**
     * True when the manager reports the main stream; refreshed on every frame and after
     * onChangeStream.
     */
    public ObservableBoolean                                  obserHDPlaying       = new ObservableBoolean(false);
    /**
     * Set true when a frame arrives; set false on stream error, end of file or a failed day
     * search.
     */
    public        ObservableBoolean                                  isPlaying            = new ObservableBoolean(false);
    public final  ViewStates                                    viewStates;
    /**
     * Gates both the play-time timer and playBackCapture.
     */
    private boolean                                        selected;
    private int                                            mSourceWidth;
    private int                                            mSourceHeight;
    /**
     * Stored by setLocation and handed back as the same array by getSourcePosition.
     */
    private int[]                                          mLocationInWindow;
    /**
     * Receives day search results; when it is null, a successful search shows the unknown-error
     * message instead.
     */
    private FaceVideoViewerEventCallBack.SearchCallback    searchCallBack;
    /**
     * While true, noVideoShow leaves playback running. It turns false after the first successful
     * search is handed to searchCallBack, or through setFirstSearch.
     */
    private boolean                                        isFirstSearch        = true;
    /**
     * Set when the stream reaches its end. The next dragSeekByTime that has to recreate the
     * surface first passes the seek time to setCurrentSeekTime, then clears the flag.
     */
    private boolean                                        isFilePlaybackEnd    = false;
    /**
     * Kept so the same instance can be removed from the old holder and re-added when
     * onChangeStream or dragSeekByTime recreates the surface.
     */
    private SurfaceHolder.Callback                         holderCallback;
    private FaceVideoViewerEventCallBack.PlayTimeCallback  playTimeCallback;

    /**
     * Taken from the FacePlaybackInfo in startPlayback. While it is null, the online and
     * permission checks fail and the resolution toggle stays hidden.
     */
    private RSChannel rsChannel;

    /**
     * Visibility values (View.VISIBLE or View.GONE) for the overlays; every one starts as GONE.
     */
    public static class ViewStates {
        public final ObservableInt obserVisibiltyProgress = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyPlayStates = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyRecording = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyPlayModel = new ObservableInt(View.GONE);
        public final ObservableInt obserVisibiltyResolution = new ObservableInt(View.GONE);
    }

    /**
     * Registered on each new PlayBackManager in startPlay; it turns stream events into observable
     * state.
     */
    PlayBackManager.PlayResultCallback playResultCallback = new PlayBackManager.PlayResultCallback() {
        @Override
        public void startOpenStream() { //启动视频流
            showProgress(View.VISIBLE);
        }

        @Override
        public void frameArrieved() { //收到视频帧
            showCurrentStatus("", View.GONE);
            showProgress(View.GONE);
            checkShowResolution();
            // Only starts the timer if this tile is selected, because startPlayTimeTimer returns
            // early otherwise.
            startPlayTimeTimer();
            isPlaying.set(true);
            // Checked on each frame so the HD indicator follows the stream type actually playing.
            obserHDPlaying.set(RSDefine.StreamType.MainStream == mPlayBackManager.getStreamType());
        }

        @Override
        public void openStreamError(String error) { // 打开视频流失败错误信息

            // checkStreamError maps the raw error to a message; an empty message means the error
            // is ignored and playback is left untouched.
            final String msg = StreamErrorUtil.checkStreamError(error, mContext);
            if (TextUtils.isEmpty(msg)) return;
            isPlaying.set(false);
            // stopPlayBack ends in restoreStatus, which hides the status overlay, so the message
            // has to be shown after it; swapping the two lines would clear the message.
            stopPlayBack();
            showCurrentStatus(msg, View.VISIBLE);
            // Takes effect only if the stopped manager still reports play success; otherwise
            // setPlayBackPlayMode logs and returns, and the mode stays "stop".
            setPlayBackPlayMode("normal");
        }

        @Override
        public void playbackEnd() { //视频流播放结束
            // The end message is shown last for the same reason as in openStreamError:
            // stopPlayBack clears the status overlay.
            stopPlayBack();
            showProgress(View.GONE);
            isFilePlaybackEnd = true;
            isPlaying.set(false);
            showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_END), View.VISIBLE);
        }

        @Override
        public void result(RSDefine.RSErrorCode result, List<VideoHourOfDayInfo> videoHourOfDayInfos) { //按天搜索录像返回结果
            if (RSDefine.RSErrorCode.rs_success == result) {
                Logger.e(TAG, "Day search over!");
                if (searchCallBack != null) {
                    // Cleared before the callback runs, so a later noVideoShow will stop playback.
                    isFirstSearch = false;
                    searchCallBack.daySearchOver(videoHourOfDayInfos);
                } else {
                    showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR), View.VISIBLE);
                }
            } else {
                // A failed day search is treated the same as a day with no recordings.
                isPlaying.set(false);
                noVideoShow();
            }
        }
    };
    /**
     * True whenever the mode is anything but "normal", including "stop" after restoreStatus;
     * exposed through getObserPause.
     */
    private ObservableBoolean obserPause = new ObservableBoolean(false);

    /**
     * Online requires a channel, its device and that device's isConnected flag; a null at any step
     * counts as offline.
     */
    private boolean isDevicelOnline() {
        if (rsChannel == null) return false;
        if (rsChannel.getmDevice() == null) return false;
        return rsChannel.getmDevice().isConnected.get();
    }

    private boolean isHaveRemotePlaybackPermission() {
        if (rsChannel == null) return false;
        return rsChannel.isHaveRemotePlaybackPermission();
    }

    public FaceVideoViewerViewModel(Context context, FaceVideoViewer videoViewer) {
        this.mContext = context;
        this.videoView = videoViewer;
        viewStates = new ViewStates();
    }

    /**
     * Before the first successful search, playback is not stopped, so an early empty result leaves
     * the surface in place. After it, stopPlayBack clears the overlays and the message is shown
     * last.
     */
    public void noVideoShow() {
        showProgress(View.GONE);
        if (!isFirstSearch) {
            stopPlayBack();
        }
        showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO), View.VISIBLE);
    }

    private void checkPauseStatus() {
        // Example: "2 times faster" sets pause to true; "normal" sets it to false.
        obserPause.set(!"normal".equals(mCurrentPlayMode));
    }

    /**
     * The resolution toggle shows only when a channel and device exist and the device supports
     * double-stream playback.
     */
    private void checkShowResolution() {
        if (rsChannel == null) {
            showResolution(View.GONE);
            return;
        }
        if (rsChannel.getmDevice() == null) {
            showResolution(View.GONE);
            return;
        }
        if (!rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
            showResolution(View.GONE);
            return;
        }
        showResolution(View.VISIBLE);
    }

    /**
     * Used after a stop or a failed seek. The mode "stop" matches no branch in fast or slow, so
     * those do nothing until playOrPause switches back to "normal". The resolution toggle is shown
     * here whatever the device supports.
     */
    private void restoreStatus() {
        mCurrentPlayMode = "stop";
        checkPauseStatus();
        showPlaybackPlayMode("", View.GONE);
        showCurrentStatus("", View.GONE);
        showProgress(View.GONE);
        showResolution(View.VISIBLE);
    }

    /**
     * The mode is stored before the manager call, so mCurrentPlayMode changes even if the manager
     * rejects it, while the label and pause flag update only on rs_success.
     */
    private void setPlayBackPlayMode(String playBackPlayModel) {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }
        mCurrentPlayMode = playBackPlayModel;
        RSDefine.RSErrorCode errorCode = mPlayBackManager.setPlayModel(playBackPlayModel);
        if (RSDefine.RSErrorCode.rs_success == errorCode) {
            showPlaybackPlayMode(playBackPlayModel, View.VISIBLE);
            checkPauseStatus();
        }
    }

    private void showCurrentStatus(String msg, int visibility) {
        obserPlayStatues.set(msg);
        viewStates.obserVisibiltyPlayStates.set(visibility);
    }

    /**
     * Maps mode strings to display labels; any other string, such as "stop", yields an empty
     * label.
     */
    private void showPlaybackPlayMode(String playMode, int visibility) {

        String modeValue = "";

        if (playMode.equals("normal")) {
            modeValue = "x1";
        } else if (playMode.equals("pause")) {
            modeValue = StringUtils.getString(R.string.HELP_PLAYBACK_SECOND_FOUR);
        } else if (playMode.equals("single frame")) {
            modeValue = StringUtils.getString(R.string.HELP_PLAYBACK_SECOND_ONE);
        } else if (playMode.equals("16 times slower")) {
            modeValue = "1/16";
        } else if (playMode.equals("8 times slower")) {
            modeValue = "1/8";
        } else if (playMode.equals("4 times slower")) {
            modeValue = "1/4";
        } else if (playMode.equals("2 times slower")) {
            modeValue = "1/2";
        } else if (playMode.equals("2 times faster")) {
            modeValue = "x2";
        } else if (playMode.equals("4 times faster")) {
            modeValue = "x4";
        } else if (playMode.equals("8 times faster")) {
            modeValue = "x8";
        } else if (playMode.equals("16 times faster")) {
            modeValue = "x16";
        }
        obserPlayMode.set(modeValue);
        viewStates.obserVisibiltyPlayModel.set(visibility);
    }

    private void showProgress(int visibility) {
        viewStates.obserVisibiltyProgress.set(visibility);
    }

    private void showRecordImageView(int visibility) {
        viewStates.obserVisibiltyRecording.set(visibility);
    }

    private void showResolution(int visibility) {
        viewStates.obserVisibiltyResolution.set(visibility);
    }

    /**
     * Order: gate on device and permission, stop the old manager and detach the old surface, build
     * a new manager, then add a new surface whose creation opens the stream.
     */
    private void startPlay(FacePlaybackInfo playbackInfo, boolean isPlayByRecordInfo) {
        if (!isDevicelOnline()) {
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE), View.VISIBLE);
            return;
        }

        if (!isHaveRemotePlaybackPermission()) {
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION), View.VISIBLE);
            return;
        }

        // The old callback and mouse handler are detached before the surface is removed, so the
        // old surface's events no longer reach the manager.
        if (mPlayBackManager != null) mPlayBackManager.stopPlayBack();
        if (videoView.getSurfaceView() != null) {
            if (holderCallback != null)
                videoView.getSurfaceView().getHolder().removeCallback(holderCallback);
            videoView.getSurfaceView().setVideoMouseEvent(null);
        }
        videoView.removeSurfaceView();

        mPlayBackManager = new PlayBackManager(playbackInfo, isPlayByRecordInfo);
        mPlayBackManager.setPlayResultCallback(playResultCallback);

        showProgress(View.VISIBLE);
        // Runs before any frame arrives, so it only applies if the new manager already reports
        // success; otherwise the previous mode string remains.
        setPlayBackPlayMode("normal");

        holderCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // A session id of 0 means no stream is open yet. When the surface is recreated
                // later, the open session is kept, and surfaceChanged only hands it the new
                // surface.
                if (mPlayBackManager.getSessionid() == 0) {
                    mPlayBackManager.startPlayback(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (mPlayBackManager != null)
                    mPlayBackManager.surfaceChange(holder.getSurface(), width, height);
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // A null surface with zero size tells the manager that its render target is gone.
                if (mPlayBackManager != null)
                    mPlayBackManager.surfaceChange(null, 0, 0);
            }
        };

        videoView.addSurfaceView();
        videoView.getSurfaceView().getHolder().addCallback(holderCallback);
        videoView.getSurfaceView().setVideoMouseEvent(new RSSurfaceView.VideoMouseEvent() {
            @Override
            public void onEvent(float x, float y, float axis_h, int type) {
                // Touches are forwarded to the native layer only while a session exists.
                if (mPlayBackManager != null && mPlayBackManager.getSessionid() != 0)
                    JniHandler.se_video_mouse_event(x, y, axis_h, type, mPlayBackManager.getSessionid());
            }
        });
    }

    /**
     * The callbacks and the channel are stored before startPlay because its checks read rsChannel.
     * A null playbackInfo keeps the previous channel.
     */
    public void startPlayback(FacePlaybackInfo playbackInfo, boolean isPlayByRecordInfo, FaceVideoViewerEventCallBack.SearchCallback searchCallBack, FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback) {
        this.searchCallBack = searchCallBack;
        this.playTimeCallback = playTimeCallback;
        if (playbackInfo != null)
            rsChannel = playbackInfo.getmChannel();
        startPlay(playbackInfo, isPlayByRecordInfo);
    }

    /**
     * 快放
     */
    public void fast() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }
        // Ladder: from normal, pause, single frame or any slow mode, go to 2 times faster; then 4,
        // 8 and 16 times faster. Example: "4 times slower" becomes "2 times faster". At "16 times
        // faster" or "stop", nothing changes.
        if (mCurrentPlayMode.equals("normal") ||
                mCurrentPlayMode.equals("pause") ||
                mCurrentPlayMode.equals("single frame") ||
                mCurrentPlayMode.equals("16 times slower") ||
                mCurrentPlayMode.equals("8 times slower") ||
                mCurrentPlayMode.equals("4 times slower") ||
                mCurrentPlayMode.equals("2 times slower")) {
            setPlayBackPlayMode("2 times faster");
        } else if (mCurrentPlayMode.equals("2 times faster")) {
            setPlayBackPlayMode("4 times faster");
        } else if (mCurrentPlayMode.equals("4 times faster")) {
            setPlayBackPlayMode("8 times faster");
        } else if (mCurrentPlayMode.equals("8 times faster")) {
            setPlayBackPlayMode("16 times faster");
        }
    }

    /**
     * 前进慢播
     */
    public void slow() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }
        // Mirror of fast: any fast, normal, pause or single-frame mode goes to 2 times slower,
        // then 4, 8 and 16; "16 times slower" and "stop" stay put.
        if (mCurrentPlayMode.equals("normal") ||
                mCurrentPlayMode.equals("pause") ||
                mCurrentPlayMode.equals("single frame") ||
                mCurrentPlayMode.equals("16 times faster") ||
                mCurrentPlayMode.equals("8 times faster") ||
                mCurrentPlayMode.equals("4 times faster") ||
                mCurrentPlayMode.equals("2 times faster")) {
            setPlayBackPlayMode("2 times slower");
        } else if (mCurrentPlayMode.equals("2 times slower")) {
            setPlayBackPlayMode("4 times slower");
        } else if (mCurrentPlayMode.equals("4 times slower")) {
            setPlayBackPlayMode("8 times slower");
        } else if (mCurrentPlayMode.equals("8 times slower")) {
            setPlayBackPlayMode("16 times slower");
        }
    }

    public void singleFrame() {//单帧
        // No check here; setPlayBackPlayMode itself refuses when playback has not succeeded.
        setPlayBackPlayMode("single frame");
    }

    /**
     * 暂停/播放
     */
    public void playOrPause() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }
        // Any non-normal mode resumes normal speed, and the timer restarts. Example: "8 times
        // faster" becomes "normal".
        if (!mCurrentPlayMode.equals("normal")) {
            setPlayBackPlayMode("normal");
            startPlayTimeTimer();
        } else {
            setPlayBackPlayMode("pause");
            stopPlayTimeTimer();
        }
    }

    public void playBackByTime(String time) {
        dragSeekByTime(time);
    }

    public void onChangeStream() {
        // Recreates the surface if it was removed, for example by stopPlayBack, and reattaches the
        // same callback. Requires startPlayback to have run, since mPlayBackManager is used
        // directly.
        if (videoView.getSurfaceView() == null) {
            videoView.addSurfaceView();
            videoView.getSurfaceView().getHolder().addCallback(holderCallback);
        }
        mPlayBackManager.changeStreamType();
        obserHDPlaying.set(RSDefine.StreamType.MainStream == mPlayBackManager.getStreamType());
    }

    private void startPlayTimeTimer() {
        // The previous timer is stopped first; a new one starts only when selected and a manager
        // exists.
        stopPlayTimeTimer();
        if (!selected || mPlayBackManager == null) {
            return;
        }
        mPlayBackManager.startPlayTimeTimer(new PlayBackManager.GetCurrentTimeCallback() {
            @Override
            public void currentTime(String time) {
                playTimeCallback.currentPlayTimeCallback(FaceVideoViewerViewModel.this, time);
            }
        });
    }

    private void stopPlayTimeTimer() {
        if (mPlayBackManager == null) {
            return;
        }
        mPlayBackManager.stopPlayTimeTimer();
    }

    /**
     * 拖动到指定时刻
     */
    public void dragSeekByTime(String time) {
        if (mPlayBackManager == null) {
            return;
        }
        // The surface is missing after a stop or end of file, so it is rebuilt before seeking.
        if (videoView.getSurfaceView() == null) {
            videoView.addSurfaceView();
            videoView.getSurfaceView().getHolder().addCallback(holderCallback);
            if (isFilePlaybackEnd) {
                mPlayBackManager.setCurrentSeekTime(time);
                isFilePlaybackEnd = false;
            }
        }
        // Any seek failure resets the overlays through restoreStatus but leaves the manager as it
        // is.
        RSDefine.RSErrorCode errorCode = mPlayBackManager.dragSeekByTime(time);
        if (RSDefine.RSErrorCode.rs_success != errorCode) {
            restoreStatus();
        }
    }

    /**
     * 声音是否开启
     */
    public boolean isOpenSound() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isOpenSound();
    }

    /**
     * 开启声音
     */
    public RSDefine.RSErrorCode playbackOpenSound() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.openSound();
    }

    /**
     * 关闭声音
     */
    public RSDefine.RSErrorCode playbackCloseSound() {
        if (mPlayBackManager == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.closeSound();
    }

    /**
     * 停止回放并移除播放窗口
     */
    public void stopPlayBack() {
        // Every path ends in restoreStatus, which clears the status text, so callers that want a
        // message must show it afterwards.
        if (mPlayBackManager != null) mPlayBackManager.stopPlayBack();
        if (videoView.getSurfaceView() != null) {
            if (holderCallback != null)
                videoView.getSurfaceView().getHolder().removeCallback(holderCallback);
            videoView.getSurfaceView().setVideoMouseEvent(null);
        }
        videoView.removeSurfaceView();
        restoreStatus();
    }

    /**
     * 截取回放中图片
     *
     * @return 截图文件路径，失败时为空字符串
     */
    public String playBackCapture() {
        boolean selected = isSelected();
        if (!selected) {
            Logger.e(TAG, "No Selected!");
            return "";
        }
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return "";
        }

        // The first path from getMediaFilePath is used as the image file. It is returned on
        // rs_success, and "" otherwise.
        String[] paths = AppUtil.getMediaFilePath(rsChannel, "IMAGE");
        String fileFullName = paths[0];
        if (RSDefine.RSErrorCode.rs_success == mPlayBackManager.capture(fileFullName)) {
            return fileFullName;
        }

        return "";
    }

    /**
     * 开始回放录像
     */
    public RSDefine.RSErrorCode playbackStartRecord() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }
        String[] paths = AppUtil.getMediaFilePath(rsChannel, "VIDEO");
        // The first two paths go to startRecord; the record indicator appears only on rs_success.
        RSDefine.RSErrorCode errorCode = mPlayBackManager.startRecord(paths[0], paths[1]);
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            showRecordImageView(View.VISIBLE);
        }
        return errorCode;
    }

    public RSDefine.RSErrorCode playbackStopRecord() {
        // The indicator is hidden before the manager check, so it clears even when no manager
        // exists.
        showRecordImageView(View.GONE);
        if (mPlayBackManager == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.stopRecord();
    }

    public long getSessionid() {
        if (mPlayBackManager == null) {
            // 0 is the same "no session" value that surfaceCreated tests for.
            return 0;
        }
        return mPlayBackManager.getSessionid();
    }

    public boolean isRecording() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isRecording();
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public int getSoureWidth() {
        return mSourceWidth;
    }

    public int getSoureHeight() {
        return mSourceHeight;
    }

    public int[] getSourcePosition() {
        return mLocationInWindow;
    }

    /**
     * Values are stored as given and returned unchanged by the source getters.
     */
    public void setLocation(int width, int height, int[] locationInWindow) {
        mSourceWidth = width;
        mSourceHeight = height;
        mLocationInWindow = locationInWindow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without a manager, or before play success, only the flag is stored; the next
        // frameArrieved then starts the timer if this tile is selected.
        if (mPlayBackManager == null) {
            return;
        }
        if (mPlayBackManager.isPlaySuccessed()) {
            if (selected) {
                startPlayTimeTimer();
            } else {
                stopPlayTimeTimer();
            }
        }
    }

    public boolean isPlaySuccessed() {
        if (mPlayBackManager == null) {
            return false;
        }

        return mPlayBackManager.isPlaySuccessed();
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        if (mPlayBackManager == null) {
            // Returns null rather than an empty list when no manager exists.
            return null;
        }
        return mPlayBackManager.getVideoHourOfDayInfoList();
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        return mPlayBackManager == null ? null : mPlayBackManager.getFacePlaybackInfo();
    }

    public String getCurrentTime() {
        if (mPlayBackManager == null) {
            // Returns an empty string when no manager exists.
            return "";
        }
        return mPlayBackManager.getCurrentTime();
    }

    public void setFirstSearch(boolean firstSearch) {
        isFirstSearch = firstSearch;
    }

    public ObservableBoolean getObserPause() {
        return obserPause;
    }

}
