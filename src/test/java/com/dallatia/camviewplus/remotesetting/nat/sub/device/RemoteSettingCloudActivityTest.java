package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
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

import stubs.recorder.RecorderHttpServer;

/**
 * The cloud storage page of a recorder of the HTTP API (stand-in), opened from the Storage menu:
 * cloud storage loads off and, switched on, is saved to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingCloudActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        NamedBindings.install();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private boolean storedCloudStorage() {
        return ((JsonObject) recorder.page("/API/NetworkConfig/Cloud/Get")).get("cloud_storage").getAsBoolean();
    }

    @Test
    public void cloudStorageSwitchedOnIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_STORAGE, R.id.setting_item_device_cloud);
        assertEquals(RemoteSettingCloudActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingCloudActivity activity = Robolectric.buildActivity(RemoteSettingCloudActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem cloud = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && ((SwitchItem) row).getId() == 0) {
                cloud = (SwitchItem) row;
            }
        }
        assertNotNull(cloud);
        assertEquals(Boolean.FALSE, cloud.getLabelValue().getValue());
        cloud.getLabelValue().setValue(true);
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(this::storedCloudStorage);

        assertEquals(true, storedCloudStorage());
    }
}
