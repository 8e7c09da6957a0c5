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
 * The e-mail page of a recorder of the HTTP API (stand-in): the SMTP server loads from the
 * recorder and an edit is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingEmailActivityTest {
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

    private String storedServer() {
        return ((JsonObject) recorder.page("/API/NetworkConfig/Email/Get")).get("smtp_server").getAsString();
    }

    @Test
    public void aChangedSmtpServerIsSavedToTheRecorder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingEmailActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        RemoteSettingEmailActivity activity = Robolectric.buildActivity(RemoteSettingEmailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.email_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        BaseSettingItem<String> server = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof BaseSettingItem && "smtp.example.com".equals(((BaseSettingItem<?>) row).getLabelValue().getValue())) {
                server = (BaseSettingItem<String>) row;
            }
        }
        assertNotNull(server);

        server.getLabelValue().setValue("mail.example.org");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> "mail.example.org".equals(storedServer()));

        assertEquals("mail.example.org", storedServer());
    }
}
