/*
 * Robolectric tests of talk and PTZ on the Live page that check what reaches the recorder: the PTZ
 * command log read back through RSRemoteSetting.getParameter, the last action RecorderHttpServer
 * took on its PTZ control path, and the isTalking flags of channels. setUp grants notification and
 * microphone permissions before any activity is built. Each test then sets system properties to
 * choose the recorder's talk and fisheye traits, adds a legacy recorder or starts an HTTP API one,
 * builds MainActivity through an ActivityController, and plays a channel with pick. tearDown
 * undoes this in reverse: it clears the properties, destroys the activity, then stops the HTTP
 * recorder together with its device or deletes the legacy device.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.PreviewSession;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import stubs.recorder.RecorderHttpServer;

/**
 * The Live page's talk and PTZ, with a channel of the native SDK stand-in's recorder playing in
 * the selected window: the window's talk button and press-to-talk, the toolbar's device talk, and
 * the window's PTZ panel (directions, zoom, cruise) whose commands reach the recorder. Preset
 * points are listed as a recorder of the HTTP API reports them (its HTTP stand-in takes the call).
 * The window shows the tools its camera's abilities allow (the status reports of a native
 * recorder, the channel info of one of the HTTP API); the toolbar's device talk is offered as the
 * recorder's login reply or device info allows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTalkPtzTest {
    private RSDevice device;
    /**
     * Set only by tests that start an HTTP API recorder; tearDown decides by it whether to stop a
     * server or just delete the device.
     */
    private RecorderHttpServer recorder;
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private LiveFragment live;
    private LiveViewModel liveViewModel;

    @Before
    public void setUp() throws Exception {
        // the user allowed the notifications the Live page asks for at its start and the microphone
        RemoteSettingHost.allowPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // These properties are read when a recorder starts, so left set they would change the next
        // test's recorder.
        System.clearProperty("recorder.dualTalk");
        System.clearProperty("recorder.fisheyeChannels");
        if (controller != null) {
            // EventBus is one per process: a Live page left open would take the next test's events too.
            controller.pause().stop().destroy();
        }
        if (recorder != null) {
            // Stops the server and removes its device together; a legacy recorder has no server,
            // so it is only deleted.
            RemoteSettingHost.stop(device, recorder);
        } else if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /** MainActivity on Live with the recorder's first channel playing in the selected window. */
    private LiveVideoViewViewModel playFirstChannel() throws Exception {
        RemoteSettingHost.clearDevices();
        // Clearing first leaves the legacy recorder as the only device the page lists.
        return play(RemoteSettingHost.addLegacyRecorder());
    }

    /** A recorder of the HTTP API whose channels talk one way and the whole device both ways. */
    private LiveVideoViewViewModel playOnADualTalkRecorder() throws Exception {
        // Set before startRecorder, since the recorder is built with it.
        System.setProperty("recorder.dualTalk", "1");
        recorder = RemoteSettingHost.startRecorder();
        RemoteSettingHost.clearDevices();
        return play(RemoteSettingHost.addRecorder());
    }

    private LiveVideoViewViewModel play(RSDevice device) throws Exception {
        // Stored for ptzCommands and tearDown, which both work on this device.
        this.device = device;
        LiveWindowToolsTest.dropEarlierPages(); // an earlier test's Live page would close this one's talk panel too
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        live = (LiveFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Live");
        liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
        // Every test starts with the first channel playing in the selected window.
        return pick(0);
    }

    /** Picks the device's channel (by its number) from the device list: it plays in the selected window. */
    private LiveVideoViewViewModel pick(int number) {
        // number is used as an index into getChannelList, so 0 is the first channel, whatever its
        // channel number is.
        RSChannel channel = device.getChannelList().get(number);
        liveViewModel.channelItemClick(device, channel);
        // Calling pick again gives the same selected window a new channel; the tests keep using
        // the window object from their first pick.
        LiveVideoViewViewModel window = liveViewModel.selectedVideoView.get();
        // Robolectric's SurfaceView reports no surface; its arrival is told here.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(window.getVideoView().getOpenGLSurfaceView()).getFakeSurfaceHolder();
        // Loops over a copy of the callbacks so one that changes the list while it runs cannot
        // disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 640, 360);
        }
        // Returns only once the preview plays and the progress is hidden, so the window's buttons
        // are in their playing state.
        RemoteSettingHost.waitFor(() -> channel.isPreviewPlaying.get() && !window.progressVisible.get());
        return window;
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are both the clock's current time, so each event is a fresh gesture
        // at (10, 10); idling afterwards runs what the touch posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the button down, then lets it go, each time until the recorder has the command. */
    private void press(View view) throws Exception {
        // One command is expected per touch: the count is sent + 1 after the press and sent + 2
        // after the release.
        int sent = ptzCommands().length();
        touch(view, MotionEvent.ACTION_DOWN);
        waitForCommands(sent + 1);
        touch(view, MotionEvent.ACTION_UP);
        waitForCommands(sent + 2);
    }

    private void waitForCommands(int count) {
        RemoteSettingHost.waitFor(() -> {
            try {
                return ptzCommands().length() >= count;
            } catch (Exception e) {
                return false;
            }
        });
    }

    private JSONArray ptzCommands() throws Exception {
        // Asks the recorder for its log of PTZ commands through the remote-setting call.
        JSONObject query = new JSONObject().put("msgType", "getPtzControlLog").put("data", new JSONObject());
        JSONObject log = new JSONObject(RSRemoteSetting.getParameter(device, 429, 900, query)).optJSONObject("data");
        // No data or no commands key gives an empty array, so a recorder with no log yet counts as
        // 0 commands.
        return log == null || !log.has("commands") ? new JSONArray() : log.getJSONArray("commands");
    }

    /** The PTZ panel, once the page has built it (for a recorder of the HTTP API, after its PTZ range arrived). */
    private View ptzPanel() throws Exception {
        // ptzToolView stays null until the page builds the panel, so it is polled rather than read
        // once.
        RemoteSettingHost.waitFor(() -> {
            try {
                return field(live, "ptzToolView") != null;
            } catch (Exception e) {
                return false;
            }
        }, Duration.ofMillis(100));
        return (View) field(live, "ptzToolView");
    }

    /** The window's tool button, shown (the window hides its tools 5 s after showing them). */
    private static View shown(LiveVideoViewViewModel window, int id) {
        View button = window.getVideoView().findViewById(id);
        // Checks only the button's own visibility, not its parents, and returns it so a click can
        // follow in the same line.
        assertEquals(View.VISIBLE, button.getVisibility());
        return button;
    }

    @Test
    public void aRecordersChannelsShowTheirFisheyePtzAndTalkTools() throws Exception {
        System.setProperty("recorder.fisheyeChannels", "2"); // its third camera is a fisheye one
        recorder = RemoteSettingHost.startRecorder(); // a recorder of the HTTP API
        RemoteSettingHost.clearDevices();
        // The window returned here is the selected one that the later picks reuse.
        LiveVideoViewViewModel window = play(RemoteSettingHost.addRecorder());

        // The fisheye camera: its window shows the PTZ, talk and fisheye buttons; fisheye opens the
        // panel on the camera's initial view.
        pick(2);
        shown(window, R.id.playback_button);
        shown(window, R.id.device_talk_button);
        // The view with the capture_button id is the one that opens the fisheye panel.
        shown(window, R.id.capture_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((View) field(live, "fishEyeView")).isAttachedToWindow());
        // The preview's session id is passed to JniHandler to read the stream info as JSON, whose
        // "fisheye mode" must be 1.
        long session = ((PreviewSession) field(window, "rsPreview")).getSessionid();
        assertEquals(1, new JSONObject(JniHandler.se_get_stream_info(session)).getInt("fisheye mode"));

        // The first camera's PTZ panel: its up button reaches the recorder.
        pick(0);
        shown(window, R.id.playback_button).performClick();
        View up = ptzPanel().findViewById(R.id.iv_up);
        touch(up, MotionEvent.ACTION_DOWN);
        String control = "/API/PreviewChannel/PTZ/Control";
        // The HTTP recorder records the last request body per path; the up press must send
        // Ptz_Cmd_Up for the first camera, "CH1".
        RemoteSettingHost.waitFor(() -> recorder.lastAction(control) != null);
        assertEquals("Ptz_Cmd_Up", recorder.lastAction(control).get("cmd").getAsString());
        assertEquals("CH1", recorder.lastAction(control).get("channel").getAsString());
        // The press is let go so the direction move does not stay running.
        touch(up, MotionEvent.ACTION_UP);

        // The second camera's talk: press to talk.
        RSChannel second = pick(1).getRsChannel();
        shown(window, R.id.device_talk_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View talkButton = ((View) field(live, "talkView")).findViewById(R.id.talk_button);
        touch(talkButton, MotionEvent.ACTION_DOWN);
        RemoteSettingHost.waitFor(() -> second.isTalking.get());
        assertTrue(second.isTalking.get());
        touch(talkButton, MotionEvent.ACTION_UP);
    }

    @Test
    public void aRecorderOfTheHttpApiThatTalksBothWaysTalksFromTheToolbar() throws Exception {
        playOnADualTalkRecorder();
        // The toolbar shows the two-way talk icon because this recorder reports device-wide
        // two-way talk.
        assertEquals(R.drawable.ic_twowaytalk, liveViewModel.toolbarState.talkIcon.get());

        live.requireView().findViewById(R.id.iv_talk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Device talk sets isTalking on every channel, not only the selected one.
        RemoteSettingHost.waitFor(() -> device.getChannelList().stream().allMatch(c -> c.isTalking.get()));
        for (RSChannel channel : device.getChannelList()) {
            assertTrue(channel.isTalking.get());
        }
    }

    @Test
    public void theWindowsTalkButtonTalksToTheChannelWhileItsButtonIsHeld() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        // Legacy recorder without the dual talk property: talk goes through the window's button,
        // channel by channel.
        RSChannel channel = window.getRsChannel();

        shown(window, R.id.device_talk_button).performClick(); // the window's talk button
        shadowOf(Looper.getMainLooper()).idle();
        View talkButton = ((View) field(live, "talkView")).findViewById(R.id.talk_button);

        touch(talkButton, MotionEvent.ACTION_DOWN);
        RemoteSettingHost.waitFor(() -> channel.isTalking.get());
        assertTrue(channel.isTalking.get());
        touch(talkButton, MotionEvent.ACTION_UP);
        // Letting go of the button must end the talk, checked by waiting for the flag to drop.
        RemoteSettingHost.waitFor(() -> !channel.isTalking.get());
        assertFalse(channel.isTalking.get());
    }

    @Test
    public void aPressOnTheTalkButtonThatIsCancelledEndsTheTalk() throws Exception {
        LiveVideoViewViewModel window = playOnADualTalkRecorder();
        RSChannel channel = window.getRsChannel();
        shown(window, R.id.device_talk_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View talkButton = ((View) field(live, "talkView")).findViewById(R.id.talk_button);

        // The press is taken away (the system cancels the gesture) instead of being let go.
        touch(talkButton, MotionEvent.ACTION_DOWN);
        RemoteSettingHost.waitFor(() -> channel.isTalking.get());
        touch(talkButton, MotionEvent.ACTION_CANCEL);
        RemoteSettingHost.waitFor(() -> !channel.isTalking.get());
        // A cancel must end the talk as a release does, or the channel would stay talking.
        assertFalse(channel.isTalking.get());
    }

    @Test
    public void theTalkPanelsCloseAndEndCallButtonsEndTheTalkAndCloseThePanel() throws Exception {
        LiveVideoViewViewModel window = playOnADualTalkRecorder();
        RSChannel channel = window.getRsChannel();

        // The window's talk button opens the panel; the channel talks while its button is held.
        shown(window, R.id.device_talk_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = (View) field(live, "talkView");
        assertTrue(panel.isAttachedToWindow());
        touch(panel.findViewById(R.id.talk_button), MotionEvent.ACTION_DOWN);
        RemoteSettingHost.waitFor(() -> channel.isTalking.get());
        touch(panel.findViewById(R.id.talk_button), MotionEvent.ACTION_UP);
        RemoteSettingHost.waitFor(() -> !channel.isTalking.get());

        // The panel's close button ends the channel talk and takes the panel away.
        panel.findViewById(R.id.talk_close_button).performClick();
        // Closing the panel brings selectedWindowIndex back to 0; the test waits for that before
        // checking that the panel is detached.
        RemoteSettingHost.waitFor(() -> liveViewModel.selectedWindowIndex.get() == 0, Duration.ofMillis(50));
        assertFalse(panel.isAttachedToWindow());

        // The toolbar's talk now talks to the whole device, in a panel with an end-call button.
        live.requireView().findViewById(R.id.iv_talk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RemoteSettingHost.waitFor(() -> device.getChannelList().stream().allMatch(c -> c.isTalking.get()));
        // The same talkView object is reused for device talk, so the panel that was detached is
        // attached again.
        assertTrue(panel.isAttachedToWindow());
        View endCall = panel.findViewById(R.id.talk_end_call_button);
        // The end-call button is shown in device talk; the check is isShown, so the panel and its
        // parents must be visible too.
        assertTrue(endCall.isShown());

        endCall.performClick();
        RemoteSettingHost.waitFor(() -> device.getChannelList().stream().noneMatch(c -> c.isTalking.get())
                && liveViewModel.selectedWindowIndex.get() == 0, Duration.ofMillis(50));
        assertFalse(panel.isAttachedToWindow());
    }

    @Test
    public void theToolbarsTalkButtonTalksToTheWholeDevice() throws Exception {
        // Set before playFirstChannel adds the legacy recorder and builds the page, so the
        // recorder offers device talk.
        System.setProperty("recorder.dualTalk", "1"); // a recorder that talks both ways
        playFirstChannel();

        live.requireView().findViewById(R.id.iv_talk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RemoteSettingHost.waitFor(() -> device.getChannelList().stream().allMatch(c -> c.isTalking.get()));
        for (RSChannel channel : device.getChannelList()) {
            assertTrue(channel.isTalking.get());
        }
    }

    @Test
    public void thePtzPanelsDirectionZoomAndCruiseReachTheRecorder() throws Exception {
        LiveVideoViewViewModel window = playFirstChannel();
        // Earlier commands in the log are counted first and skipped, so only this test's commands
        // are compared.
        int before = ptzCommands().length();

        shown(window, R.id.playback_button).performClick(); // the window's PTZ button
        // One second lets the panel's slide finish before its buttons are pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the panel slides in
        View panel = (View) field(live, "ptzToolView");
        press(panel.findViewById(R.id.iv_up));
        press(panel.findViewById(R.id.iv_plus_zoom));
        panel.findViewById(R.id.iv_cruise).performClick(); // the cruise tab
        shadowOf(Looper.getMainLooper()).idle();
        // The cruise list is laid out by hand so its first row is a child that can be clicked.
        RecyclerView cruises = panel.findViewById(R.id.rv_cruise);
        cruises.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cruises.layout(0, 0, 720, 600);
        cruises.getChildAt(0).findViewById(R.id.start_cruise_button).performClick();

        // Five commands in all: start and stop for up, start and stop for zoom in, and one cruise
        // start.
        waitForCommands(before + 5);
        JSONArray commands = ptzCommands();
        // The message shows the whole log when the count differs.
        assertEquals(commands.toString(), before + 5, commands.length());
        String[] sent = {"up start", "up stop", "zoom in start", "zoom in stop", "scan line start"};
        for (int i = 0; i < sent.length; i++) {
            JSONObject command = commands.getJSONObject(before + i);
            // Each entry's "ptz cmd" and "state" are joined with a space, so the first entry must
            // read "up start"; every entry must name the playing channel's number.
            assertEquals(sent[i], command.getString("ptz cmd") + " " + command.getString("state"));
            assertEquals(window.getRsChannel().getModel().getChannelNO(), command.getInt("channel"));
        }
    }

    @Test
    public void aPresetOfTheRecordersListIsCalledFromThePtzPanel() throws Exception {
        recorder = RemoteSettingHost.startRecorder(); // a recorder of the HTTP API, which reports its preset points
        RemoteSettingHost.clearDevices();
        LiveVideoViewViewModel window = play(RemoteSettingHost.addRecorder());

        shown(window, R.id.playback_button).performClick(); // the window's PTZ button
        // For this recorder the panel is built only after its PTZ range arrives, so ptzPanel waits
        // for it.
        View panel = ptzPanel();
        panel.findViewById(R.id.iv_preset).performClick(); // the preset tab
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView presets = panel.findViewById(R.id.rv_preset);
        presets.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        presets.layout(0, 0, 720, 600);
        assertEquals(2, presets.getAdapter().getItemCount());
        // The two adapter items are both laid out as children, so each row's buttons can be
        // checked.
        assertEquals(2, presets.getChildCount());
        for (int i = 0; i < presets.getChildCount(); i++) { // each point shows its set, clear and call buttons
            View row = presets.getChildAt(i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.point_set_button).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.point_clear_button).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.point_call_button).getVisibility());
        }
        // The second row, at list position 1, is called, and the recorder must get
        // preset_point_index 2 for it.
        presets.getChildAt(1).findViewById(R.id.point_call_button).performClick();

        String control = "/API/PreviewChannel/PTZ/Control";
        RemoteSettingHost.waitFor(() -> recorder.lastAction(control) != null);
        com.google.gson.JsonObject sent = recorder.lastAction(control);
        assertEquals("Ptz_Cmd_CallPreset", sent.get("cmd").getAsString());
        // The channel is compared with the name the channel's API info holds, not with its number.
        assertEquals(window.getRsChannel().getChannelApiInfo().getChannel(), sent.get("channel").getAsString());
        assertEquals(sent.toString(), 2, sent.get("preset_point_index").getAsInt());
    }
}
