/*
 * Tests DeviceConnection through RSDevice logins to the recorder. The tests cover the channels and
 * device info a successful login fills in, and that logout clears the connection. They also cover
 * a channel that disappears between two logins, a wrong password, and logging out a connection
 * that never logged in.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceConnectionTest {

    @Test
    public void theRecordersAccountLogsInWithItsChannelsAndLogsOut() throws Exception {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);

        assertTrue(device.isConnected.get());
        assertEquals("success", device.mConnectState.get());
        // The recorder reports four channels, and the fourth of them comes up online.
        assertEquals(4, device.getChannelList().size());
        assertTrue(device.getChannelList().get(3).isOnline.get());
        assertEquals("Stand-in DVR", device.getmLoginRsp().getString("DeviceName"));
        assertEquals(RemoteSettingHost.ADDRESS, device.getApiLoginInfo().getIp());
        assertFalse(device.isNewApi());

        assertEquals(RSErrorCode.rs_success, device.logout());
        // Logging out drops the connection object, not just its state flags.
        assertNull(device.getmConnection());
    }

    @Test
    public void aRecorderReportingOneChannelLessAtItsNextLoginKeepsTheOthers() throws Exception {
        // This test uses its own recorder of the HTTP API, so changing its pages does not affect
        // the other tests.
        RecorderHttpServer recorder = RemoteSettingHost.startRecorder(); // a recorder of the HTTP API
        try {
            RSDevice device = RemoteSettingHost.login(recorder);
            // The channel list fills in asynchronously after login, so the test waits for it.
            RemoteSettingHost.waitFor(() -> device.getChannelList().size() == 4);
            assertEquals(4, device.getChannelList().size());

            // its fourth camera is taken away; the device logs in again
            ((JsonObject) recorder.page("/API/Login/ChannelInfo/Get")).getAsJsonObject("channel_param")
                    .getAsJsonArray("items").remove(3);
            // A logout and a fresh login make the device fetch the channel info again.
            device.logout();
            device.login();

            // The wait ends as soon as the count changes. The exact count of 3 is then asserted
            // separately.
            RemoteSettingHost.waitFor(() -> device.getChannelList().size() != 4);
            assertEquals(3, device.getChannelList().size());
            // The third remaining channel keeps the name CH3, which shows the first three channels
            // were kept rather than rebuilt differently.
            assertEquals("CH3", device.getChannelList().get(2).getChannelApiInfo().getChannel());
            device.logout();
        } finally {
            // Only the recorder started here is stopped, so the first argument is null.
            RemoteSettingHost.stop(null, recorder);
        }
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheDeviceLoggedOut() {
        RSDevice device = RemoteSettingHost.login("not-the-password");

        // A refused login leaves the recorder's error text in mConnectState, and no connection is
        // kept.
        assertEquals("user or password error", device.mConnectState.get());
        assertFalse(device.isConnected.get());
        assertNull(device.getmConnection());
    }

    @Test
    public void loggingOutAnUnknownDeviceIdFails() {
        // A connection that never logged in has no device id to log out, so the call reports
        // rs_device_not_found.
        assertEquals(RSErrorCode.rs_device_not_found, new DeviceConnection().startLogout());
    }
}
