/*
 * Drives the PPPoE settings activity under Robolectric against a per-test recorder HTTP server.
 * The test opens the page through the Network menu and finds the user name row by its loaded
 * value. Emptying that row sets an error message and disables Save. A new name enables Save again,
 * and clicking it stores the name, which the test confirms by polling the recorder's NetBase page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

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

import stubs.recorder.RecorderHttpServer;

/**
 * The PPPoE page of a recorder of the HTTP API (stand-in), opened from the Network menu: the PPPoE
 * user name loads from the recorder's NetBase page, an emptied one is refused with its message and
 * Save turned off, and an edit is saved back to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingPppoeActivityTest {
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

    /**
     * Reads the pppoe user name from the NetBase page on every call, so waitFor sees the value
     * once the save lands.
     */
    private String storedUserName() {
        JsonObject page = (JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get");
        return page.getAsJsonObject("pppoe").get("username").getAsString();
    }

    @Test
    public void anEmptyUserNameTurnsSavingOffAndAChangedOneIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_network_pppoe);
        assertEquals(RemoteSettingPppoeActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingPppoeActivity activity = Robolectric.buildActivity(RemoteSettingPppoeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_recycler_view);
        // Rows load asynchronously after setup(), so the test waits until the adapter has items.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        RemoteSettingEditTipsItem userName = null;
        // Picks the edit row whose current value is the recorder's user name; if several rows
        // match, the last one wins.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof RemoteSettingEditTipsItem && "pppoe-user".equals(((RemoteSettingEditTipsItem) row).getLabelValue().getValue())) {
                userName = (RemoteSettingEditTipsItem) row;
            }
        }
        assertNotNull(userName);
        // The save view is held once so that both the wait lambdas and the asserts check the same
        // view.
        View save = activity.findViewById(R.id.save_button);

        MenuRows.type(list, userName, "");
        // The enabled state changes after the edit rather than during it, so the test polls before
        // checking the message.
        RemoteSettingHost.waitFor(() -> !save.isEnabled(), MenuRows.FRAME);
        assertEquals(activity.getString(R.string.IDS_NO_USERNAME), userName.getErrorText().getValue());
        assertFalse(save.isEnabled());

        MenuRows.type(list, userName, "isp-account");
        // Save must be enabled again before the click, otherwise the click would not store the new
        // name.
        RemoteSettingHost.waitFor(save::isEnabled, MenuRows.FRAME);
        save.performClick();
        RemoteSettingHost.waitFor(() -> "isp-account".equals(storedUserName()));

        assertEquals("isp-account", storedUserName());
    }
}
