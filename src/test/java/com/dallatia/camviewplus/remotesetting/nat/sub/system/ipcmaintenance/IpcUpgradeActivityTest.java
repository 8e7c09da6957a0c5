/*
 * Checks the recorder's camera upgrade screen, opened from the System menu, against a local HTTP
 * recorder. The test turns on the switch row and saves, then waits until the recorder's
 * FtpIpcUpgrade Get page holds check_for_updates as true. It then starts a detection with no
 * camera chosen and expects a dialog asking for one. The steps run in this order on the same
 * activity, so the detection runs after the save has completed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import static com.dallatia.camviewplus.SideMenu.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import stubs.recorder.RecorderHttpServer;

/**
 * The camera (IPC) upgrade page of a recorder of the HTTP API (stand-in), opened from the System
 * menu: automatic detection switched on is saved to the recorder, and a detection with no camera
 * chosen asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class IpcUpgradeActivityTest {
    /**
     * The recorder serving the upgrade pages; the test reads its stored value through page(path).
     */
    private RecorderHttpServer recorder;
    private RSDevice device;

    /**
     * Starts from an empty device list with one recorder added, so the menu opens this recorder's
     * screens.
     */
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
     * Reads check_for_updates from the recorder's FtpIpcUpgrade Get page as it is now.
     */
    private boolean storedAutoCheck() {
        return ((JsonObject) recorder.page("/API/IPCMaintaint/FtpIpcUpgrade/Get")).get("check_for_updates").getAsBoolean();
    }

    @Test
    public void automaticDetectionSwitchedOnIsSavedAndDetectingWithNoCameraChosenAsksForOne() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_system_upgrade);
        assertEquals(IpcUpgradeActivity.class.getName(), intent.getComponent().getClassName());
        IpcUpgradeActivity activity = Robolectric.buildActivity(IpcUpgradeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.ipc_upgrade_rv);
        // Rows come from the recorder asynchronously, so the test waits until the adapter exists
        // and has at least one item.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // The loop keeps the last SwitchItem in the adapter's data, so the tapped row is the final
        // switch shown.
        SwitchItem autoCheck = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem) {
                autoCheck = (SwitchItem) row;
            }
        }
        assertNotNull(autoCheck);
        MenuRows.tap(list, autoCheck);
        activity.findViewById(R.id.ipc_upgrade_iv_save).performClick();
        // Waits until the stored flag reads true, which happens only once the save has reached the
        // recorder.
        RemoteSettingHost.waitFor(this::storedAutoCheck);
        assertEquals(true, storedAutoCheck());

        // No camera has been chosen, so detection should not start and a tips dialog should open
        // with the empty-channel message, checked by its text in the dialog's view tree.
        activity.findViewById(R.id.toolbar_ipc_upgrade_detection_text).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertNotNull(tips);
        assertTrue(shows(tips.getWindow().getDecorView(), activity.getString(R.string.FTP_UPGRADING_IMPORT_CHN_EMPTY)));
    }
}
