/*
 * Checks the e-mail schedule list page against a recorder HTTP server. setUp changes the server's
 * device-page layout so that the Network menu lists the e-mail schedule as a list page, then
 * registers the device. The test adds a schedule through the list's Add button and the editor it
 * opens, saving first in the editor and then on the page. storedSchedules reads the list back from
 * the server.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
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
 * The e-mail schedule list page (SchedTimeActivity of kind EMAIL) of a recorder of the HTTP API
 * (stand-in) whose Network menu lists the e-mail schedule as a schedule list: a schedule added on
 * it is saved to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedTimeActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        // The layout edit comes after the server starts but before addRecorder and before the menu
        // is opened.
        recorder = RemoteSettingHost.startRecorder();
        // Network > Email lists the e-mail schedule as a schedule list page
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(2).getAsJsonObject()
                .getAsJsonArray("sub").get(1).getAsJsonObject().getAsJsonArray("pages").get(1).getAsJsonObject()
                .addProperty("page", "schedules_email_cloud");
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private JsonArray storedSchedules() {
        // Fetched fresh on each call, so the size poll at the end sees the list as saved.
        return ((JsonObject) recorder.page("/API/Schedules/Email/Get")).getAsJsonArray("schedule_list");
    }

    @Test
    public void aScheduleAddedOnTheListIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_network_email_schedule_cloud);
        assertEquals(SchedTimeActivity.class.getName(), intent.getComponent().getClassName());
        SchedTimeActivity activity = Robolectric.buildActivity(SchedTimeActivity.class, intent).setup().get();
        RecyclerView schedules = activity.findViewById(R.id.schedule_rv);
        // More than one child view means the list rows have been laid out, not just loaded.
        RemoteSettingHost.waitFor(() -> schedules.getChildCount() > 1);

        // the Add button below the list, scrolled to
        schedules.scrollToPosition(schedules.getAdapter().getItemCount() - 1);
        // The Add button is a row at the end of the list. It exists as a view only after the
        // scroll has been laid out.
        RemoteSettingHost.waitFor(() -> activity.findViewById(R.id.add_btn) != null, MenuRows.FRAME);
        activity.findViewById(R.id.add_btn).performClick();
        // Add opens an editor whose day buttons appear asynchronously.
        RemoteSettingHost.waitFor(() -> activity.findViewById(R.id.btn_sat) != null);
        activity.findViewById(R.id.btn_sat).performClick();
        // This first save belongs to the editor fragment in the content frame, so it closes the
        // editor with Saturday selected.
        activity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView()
                .findViewById(R.id.save_button).performClick();
        // The editor is gone once its Saturday button no longer resolves; only then does the
        // activity's own save button apply.
        RemoteSettingHost.waitFor(() -> activity.findViewById(R.id.btn_sat) == null);
        activity.findViewById(R.id.save_button).performClick();
        // Two entries means the server held one schedule and the added one has been appended after
        // it.
        RemoteSettingHost.waitFor(() -> storedSchedules().size() == 2);

        JsonObject added = storedSchedules().get(1).getAsJsonObject();
        // weekday is stored as a JSON array of day names; toString compares its exact serialized
        // form.
        assertEquals("[\"Saturday\"]", added.get("weekday").toString());
        assertEquals(0, added.get("start_time").getAsInt());
        // The new schedule runs from 0 to 24 * 60 = 1440, the whole day when times count minutes.
        assertEquals(24 * 60, added.get("end_time").getAsInt());
    }
}
