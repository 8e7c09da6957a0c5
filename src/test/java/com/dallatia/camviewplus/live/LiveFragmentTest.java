/*
 * Robolectric tests that run MainActivity's Live page through its views and check the results in
 * LiveFragment and LiveViewModel, whose private fields are read by reflection. Each test clears
 * the device list, adds a recorder through RemoteSettingHost and builds the activity. It then taps
 * views and idles the main looper, or calls the view model directly, and polls with
 * RemoteSettingHost.waitFor until the asynchronous result shows. The helpers fill the fields that
 * later steps use and that tearDown cleans up, so a helper that reads the view model must run
 * after the activity exists. tearDown resets the static tap time, the recorder.channels property
 * and the repository, so one test leaves no state for the next.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackEventData;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DoubleClickUtils;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Live page as MainActivity opens it at the start, with a recorder of the native SDK stand-in
 * in the device list: the device is a row, its channels are rows under it (the arrow folds them),
 * and a tapped channel goes to the selected video window; with a channel playing there, the page's
 * snapshot, record, sound, split, stream and playback jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    /**
     * The recorder a test added; it stays null in a test that fails before adding one, and
     * tearDown then deletes nothing.
     */
    private RSDevice device;
    /**
     * Set by startWithTheRecorder or playFirstChannel; the click and label helpers read the view
     * through live, so they need one of those to run first.
     */
    private MainActivity main;
    private LiveFragment live;
    private LiveViewModel liveViewModel;

    /**
     * Runs after a failed test too, so the static tap time, the six-channel property and the
     * stored device never reach the next test.
     */
    @After
    public void tearDown() throws Exception {
        forgetTheLastDeviceTap();
        System.clearProperty("recorder.channels");
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /**
     * A device row drops a tap within 500 ms of the last one it took; Robolectric's clock starts
     * again each test, but that last tap's time (a static) may be an earlier test's.
     */
    private static void forgetTheLastDeviceTap() throws Exception {
        // The field is static, so setLong takes a null owner; getDeclaredField finds it even
        // though it is not public.
        Field lastTap = DoubleClickUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
    }

    /** MainActivity on Live as the launcher starts it, with the recorder in the device list. */
    private void startWithTheRecorder() throws Exception {
        // Clearing first makes the recorder the only device, so its row is at position 0 of the
        // device list in every test that uses this helper.
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        main = SideMenu.start();
        // The fragment is looked up by its "Live" tag; the view model sits in a private field and
        // is read by reflection, because the tests call it directly.
        live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
    }

    /** The split panel opened with the toolbar's split button, and the choice with the id tapped once it shows. */
    private void pickSplit(int choice) {
        // The panel exists only after this click and gets its size at a later layout, so the wait
        // checks both that the view exists and that it has a height.
        click(R.id.iv_split);
        RemoteSettingHost.waitFor(() -> main.findViewById(choice) != null && main.findViewById(choice).getHeight() > 0, Duration.ofMillis(50));
        View shown = main.findViewById(choice);
        // A click on a view with no height or that is not shown would pass without a real user
        // being able to make it, so both are asserted first.
        assertTrue(shown.isShown() && shown.getHeight() > 0);
        shown.performClick();
        // Idling runs the work the choice posts, so the grid and the page label are up to date
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns tv_title's text, which the tests compare with labels such as "1/2" (page 1 of 2).
     */
    private String pageLabel() {
        return ((TextView) live.requireView().findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Down time is 0 and y is fixed at 100, so only x moves; in the page-label test x goes 600,
     * 400, 100 over 20 ms, a 500 px swipe to the left.
     */
    private static void touch(View view, int action, long time, float x) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, time, action, x, 100, 0));
    }

    /**
     * MainActivity on Live with the recorder in the device list and its first channel playing in
     * the selected window (a channel row's tap, as in the first test).
     */
    private LiveVideoViewViewModel playFirstChannel() throws Exception {
        // Unlike startWithTheRecorder, the activity is built with Robolectric's setup, which takes
        // it through create, start and resume.
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
        RSChannel channel = device.getChannelList().get(0);
        // Calls the view model directly, as a channel row's tap does, so the test skips the device
        // list's layout.
        liveViewModel.channelItemClick(device, channel);
        // Read after the click: the selected window is the one the click gave the channel to.
        LiveVideoViewViewModel window = liveViewModel.selectedVideoView.get();
        // The surface callbacks come before the wait, and the wait needs both the preview playing
        // and the progress hidden, so the window is fully up when the helper returns.
        surfaceArrives(window);
        RemoteSettingHost.waitFor(() -> channel.isPreviewPlaying.get() && !window.progressVisible.get());
        return window;
    }

    /** Robolectric's SurfaceView reports no surface; its arrival in the window is told here. */
    private static void surfaceArrives(LiveVideoViewViewModel window) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(window.getVideoView().getOpenGLSurfaceView()).getFakeSurfaceHolder();
        // Loops over a copy, so a callback that adds or removes callbacks while it runs does not
        // disturb the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            // Reports a 640 x 360 surface with format 0 right after creating it, as a real surface
            // would follow creation with a size.
            callback.surfaceChanged(holder, 0, 640, 360);
        }
    }

    /**
     * getDeclaredField looks only at the owner's own class, so a field declared on a superclass
     * throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static int count(String dir) {
        // File.list returns null when the folder does not exist yet; that counts as 0, so the
        // first saved file gives 0 then 1.
        String[] names = new File(dir).list();
        return names == null ? 0 : names.length;
    }

    private void click(int id) {
        live.requireView().findViewById(id).performClick();
        // Idling after the click runs what the click posted before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The rows on screen that show a channel. */
    private static List<View> channelRows(RecyclerView list) {
        // Measuring and laying out at exactly 720 x 2000 makes the RecyclerView bind rows; only
        // rows that fit in 2000 px become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Channel rows are told from device rows by holding channel_name_text; the list is
            // built fresh on each call, so it follows folding.
            if (list.getChildAt(i).findViewById(R.id.channel_name_text) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    @Test
    public void aDevicesChannelsAreListedAndATappedChannelGoesToTheSelectedWindow() throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device list is shown only some time after setup, so the test waits for it before
        // reading rows.
        RemoteSettingHost.waitFor(() -> SideMenu.deviceList(activity.getWindow().getDecorView()) != null);
        RecyclerView list = SideMenu.deviceList(activity.getWindow().getDecorView());
        assertNotNull(list);
        // Position 0 is the recorder's row, because the list was cleared before it was added.
        View deviceRow = list.getLayoutManager().findViewByPosition(0);
        assertEquals(device.deviceNameObservable.get(), ((TextView) deviceRow.findViewById(R.id.device_name_text)).getText().toString());

        // The first device opens unfolded; its arrow folds and unfolds the channel rows.
        RemoteSettingHost.waitFor(() -> channelRows(list).size() == device.getChannelList().size());
        assertEquals(device.getChannelList().get(0).getModel().getChannelName(),
                ((TextView) channelRows(list).get(0).findViewById(R.id.channel_name_text)).getText().toString());
        deviceRow.findViewById(R.id.rl_dev_arrow).performClick();
        assertEquals(0, channelRows(list).size());
        // Fetches position 0 again instead of reusing deviceRow, because the fold may rebind a
        // different view there.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_dev_arrow).performClick();
        assertEquals(device.getChannelList().size(), channelRows(list).size());

        RSChannel channel = device.getChannelList().get(0);
        channelRows(list).get(0).performClick();

        // The view model is read only after the tap; the tap goes through the side menu, not
        // through this field.
        liveViewModel = (LiveViewModel) field(activity.getSupportFragmentManager().findFragmentByTag("Live"), "mLiveViewModel");
        // Compares by identity: the window must hold the same RSChannel object as the device's
        // list.
        RemoteSettingHost.waitFor(() -> liveViewModel.selectedVideoView.get().getRsChannel() == channel);
        assertSame(channel, liveViewModel.selectedVideoView.get().getRsChannel());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void inLandscapeTheSideBarOpensTheDeviceListAndATappedChannelPlaysInTheWindow() throws Exception {
        startWithTheRecorder();
        View sideBar = live.requireView().findViewById(R.id.bottom_toolbar);
        RecyclerView list = SideMenu.deviceList(main.getWindow().getDecorView());
        // In this landscape layout the page starts with its side bar showing and the device list
        // hidden.
        assertTrue(sideBar.isShown());
        assertFalse(list.isShown());
        sideBar.findViewById(R.id.device_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isShown());

        RSChannel channel = device.getChannelList().get(0);
        RemoteSettingHost.waitFor(() -> channelRows(list).size() == device.getChannelList().size());
        channelRows(list).get(0).performClick();
        RemoteSettingHost.waitFor(() -> liveViewModel.selectedVideoView.get().getRsChannel() == channel);
        LiveVideoViewViewModel window = liveViewModel.selectedVideoView.get();
        // The tapped channel's window still needs its surface before the preview can be seen
        // playing.
        surfaceArrives(window);
        RemoteSettingHost.waitFor(() -> channel.isPreviewPlaying.get() && !window.progressVisible.get());
        assertSame(channel, window.getRsChannel());
        assertTrue(channel.isPreviewPlaying.get());
        assertTrue(window.getVideoView().isShown());
    }

    @Test
    public void liveLeftBeforeItsLaunchSettingPlaysTheDeviceStaysLeft() throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefsUtils.setInt(app, "configLaunch", 2); // the launch setting: play a device
        SharedPrefsUtils.setLong(app, "configLaunchDeviceId", device.getModel().getPrimaryKey());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragmentCallback("server_list", null); // before Live plays it, 300 ms on
        // One second runs past the delayed play, so a play that ignored the page change would
        // already show in isPreviewPlaying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("server_list").isVisible());
        assertFalse(device.getChannelList().get(0).isPreviewPlaying.get());
    }

    @Test
    public void theCaptureButtonSavesASnapshotUnderImages() throws Exception {
        playFirstChannel();
        // The folder is counted before and after, so files from earlier tests don't matter; one
        // snapshot adds exactly one file.
        int before = count(AppUtil.IMAGE_DIR);
        click(R.id.iv_capture);
        assertEquals(before + 1, count(AppUtil.IMAGE_DIR));
    }

    @Test
    public void theRecordButtonRecordsTheWindowUntilPressedAgain() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        int before = count(AppUtil.VIDEO_DIR);
        click(R.id.iv_record);
        assertTrue(window.getRsChannel().isPreviewRecording.get());
        click(R.id.iv_record);
        // The second press ends the recording; the file count is checked only after the stop.
        assertFalse(window.getRsChannel().isPreviewRecording.get());
        assertEquals(before + 1, count(AppUtil.VIDEO_DIR));
    }

    @Test
    public void theSoundButtonTurnsTheWindowsSoundOnAndOff() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        click(R.id.iv_sound);
        assertTrue(window.soundIconOn.get());
        click(R.id.iv_sound);
        assertFalse(window.soundIconOn.get());
    }

    @Test
    public void theSplitPanelsFourWindowsSplitTheGrid() throws Exception {
        playFirstChannel();
        click(R.id.iv_split);
        // The panel is looked up in the whole window, not the fragment's view.
        main.getWindow().getDecorView().findViewById(R.id.split_item2).performClick(); // 4 windows
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((LiveGridAdapter) field(live, "mLiveGridAdapter")).getShowView());
    }

    @Test
    public void thePageLabelCountsThePagesOfASplit() throws Exception {
        // Read when the recorder is added, so it must be set before startWithTheRecorder; tearDown
        // clears it.
        System.setProperty("recorder.channels", "6");
        startWithTheRecorder();
        // Cleared again just before the device-row tap, so the tap is not dropped as a double
        // click.
        forgetTheLastDeviceTap();
        RecyclerView list = SideMenu.deviceList(main.getWindow().getDecorView());
        channelRows(list); // laid out
        // A tap on the device's own row plays all six channels, one per window.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.device_layout).performClick(); // the whole device
        LiveGridAdapter grid = (LiveGridAdapter) field(live, "mLiveGridAdapter");
        RemoteSettingHost.waitFor(() -> grid.getPlayChannels().size() == 6, Duration.ofMillis(50));
        assertEquals(6, grid.getShowView());
        // Six windows fit on one page; with four per page the six channels take two pages, so the
        // label becomes "1/2" and the left swipe moves to "2/2".
        assertEquals("1/1", pageLabel());

        pickSplit(R.id.split_item2); // 4 windows
        assertEquals("1/2", pageLabel());
        View windows = (View) field(live, "mRSGridView");
        touch(windows, android.view.MotionEvent.ACTION_DOWN, 0, 600);
        touch(windows, android.view.MotionEvent.ACTION_MOVE, 10, 400);
        touch(windows, android.view.MotionEvent.ACTION_UP, 20, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", pageLabel());
    }

    @Test
    public void filesOpenFromTheMenuAfterASplitIsPicked() throws Exception {
        startWithTheRecorder();
        pickSplit(R.id.split_item2);

        // the panel slides away and counts as closed
        RemoteSettingHost.waitFor(() -> liveViewModel.selectedWindowIndex.get() == 0, Duration.ofMillis(50));
        // Index 0 is what the view model holds once no panel is open; the icon reverts and the
        // panel's view is gone.
        assertEquals(0, (int) liveViewModel.selectedWindowIndex.get());
        assertEquals(R.drawable.ic_split, liveViewModel.toolbarState.splitIcon.get());
        assertNull(main.findViewById(R.id.split_item2));

        SideMenu.open(main, R.drawable.ic_file);
        // One second covers the page change before the file page's visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("file").isVisible());
    }

    @Test
    public void filesOpenFromTheMenuWithTheSplitPanelOpen() throws Exception {
        startWithTheRecorder();
        click(R.id.iv_split);

        // The split panel is still open here, unlike the previous test.
        SideMenu.open(main, R.drawable.ic_file);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the panel's slide, begun as Live stopped
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("file").isVisible());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void inLandscapeTheDeviceButtonOpensTheDevicePanelAndItsCloseButtonClosesIt() throws Exception {
        startWithTheRecorder();
        View panel = main.findViewById(R.id.device_list); // the device panel
        View tools = main.findViewById(R.id.bottom_toolbar);
        assertTrue(tools.isShown());
        // In landscape the device panel starts hidden while the tool bar shows.
        assertFalse(panel.isShown());

        tools.findViewById(R.id.device_button).performClick(); // the tool bar's device button
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isShown());
        assertFalse(tools.isShown()); // the panel takes the tool bar's place

        panel.findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isShown());
    }

    @Test
    public void thePtzPanelsCloseButtonTakesThePanelAway() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        ViewGroup page = (ViewGroup) field(live, "mConstraintLayout");
        // Counts the page's children, so the PTZ panel is seen as one child added and, after
        // close, removed.
        int views = page.getChildCount();
        // The PTZ panel is opened by the view with the playback_button id.
        View ptz = window.getVideoView().findViewById(R.id.playback_button); // the window's PTZ button
        assertTrue(ptz.isShown());
        ptz.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = (View) field(live, "ptzToolView");
        // The click adds exactly one view to mConstraintLayout, the panel held in ptzToolView.
        assertEquals(views + 1, page.getChildCount());

        panel.findViewById(R.id.iv_close).performClick();
        RemoteSettingHost.waitFor(() -> liveViewModel.selectedWindowIndex.get() == 0, Duration.ofMillis(50));
        assertEquals(views, page.getChildCount());
    }

    @Test
    public void theStreamPickerSwitchesTheWindowToTheSubStream() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        window.onClickStreamStatus(); // the window's stream button
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((View) field(live, "streamTypeView")).findViewById(R.id.recycler_view);
        // The picker's list is laid out by hand so its rows exist as children to search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 600);
        // Finds the row by its visible text, the same string resource the page uses.
        TextView sub = textView(rows, main.getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM));
        assertNotNull(sub);
        sub.performClick();
        RemoteSettingHost.waitFor(() -> window.getRsChannel().streamTypeObservable.get() == RSDefine.StreamType.SubStream);
        assertEquals(RSDefine.StreamType.SubStream, window.getRsChannel().streamTypeObservable.get());
    }

    @Test
    public void playbackOpensWithTheChannelsOnLive() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        liveViewModel.intent2RemotePlayBack(); // the landscape toolbar's playback button
        shadowOf(Looper.getMainLooper()).idle();
        // nextScreen answers the permission requests and returns the intent of the next activity
        // started.
        Intent playback = SideMenu.nextScreen(main); // past the page's permission requests
        assertEquals(RemotePlayActivity.class.getName(), playback.getComponent().getClassName());
        List<?> channels = (List<?>) EventBus.getDefault().getStickyEvent(PlaybackEventData.class).getData();
        // indexOf gives -1 for a channel not in the list, which equals the missing-extra default,
        // so the contains check that follows is what rules that case out.
        assertEquals(channels.indexOf(window.getRsChannel()), playback.getIntExtra("cur_index_live", -1));
        assertTrue(channels.contains(window.getRsChannel()));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given one; returns the first
     * match in child order, or null when none matches.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
