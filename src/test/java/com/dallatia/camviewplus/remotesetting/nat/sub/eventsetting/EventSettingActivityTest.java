package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The smart event page of a recorder of the HTTP API (stand-in): the channel's event groups load
 * from the recorder and an ability switched on is saved to it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSettingActivityTest {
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

    private String storedMotionState() {
        return recorder.page("/API/Event/ChnSmart/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonArray("abilities").get(0).getAsJsonObject()
                .getAsJsonArray("ability_info").get(0).getAsJsonObject().get("state").getAsString();
    }

    @Test
    public void anAbilitySwitchedOnIsSavedToTheRecorder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventSettingActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        EventSettingActivity activity = Robolectric.buildActivity(EventSettingActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.findViewById(R.id.switchcompat) != null);
        View motion = list.findViewById(R.id.switchcompat);
        assertNotNull(motion);
        assertEquals("Off", storedMotionState());

        motion.setPressed(true);
        motion.performClick();
        RemoteSettingHost.waitFor(() -> "On".equals(storedMotionState()));

        assertEquals("On", storedMotionState());
    }
}
