/*
 * Opens the siren page from the Alarm menu and checks what it loads from the recorder and what its
 * saves leave there. Three saves are covered: the siren duration set by a tap on its slider, a
 * weekday added on the schedule list page, and a grid cell cleared on the schedule hub page.
 * Before the device is added, setUp puts a Siren entry into the device page list the recorder
 * serves, so the Alarm menu offers the siren row. Robolectric does not run started activities by
 * itself, so the pages the rows open are built by hand from the recorded intents, and a result is
 * passed back with receiveResult. Rows are found in the adapter's data by matching their id
 * against a SirenItemType ordinal, and every save is polled for in the recorder's JSON.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.siren.RemoteSettingSirenScheduleActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * The siren page of a recorder of the HTTP API (stand-in): the channel's siren rows load from the
 * recorder (also for a channel without a siren switch) and a new siren duration tapped on its
 * slider is saved to it, so is a siren schedule
 * edited on the schedule list its row opens, and so is a half hour of a siren schedule kept in the
 * device's schedule hub, tapped on the hub page's grid.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingSirenActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // The page entry goes into main[1].sub[0].pages of the login page data, and it is added
        // before addRecorder so the added device sees it.
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(1).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(JsonParser.parseString("{\"title\": \"Siren\", \"page\": \"chn_siren\"}"));
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private int storedSirenTime() {
        // The JSON is read live on each call, so polling this ends as soon as the recorder holds
        // the saved value.
        return recorder.page("/API/AlarmConfig/VoiceAlarm/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("siren_time").getAsInt();
    }

    /** The siren duration row. */
    private static SeekBarItem sirenTime(RecyclerView list) {
        SeekBarItem duration = null;
        // Scans every row and keeps the last SeekBarItem whose id is the SIREN_TIME ordinal,
        // returning null when no row matches.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SeekBarItem && ((SeekBarItem) row).getId() == RemoteSettingSirenViewModel.SirenItemType.SIREN_TIME.ordinal()) {
                duration = (SeekBarItem) row;
            }
        }
        return duration;
    }

    @Test
    public void aNewSirenDurationIsSavedToTheRecorder() {
        RemoteSettingSirenActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SeekBarItem duration = sirenTime(list);
        assertNotNull(duration);

        // a tap on the slider where 30 s lies
        IndicatorSeekBar bar = MenuRows.row(list, duration).findViewById(R.id.seek_bar);
        int min = duration.getProgressMin().getValue();
        int max = duration.getProgressMax().getValue();
        // Maps 30 linearly onto the track between the paddings. For example, with min 0, max 60,
        // paddings of 10 and a width of 220, x = 10 + 30/60 * 200 = 110.
        float x = bar.getPaddingLeft() + (30f - min) / (max - min) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same x make a tap, so the bar takes the value at that point.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        activity.findViewById(R.id.save_button).performClick();
        // The save is asynchronous, so this poll ends once the recorder holds 30.
        RemoteSettingHost.waitFor(() -> storedSirenTime() == 30);

        assertEquals(30, storedSirenTime());
    }

    /** The siren page opened from MainActivity's Alarm menu, its rows loaded. */
    private RemoteSettingSirenActivity open() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_siren);
        assertEquals(RemoteSettingSirenActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingSirenActivity activity = Robolectric.buildActivity(RemoteSettingSirenActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until the adapter exists and holds rows, because the page fills its list only
        // after loading from the recorder.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The page's row of the item type. */
    private static SkipItem rowOf(RecyclerView list, RemoteSettingSirenViewModel.SirenItemType type) {
        // Returns the first SkipItem whose id matches the type's ordinal. It returns null when
        // none matches, so callers can assert that the row is shown.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SkipItem && ((SkipItem) row).getId() == type.ordinal()) {
                return (SkipItem) row;
            }
        }
        return null;
    }

    private JsonObject storedSchedule() {
        // The first entry of CH1's schedule_list in the recorder's voice alarm data.
        return recorder.page("/API/AlarmConfig/VoiceAlarm/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonArray("schedule_list").get(0).getAsJsonObject();
    }

    /**
     * The siren schedule row opens the channel's schedule list; Saturday added to a schedule on
     * its edit page comes back and is saved.
     */
    @Test
    public void aDayAddedToTheSirenScheduleIsSavedToTheRecorder() {
        RemoteSettingSirenActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SkipItem scheduleRow = rowOf(list, RemoteSettingSirenViewModel.SirenItemType.SCHEDULE_LIST);
        assertNotNull(scheduleRow);

        MenuRows.tap(list, scheduleRow);
        // The schedule row starts SchedTimeActivity for a result. The recorded intent is used both
        // to build that page and to route its result back.
        ShadowActivity.IntentForResult toSchedule = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SchedTimeActivity.class.getName(), toSchedule.intent.getComponent().getClassName());
        SchedTimeActivity schedulePage = Robolectric.buildActivity(SchedTimeActivity.class, toSchedule.intent).setup().get();
        RecyclerView schedules = schedulePage.findViewById(R.id.schedule_rv);
        // Rows are bound only after the schedule list loads.
        RemoteSettingHost.waitFor(() -> schedules.getChildCount() > 0);
        schedules.getChildAt(0).performClick();
        // Clicking the first schedule opens its edit page, and btn_sat exists only while that page
        // is shown.
        RemoteSettingHost.waitFor(() -> schedulePage.findViewById(R.id.btn_sat) != null);
        schedulePage.findViewById(R.id.btn_sat).performClick();
        // The edit page is a fragment on android.R.id.content, and searching from its view hits
        // its own save_button rather than the schedule page's.
        schedulePage.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView()
                .findViewById(R.id.save_button).performClick();
        // btn_sat disappearing means the edit page has closed and its change is back in the
        // schedule list.
        RemoteSettingHost.waitFor(() -> schedulePage.findViewById(R.id.btn_sat) == null);
        // Backing out sets the schedule page's result. receiveResult then delivers it to the siren
        // page in place of the framework.
        schedulePage.onBackPressed();
        shadowOf(activity).receiveResult(toSchedule.intent, shadowOf(schedulePage).getResultCode(), shadowOf(schedulePage).getResultIntent());
        // The siren page's save sends the schedule returned from the list page.
        activity.findViewById(R.id.save_button).performClick();
        // Saturday added to Monday through Friday gives six weekdays, which ends the poll.
        RemoteSettingHost.waitFor(() -> storedSchedule().getAsJsonArray("weekday").size() == 6);

        assertEquals("[\"Monday\",\"Tuesday\",\"Wednesday\",\"Thursday\",\"Friday\",\"Saturday\"]",
                storedSchedule().get("weekday").toString());
    }

    /** Sunday's first half hour of CH1's hub schedule of the type, as the recorder holds it. */
    private int storedHubSlot(String type) {
        // Finds the entry of the given schedule_type in CH1's hub list and reads week[0].time[0],
        // returning -1 when no entry has that type.
        for (JsonElement schedule : recorder.page("/API/AlarmConfig/Schedule/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonArray("schedule")) {
            if (type.equals(schedule.getAsJsonObject().get("schedule_type").getAsString())) {
                return schedule.getAsJsonObject().getAsJsonArray("week").get(0).getAsJsonObject().getAsJsonArray("time").get(0).getAsInt();
            }
        }
        return -1;
    }

    /**
     * On a device whose siren schedule is kept in its schedule hub, the row opens the hub's siren
     * schedule; Sunday's first half hour tapped off on its grid is saved, the hub's other
     * schedules kept.
     */
    @Test
    public void aHalfHourTappedOffTheHubSirenScheduleIsSaved() {
        // Declaring support_siren_schedule_hub in the range data makes the page show the hub row,
        // so it must be set before open loads the page.
        recorder.page("/API/AlarmConfig/VoiceAlarm/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items")
                .add("support_siren_schedule_hub", JsonParser.parseString("{\"type\": \"bool\"}"));
        RemoteSettingSirenActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SkipItem hubRow = rowOf(list, RemoteSettingSirenViewModel.SirenItemType.SUPPORT_SIREN_SCHEDULE_HUB);
        assertNotNull(hubRow);

        MenuRows.tap(list, hubRow);
        // Unlike the schedule list, the hub page is started without a result, so
        // getNextStartedActivity fetches its intent.
        Intent toHub = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingSirenScheduleActivity.class.getName(), toHub.getComponent().getClassName());
        RemoteSettingSirenScheduleActivity hubPage = Robolectric.buildActivity(RemoteSettingSirenScheduleActivity.class, toHub).setup().get();
        // Waits until the latest dialog shown is dismissed before the grid is read or tapped.
        RemoteSettingHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The cell starts set to 1, so the tap below clears it.
        assertEquals(1, storedHubSlot("Siren"));

        ScrollSchedulesView grid = hubPage.findViewById(R.id.siren_schedule);
        float density = hubPage.getResources().getDisplayMetrics().density;
        // The tap point is 48 dp across and 32 dp down, converted to pixels with the screen
        // density, plus 2 pixels. It must land inside the cell that storedHubSlot reads back.
        float x = 48 * density + 2;
        float y = 32 * density + 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make a single tap that toggles that cell.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        hubPage.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedHubSlot("Siren") == 0);

        assertEquals(0, storedHubSlot("Siren"));
        // FloodLight and WarningLight keep their 1, so the save writes the hub's other schedules
        // back unchanged.
        assertEquals(1, storedHubSlot("FloodLight"));
        assertEquals(1, storedHubSlot("WarningLight"));
    }

    @Test
    public void aChannelWithoutASirenSwitchShowsItsDurationToSet() {
        // this recorder's channel has no siren switch
        recorder.page("/API/AlarmConfig/VoiceAlarm/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").remove("siren_switch");
        // siren_switch has been removed from CH1 before the page loads, so the rows are built from
        // data without that field.
        RemoteSettingSirenActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SeekBarItem duration = sirenTime(list);

        assertNotNull(duration);
        // The duration row is enabled, so it can be set even though no switch turns the siren on.
        assertFalse(duration.getDisable().getValue());
    }
}
