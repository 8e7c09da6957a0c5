package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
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
 * The privacy mask page of a recorder of the HTTP API (stand-in): the channel's rows load from the
 * recorder and the mask switched on is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(0).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(com.google.gson.JsonParser.parseString("{\"title\": \"Video Cover\", \"page\": \"chn_videoCover\"}"));
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private boolean storedSwitch() {
        return recorder.page("/API/ChannelConfig/VideoCover/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("privacy_zone_enable").getAsBoolean();
    }

    @Test
    public void theMaskSwitchedOnIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_video_cover);
        assertEquals(VideoCoverActivity.class.getName(), intent.getComponent().getClassName());
        VideoCoverActivity activity = Robolectric.buildActivity(VideoCoverActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_ENABLE).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        assertFalse(storedSwitch());

        MenuRows.tap(list, enable);
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }
}
