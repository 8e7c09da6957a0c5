package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.ralletix.sdkwrapper.callback.DeviceCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncSetJsonRequestTest {

    /** A device handle logged in to the stand-in recorder with the request DeviceConnection sends. */
    private static long loggedInDevice() throws Exception {
        // The handle returned here is the id every later call uses, and it must be logged out and
        // destroyed when the test is done.
        long device = JniHandler.se_create_device();
        JSONObject login = new JSONObject().put("ip or id", "127.0.0.1").put("media port", 9000)
                .put("user", System.getProperty("recorder.user", "admin"))
                .put("password", System.getProperty("recorder.password", "admin123"));
        List<String> status = new CopyOnWriteArrayList<>();
        JniHandler.se_device_login_ex(device, login.toString(), new DeviceCallback() {
            @Override
            public void alarm_callback_process(String alarmType, String param) {
            }

            @Override
            public void connction_callback_process(String param) {
                // Statuses may arrive on another thread, which is why the list is a
                // CopyOnWriteArrayList.
                status.add(param);
            }
        });
        // The check matches the quoted word "success" in the status text.
        await(() -> status.stream().anyMatch(s -> s.contains("\"success\"")));
        return device;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop polls up to 500 times, 10 ms apart, for about 5 seconds. It then returns
        // without failing, so a timeout surfaces as a failed assertion further on.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void aPageSetAsynchronouslyIsWhatTheNextQueryReads() throws Exception {
        long device = loggedInDevice();
        List<String> setReplies = new CopyOnWriteArrayList<>();
        List<String> queryReplies = new CopyOnWriteArrayList<>();
        JSONObject page = new JSONObject().put("msgType", "setHddFormatInfo")
                .put("data", new JSONObject().put("status", 2).put("TaskId", 7));

        int setResult = new AsyncSetJsonRequest(device, "test").asyncSetJson(page.toString(), setReplies::add);
        // The query must not start until the set has replied, or it could read the page from
        // before the change.
        await(() -> !setReplies.isEmpty());
        RSErrorCode queryResult = new HddFormatRequest(device, "test").execute(
                new JSONObject().put("msgType", "getHddFormatInfo").put("data", new JSONObject()).toString(), queryReplies::add);
        await(() -> !queryReplies.isEmpty());

        // asyncSetJson returns a raw int, so it is compared with the code's numeric value.
        assertEquals(RSErrorCode.rs_success.getValue(), setResult);
        assertEquals(RSErrorCode.rs_success, queryResult);
        // Only the first query reply is checked. Its status 2 and TaskId 7 must match the values
        // set above.
        JSONObject data = new JSONObject(queryReplies.get(0)).getJSONObject("data");
        assertEquals(2, data.getInt("status"));
        assertEquals(7, data.getInt("TaskId"));
        // The device is logged out before its handle is destroyed.
        JniHandler.se_device_logout(device);
        JniHandler.se_destroy_device(device);
    }

    @Test
    public void aRequestToAnUnknownDeviceIdFails() {
        List<String> replies = new CopyOnWriteArrayList<>();

        // Id 4242 was never created by se_create_device.
        int result = new AsyncSetJsonRequest(4242L, "unknown").asyncSetJson("{\"msgType\":\"setFaceInfo\",\"data\":{}}", replies::add);

        assertEquals(RSErrorCode.rs_fail.getValue(), result);
        // No wait comes before this check, so it only confirms that no reply arrived
        // synchronously.
        assertEquals(0, replies.size());
    }
}
