package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.RemoteSettingDeterrenceScheduleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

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
 * The deterrence page of a recorder of the HTTP API (stand-in): the channel's rows load from the
 * recorder, and a siren duration typed above the range is saved as the range's maximum.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingDeterrenceActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // the Channel menu lists the deterrence page
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(0).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(JsonParser.parseString("{\"title\": \"Deterrence\", \"page\": \"chn_floodlight\"}"));
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private int storedSirenTime() {
        return recorder.page("/API/ChannelConfig/Deterrence/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("siren_time").getAsInt();
    }

    @Test
    public void aSirenDurationAboveTheRangeIsSavedAsTheMaximum() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_deterrence);
        assertEquals(RemoteSettingDeterrenceActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingDeterrenceActivity activity = Robolectric.buildActivity(RemoteSettingDeterrenceActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        EditItem duration = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof EditItem && ((EditItem) row).getId() == RemoteSettingDeterrenceViewModel.ItemType.SIREN_TIME.ordinal()) {
                duration = (EditItem) row;
            }
        }
        assertNotNull(duration);

        MenuRows.type(list, duration, "999");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedSirenTime() == 60);

        assertEquals(60, storedSirenTime());
    }

    /** Sunday's first half hour of CH1's deterrence schedule as the recorder holds it. */
    private int storedFirstSlot() {
        return recorder.page("/API/ChannelConfig/Deterrence/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonArray("time_schedule").get(0).getAsJsonObject()
                .getAsJsonArray("week").get(0).getAsJsonObject().getAsJsonArray("time").get(0).getAsInt();
    }

    /**
     * From MainActivity's Channel menu: the deterrence page's schedule row opens the schedule page,
     * whose grid edits the channel's schedule; back on the deterrence page it is saved.
     */
    @Test
    public void aHalfHourClearedOnTheSchedulePageIsSaved() {
        JsonArray week = new JsonArray();
        for (String day : new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}) {
            week.add(JsonParser.parseString("{\"day\": \"" + day + "\", \"time\": " + Collections.nCopies(48, 1) + "}"));
        }
        JsonObject normal = new JsonObject();
        normal.addProperty("schedule_type", "Normal");
        normal.add("week", week);
        JsonArray schedule = new JsonArray();
        schedule.add(normal);
        recorder.page("/API/ChannelConfig/Deterrence/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").add("time_schedule", schedule);
        recorder.page("/API/ChannelConfig/Deterrence/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items")
                .add("time_schedule", JsonParser.parseString("{\"type\": \"array\", \"items\": []}"));

        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_deterrence);
        RemoteSettingDeterrenceActivity activity = Robolectric.buildActivity(RemoteSettingDeterrenceActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SkipItem scheduleRow = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SkipItem && ((SkipItem) row).getId() == RemoteSettingDeterrenceViewModel.ItemType.TIME_SCHEDULE.ordinal()) {
                scheduleRow = (SkipItem) row;
            }
        }
        assertNotNull(scheduleRow);

        scheduleRow.onClick(null);
        ShadowActivity.IntentForResult toSchedule = shadowOf(activity).getNextStartedActivityForResult();
        RemoteSettingDeterrenceScheduleActivity schedulePage = Robolectric.buildActivity(RemoteSettingDeterrenceScheduleActivity.class, toSchedule.intent).setup().get();
        ScrollSchedulesView grid = schedulePage.findViewById(R.id.deterrence_schedule);
        float density = schedulePage.getResources().getDisplayMetrics().density;
        float x = 48 * density + 2;
        float y = 32 * density + 2;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        schedulePage.findViewById(R.id.deterrence_schedule_iv_back).performClick();
        shadowOf(activity).receiveResult(toSchedule.intent, shadowOf(schedulePage).getResultCode(), shadowOf(schedulePage).getResultIntent());

        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedFirstSlot() == 0);

        assertEquals(0, storedFirstSlot());
    }
}
