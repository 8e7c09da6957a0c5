package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.recorder.RecorderHttpServer;

/**
 * The sound detection page of a recorder of the HTTP API (stand-in): the channel's rows load from
 * the recorder and detection of a rising sound switched on is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundDetectionActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        AiSettingMenu.reportAiPages(recorder);
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private boolean storedSwitch() {
        return recorder.page("/API/AlarmConfig/Intelligent/SoundDetection/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("rise_switch").getAsBoolean();
    }

    @Test
    public void riseDetectionSwitchedOnIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_sound_detection);
        assertEquals(SoundDetectionActivity.class.getName(), intent.getComponent().getClassName());
        SoundDetectionActivity activity = Robolectric.buildActivity(SoundDetectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_RISE).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        assertFalse(storedSwitch());

        MenuRows.tap(list, enable);
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }

    /** Sunday's first half hour of CH1's sound detection schedule as the recorder holds it. */
    private int storedFirstSlot() {
        return recorder.page("/API/AlarmConfig/Intelligent/SoundDetection/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("schedule").get(0).getAsJsonObject()
                .getAsJsonArray("week").get(0).getAsJsonObject().getAsJsonArray("time").get(0).getAsInt();
    }

    /**
     * From MainActivity's AI menu: the schedule row opens the schedule page, whose grid edits the
     * channel's schedule; back on the sound detection page it is saved to the recorder.
     */
    @Test
    public void aHalfHourClearedOnTheSchedulePageIsSaved() {
        JsonArray week = new JsonArray();
        for (String day : new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}) {
            week.add(JsonParser.parseString("{\"day\": \"" + day + "\", \"time\": " + java.util.Collections.nCopies(48, 1) + "}"));
        }
        JsonObject normal = new JsonObject();
        normal.addProperty("schedule_type", "Normal");
        normal.add("week", week);
        JsonArray schedule = new JsonArray();
        schedule.add(normal);
        recorder.page("/API/AlarmConfig/Intelligent/SoundDetection/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").add("schedule", schedule);
        recorder.page("/API/AlarmConfig/Intelligent/SoundDetection/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items")
                .add("schedule", JsonParser.parseString("{\"type\": \"array\", \"items\": []}"));

        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_sound_detection);
        SoundDetectionActivity activity = Robolectric.buildActivity(SoundDetectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SkipItem scheduleRow = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SkipItem && activity.getString(R.string.IDS_SCHEDULE).equals(((SkipItem) row).getLabelText())) {
                scheduleRow = (SkipItem) row;
            }
        }
        assertNotNull(scheduleRow);

        // the schedule page hands the channel's schedule to the common schedule page
        scheduleRow.onClick(null);
        ShadowActivity.IntentForResult toSchedule = shadowOf(activity).getNextStartedActivityForResult();
        SoundDetectionScheduleActivity schedulePage = Robolectric.buildActivity(SoundDetectionScheduleActivity.class, toSchedule.intent).setup().get();
        ShadowActivity.IntentForResult toGrid = shadowOf(schedulePage).getNextStartedActivityForResult();
        CommonScheduleActivity gridPage = Robolectric.buildActivity(CommonScheduleActivity.class, toGrid.intent).setup().get();
        ScrollSchedulesView grid = gridPage.findViewById(R.id.schedule_view);
        float density = gridPage.getResources().getDisplayMetrics().density;
        float x = 48 * density + 2;
        float y = 32 * density + 2;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        gridPage.findViewById(R.id.iv_left).performClick();
        shadowOf(schedulePage).receiveResult(toGrid.intent, shadowOf(gridPage).getResultCode(), shadowOf(gridPage).getResultIntent());
        shadowOf(activity).receiveResult(toSchedule.intent, shadowOf(schedulePage).getResultCode(), shadowOf(schedulePage).getResultIntent());

        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedFirstSlot() == 0);

        assertEquals(0, storedFirstSlot());
    }
}
