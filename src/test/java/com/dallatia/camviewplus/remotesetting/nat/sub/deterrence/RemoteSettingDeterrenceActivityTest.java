package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The deterrence page of a recorder of the HTTP API (stand-in): the channel's rows load from the
 * recorder, and a siren duration typed above the range is saved as the range's maximum.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingDeterrenceActivityTest {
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

    private int storedSirenTime() {
        return recorder.page("/API/ChannelConfig/Deterrence/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("siren_time").getAsInt();
    }

    @Test
    public void aSirenDurationAboveTheRangeIsSavedAsTheMaximum() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingDeterrenceActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        RemoteSettingDeterrenceActivity activity = Robolectric.buildActivity(RemoteSettingDeterrenceActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        EditItem duration = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof EditItem && ((EditItem) row).getId() == RemoteSettingDeterrenceViewModel.ItemType.SIREN_TIME.ordinal()) {
                duration = (EditItem) row;
            }
        }
        assertNotNull(duration);

        duration.getLabelValue().setValue("999");
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedSirenTime() == 60);

        assertEquals(60, storedSirenTime());
    }
}
