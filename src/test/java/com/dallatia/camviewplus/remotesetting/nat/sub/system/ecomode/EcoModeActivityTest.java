/*
 * Opens the eco-mode page from the System menu of a device added against a started recorder, flips
 * its switch and saves. It then polls the recorder's eco data until eco_mode reads true. Each test
 * begins with an empty device list and ends by stopping the device and the recorder.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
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
 * The eco-mode page of a recorder of the HTTP API (stand-in), opened from the System menu: eco mode
 * loads off from the recorder and, switched on, is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class EcoModeActivityTest {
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

    private boolean storedEcoMode() {
        // eco_mode sits at the top level of this page's JSON, which is read live on each call so
        // that polling sees the save.
        return ((JsonObject) recorder.page("/API/SystemConfig/Eco/Get")).get("eco_mode").getAsBoolean();
    }

    @Test
    public void ecoModeSwitchedOnIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_system_eco_setup);
        assertEquals(EcoModeActivity.class.getName(), intent.getComponent().getClassName());
        EcoModeActivity activity = Robolectric.buildActivity(EcoModeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is filled only after the page loads from the recorder, so the test waits for an
        // adapter that holds rows.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // The first row is taken as the eco switch, and the cast fails if the page puts another
        // row type first.
        SwitchItem eco = (SwitchItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // Eco mode starts off, so the single tap below turns it on.
        assertEquals(Boolean.FALSE, eco.getLabelValue().getValue());
        MenuRows.tap(list, eco);
        activity.findViewById(R.id.save_button).performClick();
        // The method reference polls until the recorder holds eco_mode true.
        RemoteSettingHost.waitFor(this::storedEcoMode);

        assertEquals(true, storedEcoMode());
    }
}
