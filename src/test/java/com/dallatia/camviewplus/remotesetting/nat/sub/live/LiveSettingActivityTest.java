/*
 * Drives the live (OSD) page against a RecorderHttpServer, opening it from the Channel menu's
 * intent and waiting for its rows to load. The test finds the channel name row, types a name that
 * is too long and checks that the save button is disabled. It then types a valid name into the
 * same row, saves, and polls the recorder until CH1's stored name matches. setUp and tearDown give
 * each test a new recorder registered as the only device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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
 * The live (OSD) page of a recorder of the HTTP API (stand-in), opened from the Channel menu: a
 * channel name typed longer than the recorder allows turns saving off, and a valid one typed is
 * saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSettingActivityTest {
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
     * Reads CH1's OSD name text from the recorder's Get page; a missing object anywhere in the
     * chain throws.
     */
    private String storedName() {
        return ((JsonObject) recorder.page("/API/ChannelConfig/OSD/Get")).getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonObject("name").get("text").getAsString();
    }

    @Test
    public void aTooLongNameTurnsSavingOffAndAValidOneIsSaved() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_live);
        assertEquals(LiveSettingActivity.class.getName(), intent.getComponent().getClassName());
        LiveSettingActivity activity = Robolectric.buildActivity(LiveSettingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The loop has no break, so it keeps the last matching row. This page's items use the
        // ordinal of LiveSettingRepository.ItemType as their id, so NAME is matched by
        // NAME.ordinal().
        BaseSettingItem<String> name = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof BaseSettingItem && ((BaseSettingItem<?>) row).getId() == LiveSettingRepository.ItemType.NAME.ordinal()) {
                name = (BaseSettingItem<String>) row;
            }
        }
        assertNotNull(name);

        // The typed text is 40 ASCII characters, so 40 bytes. The save button's enabled state is
        // checked straight after typing.
        MenuRows.type(list, name, "A name much longer than thirty-one bytes");
        assertFalse(activity.findViewById(R.id.save_button).isEnabled());
        // The button is clicked while it is disabled. The same row is then typed over without a
        // reload, so the valid name follows the rejected one.
        activity.findViewById(R.id.save_button).performClick();

        MenuRows.type(list, name, "Back yard");
        activity.findViewById(R.id.save_button).performClick();
        // The save reaches the recorder asynchronously, so the test polls the stored name until it
        // matches before asserting.
        RemoteSettingHost.waitFor(() -> "Back yard".equals(storedName()));
        assertEquals("Back yard", storedName());
    }
}
