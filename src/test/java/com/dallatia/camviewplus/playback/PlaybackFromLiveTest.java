/*
 * Drives remote playback end to end, starting from the Live page. openFromLive adds the recorder,
 * has Live play the first channels and switch to playback, and builds RemotePlayActivity from the
 * intent Live started. It then picks yesterday on the calendar, reports each window's surface and
 * waits for network frames. The tests press the fragment's buttons or call its view model, then
 * check the play mode, current time, recording flag, video files or day-search result. windows()
 * and window() read the grid adapter and view model through reflection and public fields; the
 * device and the singleton SyncPlaybackManager are shared state that tearDown resets after every
 * test.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Remote playback as the Live page opens it (MainActivity, channels of the native SDK stand-in's
 * recorder on Live, the playback button): speed, single frame, clip recording, synchronous
 * playback of several channels, the day search's time bar and record-type filter. Playback opens on the
 * current day; the calendar picks yesterday, a whole day of the recorder's recordings.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackFromLiveTest {
    /**
     * Each waitFor round moves the main looper's clock on by this much, so work the screens post
     * with a delay gets to run while a test waits.
     */
    private static final Duration TICK = Duration.ofMillis(100);
    private RSDevice device;
    /**
     * Set by openFromLive. windows(), window() and click() all read it, so they only work after
     * openFromLive has run in the same test.
     */
    private RemotePlayBackFragment fragment;

    @After
    public void tearDown() {
        // SyncPlaybackManager is a process-wide singleton, so it is stopped here to keep one
        // test's synchronous mode from reaching the next test.
        SyncPlaybackManager.getInstance().stopSyncPlay();
        if (device != null) {
            // The repository lives as long as the process, so the device is deleted here to leave
            // no row with the same address for the next test's insertDevice.
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /** Live plays the channels; the playback button opens playback, which plays the selected window's channel. */
    private RemotePlaybackVideoViewViewModel openFromLive(int channelCount) throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveViewModel liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
        // channelCount must not exceed the recorder's channel count, or subList throws
        // IndexOutOfBoundsException.
        liveViewModel.playByChannels(device.getChannelList().subList(0, channelCount));
        SideMenu.idle();
        liveViewModel.intent2RemotePlayBack();
        SideMenu.idle();
        // Robolectric only records a startActivity call and does not launch the activity, so
        // RemotePlayActivity is built here by hand from the intent Live asked for.
        Intent intent = SideMenu.nextScreen(main);
        RemotePlayActivity activity = Robolectric.buildActivity(RemotePlayActivity.class, intent).setup().get();
        // The playback fragment is taken to be the activity's first fragment.
        fragment = (RemotePlayBackFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Playback opens on today, which may hold no recording yet; yesterday is picked on the calendar.
        RemoteSettingHost.waitFor(() -> window() != null && window().getmRemotePlaybackInfo() != null
                && window().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered(), TICK);
        // yesterday() gives yyyy-MM-dd. The month is made zero-based for onDayClick, so a month
        // part of 03 is passed as 2.
        String[] day = RemoteSettingHost.yesterday().split("-");
        fragment.onDayClick(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]), true);
        // Waits until every channel plays, the grid holds exactly channelCount windows and each
        // window has a surface view whose holder can be reached below.
        RemoteSettingHost.waitFor(() -> playing(channelCount) && windows().size() == channelCount
                && windows().stream().allMatch(w -> w.getVideoView().getSurfaceView() != null), TICK);
        // Robolectric's SurfaceView reports no surface; its arrival is told to each window here.
        for (RemotePlaybackVideoViewViewModel window : windows()) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(window.getVideoView().getSurfaceView()).getFakeSurfaceHolder();
            // The loop runs over a copy, so a callback that changes the holder's callback list
            // cannot break the iteration.
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        }
        // Returns only once every window has received a network frame, so each test starts from a
        // picture that is actually playing.
        RemoteSettingHost.waitFor(() -> windows().stream().allMatch(w -> w.networkFrameArrived.get()), TICK);
        return window();
    }

    @SuppressWarnings("unchecked")
    private List<RemotePlaybackVideoViewViewModel> windows() {
        try {
            Object grid = field(fragment.mRemotePlayBackViewModel, "mRemotePlaybackGridAdapter");
            List<RemotePlaybackVideoViewViewModel> windows = new ArrayList<>();
            // playViews maps integer keys to windows. Entries that lack either a channel or a
            // video view are left out, so the list holds only windows that can play.
            for (RemotePlaybackVideoViewViewModel window : ((Map<Integer, RemotePlaybackVideoViewViewModel>) field(grid, "playViews")).values()) {
                if (window.getRsChannel() != null && window.getVideoView() != null) {
                    windows.add(window);
                }
            }
            return windows;
        } catch (Exception e) {
            // Reflection failures are rethrown as AssertionError, which is unchecked, so the
            // waitFor lambdas can call windows() without handling a checked exception.
            throw new AssertionError(e);
        }
    }

    private boolean playing(int channelCount) {
        // True only when each of the first channelCount channels has its playback-playing flag
        // set.
        return device.getChannelList().subList(0, channelCount).stream().allMatch(c -> c.isPlaybackPlaying.get());
    }

    private RemotePlaybackVideoViewViewModel window() {
        return fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
    }

    private void click(int id) {
        fragment.getView().findViewById(id).performClick();
        SideMenu.idle();
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field inherited from a
     * superclass would throw NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The picked day's recordings are drawn on the time bar, whose cursor stands in that day. */
    @Test
    public void theTimeBarShowsThePickedDaysRecordings() throws Exception {
        openFromLive(1);
        ScalableTimebarView timebar = fragment.getView().findViewById(R.id.timebar);
        // Midnight at the start of yesterday, in epoch milliseconds as DateUtils.string2Millis
        // parses it.
        long dayStart = DateUtils.string2Millis(RemoteSettingHost.yesterday() + " 00:00:00");
        // The page moves the cursor to the player's time once a (real) second; the recorder's clock stays put meanwhile.
        RemoteSettingHost.waitFor(() -> inDay(timebar.getCurrentTimeInMillisecond(), dayStart));
        List<VideoHourOfDayInfo> shown = timebar.getVideoHourOfDayInfoList();
        assertEquals(3, shown.size());
        assertEquals(DateUtils.string2Millis(RemoteSettingHost.yesterday() + " 20:00:00"), shown.get(0).getStartTimeInMillisecond());
        // The first recording starting at 20:00 and the cursor lying within the day together show
        // that the picked day, and not today, is drawn.
        assertTrue(inDay(timebar.getCurrentTimeInMillisecond(), dayStart));
    }

    private static boolean inDay(long time, long dayStart) {
        // Half-open range of 86400000 ms (24 h). For example, dayStart itself counts as in the
        // day, while dayStart + 86400000 is already the next day.
        return time >= dayStart && time < dayStart + 86400000L;
    }

    @Test
    public void fastAndSlowStepTheSpeedAndPlayReturnsToNormal() throws Exception {
        RemotePlaybackVideoViewViewModel window = openFromLive(1);
        // The expected strings trace the steps: two fast presses go from normal to 2 and then 4
        // times faster, slow then gives 2 times slower, and play brings back normal.
        click(R.id.fast_button);
        assertEquals("2 times faster", window.geCurrentPlayModel());
        click(R.id.fast_button);
        assertEquals("4 times faster", window.geCurrentPlayModel());
        click(R.id.slow_button_tag);
        assertEquals("2 times slower", window.geCurrentPlayModel());
        click(R.id.play_pause_button);
        assertEquals("normal", window.geCurrentPlayModel());
    }

    @Test
    public void singleFrameHoldsThePicture() throws Exception {
        RemotePlaybackVideoViewViewModel window = openFromLive(1);
        click(R.id.frame_button);
        assertEquals("single frame", window.geCurrentPlayModel());
        // The time shown for the frame that single-frame mode holds.
        String held = window.getCurrentTime();
        Thread.sleep(1200); // the recorder's clock would move on a second
        assertEquals(held, window.getCurrentTime());
    }

    @Test
    public void theRecordButtonClipsThePlaybackToTheVideos() throws Exception {
        RemotePlaybackVideoViewViewModel window = openFromLive(1);
        // File.list() returns null for a missing folder, which the count below treats as zero
        // files.
        String[] before = new File(AppUtil.VIDEO_DIR).list();
        click(R.id.record_button);
        assertTrue(window.getRsChannel().isPlaybackRecording.get());
        click(R.id.record_button);
        assertFalse(window.getRsChannel().isPlaybackRecording.get());
        // Starting and then stopping the clip must add exactly one file to the video folder.
        assertEquals((before == null ? 0 : before.length) + 1, new File(AppUtil.VIDEO_DIR).list().length);
    }

    @Test
    public void synchronousPlaybackStepsAllWindowsTogether() throws Exception {
        SharedPrefsUtils.setBoolean(RuntimeEnvironment.getApplication(), "configSyncPlay", true); // the playback setting
        // Two channels give synchronous play more than one window to step.
        openFromLive(2);
        assertEquals(2, windows().size());
        click(R.id.fast_button);
        // The mode is checked both on the singleton manager and on each window, which shows that
        // one press reached them all.
        assertEquals("2 times faster", SyncPlaybackManager.getInstance().getSyncPlayMode());
        for (RemotePlaybackVideoViewViewModel window : windows()) {
            assertEquals("2 times faster", window.geCurrentPlayModel());
        }
        click(R.id.frame_button); // refused while synchronous
        // The mode is still 2 times faster, which shows the single-frame press changed nothing.
        assertEquals("2 times faster", SyncPlaybackManager.getInstance().getSyncPlayMode());
    }

    @Test
    public void theMotionFilterSearchesTheDayForMotionRecordingsOnly() throws Exception {
        RemotePlaybackVideoViewViewModel window = openFromLive(1);
        // The unfiltered search finds three recordings; the Motion filter must narrow these to the
        // one starting at 12:00.
        assertEquals(3, window.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().size());
        fragment.mRemotePlayBackViewModel.recordTypeItemClick(4); // the record-type list's "Motion" row
        // The size check keeps a finished, unfiltered result of three recordings that is still in
        // place from passing this wait.
        RemoteSettingHost.waitFor(() -> window.getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered()
                && window.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().size() == 1, TICK);
        List<VideoHourOfDayInfo> found = window.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertEquals(1, found.size());
        assertEquals(DateUtils.string2Millis(RemoteSettingHost.yesterday() + " 12:00:00"), found.get(0).getStartTimeInMillisecond());
    }
}
