/*
 * Tests the AI event search page against a recorder server whose device info is changed to report
 * face and human-vehicle search support, and whose page list gains the AI pages plus an empty
 * Statistics sub section. record() builds a snapped record for the test day at a given wall-clock
 * time, stamped as UTC seconds. The tests add such records to the server's face or object lists
 * before searching. Pages are opened either from menu rows or through an intent built directly
 * with the device key, a title and an event type. searchYesterday fills the whole day into the
 * time fields and presses search. The tests then wait for the list, group checkboxes, messages or
 * player to update, since each changes asynchronously.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemAiEventBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import stubs.recorder.RecorderHttpServer;

/**
 * The AI event search on a recorder of the HTTP API (stand-in), opened from the remote-setting
 * AI menu (the face search) or as that menu opens it (the other searches): the
 * events of yesterday are searched, listed page by page, and an opened event plays its recording
 * (the native stand-in's channels recorded from 08:00 each day).
 */
@RunWith(RobolectricTestRunner.class)
public class EventSearchActivityTest {
    /**
     * Used as both FaceImage and Background of every record, so each row has an image to decode.
     */
    private static final String IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    /**
     * Shared by record() and the time fields, so every record falls inside the searched range.
     */
    private final String day = RemoteSettingHost.yesterday();

    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // the recorder searches faces and reports an AI section whose event search the menu builds
        recorder.page("/API/Login/DeviceInfo/Get").getAsJsonObject().addProperty("support_face_config", true);
        recorder.page("/API/Login/DeviceInfo/Get").getAsJsonObject().addProperty("support_human_vehicle_search", true);
        AiSettingMenu.reportAiPages(recorder);
        JsonArray main = recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main");
        JsonObject statistics = new JsonObject();
        statistics.addProperty("title", "Statistics");
        statistics.add("pages", new JsonArray());
        // The Statistics sub section has no pages and is appended to the sub list of the last main
        // entry.
        main.get(main.size() - 1).getAsJsonObject().getAsJsonArray("sub").add(statistics);
        device = RemoteSettingHost.addRecorder();
        // The channel list fills after addRecorder returns. The tests read channel 0 and start
        // playback on it, so they wait for it here.
        RemoteSettingHost.waitFor(() -> !device.getChannelList().isEmpty());
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /** A snapped record of yesterday at the time, as the recorder stamps it (wall clock as UTC). */
    private JsonObject record(String uuid, int chn, String time, int group) throws Exception {
        // Parsing in UTC turns the wall-clock time into seconds without the machine's time zone.
        // For example, "08:10:00" becomes midnight UTC of the day plus 29400 seconds, matching how
        // the recorder stamps times.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long seconds = format.parse(day + " " + time).getTime() / 1000;
        JsonObject record = new JsonObject();
        record.addProperty("UUId", uuid);
        record.addProperty("Chn", chn);
        record.addProperty("StartTime", seconds);
        // Each record lasts five seconds from its start.
        record.addProperty("EndTime", seconds + 5);
        record.addProperty("GrpId", group);
        // Every record carries the name "Carol", which the face rows show.
        record.addProperty("Name", "Carol");
        record.addProperty("FaceImage", IMAGE);
        record.addProperty("Background", IMAGE);
        return record;
    }

    /**
     * The title is always "Face". Only event_type chooses which search the page runs.
     */
    private EventSearchActivity open(int eventType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventSearchActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey())
                .putExtra("event_title", "Face")
                .putExtra("event_type", eventType);
        return Robolectric.buildActivity(EventSearchActivity.class, intent).setup().get();
    }

    private void searchYesterday(EventSearchActivity activity) {
        ((EditText) activity.findViewById(R.id.event_start_time)).setText(day + " 00:00:00");
        ((EditText) activity.findViewById(R.id.event_end_time)).setText(day + " 23:59:59");
        activity.findViewById(R.id.event_search_button).performClick();
    }


    @Test
    public void facesOfTheCheckedGroupsAreListedAndAnOpenedOnePlays() throws Exception {
        JsonArray faces = recorder.page("/API/AI/SnapedFaces/Records").getAsJsonArray();
        faces.add(record("901", 1, "08:10:00", 1));
        faces.add(record("902", 2, "08:20:00", 2));
        Intent fromMenu = AiSettingMenu.openRow(device, R.id.setting_item_ai_event_face);
        assertEquals(EventSearchActivity.class.getName(), fromMenu.getComponent().getClassName());
        EventSearchActivity activity = Robolectric.buildActivity(EventSearchActivity.class, fromMenu).setup().get();
        LinearLayout groups = activity.findViewById(R.id.event_group_layout);
        // The group layout is filled from the recorder. The test waits for all three children
        // before clicking the one at index 2.
        RemoteSettingHost.waitFor(() -> groups.getChildCount() == 3);
        // "Visitors" (group 2) unchecked: only Staff's face is found
        groups.getChildAt(2).performClick();

        searchYesterday(activity);
        RecyclerView list = activity.findViewById(R.id.event_list);
        // Waits for both the adapter count and a laid-out child, because the binding below is read
        // from the child view.
        RemoteSettingHost.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        LayoutRemoteItemAiEventBinding binding = DataBindingUtil.getBinding(row);
        // Record 901 has Chn 1 and is shown with the name of getChannelByNo(0), so the record's
        // channel number is one-based against that lookup.
        assertEquals(device.getChannelByNo(0).getModel().getChannelName(), binding.mboundView2.getText().toString());
        assertEquals("Carol", binding.mboundView3.getText().toString());
        // The UTC-stamped start comes back as the same wall-clock time that record() was given.
        assertEquals(day + " 08:10:00", binding.mboundView5.getText().toString());

        row.performClick();
        FrameLayout player = activity.findViewById(R.id.event_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        FaceVideoViewer viewer = (FaceVideoViewer) player.getChildAt(0);
        // Robolectric creates no real surface, so the holder's callbacks are fired by hand. The
        // loop runs over a copy, so callbacks added or removed during it do not disturb the
        // iteration.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(viewer.getSurfaceView()).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Playback of channel 0's recording starts asynchronously once the surface exists.
        RemoteSettingHost.waitFor(() -> viewer.getViewerViewModel().isPlaying.get());

        assertTrue(viewer.getViewerViewModel().isPlaying.get());
        assertEquals(device.getChannelByNo(0), viewer.getViewerViewModel().getRsChannel());

        // back closes the player first, then the page
        activity.onBackPressed();
        assertEquals(View.GONE, player.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The pedestrian and the vehicle rows, reached from MainActivity, each list only their kind of object. */
    @Test
    public void thePedestrianAndTheVehicleSearchesListOnlyTheirKind() throws Exception {
        JsonArray objects = recorder.page("/API/AI/SnapedObjects/Records").getAsJsonArray();
        JsonObject pedestrian = record("801", 1, "08:10:00", 0);
        // Type 1 marks the pedestrian and Type 2 the vehicle. Each search below expects only the
        // record of its own kind, with the kind's label in the name field.
        pedestrian.addProperty("Type", 1);
        JsonObject vehicle = record("802", 1, "08:20:00", 0);
        vehicle.addProperty("Type", 2);
        objects.add(pedestrian);
        objects.add(vehicle);
        // Pairs a menu row id with the label expected in the listed row. times[i] is the time of
        // the record that row should find.
        int[][] rows = {{R.id.setting_item_ai_event_pedestrian, R.string.IDS_PEDESTRIAN}, {R.id.setting_item_ai_event_vehicle, R.string.IDS_VEHICLE}};
        String[] times = {"08:10:00", "08:20:00"};
        for (int i = 0; i < rows.length; i++) {
            // Each row is opened from the AI section of the menu and must find only its own record
            // among the two stored.
            Intent fromMenu = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, rows[i][0]);
            EventSearchActivity activity = Robolectric.buildActivity(EventSearchActivity.class, fromMenu).setup().get();
            searchYesterday(activity);
            RecyclerView list = activity.findViewById(R.id.event_list);
            RemoteSettingHost.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

            assertEquals(1, list.getAdapter().getItemCount());
            LayoutRemoteItemAiEventBinding binding = DataBindingUtil.getBinding(list.getChildAt(0));
            assertEquals(activity.getString(rows[i][1]), binding.mboundView3.getText().toString());
            assertEquals(day + " " + times[i], binding.mboundView5.getText().toString());
        }
    }

    @Test
    public void moreThanAPageOfEventsIsReadOnLoadMore() throws Exception {
        JsonArray faces = recorder.page("/API/AI/SnapedFaces/Records").getAsJsonArray();
        for (int i = 0; i < 25; i++) {
            // Adds 25 records from 09:00 to 09:24. The first search lists 20 of them, and load
            // more reads the remaining 5, after which the load more view is hidden.
            faces.add(record(String.valueOf(1000 + i), 1, String.format(Locale.US, "09:%02d:00", i), 1));
        }
        EventSearchActivity activity = open(EventSearchActivity.EVENT_FACE);
        LinearLayout groups = activity.findViewById(R.id.event_group_layout);
        RemoteSettingHost.waitFor(() -> groups.getChildCount() == 3);
        searchYesterday(activity);
        RecyclerView list = activity.findViewById(R.id.event_list);
        View loadMore = activity.findViewById(R.id.event_load_more);
        // Only the adapter count is awaited, because no row view is read in this test.
        RemoteSettingHost.waitFor(() -> list.getAdapter().getItemCount() == 20);

        assertEquals(View.VISIBLE, loadMore.getVisibility());
        loadMore.performClick();
        RemoteSettingHost.waitFor(() -> list.getAdapter().getItemCount() == 25);

        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(View.GONE, loadMore.getVisibility());
    }

    @Test
    public void aPlateIsFoundByItsNumberAndAnUnknownOneFindsNothing() {
        EventSearchActivity activity = open(EventSearchActivity.EVENT_PLATE);
        LinearLayout groups = activity.findViewById(R.id.event_group_layout);
        RemoteSettingHost.waitFor(() -> groups.getChildCount() == 3);
        ((EditText) activity.findViewById(R.id.event_start_time)).setText("2026-01-01 00:00:00");
        ((EditText) activity.findViewById(R.id.event_end_time)).setText("2026-01-01 23:59:59");
        EditText plate = activity.findViewById(R.id.event_plate);
        TextView message = activity.findViewById(R.id.event_message);

        // A plate number the server does not know yields the no-data message instead of a list.
        plate.setText("QQQ000");
        activity.findViewById(R.id.event_search_button).performClick();
        RemoteSettingHost.waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA), message.getText().toString());

        plate.setText("XYZ789");
        activity.findViewById(R.id.event_search_button).performClick();
        RecyclerView list = activity.findViewById(R.id.event_list);
        RemoteSettingHost.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        // A search that finds something hides the message again.
        assertEquals(View.GONE, message.getVisibility());
        LayoutRemoteItemAiEventBinding binding = DataBindingUtil.getBinding(list.getChildAt(0));
        // In plate results, the plate number is shown in its own field, which is made visible for
        // that row.
        assertEquals("XYZ789", binding.mboundView4.getText().toString());
        assertEquals(View.VISIBLE, binding.mboundView4.getVisibility());
    }
}
