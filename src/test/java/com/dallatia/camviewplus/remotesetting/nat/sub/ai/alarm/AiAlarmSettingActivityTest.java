/*
 * Opens the AI alarm page for perimeter intrusion through the Thermal menu and checks that
 * switching on e-mail on alarm reaches the recorder. setUp adds an Alarm sub section holding a PID
 * page to the Thermal entry of the server's page list before the device is added, so the menu
 * built for the device contains that row. The test takes the intent the row would start and
 * launches the activity. It then flips the send-email switch, presses save, and polls the server's
 * stored channel settings until the value changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
 * The AI alarm page of perimeter intrusion, opened with the paths the AI menu hands it, on a
 * recorder of the HTTP API (stand-in): the channel's alarm rows load from the recorder and e-mail
 * on alarm switched on is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AiAlarmSettingActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // the Thermal section (the AI menu of thermal pages) lists an Alarm sub section with the PID alarm
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main")
                .forEach(main -> {
                    // Only a main entry titled "Thermal" gets the new sub section. If there is
                    // none, the page list is left unchanged and the PID row is never found.
                    if ("Thermal".equals(main.getAsJsonObject().get("title").getAsString())) {
                        main.getAsJsonObject().getAsJsonArray("sub").add(com.google.gson.JsonParser.parseString(
                                "{\"title\": \"Alarm\", \"pages\": [{\"title\": \"PID\", \"page\": \"alarm_ai_pid\"}]}"));
                    }
                });
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private boolean storedSendEmail() {
        // Reads channel CH1 of the server's PID settings on each call, so the wait sees the saved
        // value.
        JsonObject channel = recorder.page("/API/AI/Setup/PID/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        return channel.get("send_email").getAsBoolean();
    }

    @Test
    public void emailOnAlarmIsSavedToTheRecorder() {
        // Clicking the PID row under the Thermal section must start AiAlarmSettingActivity.
        Intent intent = MenuRows.open(device, R.string.PLAYBACK_TOOLBAR_THERMAL, R.id.setting_item_alarm_ai_pid);
        assertEquals(AiAlarmSettingActivity.class.getName(), intent.getComponent().getClassName());
        AiAlarmSettingActivity activity = Robolectric.buildActivity(AiAlarmSettingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Keeps the last switch row labelled with the send-email string. If none matches it stays
        // null and the assertion fails.
        SwitchItem sendEmail = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_SEND_EMAIL).equals(((SwitchItem) row).getLabelText())) {
                sendEmail = (SwitchItem) row;
            }
        }
        assertNotNull(sendEmail);
        // The value is off before the tap, so a true value afterwards can only come from the save.
        assertFalse(storedSendEmail());

        MenuRows.tap(list, sendEmail);
        activity.findViewById(R.id.save_button).performClick();
        // The save completes asynchronously, so the test polls until the server holds true.
        RemoteSettingHost.waitFor(this::storedSendEmail);

        assertTrue(storedSendEmail());
    }
}
