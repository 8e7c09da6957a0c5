/*
 * Drives the manual push settings activity under Robolectric against a recorder HTTP server that
 * each test starts and then stops. Each test opens the page through the Network menu row and waits
 * for the rows to load. It turns the push switch on, waits for the rows to be rebuilt, edits
 * fields and clicks Save. It then polls the recorder's ManualPush page until the saved values show
 * up. The row helpers look items up in the adapter's data, so they always see the current list
 * rather than the views on screen.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The manual HTTP push page of a recorder of the HTTP API (stand-in), opened from the Network
 * menu: the push switched on with a new server address is saved to the recorder, also when the
 * posts carry passwords left as they are; an emptied post URL gets its length range as message.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingManualPushActivityTest {
    /**
     * Created fresh in setUp and released in tearDown, so no test sees another test's recorder or
     * device.
     */
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        // Clears the registered devices before adding this recorder, so the menu opens for this
        // test's device only.
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Fetches the recorder's ManualPush page on every call, so polling it inside waitFor sees a
     * save as soon as the recorder holds it.
     */
    private JsonObject stored() {
        return ((JsonObject) recorder.page("/API/AlarmConfig/ManualPush/Get")).getAsJsonObject("params");
    }

    /**
     * Scans the adapter data in order and returns the first setting item whose label text equals
     * label, or null when none does; the cast to a String value is unchecked.
     */
    private static BaseSettingItem<String> row(RecyclerView list, String label) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof BaseSettingItem && label.equals(((BaseSettingItem<?>) row).getLabelText())) {
                return (BaseSettingItem<String>) row;
            }
        }
        return null;
    }

    /** The page's push switch (its last switch row). */
    private static SwitchItem pushSwitch(RecyclerView list) {
        // Keeps overwriting on each match, so the result is the last switch row in list order, or
        // null when the list has none.
        SwitchItem enable = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem) {
                enable = (SwitchItem) row;
            }
        }
        return enable;
    }

    @Test
    public void thePushSwitchedOnWithANewServerIsSavedAndAnEmptyUrlGetsItsMessage() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_manual_push);
        assertEquals(RemoteSettingManualPushActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingManualPushActivity activity = Robolectric.buildActivity(RemoteSettingManualPushActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_rv);
        // setup() returns before the rows arrive from the recorder, so the test waits until the
        // adapter exists and holds at least one item.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = pushSwitch(list);
        assertNotNull(enable);
        assertEquals("192.168.1.100", row(list, activity.getString(R.string.IDS_SERVER_ADDRESS)).getLabelValue().getValue());
        // Turning the switch on replaces the row objects, so waiting until the server address
        // lookup returns a different instance ensures that later edits go to the rebuilt rows, not
        // to discarded ones.
        Object before = row(list, activity.getString(R.string.IDS_SERVER_ADDRESS));
        MenuRows.tap(list, enable);
        RemoteSettingHost.waitFor(() -> row(list, activity.getString(R.string.IDS_SERVER_ADDRESS)) != before);

        // The post URL may not be empty: the page shows its length range.
        RemoteSettingEditTipsItem url = (RemoteSettingEditTipsItem) row(list, activity.getString(R.string.IDS_POST) + 1);
        // Emptying the URL sets the length message; typing a value afterwards must clear it, so
        // the check covers both directions.
        MenuRows.type(list, url, "");
        assertEquals("1.0~128.0 utf8 char", url.getErrorText().getValue());
        MenuRows.type(list, url, "/alarm");
        assertEquals("", url.getErrorText().getValue());

        // Looks the row up again instead of reusing before, because that instance was dropped when
        // the rows were rebuilt.
        MenuRows.type(list, row(list, activity.getString(R.string.IDS_SERVER_ADDRESS)), "10.0.0.9");
        activity.findViewById(R.id.save_button).performClick();
        // Saving is asynchronous, so the test polls the recorder until enable reads true before it
        // asserts.
        RemoteSettingHost.waitFor(() -> stored().get("enable").getAsBoolean());

        assertTrue(stored().get("enable").getAsBoolean());
        assertEquals("10.0.0.9", stored().getAsJsonObject("post_1").get("addr").getAsString());
    }

    @Test
    public void aNewServerIsSavedWhenThePostsKeepTheirPasswords() {
        // this recorder reports both posts' passwords
        stored().getAsJsonObject("post_1").addProperty("password", "");
        stored().getAsJsonObject("post_2").addProperty("password", "");
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_manual_push);
        RemoteSettingManualPushActivity activity = Robolectric.buildActivity(RemoteSettingManualPushActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = pushSwitch(list);
        Object before = row(list, activity.getString(R.string.IDS_SERVER_ADDRESS));
        MenuRows.tap(list, enable);
        // Same rebuild wait as in the first test: without it, typing could land on the old server
        // address row.
        RemoteSettingHost.waitFor(() -> row(list, activity.getString(R.string.IDS_SERVER_ADDRESS)) != before);
        MenuRows.type(list, row(list, activity.getString(R.string.IDS_SERVER_ADDRESS)), "10.0.0.9");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> stored().get("enable").getAsBoolean());

        assertTrue(stored().get("enable").getAsBoolean());
        assertEquals("10.0.0.9", stored().getAsJsonObject("post_1").get("addr").getAsString());
    }
}
