/*
 * Drives the PIR alarm activity under Robolectric against a per-test recorder HTTP server. The
 * test opens the page through the Alarm menu and waits for the rows. It finds the e-mail switch by
 * its repository item id, taps it and clicks Save. It then polls CH1 of the recorder's PIR page
 * until send_email reads true.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import static org.junit.Assert.assertEquals;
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
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The PIR alarm page of a recorder of the HTTP API (stand-in): the channel's rows load from the
 * recorder and e-mail on alarm switched on is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmPirActivityTest {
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
     * Reads CH1's send_email from the PIR page on every call, so waitFor sees the saved value as
     * soon as the recorder holds it.
     */
    private boolean storedSendEmail() {
        JsonObject channel = recorder.page("/API/AlarmConfig/PIR/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        return channel.get("send_email").getAsBoolean();
    }

    @Test
    public void emailOnAlarmIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_pir);
        assertEquals(AlarmPirActivity.class.getName(), intent.getComponent().getClassName());
        AlarmPirActivity activity = Robolectric.buildActivity(AlarmPirActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // setup() returns before the rows load from the recorder, so the test waits until the
        // adapter has items.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem sendEmail = null;
        // Matches on PirAlarmSettingRepository.ItemId.SEND_EMAIL rather than on the label; if
        // several rows match, the last one wins.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && ((SwitchItem) row).getId() == PirAlarmSettingRepository.ItemId.SEND_EMAIL) {
                sendEmail = (SwitchItem) row;
            }
        }
        assertNotNull(sendEmail);

        // A tap toggles the switch; the wait below only passes once the recorder reports
        // send_email as true.
        MenuRows.tap(list, sendEmail);
        activity.findViewById(R.id.save_button).performClick();
        // Saving is asynchronous, so the test polls the recorder until the stored flag is true.
        RemoteSettingHost.waitFor(this::storedSendEmail);

        assertTrue(storedSendEmail());
    }
}
