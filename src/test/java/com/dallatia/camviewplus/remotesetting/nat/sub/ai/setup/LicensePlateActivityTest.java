/*
 * Tests the licence-plate detection page under Robolectric against a local recorder server,
 * checking what the recorder stores after the page saves. setUp starts the recorder, reports its
 * AI pages and registers a device, and tearDown stops both. Each test reaches the page through the
 * AI menu row's intent, waits for the rows to load from the recorder, and acts on rows found by
 * their localized labels. Tests that need the time rows edit the recorder's Get and Range JSON
 * before opening the page, because the page reads both when it loads.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import stubs.recorder.RecorderHttpServer;

/**
 * The licence-plate detection page of a recorder of the HTTP API (stand-in): the channel's rows
 * load from the recorder and detection switched on is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LicensePlateActivityTest {
    /**
     * A fresh server for each test; the assertions read its stored Get page back instead of
     * trusting what the page shows.
     */
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // Runs after the recorder has started and before the device is added, and is handed the
        // running recorder.
        AiSettingMenu.reportAiPages(recorder);
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Gson's getAsJsonObject returns null for a missing key, so a Get page without channel_info or
     * CH1 ends in a NullPointerException here rather than a false.
     */
    private boolean storedSwitch() {
        return recorder.page("/API/AI/Setup/LPD/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("switch").getAsBoolean();
    }

    @Test
    public void plateDetectionSwitchedOnIsSavedToTheRecorder() {
        // The intent comes from clicking the licence-plate row of the AI section; the assertion
        // pins which activity that row opens.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_lpd);
        assertEquals(LicensePlateActivity.class.getName(), intent.getComponent().getClassName());
        LicensePlateActivity activity = Robolectric.buildActivity(LicensePlateActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.license_plate_rv);
        // The rows arrive asynchronously from the recorder; the adapter stays null or empty until
        // then.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        // The loop keeps the last row labelled Enable, matched against the string resource so the
        // test follows the app's current text.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_ENABLE).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        // The recorder starts with detection off, so a later true can only come from the save
        // below.
        assertFalse(storedSwitch());

        MenuRows.tap(list, enable);
        activity.findViewById(R.id.license_plate_iv_save).performClick();
        // Polls the recorder until the saved switch arrives; the assertion that follows fails if
        // the wait ended without it.
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }

    /**
     * The end time picked in the date-time picker before the start time is refused with its
     * message; one after it is saved.
     */
    @Test
    public void anEndTimePickedBeforeTheStartIsRefusedAndOneAfterItSaved() {
        // The channel gets detection on and a window of 08:00:00 to 18:00:00, and the range
        // declares both times as strings; all of this is set before the page opens, since the page
        // reads it at load.
        JsonObject channel = recorder.page("/API/AI/Setup/LPD/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        channel.addProperty("switch", true);
        channel.addProperty("start_time", "08:00:00");
        channel.addProperty("end_time", "18:00:00");
        JsonObject range = recorder.page("/API/AI/Setup/LPD/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        range.add("start_time", JsonParser.parseString("{\"type\": \"string\"}"));
        range.add("end_time", JsonParser.parseString("{\"type\": \"string\"}"));
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_lpd);
        // visible() attaches the window so rows are laid out as views and the picker popup can be
        // shown; the wait also requires child views, not just adapter data.
        LicensePlateActivity activity = Robolectric.buildActivity(LicensePlateActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.license_plate_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // The adapter position is kept, not the item, because the view holder is looked up by
        // position; the last matching row wins.
        int end = -1;
        for (int i = 0; i < ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(); i++) {
            Object row = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(i);
            if (row instanceof TimeTextItem && activity.getString(R.string.IDS_END_TIME).equals(((TimeTextItem) row).getLabelText())) {
                end = i;
            }
        }
        // Scrolling only requests a layout; idling the main looper runs it, so the holder for that
        // position exists on the next line.
        list.scrollToPosition(end);
        shadowOf(Looper.getMainLooper()).idle();
        View endRow = list.findViewHolderForAdapterPosition(end).itemView;

        // Hour 6 gives 06:00, before the 08:00:00 start, so the save is refused with the toast and
        // the recorder keeps 18:00:00.
        pickEndHour(endRow, 6);
        activity.findViewById(R.id.license_plate_iv_save).performClick();
        assertEquals(activity.getString(R.string.IDS_END_TIME_AFTER_THE_START_TIME), RemoteSettingHost.latestToastText());

        // Hour 20 is after 08:00, so this save goes through; the expected 20:00:00 is hour 20 with
        // zero minutes and seconds.
        pickEndHour(endRow, 20);
        activity.findViewById(R.id.license_plate_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> "20:00:00".equals(storedEndTime()));

        assertEquals("20:00:00", storedEndTime());
    }

    /** The start time row of a channel with start and end times opens the picker on today's date. */
    @Test
    public void theStartTimePickerOpensOnTodaysDate() {
        // The same channel and range setup as the end-time test, made before the page is opened.
        JsonObject channel = recorder.page("/API/AI/Setup/LPD/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        channel.addProperty("switch", true);
        channel.addProperty("start_time", "08:00:00");
        channel.addProperty("end_time", "18:00:00");
        JsonObject range = recorder.page("/API/AI/Setup/LPD/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        range.add("start_time", JsonParser.parseString("{\"type\": \"string\"}"));
        range.add("end_time", JsonParser.parseString("{\"type\": \"string\"}"));
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_lpd);
        LicensePlateActivity activity = Robolectric.buildActivity(LicensePlateActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.license_plate_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        TimeTextItem start = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof TimeTextItem && activity.getString(R.string.IDS_START_TIME).equals(((TimeTextItem) row).getLabelText())) {
                start = (TimeTextItem) row;
            }
        }
        assertNotNull(start);

        // Clicking the row's time text opens the picker popup, which is fetched as the
        // application's latest popup window.
        MenuRows.row(list, start).findViewById(R.id.tv_text).performClick();
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content holds the date picker first, the time picker second and the button
        // row third, as pickEndHour also relies on.
        DatePicker date = (DatePicker) picker.getChildAt(0);
        // Only month and day are compared with the device clock; the year is not checked.
        Calendar today = Calendar.getInstance();

        assertEquals(today.get(Calendar.MONTH), date.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), date.getDayOfMonth());
    }

    private String storedEndTime() {
        return recorder.page("/API/AI/Setup/LPD/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").get("end_time").getAsString();
    }

    /** Taps the end time row's time, sets the hour in the picker it opens and confirms. */
    private static void pickEndHour(View endRow, int hour) {
        // The click opens a new popup each time, so the latest popup is this click's picker.
        endRow.findViewById(R.id.tv_text).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup content = (ViewGroup) picker.getContentView();
        ((TimePicker) content.getChildAt(1)).setHour(hour);
        ((ViewGroup) content.getChildAt(2)).getChildAt(1).performClick();
        // Idling runs the confirm click's posted work, so the picked time is in the row before the
        // caller presses save.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
