/*
 * Tests the deterrence page under Robolectric against a local recorder server. setUp adds a
 * Deterrence entry to the recorder's device page list and then registers the device; open()
 * reaches the page from the Channel menu and waits for its rows. rowOf and the siren test find
 * rows by comparing item ids with ItemType ordinals. Sub-page tests tap a row, take the captured
 * intent, build that activity themselves, act on it, go back, hand its result to the deterrence
 * page with receiveResult, and then save and poll the recorder. Hub rows start their page without
 * a result, and those tests check the intent's extras and the hub page's dialogs.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import static com.dallatia.camviewplus.SideMenu.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionGridView;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.RemoteSettingDeterrenceScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.siren.RemoteSettingSirenScheduleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.recorder.RecorderHttpServer;

/**
 * The deterrence page of a recorder of the HTTP API (stand-in): the channel's rows load from the
 * recorder, and a siren duration typed above the range is saved as the range's maximum; the
 * schedule, area and schedule list its rows open are saved, and the warning light schedule row of
 * a channel whose schedules are kept in the device's schedule hub opens the hub's warning light
 * schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingDeterrenceActivityTest {
    /**
     * A fresh server for each test, whose Get and Range JSON the tests edit and read back.
     */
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
        // The device is added only after the device page list includes the deterrence page.
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Reads the saved siren duration as an int; a missing CH1 or siren_time ends in an exception
     * rather than a number.
     */
    private int storedSirenTime() {
        return recorder.page("/API/ChannelConfig/Deterrence/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("siren_time").getAsInt();
    }

    @Test
    public void aSirenDurationAboveTheRangeIsSavedAsTheMaximum() {
        RemoteSettingDeterrenceActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        EditItem duration = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Item ids are ItemType ordinals, so reordering that enum changes which row matches.
            if (row instanceof EditItem && ((EditItem) row).getId() == RemoteSettingDeterrenceViewModel.ItemType.SIREN_TIME.ordinal()) {
                duration = (EditItem) row;
            }
        }
        assertNotNull(duration);

        // 999 is above the range, so the value saved is the range's maximum, 60.
        MenuRows.type(list, duration, "999");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedSirenTime() == 60);

        assertEquals(60, storedSirenTime());
    }

    /** Sunday's first half hour of CH1's deterrence schedule as the recorder holds it. */
    private int storedFirstSlot() {
        // The path is time_schedule[0], then week[0], then time[0]: the first schedule, its first
        // day and its first half-hour slot.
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
        // Each of the seven days gets 48 half-hour slots set to 1; nCopies prints as "[1, 1, …]",
        // which parses as a JSON array.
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
        // The range declares time_schedule as an array, and it is edited before open(), since the
        // page reads the range at load.
        recorder.page("/API/ChannelConfig/Deterrence/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items")
                .add("time_schedule", JsonParser.parseString("{\"type\": \"array\", \"items\": []}"));

        RemoteSettingDeterrenceActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SkipItem scheduleRow = rowOf(list, RemoteSettingDeterrenceViewModel.ItemType.TIME_SCHEDULE);
        assertNotNull(scheduleRow);

        // The row view itself is clicked; the sub-page is captured, not started.
        MenuRows.row(list, scheduleRow).performClick();
        // Robolectric records the intent and request code without launching the activity, so the
        // test builds the schedule page from that intent.
        ShadowActivity.IntentForResult toSchedule = shadowOf(activity).getNextStartedActivityForResult();
        RemoteSettingDeterrenceScheduleActivity schedulePage = Robolectric.buildActivity(RemoteSettingDeterrenceScheduleActivity.class, toSchedule.intent).setup().get();
        ScrollSchedulesView grid = schedulePage.findViewById(R.id.deterrence_schedule);
        // The touch point is 48 dp plus 2 px across and 32 dp plus 2 px down; at density 2 that is
        // (98, 66). The save must then turn Sunday's first slot from 1 to 0.
        float density = schedulePage.getResources().getDisplayMetrics().density;
        float x = 48 * density + 2;
        float y = 32 * density + 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and place make a single tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        schedulePage.findViewById(R.id.deterrence_schedule_iv_back).performClick();
        // Results are not passed between built activities on their own, so the schedule page's
        // result code and intent are delivered by hand.
        shadowOf(activity).receiveResult(toSchedule.intent, shadowOf(schedulePage).getResultCode(), shadowOf(schedulePage).getResultIntent());

        activity.findViewById(R.id.save_button).performClick();
        // Polls until the cleared slot reaches the recorder.
        RemoteSettingHost.waitFor(() -> storedFirstSlot() == 0);

        assertEquals(0, storedFirstSlot());
    }

    /** The deterrence page opened from MainActivity's Channel menu, its rows loaded. */
    private RemoteSettingDeterrenceActivity open() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_deterrence);
        // Pins that the Channel menu's deterrence row opens this activity.
        assertEquals(RemoteSettingDeterrenceActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingDeterrenceActivity activity = Robolectric.buildActivity(RemoteSettingDeterrenceActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Returns only once the rows have loaded, so rowOf and MenuRows can find items.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The page's row of the item type. */
    private static SkipItem rowOf(RecyclerView list, RemoteSettingDeterrenceViewModel.ItemType type) {
        // Returns the first SkipItem whose id is the type's ordinal, or null when the page has no
        // such row.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SkipItem && ((SkipItem) row).getId() == type.ordinal()) {
                return (SkipItem) row;
            }
        }
        return null;
    }

    /**
     * CH1's stored deterrence settings.
     */
    private JsonObject storedChannel() {
        return recorder.page("/API/ChannelConfig/Deterrence/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    /**
     * The "Area settings" row opens the channel's block grid (the range's 22 x 18 blocks); an area
     * drawn on it comes back and is saved.
     */
    @Test
    public void anAreaDrawnOnTheAreaPageIsSavedToTheRecorder() {
        RemoteSettingDeterrenceActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SkipItem area = rowOf(list, RemoteSettingDeterrenceViewModel.ItemType.REGION_SETTING);
        assertNotNull(area);

        MenuRows.tap(list, area);
        ShadowActivity.IntentForResult toArea = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RegionSettingActivity.class.getName(), toArea.intent.getComponent().getClassName());
        RegionSettingActivity areaPage = Robolectric.buildActivity(RegionSettingActivity.class, toArea.intent).setup().get();
        RegionGridView grid = areaPage.findViewById(R.id.region_grid);
        // Block positions come from the grid's size, so the test waits until it has been laid out.
        RemoteSettingHost.waitFor(() -> grid.getWidth() > 0, MenuRows.FRAME);
        // a drag down the first column, from the second row's block to the fourth's
        float column = grid.getWidth() / 22f / 2;
        float block = grid.getHeight() / 18f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, column, block * 1.5f, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, column, block * 2.5f, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, column, block * 3.5f, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, column, block * 3.5f, 0));
        // Going back sets the area page's result, which is then forwarded to the deterrence page.
        areaPage.onBackPressed();
        shadowOf(activity).receiveResult(toArea.intent, shadowOf(areaPage).getResultCode(), shadowOf(areaPage).getResultIntent());
        activity.findViewById(R.id.save_button).performClick();
        // The polling stops once entry 1 is no longer 0.
        RemoteSettingHost.waitFor(() -> storedChannel().getAsJsonArray("region_setting").get(1).getAsInt() != 0);

        // the first column's block of the three rows the drag passed over
        JsonArray region = storedChannel().getAsJsonArray("region_setting");
        // Entries 0 and 4 lie outside the drag and stay 0; entries 1 and 3, at the drag's ends,
        // become 1.
        assertEquals(0, region.get(0).getAsInt());
        assertEquals(1, region.get(1).getAsInt());
        assertEquals(1, region.get(3).getAsInt());
        assertEquals(0, region.get(4).getAsInt());
    }

    /**
     * The schedule row of a channel with a schedule list opens the schedule list page; a schedule
     * switched off there comes back and is saved.
     */
    @Test
    public void aScheduleSwitchedOffOnTheScheduleListIsSavedToTheRecorder() {
        RemoteSettingDeterrenceActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SkipItem scheduleRow = rowOf(list, RemoteSettingDeterrenceViewModel.ItemType.SCHEDULE_LIST);
        assertNotNull(scheduleRow);

        MenuRows.tap(list, scheduleRow);
        ShadowActivity.IntentForResult toSchedule = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SchedTimeActivity.class.getName(), toSchedule.intent.getComponent().getClassName());
        SchedTimeActivity schedulePage = Robolectric.buildActivity(SchedTimeActivity.class, toSchedule.intent).setup().get();
        RecyclerView schedules = schedulePage.findViewById(R.id.schedule_rv);
        // Waits until the schedule rows are bound as views before clicking a switch.
        RemoteSettingHost.waitFor(() -> schedules.getChildCount() > 0);
        schedules.getChildAt(0).findViewById(R.id.schedule_switch).performClick();
        schedulePage.onBackPressed();
        // Pins that going back after the change reports RESULT_OK before the result is forwarded.
        assertEquals(Activity.RESULT_OK, shadowOf(schedulePage).getResultCode());
        shadowOf(activity).receiveResult(toSchedule.intent, Activity.RESULT_OK, shadowOf(schedulePage).getResultIntent());
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> !storedChannel().getAsJsonArray("schedule_list").get(0).getAsJsonObject().get("enable").getAsBoolean());

        JsonObject saved = storedChannel().getAsJsonArray("schedule_list").get(0).getAsJsonObject();
        assertFalse(saved.get("enable").getAsBoolean());
        // The start time of 1080 is unchanged, so the round trip keeps the fields the switch did
        // not touch.
        assertEquals(1080, saved.get("start_time").getAsInt());
    }

    /** The deterrence page of a channel whose range offers the schedule hub row of the key. */
    private RemoteSettingDeterrenceActivity openWithHub(String hubKey) {
        // The key is added as a bool to CH1's range before open(), so the page reads it at load.
        recorder.page("/API/ChannelConfig/Deterrence/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items")
                .add(hubKey, JsonParser.parseString("{\"type\": \"bool\"}"));
        return open();
    }

    /** The warning light schedule row opens the hub page of the channel's warning light schedule. */
    @Test
    public void theWarningLightScheduleRowOpensItsHubSchedule() {
        RemoteSettingDeterrenceActivity activity = openWithHub("support_enforcer_schedule_hub");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SkipItem warningLightSchedule = rowOf(list, RemoteSettingDeterrenceViewModel.ItemType.WARN_LIGHT_SCHED);
        assertNotNull(warningLightSchedule);

        MenuRows.tap(list, warningLightSchedule);
        // Hub pages are started plainly, not for a result, so the plain started-activity record is
        // read.
        Intent toHub = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingSirenScheduleActivity.class.getName(), toHub.getComponent().getClassName());
        assertEquals(RemoteSettingSirenScheduleActivity.TYPE_WARNING_LIGHT, toHub.getStringExtra(RemoteSettingSirenScheduleActivity.KEY_SCHEDULE_TYPE));
        assertEquals("CH1", toHub.getStringExtra(RemoteSettingSirenScheduleActivity.KEY_CHANNEL));
        RemoteSettingSirenScheduleActivity hubPage = Robolectric.buildActivity(RemoteSettingSirenScheduleActivity.class, toHub).setup().get();
        // Polls until the latest dialog, the loading one, is no longer showing.
        RemoteSettingHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // loaded: the progress dialog gone and no query-failed one in its place
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The title confirms that the warning light type reached the page through the intent.
        assertEquals(hubPage.getString(R.string.IDS_SCHEDULE_WARNING_LIGHT), ((TextView) hubPage.findViewById(R.id.title_text)).getText().toString());
    }

    /** Whether the view or one inside it shows the text. */

    /** A light schedule that the channel's hub doesn't keep is not shown: the page says the query failed. */
    @Test
    public void aLightScheduleTheHubDoesNotKeepShowsTheQueryFailed() {
        // Gson's JsonArray.remove(JsonElement) drops the first equal element, so FloodLight is no
        // longer a schedule type the hub offers for CH1.
        recorder.page("/API/AlarmConfig/Schedule/Range").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1")
                .getAsJsonObject("schedule_type").getAsJsonArray("items").remove(new JsonPrimitive("FloodLight"));
        RemoteSettingDeterrenceActivity activity = openWithHub("support_floodLight_schedule_hub");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // No null check on the row; the tap needs the flood light schedule row to exist.
        MenuRows.tap(list, rowOf(list, RemoteSettingDeterrenceViewModel.ItemType.FLOOD_LIGHT_SCHED));
        RemoteSettingSirenScheduleActivity hubPage = Robolectric.buildActivity(RemoteSettingSirenScheduleActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        String failed = hubPage.getString(R.string.ALERT_QUERY_DATA_FAILED);
        // shows searches the dialog's view tree for the query-failed text.
        RemoteSettingHost.waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), failed));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), failed));
    }
}
