/*
 * Drives the wireless settings activity and its Wi-Fi list activity under Robolectric against a
 * per-test recorder HTTP server. The SSID row is found by its loaded value, and a button row
 * starts the scan. Robolectric only records the started activity, so the test builds the list
 * activity from the captured intent and clicks its first row. It then feeds the result back to the
 * wireless page by hand. Saved values are read from the recorder's NetBase page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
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
 * The wireless page of a recorder of the HTTP API (stand-in), opened from the Network menu: an
 * emptied SSID gets its message; the recorder's Wi-Fi scan lists its networks, the network picked
 * there becomes the SSID and is saved to the recorder; a new SSID is saved with the recorder's
 * Wi-Fi password kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingWirelessActivityTest {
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
     * Reads the wifi ssid from the NetBase page on every call, so waitFor polling sees a save as
     * soon as the recorder holds it.
     */
    private String storedSsid() {
        JsonObject page = (JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get");
        return page.getAsJsonObject("wifi").get("ssid").getAsString();
    }

    /**
     * Returns the first row of the given type whose value equals value, or any row of that type
     * when value is null; a non-null value casts the row to RemoteSettingEditTipsItem, so it only
     * works with that type.
     */
    private static <T> T rowOf(RecyclerView list, Class<T> type, Object value) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (type.isInstance(row) && (value == null || value.equals(((RemoteSettingEditTipsItem) row).getLabelValue().getValue()))) {
                return type.cast(row);
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first Button in the view tree, or null; the loop
     * condition checks for ViewGroup, so a view that is neither a Button nor a group yields null.
     */
    private static Button buttonIn(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = buttonIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anEmptySsidGetsItsMessageAndTheNetworkPickedFromTheScanIsSaved() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_network_wireless);
        assertEquals(RemoteSettingWirelessActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingWirelessActivity activity = Robolectric.buildActivity(RemoteSettingWirelessActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until the SSID row shows the recorder's network name, which proves the load
        // finished.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && rowOf(list, RemoteSettingEditTipsItem.class, "HomeNet") != null);

        RemoteSettingEditTipsItem ssid = rowOf(list, RemoteSettingEditTipsItem.class, "HomeNet");
        MenuRows.type(list, ssid, "");
        assertEquals(activity.getString(R.string.IDS_NO_SSID), ssid.getErrorText().getValue());

        // The button row's item is found with a null value, then its bound view, then the Button
        // inside that view, which receives the click.
        buttonIn(MenuRows.row(list, rowOf(list, ButtonItem.class, null))).performClick();
        // Starting the scan page is asynchronous; peek leaves the intent in place and get then
        // takes it.
        RemoteSettingHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertNotNull(scan);
        assertEquals(RemoteSettingWifiListActivity.class.getName(), scan.getComponent().getClassName());
        // Robolectric does not launch the started activity, so the test builds the list page
        // itself from the captured intent.
        RemoteSettingWifiListActivity networks = Robolectric.buildActivity(RemoteSettingWifiListActivity.class, scan).setup().get();
        RecyclerView found = networks.findViewById(R.id.recycler_view);
        // Waits for child views rather than adapter data, because the click goes to the first
        // laid-out row.
        RemoteSettingHost.waitFor(() -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(networks).getResultCode());
        // Passes the list page's result back by hand, as the system would after that page
        // finishes.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(networks).getResultIntent());
        // Choosing a network updates the SSID row asynchronously, so the test waits for the picked
        // name before saving.
        RemoteSettingHost.waitFor(() -> rowOf(list, RemoteSettingEditTipsItem.class, "home-wifi") != null);

        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> "home-wifi".equals(storedSsid()));

        assertEquals("home-wifi", storedSsid());
    }

    @Test
    public void aNewSsidIsSavedAndTheWifiPasswordIsKept() {
        // this recorder holds a Wi-Fi password
        JsonObject wifi = ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get")).getAsJsonObject("wifi");
        // A stored password with password_empty false is set before the page opens, so the load
        // sees a password that the save must not overwrite.
        wifi.addProperty("password", "wifi-secret");
        wifi.addProperty("password_empty", false);
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_network_wireless);
        RemoteSettingWirelessActivity activity = Robolectric.buildActivity(RemoteSettingWirelessActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && rowOf(list, RemoteSettingEditTipsItem.class, "HomeNet") != null);

        MenuRows.type(list, rowOf(list, RemoteSettingEditTipsItem.class, "HomeNet"), "OfficeNet");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> "OfficeNet".equals(storedSsid()));

        assertEquals("OfficeNet", storedSsid());
        // The password must still read as stored after the save, while only the SSID changed.
        assertEquals("wifi-secret", ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get"))
                .getAsJsonObject("wifi").get("password").getAsString());
    }
}
