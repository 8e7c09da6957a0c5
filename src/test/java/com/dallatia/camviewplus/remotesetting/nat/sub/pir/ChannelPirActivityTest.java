/*
 * Runs the channel PIR page end to end against a recorder HTTP server held in-process. setUp
 * clears saved devices, starts the server and registers a device for it. The test opens the page
 * through the Channel menu's PIR row, changes two rows and presses save. The stored helper then
 * reads back what the server holds for CH1. tearDown stops both device and server, so each test
 * starts from the server's initial pages.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The channel PIR page of a recorder of the HTTP API (stand-in), opened from the Channel menu:
 * the sensor switched off with a new sensitivity is saved to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPirActivityTest {
    /**
     * The server's pages are what the activity loads and also what the assertions read back after
     * save.
     */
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

    private JsonObject stored() {
        // Fetches the Get page anew on every call, so each waitFor poll and assertion reads what
        // the server holds at that moment.
        return ((JsonObject) recorder.page("/API/ChannelConfig/PIR/Get")).getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    @Test
    public void thePirSwitchedOffWithANewSensitivityIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_pir);
        assertEquals(ChannelPirActivity.class.getName(), intent.getComponent().getClassName());
        ChannelPirActivity activity = Robolectric.buildActivity(ChannelPirActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows arrive after the page loads; searching the adapter's data before it has items would
        // find neither row.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        BaseSettingItem<?> enable = null;
        BaseSettingItem<?> sensitivity = null;
        // Rows are matched by item type id, not by position. If a type is absent its variable
        // stays null and is passed to pick or tap as null.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            BaseSettingItem<?> item = (BaseSettingItem<?>) row;
            if (item.getId() == ChannelPirRepository.ItemType.ENABLE) {
                enable = item;
            } else if (item.getId() == ChannelPirRepository.ItemType.SENSITIVITY) {
                sensitivity = item;
            }
        }
        MenuRows.pick(list, sensitivity, "5");
        MenuRows.tap(list, enable);
        activity.findViewById(R.id.save_button).performClick();
        // Polls on the enable flag only; sensitivity is checked afterwards from a fresh read of
        // the same page.
        RemoteSettingHost.waitFor(() -> !stored().get("enable").getAsBoolean());

        assertFalse(stored().get("enable").getAsBoolean());
        assertEquals(5, stored().get("sensitivity").getAsInt());
    }
}
