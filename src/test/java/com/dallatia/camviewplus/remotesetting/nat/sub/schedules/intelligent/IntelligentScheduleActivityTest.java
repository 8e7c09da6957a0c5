/*
 * Checks the intelligent schedule page against a recorder HTTP server. setUp appends an
 * intelligent-schedule entry to the server's device-page layout before registering the device, so
 * the Channel menu offers the row. The test opens the page with the activity visible so the grid
 * gets a real size. It taps near the grid's bottom-right corner and saves. storedSaturdayHalfHours
 * counts the Saturday slots the server then holds.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The intelligent schedule page of a recorder of the HTTP API (stand-in): the week grid loads from the
 * recorder, a tapped half hour of Saturday is cleared and the change is saved to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentScheduleActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // The page entry is added under the first main and sub group before addRecorder, so the
        // menu built from it includes the row.
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(0).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(com.google.gson.JsonParser.parseString("{\"title\": \"Intelligent Schedule\", \"page\": \"schedule_intelligent\"}"));
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private int storedSaturdayHalfHours() {
        // Saturday is the seventh week entry, index 6, of the first category.
        JsonArray time = recorder.page("/API/Schedules/Intelligent/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("category").get(0)
                .getAsJsonObject().getAsJsonArray("week").get(6).getAsJsonObject().getAsJsonArray("time");
        // Each slot is 0 or 1, so the sum counts the set half hours; a full day is 48.
        int sum = 0;
        for (JsonElement half : time) {
            sum += half.getAsInt();
        }
        return sum;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP event comes 10 ms after DOWN, so the grid sees a short press ending at the same
        // point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aClearedHalfHourIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_schedule_intelligent);
        assertEquals(IntelligentScheduleActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window, so the grid is laid out and gets a non-zero size; the tap
        // coordinates below depend on that size.
        IntelligentScheduleActivity activity = Robolectric.buildActivity(IntelligentScheduleActivity.class, intent).setup().visible().get();
        View grid = activity.findViewById(R.id.intelligent_schedule);
        TabLayout types = activity.findViewById(R.id.intelligent_schedule_tab);
        // Waits for both the loaded tabs and a measured grid; tapping earlier would use a size of
        // zero.
        RemoteSettingHost.waitFor(() -> types.getTabCount() > 0 && grid.getWidth() > 0 && grid.getHeight() > 0);
        // Precondition: all 48 Saturday half hours start set.
        assertEquals(48, storedSaturdayHalfHours());

        // The last column is Saturday; a tap toggles one half hour of it.
        tap(grid, grid.getWidth() - 2, grid.getHeight() - 2);
        activity.findViewById(R.id.intelligent_schedule_iv_save).performClick();
        // One cleared half hour takes the count from 48 to 47; polling continues until the saved
        // change is visible on the server.
        RemoteSettingHost.waitFor(() -> storedSaturdayHalfHours() == 47);

        assertEquals(47, storedSaturdayHalfHours());
    }
}
