/*
 * Opens the date and time pages of the System menu against a started recorder, changes a setting
 * through their rows or pickers, saves with date_time_iv_save, and polls the recorder's JSON for
 * the result. One activity class serves several menu rows, so open takes the row id, and rows are
 * picked from the adapter's data by type and id. Some tests edit the JSON the recorder serves
 * before a page opens, so the page loads those values. Toasts are read through latestToastText and
 * are reset where a test must see only the next one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.recorder.RecorderHttpServer;

/**
 * The date and time page of a recorder of the HTTP API (stand-in), opened from the System menu:
 * the date format and the ticking system time load from the recorder and a new format is saved
 * to it; NTP and DST likewise, and a DST period no longer than its offset is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeActivityTest {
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

    private String storedDateFormat() {
        return ((JsonObject) recorder.page("/API/SystemConfig/DateTime/Get")).get("date_format").getAsString();
    }

    /** Opens the date and time page of the System menu row and waits for its rows. */
    private DateTimeActivity open(int rowId) {
        // The date and time, NTP and DST rows all open DateTimeActivity, and rowId picks which of
        // them is used.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, rowId);
        assertEquals(DateTimeActivity.class.getName(), intent.getComponent().getClassName());
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.remote_setting_date_time_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void aChosenDateFormatIsSavedToTheRecorder() {
        DateTimeActivity activity = open(R.id.setting_item_system_date_and_time);
        RecyclerView list = activity.findViewById(R.id.remote_setting_date_time_rv);

        SpinnerItem dateFormat = null;
        TimeTextItem systemTime = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // The date format is the SpinnerItem with id 2 and the system time is the
            // TimeTextItem, and the loop keeps the last match of each.
            if (row instanceof SpinnerItem && ((SpinnerItem) row).getId() == 2) {
                dateFormat = (SpinnerItem) row;
            } else if (row instanceof TimeTextItem) {
                systemTime = (TimeTextItem) row;
            }
        }
        assertNotNull(dateFormat);
        // The checked position indexes into the spinner's items, giving the label the row shows.
        assertEquals("YYYY-MM-DD", dateFormat.getItems().get(dateFormat.getCheckedPosition().getValue()));
        // The System time row ticks on from the recorder's clock in its date format (24 h, no AM/PM).
        TextView shownTime = MenuRows.row(list, systemTime).findViewById(R.id.tv_text);
        // The pattern is today's date from the test machine's clock, then three two-digit fields
        // such as 14:05:09, then a space. matches needs the whole text to fit, so an AM/PM suffix
        // would fail it.
        String ticked = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + " \\d\\d:\\d\\d:\\d\\d ";
        // The time text is filled in after loading and then keeps changing, so the test polls it
        // with MenuRows.FRAME as the second argument.
        RemoteSettingHost.waitFor(() -> shownTime.getText().toString().matches(ticked), MenuRows.FRAME);
        assertTrue(shownTime.getText().toString(), shownTime.getText().toString().matches(ticked));

        // Selects the spinner entry by its label.
        MenuRows.pick(list, dateFormat, "MM/DD/YYYY");
        activity.findViewById(R.id.date_time_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> "MM/DD/YYYY".equals(storedDateFormat()));

        assertEquals("MM/DD/YYYY", storedDateFormat());
    }

    /** Opens the page of the System menu row and returns the switch row of the given id. */
    private SwitchItem openAndFindSwitch(int rowId, int switchId, DateTimeActivity[] opened) {
        DateTimeActivity activity = open(rowId);
        // The single-element array hands the opened activity back to the caller alongside the
        // switch row that is returned.
        opened[0] = activity;
        RecyclerView list = activity.findViewById(R.id.remote_setting_date_time_rv);
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && ((SwitchItem) row).getId() == switchId) {
                return (SwitchItem) row;
            }
        }
        // Returns null when no SwitchItem carries switchId, and callers assert on that.
        return null;
    }

    private JsonObject stored(String path) {
        // Returns the recorder's own JSON object, so addProperty on it changes what the recorder
        // serves next.
        return (JsonObject) recorder.page(path);
    }

    @Test
    public void ntpSwitchedOnOnTheNtpPageIsSavedToTheRecorder() {
        DateTimeActivity[] activity = new DateTimeActivity[1];
        // On the NTP row's page, the NTP switch is the SwitchItem with id 1.
        SwitchItem ntp = openAndFindSwitch(R.id.setting_item_system_date_ntp, 1, activity);
        assertNotNull(ntp);
        // NTP starts off, so the single tap turns it on.
        assertEquals(Boolean.FALSE, ntp.getLabelValue().getValue());

        MenuRows.tap(activity[0].findViewById(R.id.remote_setting_date_time_rv), ntp);
        activity[0].findViewById(R.id.date_time_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> stored("/API/SystemConfig/NTP/Get").get("ntp_enable").getAsBoolean());

        assertEquals(true, stored("/API/SystemConfig/NTP/Get").get("ntp_enable").getAsBoolean());
    }

    @Test
    public void dstSwitchedOnIsSavedAndADateSpanNoLongerThanTheOffsetIsRefused() {
        DateTimeActivity[] activity = new DateTimeActivity[1];
        // On the DST row's page, the DST switch is the SwitchItem with id 8.
        SwitchItem dst = openAndFindSwitch(R.id.setting_item_system_daylight_saving_time, 8, activity);
        assertNotNull(dst);
        MenuRows.tap(activity[0].findViewById(R.id.remote_setting_date_time_rv), dst);
        activity[0].findViewById(R.id.date_time_iv_save).performClick();
        // Waits for both the stored dst_enable and the success toast, so the first save has
        // finished before the stored JSON is edited below.
        RemoteSettingHost.waitFor(() -> stored("/API/SystemConfig/DST/Get").get("dst_enable").getAsBoolean()
                && activity[0].getString(R.string.IDS_SAVE_SUCCESS).equals(RemoteSettingHost.latestToastText()));
        assertEquals(true, stored("/API/SystemConfig/DST/Get").get("dst_enable").getAsBoolean());

        // The recorder holds a date-mode period that ends where it starts.
        stored("/API/SystemConfig/DST/Get").addProperty("dst_mode", "Date");
        // Together with dst_mode Date, this end_date gives the period that ends where it starts.
        stored("/API/SystemConfig/DST/Get").addProperty("end_date", "03/10/2024");
        // dst_enable is reset to false so that a refused save shows up as the value staying false.
        stored("/API/SystemConfig/DST/Get").addProperty("dst_enable", false);
        // A new page is opened so it loads the edited DST data.
        SwitchItem again = openAndFindSwitch(R.id.setting_item_system_daylight_saving_time, 8, activity);
        MenuRows.tap(activity[0].findViewById(R.id.remote_setting_date_time_rv), again);
        // Earlier toasts are cleared, so the wait below ends only on the toast this save raises.
        ShadowToast.reset();
        activity[0].findViewById(R.id.date_time_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> RemoteSettingHost.latestToastText() != null);

        // The refusal toast is IDS_GREATER_THAN_TIME formatted with 60.
        assertEquals(activity[0].getString(R.string.IDS_GREATER_THAN_TIME, 60), RemoteSettingHost.latestToastText());
        // dst_enable is still false, so the refused save sent nothing.
        assertFalse(stored("/API/SystemConfig/DST/Get").get("dst_enable").getAsBoolean());
    }

    @Test
    public void aSystemTimeAMinutePastMidnightIn12HourModeIsSavedAsMidnight() {
        // time_format "12" makes the page show AM or PM times, which the wait on a trailing "M"
        // below checks.
        stored("/API/SystemConfig/DateTime/Get").addProperty("time_format", "12");
        DateTimeActivity activity = open(R.id.setting_item_system_date_and_time);
        RecyclerView list = activity.findViewById(R.id.remote_setting_date_time_rv);
        TimeTextItem systemTime = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof TimeTextItem) {
                systemTime = (TimeTextItem) row;
            }
        }
        TextView shownTime = MenuRows.row(list, systemTime).findViewById(R.id.tv_text);
        RemoteSettingHost.waitFor(() -> shownTime.getText().toString().endsWith("M"), MenuRows.FRAME);

        // Clicking the time text opens a popup window that holds the picker.
        shownTime.performClick();
        // Child 1 of the popup's content is the TimePicker. The second child of child 2 is clicked
        // to accept the picked time.
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TimePicker) picker.getChildAt(1)).setHour(0);
        ((TimePicker) picker.getChildAt(1)).setMinute(1);
        ((ViewGroup) picker.getChildAt(2)).getChildAt(1).performClick();
        // Runs the main looper's pending tasks so the picked time reaches the row before the save.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.date_time_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> activity.getString(R.string.IDS_SAVE_SUCCESS).equals(RemoteSettingHost.latestToastText()));

        // Hour 0, minute 1 is stored in 24-hour form as "00:01". Only the first five characters
        // are compared, so the seconds do not matter.
        assertEquals("00:01", stored("/API/SystemConfig/DateTime/Get").get("time").getAsString().substring(0, 5));
    }
}
