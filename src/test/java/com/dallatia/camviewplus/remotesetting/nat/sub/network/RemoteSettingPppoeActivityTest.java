package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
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
 * The PPPoE page of a recorder of the HTTP API (stand-in): the PPPoE user name loads from the
 * recorder's NetBase page and an edit is saved back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingPppoeActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private String storedUserName() {
        JsonObject page = (JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get");
        return page.getAsJsonObject("pppoe").get("username").getAsString();
    }

    @Test
    public void aChangedPppoeUserNameIsSavedToTheRecorder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingPppoeActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        RemoteSettingPppoeActivity activity = Robolectric.buildActivity(RemoteSettingPppoeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        BaseSettingItem<String> userName = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof BaseSettingItem && "pppoe-user".equals(((BaseSettingItem<?>) row).getLabelValue().getValue())) {
                userName = (BaseSettingItem<String>) row;
            }
        }
        assertNotNull(userName);

        userName.getLabelValue().setValue("isp-account");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> "isp-account".equals(storedUserName()));

        assertEquals("isp-account", storedUserName());
    }
}
