/*
 * Tests the firmware upgrade screen, opened from the System menu's maintenance row. The test taps
 * the switch row with id 0 and saves with the iv_third icon. It then polls the recorder's
 * FtpUpgrade Get page until check_for_updates is false. Finally, upgradeEnabled scans the same
 * list for the button row with id 5 and checks that this row is still disabled.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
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
 * The firmware (online FTP) upgrade page of a recorder of the HTTP API (stand-in), opened from the
 * System menu's maintenance row: automatic detection switched off is saved to the recorder; with
 * no new firmware reported the upgrade button stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpgradeActivityTest {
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

    private boolean storedAutoCheck() {
        // Reads the stored flag from the recorder's page for use in the wait and the assertion.
        return ((JsonObject) recorder.page("/API/Maintenance/FtpUpgrade/Get")).get("check_for_updates").getAsBoolean();
    }

    /**
     * Returns true only when a ButtonItem with id 5 has a disable value that is exactly FALSE. A
     * null value, TRUE, or no such row all give false.
     */
    private static boolean upgradeEnabled(RecyclerView list) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof ButtonItem && ((ButtonItem) row).getId() == 5) {
                return Boolean.FALSE.equals(((ButtonItem) row).getDisable().getValue());
            }
        }
        return false;
    }

    @Test
    public void automaticDetectionSwitchedOffIsSavedWithTheUpgradeOff() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_system_maintenance);
        assertEquals(DeviceUpgradeActivity.class.getName(), intent.getComponent().getClassName());
        DeviceUpgradeActivity activity = Robolectric.buildActivity(DeviceUpgradeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.device_upgrade_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem autoCheck = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Only the switch with id 0 is chosen; if several rows have that id, the last one
            // wins.
            if (row instanceof SwitchItem && ((SwitchItem) row).getId() == 0) {
                autoCheck = (SwitchItem) row;
            }
        }
        assertNotNull(autoCheck);
        // The wait below needs false, so this tap must switch automatic detection off from an
        // initial on.
        MenuRows.tap(list, autoCheck);
        activity.findViewById(R.id.iv_third).performClick();
        // Completes once the recorder reports false.
        RemoteSettingHost.waitFor(() -> !storedAutoCheck());
        assertEquals(false, storedAutoCheck());

        // Reads the button row from the list as it stands after the save.
        assertFalse(upgradeEnabled(list));
    }
}
