/*
 * Checks the record settings page end to end against a recorder HTTP server. setUp starts the
 * server and registers a device; the test opens the page from the Record menu's record-setting row
 * and waits for rows. It then turns the pre-record switch off and saves. storedSwitch reads CH1's
 * prerecord flag back from the server to prove the save arrived.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The record settings page of a recorder of the HTTP API (stand-in): the channel's rows load from
 * the recorder and pre-record turned off is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingRecordSettingActivityTest {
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
     * Fetches the Record Get page on every call, so the waitFor poll below sees the value written
     * by the save.
     */
    private boolean storedSwitch() {
        return recorder.page("/API/RecordConfig/Record/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("prerecord").getAsBoolean();
    }

    @Test
    public void preRecordTurnedOffIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_RECORD, R.id.setting_item_record_setting);
        // Confirms that the menu row resolves to this activity before it is built from the same
        // intent.
        assertEquals(RemoteSettingRecordSettingActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingRecordSettingActivity activity = Robolectric.buildActivity(RemoteSettingRecordSettingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows fill in after the page loads; the switch lookup needs them present.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Matches by the resolved pre-record label; if no row matches, enable stays null and
            // the assertion after the loop fails.
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_SETTINGS_REC_PRE_RECORD).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        // Precondition: pre-record starts on, so a single tap turns it off.
        assertTrue(storedSwitch());

        MenuRows.tap(list, enable);
        activity.findViewById(R.id.save_button).performClick();
        // Save is asynchronous; this polls until the server reports prerecord false.
        RemoteSettingHost.waitFor(() -> !storedSwitch());

        assertFalse(storedSwitch());
    }
}
