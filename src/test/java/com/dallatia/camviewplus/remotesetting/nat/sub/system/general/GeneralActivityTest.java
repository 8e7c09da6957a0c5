/*
 * Drives the General settings screen against a recorder server that is started fresh for each
 * test. setUp clears the device list, starts the server and adds a device. It then resolves the
 * System menu's General row to an intent and builds the activity from that intent. Each test reads
 * the device-name row, types into it through MenuRows and clicks the save icon. It then reads the
 * server's General Get page to see what the recorder actually holds. The server and device are
 * per-test state that tearDown releases.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.recorder.RecorderHttpServer;

/**
 * The system General page of a recorder of the HTTP API (stand-in), opened from the System menu:
 * the device name loads from the recorder, an edit is saved to it, and an empty name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    private GeneralActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts and the device is added, so each test begins from an empty
        // device list.
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_system_general);
        // Checking the resolved class first makes a wrong menu mapping fail here rather than later
        // as a missing view id.
        assertEquals(GeneralActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private RemoteSettingEditTipsItem deviceNameRow() {
        RecyclerView list = activity.findViewById(R.id.remote_setting_general_rv);
        // The list fills only after the recorder answers, so the adapter must exist and hold at
        // least one item before row 0 is taken as the device-name row.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (RemoteSettingEditTipsItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
    }

    private String storedName() {
        // Reads what the recorder stores, not what the screen shows. If device_name is absent, get
        // returns null and getAsString then throws.
        return ((JsonObject) recorder.page("/API/SystemConfig/General/Get")).get("device_name").getAsString();
    }

    @Test
    public void aChangedDeviceNameIsSavedToTheRecorder() {
        RemoteSettingEditTipsItem name = deviceNameRow();
        // The starting name is "Recorder"; the refusal test relies on it staying unchanged.
        assertEquals("Recorder", name.getLabelValue().getValue());

        MenuRows.type(activity.findViewById(R.id.remote_setting_general_rv), name, "Front Door");
        activity.findViewById(R.id.third_image).performClick();
        // The save is sent without blocking the click, so the stored value is awaited before the
        // assertion.
        RemoteSettingHost.waitFor(() -> "Front Door".equals(storedName()));

        assertEquals("Front Door", storedName());
    }

    @Test
    public void anEmptyDeviceNameIsRefused() {
        MenuRows.type(activity.findViewById(R.id.remote_setting_general_rv), deviceNameRow(), "");
        activity.findViewById(R.id.third_image).performClick();
        // Any toast satisfies the wait; the next line checks that it is the invalid-value text.
        RemoteSettingHost.waitFor(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(activity.getString(R.string.IDS_SETTINGS_ERROR_VALUE_TOAST), RemoteSettingHost.latestToastText());
        // The stored name still equals the starting value, which shows no Set reached the
        // recorder.
        assertEquals("Recorder", storedName());
    }
}
