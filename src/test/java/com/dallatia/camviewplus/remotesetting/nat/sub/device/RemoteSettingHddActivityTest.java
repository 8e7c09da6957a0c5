package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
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
 * The disk (HDD) page of a recorder of the HTTP API (stand-in): its disk is listed from the
 * recorder and a new overwrite choice is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingHddActivityTest {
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

    private String storedOverwrite() {
        return ((JsonObject) recorder.page("/API/StorageConfig/Disk/Get")).get("over_write").getAsString();
    }

    @Test
    public void theDiskIsListedAndANewOverwriteIsSavedToTheRecorder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingHddActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        RemoteSettingHddActivity activity = Robolectric.buildActivity(RemoteSettingHddActivity.class, intent).setup().get();
        RecyclerView disks = activity.findViewById(R.id.recycler_view);
        Spinner overwrite = activity.findViewById(R.id.overwrite_spinner);
        RemoteSettingHost.waitFor(() -> disks.getChildCount() > 0 && overwrite.getCount() == 2);

        assertEquals("HDD0001", ((TextView) disks.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());

        overwrite.getOnItemSelectedListener().onItemSelected(overwrite, null, 1, 1);
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> "OFF".equals(storedOverwrite()));

        assertEquals("OFF", storedOverwrite());
    }
}
