/*
 * Tests DeviceSearch over two LAN ranges at once. One range includes the recorder's address and
 * the other does not, and each search collects its results as strings. A null result marks the end
 * of a search, so the test waits until both searches have sent it.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.ralletix.sdkwrapper.callback.OnlineDeviceCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceSearchTest {

    @Test
    public void theLanSearchFindsTheRecorderOnlyInsideTheRangeAsked() throws Exception {
        List<String> inRange = new CopyOnWriteArrayList<>();
        List<String> outOfRange = new CopyOnWriteArrayList<>();

        assertEquals(RSErrorCode.rs_success, new DeviceSearch().searchOnlineDevice("default", "127.0.0.1", "127.0.0.254",
                (OnlineDeviceCallback) result -> inRange.add(String.valueOf(result))));
        new DeviceSearch().searchOnlineDevice("default", "192.168.1.1", "192.168.1.254",
                (OnlineDeviceCallback) result -> outOfRange.add(String.valueOf(result)));
        // String.valueOf(null) produces "null", which is how the end marker appears in the lists.
        RemoteSettingHost.waitFor(() -> inRange.contains("null") && outOfRange.contains("null"));

        // Two entries means one device found plus the end marker. The out-of-range search gets
        // only the marker.
        assertEquals(2, inRange.size());
        assertEquals(RemoteSettingHost.ADDRESS, new JSONObject(inRange.get(0)).getString("ip"));
        assertEquals(1, outOfRange.size());
    }
}
