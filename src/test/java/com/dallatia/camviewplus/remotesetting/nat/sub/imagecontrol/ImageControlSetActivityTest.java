/*
 * Drives the image control page, reached from the Channel menu, against a recorder HTTP server
 * started fresh for each test. setUp adds the page to the device page list the server reports.
 * openPage opens the page through the menu and waits until its rows load. Each test may first seed
 * CH1 values and ranges into the server's ImageControl pages, then finds a row by type and label
 * in the adapter data and works its view through MenuRows. It then reads the server's stored JSON
 * to confirm what was saved or refused.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.recorder.RecorderHttpServer;

/**
 * The image control page of a recorder of the HTTP API (stand-in), opened from the Channel menu:
 * the channel's rows load from the recorder into the page's fragment and show, and vertical
 * mirroring switched on is saved from the page's toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageControlSetActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // the Channel menu lists the image control page
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(0).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(JsonParser.parseString("{\"title\": \"Image Control\", \"page\": \"chn_imgCtrl\"}"));
        // The device is added only after the page list is edited, so anything built from the
        // device sees the image control entry.
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /** Opens the channel's image control page from the settings menu, once its rows are loaded. */
    private ImageControlSetActivity openPage() {
        // The Channel menu's image control row opens this activity, and the wait ends once the
        // adapter holds any rows.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_image_control);
        ImageControlSetActivity activity = Robolectric.buildActivity(ImageControlSetActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Reads vertical_mirroring for CH1 directly from the server's ImageControl Get page.
     */
    private boolean storedSwitch() {
        return recorder.page("/API/ChannelConfig/ImageControl/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("vertical_mirroring").getAsBoolean();
    }

    @Test
    public void verticalMirroringSwitchedOnIsSavedToTheRecorder() {
        ImageControlSetActivity activity = openPage();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // The last SwitchItem carrying the vertical mirroring label is kept.
        SwitchItem mirroring = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_CHANNNEL_VERTICAL_MIRRORING).equals(((SwitchItem) row).getLabelText())) {
                mirroring = (SwitchItem) row;
            }
        }
        assertNotNull(mirroring);
        assertFalse(storedSwitch());
        // the page shows its rows
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // MenuRows.row resolves each data row to its view, which must have a positive height.
            assertTrue(MenuRows.row(list, row).getHeight() > 0);
        }

        // The tap only changes the row; the save button sends it, and storedSwitch itself serves
        // as the wait condition.
        MenuRows.tap(list, mirroring);
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }

    /**
     * From MainActivity's Channel menu: with the infrared cut on a time schedule, an end time
     * typed equal to the start time (hour and minute boxes) is refused with its message and
     * nothing is saved.
     */
    @Test
    public void anEndTimeEqualToTheStartTimeIsRefused() {
        // Seeds the TimeSchedule mode running 18:00 to 06:00, with ranges so the page offers the
        // mode and both time fields.
        JsonObject channel = recorder.page("/API/ChannelConfig/ImageControl/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        channel.addProperty("ir_cut_mode", "TimeSchedule");
        channel.addProperty("start_time", "18:00");
        channel.addProperty("end_time", "06:00");
        JsonObject range = recorder.page("/API/ChannelConfig/ImageControl/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        range.add("ir_cut_mode", JsonParser.parseString("{\"type\": \"enum\", \"items\": [\"Auto\", \"TimeSchedule\"]}"));
        range.add("start_time", JsonParser.parseString("{\"type\": \"string\"}"));
        range.add("end_time", JsonParser.parseString("{\"type\": \"string\"}"));

        ImageControlSetActivity activity = openPage();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        EditTimeItem end = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof EditTimeItem && activity.getString(R.string.IDS_END_TIME).equals(((EditTimeItem) row).getLabelText())) {
                end = (EditTimeItem) row;
            }
        }
        assertNotNull(end);

        // editsIn gathers the end-time row's EditTexts in pre-order, taken as the hour box and
        // then the minute box.
        List<EditText> hourAndMinute = editsIn(MenuRows.row(list, end), new ArrayList<>());
        // 18 and 00 make the end 18:00, the same as the seeded start time, which the page must
        // refuse.
        hourAndMinute.get(0).setText("18");
        hourAndMinute.get(1).setText("00");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> activity.getString(R.string.IDS_START_TIME_CANNOT_SAME_END_TIME).equals(RemoteSettingHost.latestToastText()));

        assertEquals(activity.getString(R.string.IDS_START_TIME_CANNOT_SAME_END_TIME), RemoteSettingHost.latestToastText());
        // An end time still at 06:00 shows the refused save never reached the server.
        assertEquals("06:00", recorder.page("/API/ChannelConfig/ImageControl/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").get("end_time").getAsString());
    }

    /** A gain the recorder names (Low, Middle, High) picked from its list is saved to it. */
    @Test
    public void aNamedGainPickedIsSavedToTheRecorder() {
        // The gain lives under Daylight on CH1, and its range lists names rather than numbers.
        recorder.page("/API/ChannelConfig/ImageControl/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1")
                .getAsJsonObject("Daylight").addProperty("gain", "Low");
        recorder.page("/API/ChannelConfig/ImageControl/Range").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("items")
                .getAsJsonObject("CH1").getAsJsonObject("items")
                .add("gain", JsonParser.parseString("{\"type\": \"string\", \"items\": [\"Low\", \"Middle\", \"High\"]}"));

        ImageControlSetActivity activity = openPage();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SpinnerItem gain = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SpinnerItem && activity.getString(R.string.IDS_GAIN).equals(((SpinnerItem) row).getLabelText())) {
                gain = (SpinnerItem) row;
            }
        }
        assertNotNull(gain);

        // The gain is picked by its localized High label and no save button is used, so the wait
        // shows the pick itself is saved.
        MenuRows.pick(list, gain, activity.getString(R.string.IDS_HIGH));
        RemoteSettingHost.waitFor(() -> "High".equals(storedDaylightGain()));

        assertEquals("High", storedDaylightGain());
    }

    /**
     * Reads the Daylight gain of CH1 directly from the server's ImageControl Get page.
     */
    private String storedDaylightGain() {
        return recorder.page("/API/ChannelConfig/ImageControl/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonObject("Daylight").get("gain").getAsString();
    }

    /**
     * Appends every EditText in pre-order, the root included, and returns the list it was given.
     */
    private static List<EditText> editsIn(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            editsIn(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
