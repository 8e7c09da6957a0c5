/*
 * Tests the playback screen opened directly, without Live. openPlayingAlarm logs in a device,
 * posts the sticky event that the screen reads at start, builds RemotePlayActivity, and waits for
 * the day search and a network frame. The tests then check the day's recordings, pause and seek,
 * snapshot files, the calendar's month bitmask and the thumbnail screen's result. One test drives
 * DaySearchController on its own to show that a stopped search reports nothing. All waits run the
 * main looper through RemoteSettingHost.waitFor, stepping its clock by TICK.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateUtils;

import java.io.File;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class RemotePlayActivityTest {

    /** The screens' delayed work runs as the clock moves on. */
    private static final Duration TICK = Duration.ofMillis(100);
    /**
     * Computed when the instance is created, and JUnit creates one instance per test, so a test
     * that runs past midnight still uses a single day throughout.
     */
    private final String day = RemoteSettingHost.yesterday();
    /**
     * Set by openPlayingAlarm and read by its waits and by the first test.
     */
    private RSChannel channel;

    /**
     * Opens the playback screen as an alarm notification does (sticky event 17 with the alarm's
     * channel and time) and waits until the day's search is over and the channel plays.
     */
    private RemotePlayBackFragment openPlayingAlarm() throws Exception {
        // login() returns a device that is not in the device list.
        RSDevice device = RemoteSettingHost.login();
        channel = device.getChannelList().get(0);
        PlaybackEventData<ArrayList<RSChannel>> event = new PlaybackEventData<>(17);
        ArrayList<RSChannel> channels = new ArrayList<>();
        channels.add(channel);
        event.setData(channels);
        // 20:10 falls inside yesterday's recording that starts at 20:00, which the first test
        // checks for.
        event.setStartTime(day + " 20:10:00");
        // The event is posted as sticky, so the activity built afterwards still receives it when
        // it registers, even though it did not exist at posting time.
        EventBus.getDefault().postSticky(event);

        // No intent is given; the screen's channel and time come only from the sticky event.
        ActivityController<RemotePlayActivity> controller = Robolectric.buildActivity(RemotePlayActivity.class).setup();
        RemotePlayBackFragment fragment = (RemotePlayBackFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        RemoteSettingHost.waitFor(() -> channel.isPlaybackPlaying.get() && fragment.mRemotePlayBackViewModel.mVideoViewModel.get() != null
                && fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo() != null
                && fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered(), TICK);
        // The window starts its session once its video surface exists, which the platform reports;
        // Robolectric's SurfaceView reports nothing, so the surface's arrival is told here.
        RemotePlaybackVideoViewViewModel window = fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
        RSSurfaceView surfaceView = window.getVideoView().getSurfaceView();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        // The loop runs over a copy, so a callback that changes the holder's callback list cannot
        // break the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        RemoteSettingHost.waitFor(() -> window.networkFrameArrived.get(), TICK);
        // Neither paused nor logged out at the end: stopping recycles the video surface (releases
        // it), and Robolectric's SurfaceView holds none.
        return fragment;
    }

    /** Opened for an alarm (event 17): the day's recordings are searched and the channel plays. */
    @Test
    public void anAlarmsChannelIsSearchedForTheDayAndPlays() throws Exception {
        RemotePlayBackFragment fragment = openPlayingAlarm();

        RemotePlaybackVideoViewViewModel window = fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
        List<VideoHourOfDayInfo> recordings = window.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertEquals(3, recordings.size());
        assertEquals(DateUtils.string2Millis(day + " 20:00:00"), recordings.get(0).getStartTimeInMillisecond());
        assertTrue(channel.isPlaybackPlaying.get());
        // The window plays the same channel the event carried.
        assertEquals(channel, window.getRsChannel());
    }

    /** A day's search stopped (another day picked) while its answer waits for the main thread tells the window nothing. */
    @Test
    public void aStoppedDaySearchHandsItsLateAnswerToNobody() throws Exception {
        RSChannel channel = RemoteSettingHost.login().getChannelList().get(0);
        // The controller is created on its own rather than taken from a screen, and the listener
        // records each callback by name, so any call at all shows up in told.
        DaySearchController searcher = new DaySearchController();
        List<String> told = new ArrayList<>();
        // Runs whatever earlier setup left queued, so the loop below sees only this search's posts
        // arrive.
        shadowOf(Looper.getMainLooper()).idle();
        searcher.startDaySearch(channel, day + " 00:00:00", day + " 23:59:59", -1, new ArrayList<>(), new ArrayList<>(),
                RSDefine.StreamType.MainStream, true, new DaySearchController.DaySearchListener() {
                    @Override
                    public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
                        told.add("over");
                    }

                    @Override
                    public void changeStream(RSDefine.StreamType newSteamType, RSDefine.StreamType lastStreamType) {
                        told.add("stream");
                    }

                    @Override
                    public void daySearchNoData(PlaybackInfo playbackInfo) {
                        told.add("no data");
                    }
                });
        // Waits up to 20 s of real time for the search to queue its answer on the main looper (the
        // looper stops being idle), without running that answer.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The search is stopped while its answer is queued but has not yet run.
        searcher.stopSearch();
        // Running the queued answer now must reach no listener method, so told has to stay empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<>(), told);
    }

    /** The play/pause button pauses the window; letting go of the time bar plays from there. */
    @Test
    public void pauseAndSeekFromTheTimeBar() throws Exception {
        RemotePlayBackFragment fragment = openPlayingAlarm();
        RemotePlaybackVideoViewViewModel window = fragment.mRemotePlayBackViewModel.mVideoViewModel.get();

        // performClick runs the handler synchronously, so the mode can be checked straight away.
        fragment.getView().findViewById(R.id.play_pause_button).performClick();
        assertEquals("pause", window.geCurrentPlayModel());

        fragment.mRemotePlayBackViewModel.dragStopToPlay(day + " 20:30:00");
        // Only the minute is matched, because playback may already have moved some seconds past
        // 20:30:00 by the time of the check.
        RemoteSettingHost.waitFor(() -> window.getCurrentTime() != null && window.getCurrentTime().startsWith(day + " 20:30"), TICK);
        assertTrue(window.getCurrentTime(), window.getCurrentTime().startsWith(day + " 20:30"));
    }

    /** The snapshot button saves the playing picture into the app's images. */
    @Test
    public void aSnapshotIsSavedToTheImages() throws Exception {
        RemotePlayBackFragment fragment = openPlayingAlarm();
        File images = new File(AppUtil.IMAGE_DIR);
        // The files are counted before the click. No wait follows the click, so the new file has
        // to be written synchronously.
        int before = images.list().length;

        fragment.getView().findViewById(R.id.snapshot_button).performClick();

        assertEquals(before + 1, images.list().length);
    }

    /** Opening the calendar searches the month; the recorder's days are marked. */
    @Test
    public void theCalendarMarksTheDaysWithRecordings() throws Exception {
        RemotePlayBackFragment fragment = openPlayingAlarm();

        fragment.getView().findViewById(R.id.calendar_button).performClick();
        // The month result is a bitmask with bit n-1 for day n, and substring(8) is the day of the
        // month. For example, a day of 07 gives 1 << 6.
        int dayBit = 1 << (Integer.parseInt(day.substring(8)) - 1);
        RemoteSettingHost.waitFor(() -> (fragment.mRemotePlayBackViewModel.getMonthSearchResult() & dayBit) != 0, TICK);

        assertTrue((fragment.mRemotePlayBackViewModel.getMonthSearchResult() & dayBit) != 0);
    }

    /** The toolbar's thumbnail button opens a picture for each of the day's recordings; a tap returns its time. */
    @Test
    public void thumbnailsListTheDaysRecordingsAndATapReturnsItsTime() throws Exception {
        RemotePlayBackFragment fragment = openPlayingAlarm();
        fragment.getView().findViewById(R.id.fl_title_next).performClick(); // the toolbar's thumbnail button
        // Robolectric records the started intent instead of launching the screen, so it is read
        // back from the shadow and the screen is built from it.
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ThumbnailActivity.class.getName(), opened.getComponent().getClassName());

        ThumbnailActivity thumbnails = Robolectric.buildActivity(ThumbnailActivity.class, opened).setup().get();
        // The content view's first child is the list, whose first child holds one row per
        // recording.
        ViewGroup list = (ViewGroup) ((ViewGroup) thumbnails.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        // Three rows, one for each of the day's three recordings.
        RemoteSettingHost.waitFor(() -> rows.getChildCount() == 3, TICK);
        assertEquals(3, rows.getChildCount());

        rows.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(thumbnails).getResultCode());
        // getLongExtra falls back to 0 when "time" is missing, which fails this check against
        // midnight.
        assertTrue(shadowOf(thumbnails).getResultIntent().getLongExtra("time", 0) > DateUtils.string2Millis(day + " 00:00:00"));
    }
}
