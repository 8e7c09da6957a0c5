/*
 * Drives a real MainActivity to its Live page, plays a recorder channel in the selected window and
 * checks the per-session state that JniHandler reports as JSON. play() builds the activity,
 * reaches LiveFragment's private view model by reflection, clicks a channel, and fires the surface
 * callbacks Robolectric never fires itself, then waits until the preview plays. EventBus is shared
 * by the whole process, so earlier pages are unregistered before each new activity is built.
 * tearDown clears the fisheye property, logs out and deletes the device, and stops an HTTP
 * recorder if one was started.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.PreviewSession;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import stubs.recorder.RecorderHttpServer;

/**
 * A live window's own tools on MainActivity's Live page, with the native SDK stand-in's recorder:
 * fisheye display modes, digital zoom and the picture proportion (the stand-in keeps what the
 * window's session shows), and a channel of a device that is not reachable.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWindowToolsTest {
    private RSDevice device;
    private MainActivity main;
    private LiveFragment live;
    private RecorderHttpServer recorder;

    @After
    public void tearDown() {
        // Cleared so later tests in the process do not see channel 0 as fisheye.
        System.clearProperty("recorder.fisheyeChannels");
        if (device != null) {
            device.logout();
            // Removing the device from the repository keeps it out of the next test's device list.
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
        if (recorder != null) {
            RemoteSettingHost.stop(null, recorder);
        }
    }

    /** MainActivity on Live with the recorder listed and its first channel playing in the selected window. */
    private LiveVideoViewViewModel playFirstChannel() throws Exception {
        // This has to run before the new activity exists, since it unregisters every LiveFragment
        // and LiveViewModel it finds and would otherwise drop this test's own page.
        dropEarlierPages();
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        return play(0);
    }

    /** MainActivity on Live with the device's channel (by its number) playing in the selected window. */
    private LiveVideoViewViewModel play(int number) throws Exception {
        // setup() takes the activity through create, start and resume; the Live page is then found
        // by its fragment tag "Live".
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveViewModel liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
        RSChannel channel = device.getChannelList().get(number);
        // The click puts the channel into the selected window, which is read right after.
        liveViewModel.channelItemClick(device, channel);
        LiveVideoViewViewModel window = liveViewModel.selectedVideoView.get();
        // Robolectric's SurfaceView reports no surface; its arrival is told here.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(window.getVideoView().getOpenGLSurfaceView()).getFakeSurfaceHolder();
        // The callbacks are copied first so the loop is not disturbed if a callback changes the
        // holder's list; each gets a 640 by 360 surface.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 640, 360);
        }
        // Both conditions are awaited: the channel is playing and the window's progress indicator
        // is gone.
        RemoteSettingHost.waitFor(() -> channel.isPreviewPlaying.get() && !window.progressVisible.get());
        return window;
    }

    /**
     * Live and playback pages of earlier tests' activities stay registered on the one EventBus of
     * the test process and would answer this page's events too (open their own fisheye panels,
     * fling again): they are dropped first.
     */
    static void dropEarlierPages() throws Exception {
        EventBus bus = EventBus.getDefault();
        // typesBySubscriber is EventBus's private subscriber map; its keys are copied because
        // unregister changes that map during the loop.
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field(bus, "typesBySubscriber")).keySet())) {
            if (subscriber instanceof LiveFragment || subscriber instanceof LiveViewModel || subscriber instanceof FishEyeView
                    || subscriber instanceof RemotePlayBackFragment) {
                bus.unregister(subscriber);
            }
        }
    }

    /**
     * Looks only at fields declared on the object's own class, so a field inherited from a
     * superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** What the window's session shows, as the stand-in keeps it. */
    private static JSONObject shown(LiveVideoViewViewModel window) throws Exception {
        // The session id of the window's preview selects which session's state is returned as
        // JSON.
        return new JSONObject(JniHandler.se_get_stream_info(session(window)));
    }

    private static long session(LiveVideoViewViewModel window) throws Exception {
        return ((PreviewSession) field(window, "rsPreview")).getSessionid();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so work posted by clicks is done before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; it
     * returns null if none does, and text must not be null.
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

    /**
     * xy holds one x,y pair per pointer, and pointer ids run from 0. For example, 200,200,300,200
     * makes two pointers 100 px apart. All events of one gesture share downTime, and each event is
     * recycled after dispatch.
     */
    private static void touch(View view, long downTime, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The trailing values are metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aFisheyeChannelsPanelSwitchesItsInstallAndDisplayModes() throws Exception {
        // Must be set before playFirstChannel so channel 0 is reported as fisheye when the device
        // is added.
        System.setProperty("recorder.fisheyeChannels", "0");
        LiveVideoViewViewModel window = playFirstChannel();
        assertTrue(window.getRsChannel().isFishEye());

        window.getVideoView().findViewById(R.id.capture_button).performClick(); // the window's fisheye button
        idle();
        // The panel is LiveFragment's private fishEyeView, so it is read by reflection.
        View panel = (View) field(live, "fishEyeView");
        assertTrue(panel.isAttachedToWindow());
        // Opened on the configured install (desktop here), initial view: mode 1.
        assertEquals(1, shown(window).getInt("fisheye mode"));

        // The mode buttons are the children of the panel's first child, picked by index below.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) panel).getChildAt(0);
        buttons.getChildAt(20).performClick(); // wall install: its initial view
        assertEquals(12, shown(window).getInt("fisheye mode"));
        buttons.getChildAt(25).performClick(); // flat view
        idle();
        assertEquals(13, shown(window).getInt("fisheye mode"));
        assertTrue(buttons.getChildAt(25).isSelected()); // the panel shows the mode picked
        buttons.getChildAt(28).performClick(); // auto cruise
        assertEquals(1, shown(window).getInt("auto cruise"));

        buttons.getChildAt(29).performClick(); // close: cruise stopped, fisheye view closed
        idle();
        assertEquals(0, shown(window).getInt("auto cruise"));
        assertEquals(18, shown(window).getInt("fisheye mode"));
        assertFalse(panel.isAttachedToWindow());
    }

    @Test
    public void aChannelOfADeviceThatCannotBeReachedShowsOffline() throws Exception {
        RemoteSettingHost.clearDevices();
        RSDevice added = RemoteSettingHost.addLegacyRecorder(); // stored with its channels
        // Logged out so the stored record, not a live session, is what gets reloaded.
        added.logout();
        // The recorder is gone from its address: the stored devices are loaded again, as at a start.
        added.getModel().setAddress("127.0.0.9");
        GreenDaoHelper.getDeviceModelDao().update(added.getModel());
        // Both lists are emptied before the reload, so the reloaded device is the only entry at
        // index 0.
        DeviceRepostiory.INSTANCE.getList().clear();
        DeviceRepostiory.INSTANCE.mObservableArrayList.clear();
        DeviceRepostiory.INSTANCE.reloadAllDevice();
        device = DeviceRepostiory.INSTANCE.getList().get(0);
        // The connect state must reach "unknown error" before the page opens, so the page sees an
        // unreachable device from the start.
        RemoteSettingHost.waitFor(() -> "unknown error".equals(device.mConnectState.get()));
        assertFalse(device.isConnected.get());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveViewModel liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
        RSChannel channel = device.getChannelList().get(0);
        liveViewModel.channelItemClick(device, channel);
        // Lets the window post its status before it is read.
        idle();

        LiveVideoViewViewModel window = liveViewModel.selectedVideoView.get();
        assertTrue(window.statusVisible.get());
        assertEquals(main.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE), window.statusText.get());
        assertFalse(channel.isPreviewPlaying.get());
    }

    @Test
    public void aPinchZoomsTheWindowAndTheMoreMenuSwitchesItsProportion() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        RSSurfaceView surface = window.getVideoView().getOpenGLSurfaceView();

        // Two fingers spread from 100 to 200 px apart: twice the size.
        long down = SystemClock.uptimeMillis();
        touch(surface, down, MotionEvent.ACTION_DOWN, 200, 200);
        // The second pointer's index 1 is shifted into the action. The fingers start at x 200 and
        // 300, 100 px apart, and move to 150 and 350, 200 px apart: a ratio of 2.0, checked within
        // 0.01.
        touch(surface, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 200, 300, 200);
        touch(surface, down, MotionEvent.ACTION_MOVE, 150, 200, 350, 200);
        touch(surface, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 350, 200);
        touch(surface, down, MotionEvent.ACTION_UP, 150, 200);
        assertTrue(JniHandler.se_window_in_zoom_status(session(window)));
        assertEquals(2.0, shown(window).getDouble("zoom"), 0.01);

        // "More" → proportion: from the full window to the picture's own proportion.
        assertEquals("full window", shown(window).getString("proportion"));
        // The "More" button sits on the Live fragment's own view, not on the window.
        live.requireView().findViewById(R.id.iv_more).performClick();
        idle();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View list = more.getContentView();
        // The popup's content is measured and laid out by hand at 720 by 600, so its rows are
        // present as children for the search by text.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 600);
        TextView proportion = textView(list, main.getString(R.string.LIVE_TOOLBAR_MENU_PROPORTION));
        assertNotNull(proportion);
        proportion.performClick();
        idle();
        assertEquals("picture proportion", shown(window).getString("proportion"));
    }

    @Test
    public void aSirenRequestTheRecorderDoesNotAnswerEndsTheWaitAndSaysItFailed() throws Exception {
        dropEarlierPages();
        recorder = RemoteSettingHost.startRecorder(); // a recorder of the HTTP API: its fourth camera has a siren
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addRecorder();
        // Index 3 is the fourth channel, the camera with a siren.
        LiveVideoViewViewModel window = play(3);
        recorder.stop(); // its web API no longer answers

        window.getVideoView().findViewById(R.id.record_button).performClick(); // the window's siren button
        idle();
        // The confirm control of the siren dialog is found by its text in the latest dialog.
        textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM)).performClick();
        // Waits for any toast at all; the next assertion then checks that it is the failure
        // message.
        RemoteSettingHost.waitFor(() -> RemoteSettingHost.latestToastText() != null);

        assertEquals(main.getString(R.string.LIVE_SAVE_FAILED), RemoteSettingHost.latestToastText());
        // The fragment's private progress dialog must be closed once the failed request ends.
        assertFalse(((Dialog) field(live, "mProgressDialog")).isShowing());
    }
}
