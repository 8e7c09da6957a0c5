package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;

import stubs.recorder.RecorderHttpServer;

/**
 * The record schedule page of a recorder of the HTTP API (stand-in), opened from the Record menu:
 * a schedule switched off is saved to the recorder; schedules that overlap are not saved; a schedule
 * edited on its page (end time, an added day) is saved, and one ending where it starts is refused.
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

    @Test
    public void aScheduleEditedOnItsPageIsSavedAndOneEndingWhereItStartsIsRefused() {
        RemoteSettingRecordSchedulerActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.schedule_rv);
        list.getChildAt(0).performClick();
        RemoteSettingHost.waitFor(() -> activity.findViewById(R.id.btn_wed) != null);

        // An end time equal to the start time is refused.
        activity.findViewById(R.id.tv_to_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        clickTitleSave(activity);
        assertEquals(activity.getString(R.string.IDS_START_TIME_CANNOT_SAME_END_TIME), RemoteSettingHost.latestToastText());

        activity.findViewById(R.id.tv_to_time).performClick();
        picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.btn_wed).performClick();
        clickTitleSave(activity);
        RemoteSettingHost.waitFor(() -> activity.findViewById(R.id.btn_wed) == null);
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedNormal().get(0).getAsJsonObject().get("end_time").getAsInt() == 20 * 60 + 30);

        JsonObject saved = storedNormal().get(0).getAsJsonObject();
        assertEquals(20 * 60 + 30, saved.get("end_time").getAsInt());
        assertEquals("[\"Monday\",\"Tuesday\",\"Wednesday\"]", saved.get("weekday").toString());
    }

    /** The save button of the edit page's title bar (the page shown over the list). */
    private static void clickTitleSave(RemoteSettingRecordSchedulerActivity activity) {
        View edit = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        edit.findViewById(R.id.save_button).performClick();
    }
}
