package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The record schedule page of a recorder of the HTTP API (stand-in), opened from the Record menu:
 * a schedule switched off is saved to the recorder; schedules that overlap are not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingRecordSchedulerActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        NamedBindings.install();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /** CH1's Normal schedules as the recorder holds them. */
    private JsonArray storedNormal() {
        return ((JsonObject) recorder.page("/API/Schedules/Record/Get")).getAsJsonObject("channel_info").getAsJsonObject("CH1")
                .getAsJsonArray("category").get(0).getAsJsonObject().getAsJsonArray("schedule_list");
    }

    private RemoteSettingRecordSchedulerActivity open() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_RECORD, R.id.setting_item_record_schedule);
        assertEquals(RemoteSettingRecordSchedulerActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingRecordSchedulerActivity activity = Robolectric.buildActivity(RemoteSettingRecordSchedulerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.schedule_rv);
        RemoteSettingHost.waitFor(() -> list.getChildCount() > 1);
        return activity;
    }

    @Test
    public void aScheduleSwitchedOffIsSavedToTheRecorder() {
        RemoteSettingRecordSchedulerActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.schedule_rv);
        list.getChildAt(0).findViewById(R.id.schedule_switch).performClick();
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> !storedNormal().get(0).getAsJsonObject().get("enable").getAsBoolean());

        assertFalse(storedNormal().get(0).getAsJsonObject().get("enable").getAsBoolean());
    }

    @Test
    public void overlappingSchedulesAreNotSaved() {
        // The recorder holds the same schedule twice.
        storedNormal().add(storedNormal().get(0).deepCopy());
        RemoteSettingRecordSchedulerActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.schedule_rv);
        list.getChildAt(0).findViewById(R.id.schedule_switch).performClick();
        activity.findViewById(R.id.save_button).performClick();

        assertEquals(activity.getString(R.string.IDS_SETTINGS_SCHEDULE_TIME_OVERLAPPED_TIPS), RemoteSettingHost.latestToastText());
        assertTrue(storedNormal().get(0).getAsJsonObject().get("enable").getAsBoolean());
    }
}
