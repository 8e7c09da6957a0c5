/*
 * Round-trips device settings through RSRemoteSetting.setParameter and getParameter on a logged-in
 * device. One test seeds an alarm schedule, flips the alarm switch through AlarmRemoteApi and
 * reads the schedule back. The other changes the login password and checks which password the next
 * login accepts. That test always sets RemoteSettingHost.PASSWORD back, because every other login
 * here uses it.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSRemoteSettingTest {

    @Test
    public void theAlarmSwitchChangesOnlyItsFlagInTheStoredSchedule() throws Exception {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        // The schedule is seeded with AKeyAlarm 0 and a Week value. The read-back can then show
        // that the switch changed one field and left the other as it was.
        JSONObject schedule = new JSONObject().put("msgType", "setAlarmScheduleInfo")
                .put("data", new JSONObject().put("AKeyAlarm", 0).put("Week", "1111100"));
        assertEquals(RSErrorCode.rs_success, RSRemoteSetting.setParameter(device, 429, 2000, schedule.toString()));

        // blockingSubscribe waits for the switch request to end before the schedule is read back.
        AlarmRemoteApi.setAlarmSwitch(device, true).blockingSubscribe();

        JSONObject query = new JSONObject().put("msgType", "getAlarmScheduleInfo").put("data", new JSONObject());
        JSONObject stored = new JSONObject(RSRemoteSetting.getParameter(device, 429, 900, query)).getJSONObject("data");
        assertEquals(1, stored.getInt("AKeyAlarm"));
        assertEquals("1111100", stored.getString("Week"));
        device.logout();
    }

    @Test
    public void aChangedPasswordIsTheOneTheNextLoginNeeds() {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        assertEquals(RSErrorCode.rs_success, RSRemoteSetting.setParameter(device, 505, 800, "n3w-Pass"));
        device.logout();
        // If an assertion fails after the password has changed, the finally block still logs in
        // with the new password and sets the old one back.
        try {
            // With the old password, login still returns a device, and its mConnectState holds the
            // error text.
            assertEquals("user or password error", RemoteSettingHost.login(RemoteSettingHost.PASSWORD).mConnectState.get());
            RSDevice again = RemoteSettingHost.login("n3w-Pass");
            assertEquals("success", again.mConnectState.get());
            // Restores the password on the passing path. The finally block's login with the new
            // password then gets no connection, so it skips a second restore.
            RSRemoteSetting.setParameter(again, 505, 800, RemoteSettingHost.PASSWORD);
            again.logout();
        } finally {
            RSDevice restore = RemoteSettingHost.login("n3w-Pass");
            // The restore runs only when the login with the new password produced a connection.
            if (restore.getmConnection() != null) {
                RSRemoteSetting.setParameter(restore, 505, 800, RemoteSettingHost.PASSWORD);
                restore.logout();
            }
        }
    }
}
