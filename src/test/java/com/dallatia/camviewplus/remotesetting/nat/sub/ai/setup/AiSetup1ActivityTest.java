/*
 * Opens the face detection setup activity through the AI menu on a local recorder and checks that
 * turning detection on is saved. Setup and teardown follow the other activity tests: clear
 * devices, start the recorder, report its AI pages, add it as a device, and stop both afterwards.
 * The test waits for the rows to load, finds the Enable switch row by its label, taps it, saves,
 * and polls the recorder's stored FD page until CH1's switch is true.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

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
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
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
 * The AI setup page of face detection, opened with the paths the AI menu hands it, on a recorder
 * of the HTTP API (stand-in): the channel's rows load from the recorder and detection switched on
 * is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSetup1ActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        AiSettingMenu.reportAiPages(recorder);
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Reads CH1's switch straight from the recorder's stored FD page, so it reflects only what has
     * been saved.
     */
    private boolean storedSwitch() {
        return recorder.page("/API/AI/Setup/FD/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("switch").getAsBoolean();
    }

    @Test
    public void faceDetectionSwitchedOnIsSavedToTheRecorder() {
        // The intent comes from the AI menu's face detection row, and its target is checked to be
        // AiSetup1Activity.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_fd);
        assertEquals(AiSetup1Activity.class.getName(), intent.getComponent().getClassName());
        AiSetup1Activity activity = Robolectric.buildActivity(AiSetup1Activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The rows appear only after the recorder answers, so the adapter is polled until it has
        // items.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        // Looks through every row for a SwitchItem labelled with the Enable string; if several
        // match, the last one is kept, and if none does, the assertNotNull fails.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_ENABLE).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        // The recorder starts with detection off, so a true value later can only come from the
        // save.
        assertFalse(storedSwitch());

        // The tap goes through the row in the list, in the same way a user would toggle the
        // switch.
        MenuRows.tap(list, enable);
        activity.findViewById(R.id.save_button).performClick();
        // The save is asynchronous, so the stored switch is polled before the final assert.
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }
}
