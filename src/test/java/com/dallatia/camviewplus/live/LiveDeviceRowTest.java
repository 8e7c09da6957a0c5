/*
 * Exercises the buttons of a device row on MainActivity's Live page. The device is either a
 * recorder backed by an HTTP server (startRecorder, addRecorder) or a legacy recorder with no
 * server. tapDeviceRow starts the activity, lays out the side menu's device list and clicks a view
 * in its first row; lightSiren follows that with a tap in the question dialog. Outcomes are read
 * from the recorder's stored pages, from the grid adapter and view model by reflection, or from
 * the latest toast.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.recorder.RecorderHttpServer;

/**
 * Buttons of a device row on the Live page (MainActivity): light/siren deterrence (the row's button
 * asks to turn the device's lights and sirens on or off; "open" switches them on at the recorder)
 * and the manual HTTP-push test.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDeviceRowTest {
    /**
     * The recorder page that alarmOn and the channel check read back.
     */
    private static final String PAGE = "/API/PreviewChannel/MultiChnFloodlight2AudioAlarm/Get";
    private RSDevice device;
    private RecorderHttpServer recorder;

    @After
    public void tearDown() {
        // Tests with a recorder hand it and the device to RemoteSettingHost.stop. The
        // legacy-recorder tests only have a device, which is deleted from the repository.
        if (recorder != null) {
            RemoteSettingHost.stop(device, recorder);
        } else if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /** MainActivity on Live, the device row's button with the id tapped. */
    private static MainActivity tapDeviceRow(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity is polled until the device list exists.
        RemoteSettingHost.waitFor(() -> SideMenu.deviceList(main.getWindow().getDecorView()) != null);
        RecyclerView list = SideMenu.deviceList(main.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        // Position 0 is the single device that each test added after clearing the list.
        list.getLayoutManager().findViewByPosition(0).findViewById(id).performClick();
        SideMenu.idle();
        return main;
    }


    /** The device row's light/siren button pressed on Live, and the question's button with the text tapped. */
    private static void lightSiren(int answer) throws Exception {
        MainActivity main = tapDeviceRow(R.id.light_siren_icon);
        // The dialog's button is found by its text, so a missing answer fails on assertNotNull.
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(answer));
        assertNotNull(button);
        button.performClick();
        SideMenu.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean alarmOn() {
        JsonElement page = recorder.page(PAGE);
        // Reads audio_alarm_switch of the first entry in chn_list.
        return page.getAsJsonObject().getAsJsonArray("chn_list").get(0).getAsJsonObject().get("audio_alarm_switch").getAsBoolean();
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void touch(View view, int action, long time, float x) {
        // Sends a touch at x with y fixed at 100 and down time 0, so the three calls form a single
        // gesture.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, time, action, x, 100, 0));
    }

    @Test
    public void aTappedDeviceRowPlaysTheWholeDeviceAndASwipeTurnsItsPages() throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();

        MainActivity main = tapDeviceRow(R.id.device_layout);
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveGridAdapter grid = (LiveGridAdapter) field(live, "mLiveGridAdapter");
        assertEquals(device.getChannelList(), grid.getPlayChannels());
        // Tapping the device row plays all of its channels in a four-window grid.
        assertEquals(4, grid.getShowView());

        // one window a page (the split panel), then a swipe to the left
        live.requireView().findViewById(R.id.iv_split).performClick();
        SideMenu.idle();
        main.getWindow().getDecorView().findViewById(R.id.split_item1).performClick();
        SideMenu.idle();
        View windows = (View) field(live, "mRSGridView");
        // A drag from x 600 to 100 over 20 ms is a leftward swipe that turns to the next page.
        // With one window a page, page index 1 shows the second channel.
        touch(windows, android.view.MotionEvent.ACTION_DOWN, 0, 600);
        touch(windows, android.view.MotionEvent.ACTION_MOVE, 10, 400);
        touch(windows, android.view.MotionEvent.ACTION_UP, 20, 100);
        SideMenu.idle();

        assertEquals(1, grid.getCurPageIndex());
        LiveViewModel liveViewModel = (LiveViewModel) field(live, "mLiveViewModel");
        assertEquals(device.getChannelList().get(1), liveViewModel.selectedVideoView.get().getRsChannel());
    }

    @Test
    public void openTurnsOnTheSirensOfTheChannelsThatHaveThem() throws Exception {
        recorder = RemoteSettingHost.startRecorder();
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addRecorder();

        lightSiren(R.string.IDS_OPEN);

        // The switch is set asynchronously, so the test waits for it before asserting.
        RemoteSettingHost.waitFor(this::alarmOn);
        assertTrue(alarmOn());
        // The first chn_list entry is channel CH4, so the switch that alarmOn reads belongs to
        // that channel.
        assertEquals("CH4", recorder.page(PAGE).getAsJsonObject().getAsJsonArray("chn_list").get(0).getAsJsonObject().get("channel").getAsString());
    }

    @Test
    public void aDeviceWithoutLightsOrSirensSaysSo() throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();

        lightSiren(R.string.IDS_OPEN);

        // The legacy recorder answers the open request with the no-support toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.IDS_NODEVICE_SUPPORT), RemoteSettingHost.latestToastText());
    }

    @Test
    public void theManualPushTestIsSentOnlyWhenManualPushIsOn() throws Exception {
        recorder = RemoteSettingHost.startRecorder();
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addRecorder();
        Context app = RuntimeEnvironment.getApplication();

        tapDeviceRow(R.id.manual_push_test1_icon);
        RemoteSettingHost.waitFor(() -> RemoteSettingHost.latestToastText() != null);
        // With manual push off at the recorder, the first push-test button only shows a tip asking
        // for manual alarm to be enabled.
        assertEquals(app.getString(R.string.LIVE_ENABLE_MANUAL_ALARM_TIPS), RemoteSettingHost.latestToastText());

        // Manual push switched on at the recorder (its settings page).
        ((JsonObject) recorder.page("/API/AlarmConfig/ManualPush/Get")).getAsJsonObject("params").addProperty("enable", true);
        tapDeviceRow(R.id.manual_push_test2_icon);
        // The wait is for this exact text, because the earlier tip is still the latest toast until
        // the test result replaces it.
        RemoteSettingHost.waitFor(() -> app.getString(R.string.IDS_POST_TEST_OK).equals(RemoteSettingHost.latestToastText()));
        assertEquals(app.getString(R.string.IDS_POST_TEST_OK), RemoteSettingHost.latestToastText());
    }
}
