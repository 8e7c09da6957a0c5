/*
 * Checks the alarm schedule page against a recorder HTTP server. The test opens the page from the
 * Alarm menu, waits for its two tabs, and taps one cell of the Motion week grid with synthetic
 * touch events. It then saves, and storedFirstMotionSlot reads that cell back from the server. The
 * cell starts at 1, so the tap must toggle it to 0.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The alarm schedule page of a recorder of the HTTP API (stand-in): the schedule loads, a cell of
 * the Motion grid is switched off by a tap and Save writes it to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingAlarmScheduleActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /** Sunday's first half hour of CH1's Motion schedule as the recorder holds it. */
    private int storedFirstMotionSlot() {
        // Each call fetches the page, so the waitFor poll below tracks the save.
        JsonObject page = (JsonObject) recorder.page("/API/Schedules/Alarm/Get");
        JsonObject motion = page.getAsJsonObject("channel_info").getAsJsonObject("CH1")
                .getAsJsonArray("category").get(0).getAsJsonObject();
        // Fails at once if the first category is not Motion, rather than reading a slot of the
        // wrong schedule.
        assertEquals("Motion", motion.get("schedule_type").getAsString());
        // The first week entry's first time slot, which is the cell the tap below targets.
        return motion.getAsJsonArray("week").get(0).getAsJsonObject().getAsJsonArray("time").get(0).getAsInt();
    }

    @Test
    public void aTappedMotionSlotIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_schedule);
        assertEquals(RemoteSettingAlarmScheduleActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingAlarmScheduleActivity activity = Robolectric.buildActivity(RemoteSettingAlarmScheduleActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.alarm_schedule_tab);
        // The tabs appear only after the schedule loads; two are expected.
        RemoteSettingHost.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Motion", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // Precondition: the cell starts set, so one tap must clear it.
        assertEquals(1, storedFirstMotionSlot());

        ScrollSchedulesView grid = activity.findViewById(R.id.alarm_schedule);
        float density = activity.getResources().getDisplayMetrics().density;
        float x = 48 * density + 2;
        // Offsets are given in dp and multiplied by density to get pixels; the extra 2 px moves
        // the point just inside the cell's edge.
        float y = 32 * density + 2;
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same point and time form a tap with no movement, so the grid handles
        // it as a toggle.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        activity.findViewById(R.id.alarm_schedule_iv_save).performClick();
        // The save is asynchronous; this polls until the server's cell reads 0.
        RemoteSettingHost.waitFor(() -> storedFirstMotionSlot() == 0);

        assertEquals(0, storedFirstMotionSlot());
    }
}
