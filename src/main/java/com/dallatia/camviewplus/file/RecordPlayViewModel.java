/*
 * Drives playback of a local recording through videoViewModel, which callers must set (together
 * with snapShotUtil and filePath) before any control is used. A main-thread handler runs two jobs.
 * updateProgress ticks every second while playing, learns the file's begin and end time on its
 * first tick and turns the current time into whole seconds for the bar. hideLayout hides the
 * controls after five quiet seconds, but only in landscape. Speed and pause changes all go through
 * setPlayMode, which does nothing unless the video is playing, and most controls restart the hide
 * timer.
 */
package com.dallatia.camviewplus.file;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import java.io.File;

/**
 * Playing a recording saved on the phone (RecordPlayActivity): play/pause, faster and slower
 * steps, single frame, sound, snapshot, and a progress bar in seconds from the file's begin time
 * that seeks when let go. In landscape (isLiveMode false) the controls hide 5 s after they were
 * last used and come back on a tap.
 */
public class RecordPlayViewModel extends BaseObservable {

    private static final long HIDE_DELAY = 5000L;
    private static final long PROGRESS_PERIOD = 1000L;

    public RecordPlayVideoViewViewModel videoViewModel;
    String filePath;
    SnapShotUtil snapShotUtil;

    public final ObservableBoolean isLiveMode = new ObservableBoolean(true);
    public final ObservableBoolean isOpenSound = new ObservableBoolean(false);
    public final ObservableBoolean isPaused = new ObservableBoolean(false);
    public final ObservableBoolean isShowPlayLayout = new ObservableBoolean(true);
    public final ObservableInt progressMax = new ObservableInt(0);
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableField<String> currentDate = new ObservableField<>("");

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the exact string passed to the video layer: "normal", "pause", "single frame", or "N
     * times faster" / "N times slower", which nextSpeed parses back.
     */
    private String playMode = "normal";
    /**
     * Wall-clock millis of the file's first and last frame; zero until the first progress tick,
     * and beginTime > 0 is the test for "times known" everywhere.
     */
    private long beginTime;
    private long endTime;
    /**
     * True while the user drags the bar, so the ticks don't move the thumb under the finger.
     */
    private boolean tracking;
    private int bottomBarTop;
    private int phoneYear;

    private final Runnable hideLayout = () -> {
        if (!isLiveMode.get()) {
            isShowPlayLayout.set(false);
        }
    };

    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            // Ending the tick without reposting stops the loop once playback stops; startPlay
            // starts it again.
            if (videoViewModel == null || !videoViewModel.playing.get()) {
                return;
            }
            // Reads the file times lazily, on the first tick after startPlay reset them; for
            // example begin 10:00:00 and end 10:05:00 give a maximum of 300 seconds, and a
            // reversed range gives 0.
            if (endTime <= beginTime) {
                long[] times = videoViewModel.getFileTime(filePath);
                beginTime = times[0];
                endTime = times[1];
                progressMax.set((int) Math.max((endTime - beginTime) / 1000, 0));
            }
            long current = videoViewModel.getCurrentTimeMillisecond();
            // Skips while dragging, and also while the current time is before the start or still
            // unknown, so progress never goes negative.
            if (!tracking && current >= beginTime && beginTime > 0) {
                progress.set((int) ((current - beginTime) / 1000));
                currentDate.set(videoViewModel.getCurrentTime());
            }
            handler.postDelayed(this, PROGRESS_PERIOD);
        }
    };

    public void startPlay() {
        // A missing or deleted file gets a message instead of a failed start, and no state is
        // changed.
        if (filePath == null || !new File(filePath).exists()) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
            return;
        }
        playMode = "normal";
        isPaused.set(false);
        // Zeroing both times makes the next tick reload them, which matters when this is a restart
        // after the end.
        beginTime = 0;
        endTime = 0;
        progress.set(0);
        videoViewModel.startPlay(filePath);
        // Sound state survives a restart, so an open sound is applied to the new session.
        if (isOpenSound.get()) {
            videoViewModel.openSound();
        }
        // Removed before posting, so a repeated start never leaves two progress loops running.
        handler.removeCallbacks(updateProgress);
        handler.postDelayed(updateProgress, PROGRESS_PERIOD);
        startLayoutTimer();
    }

    public void stopPlay() {
        handler.removeCallbacks(updateProgress);
        handler.removeCallbacks(hideLayout);
        videoViewModel.stopPlay();
    }

    /** Pauses a playing recording (the screen is left); play/pause resumes it. */
    public void pausePlay() {
        if (videoViewModel.playing.get() && !"pause".equals(playMode)) {
            setPlayMode("pause");
        }
    }

    /** Pauses or resumes; after the file played to its end it starts again. */
    public void playOrPause() {
        // Not playing here means the file ended or never started, so the tap starts from the
        // beginning rather than toggling.
        if (!videoViewModel.playing.get()) {
            startPlay();
            return;
        }
        setPlayMode("normal".equals(playMode) ? "pause" : "normal");
        startLayoutTimer();
    }

    /** 2x, then 4x, 8x, 16x, then 2x again; from pause or single frame it starts at 2x. */
    public void fastPlay() {
        setPlayMode(nextSpeed("faster"));
        startLayoutTimer();
    }

    /** 1/2, then 1/4, 1/8, 1/16, then 1/2 again. */
    public void slowPlay() {
        setPlayMode(nextSpeed("slower"));
        startLayoutTimer();
    }

    public void singleFramePlay() {
        setPlayMode("single frame");
        startLayoutTimer();
    }

    private String nextSpeed(String direction) {
        int factor = 1;
        if (playMode.endsWith(direction)) {
            // Reads the number before the first space, for example "4 times faster" gives 4; a
            // mode in the other direction, or "normal", "pause" or "single frame", stays at 1.
            factor = Integer.parseInt(playMode.substring(0, playMode.indexOf(' ')));
        }
        // Doubles, wrapping after 16: 1 becomes 2, 4 becomes 8, and 16 becomes 2, so the label
        // built next is, for example, "8 times faster".
        factor = factor >= 16 ? 2 : factor * 2;
        return factor + " times " + direction;
    }

    private void setPlayMode(String mode) {
        // Ignored when nothing is playing, so playMode never claims a state the video layer was
        // not told about.
        if (!videoViewModel.playing.get()) {
            return;
        }
        playMode = mode;
        // The pause icon follows only an exact "pause"; speed and single-frame modes show as
        // playing.
        isPaused.set("pause".equals(mode));
        videoViewModel.switchPlayMode(mode);
    }

    public void soundOpenOrClose() {
        isOpenSound.set(!isOpenSound.get());
        if (isOpenSound.get()) {
            videoViewModel.openSound();
        } else {
            videoViewModel.closeSound();
        }
        startLayoutTimer();
    }

    /**
     * Saves the shown picture into the images, named after the recording's device and channel, and
     * plays the snapshot animation from the video towards the bottom bar.
     */
    public void capture() {
        if (!videoViewModel.playing.get()) {
            return;
        }
        String name = new File(filePath).getName();
        // The owner prefix is the file name up to and including its last AppUtil.FIELD_SEPARATOR,
        // or empty if there is none; it picks the folder the image is saved in.
        int end = name.lastIndexOf(AppUtil.FIELD_SEPARATOR);
        String owner = end < 0 ? "" : name.substring(0, end + AppUtil.FIELD_SEPARATOR.length());
        String path = videoViewModel.capture(AppUtil.getMediaFilePath(owner, "IMAGE"));
        // A null path means the capture failed, so no animation is started.
        if (path == null) {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
            return;
        }
        View target = videoViewModel.getVideoView();
        int[] position = new int[2];
        // Window coordinates are used so the animation can start exactly over the video and fly to
        // bottomBarTop, which the caller must set from the laid-out bottom bar.
        target.getLocationInWindow(position);
        snapShotUtil.setFilePath(path).setSourceWidth(target.getWidth()).setSourceHeight(target.getHeight())
                .setFinalPosition(bottomBarTop).setSourcePosition(position).saveSnapShot();
        startLayoutTimer();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
        // The controls stay visible for the whole drag; onStopTrackingTouch restarts the timer.
        stopLayoutTimer();
    }

    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        if (fromUser && beginTime > 0) {
            // Only shows the time under the thumb while dragging, for example value 90 shows
            // beginTime plus 90,000 ms; seeking waits for release.
            currentDate.set(DateUtils.millis2String(beginTime + value * 1000L));
        }
    }

    /** Seeks to the second the bar was let go at. */
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        // Before the first tick the times are unknown, so a release then neither seeks nor changes
        // progress.
        if (beginTime > 0) {
            progress.set(seekBar.getProgress());
            // The seek target is passed as a formatted date string, not as an offset.
            videoViewModel.dragSeekByTime(DateUtils.millis2String(beginTime + seekBar.getProgress() * 1000L));
        }
        startLayoutTimer();
    }

    public void setBottomBarTop(int bottomBarTop) {
        this.bottomBarTop = bottomBarTop;
    }

    /** The phone's year class (how capable it is), for the caller's decoding choices. */
    public void setPhoneYear(int phoneYear) {
        this.phoneYear = phoneYear;
    }

    public void showPlayLayout() {
        isShowPlayLayout.set(true);
        startLayoutTimer();
    }

    public void startLayoutTimer() {
        handler.removeCallbacks(hideLayout);
        // Resetting the delay on each call means the controls hide five seconds after the last
        // action, not the first.
        handler.postDelayed(hideLayout, HIDE_DELAY);
    }

    public void stopLayoutTimer() {
        handler.removeCallbacks(hideLayout);
    }
}
