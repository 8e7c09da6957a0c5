package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The image control page of a recorder of the HTTP API (stand-in): the channel's rows load from
 * the recorder into the page's fragment and vertical mirroring switched on is saved from the
 * page's toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageControlSetActivityTest {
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

    private boolean storedSwitch() {
        return recorder.page("/API/ChannelConfig/ImageControl/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("vertical_mirroring").getAsBoolean();
    }

    @Test
    public void verticalMirroringSwitchedOnIsSavedToTheRecorder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageControlSetActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        ImageControlSetActivity activity = Robolectric.buildActivity(ImageControlSetActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem mirroring = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_CHANNNEL_VERTICAL_MIRRORING).equals(((SwitchItem) row).getLabelText())) {
                mirroring = (SwitchItem) row;
            }
        }
        assertNotNull(mirroring);
        assertFalse(storedSwitch());

        mirroring.getLabelValue().setValue(true);
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }
}
