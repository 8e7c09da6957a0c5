/*
 * Drives the motion alarm page against a RecorderHttpServer. The test opens the page through the
 * Alarm menu's motion row and waits for the list. It then finds the latch time spinner row, picks
 * the 40-second option by its displayed text and saves. Finally it polls the recorder's Motion Get
 * page until CH1's latch_time reads "40". setUp and tearDown give each test a new recorder
 * registered as the only device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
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
 * The motion alarm page of a recorder of the HTTP API (stand-in): the channel's rows load from the
 * recorder and a changed latch time is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmMotionActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * latch_time is read with getAsString, so the comparison with "40" holds whether the recorder
     * stores it as a JSON number or as a string.
     */
    private String storedLatchTime() {
        JsonObject channel = recorder.page("/API/AlarmConfig/Motion/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        return channel.get("latch_time").getAsString();
    }

    @Test
    public void aChangedLatchTimeIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_motion);
        assertEquals(AlarmMotionActivity.class.getName(), intent.getComponent().getClassName());
        AlarmMotionActivity activity = Robolectric.buildActivity(AlarmMotionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Only SpinnerItem rows are considered, matched on the LATCH_TIME id; with no break, the
        // last match wins.
        SpinnerItem latchTime = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SpinnerItem && ((SpinnerItem) row).getId() == MotionAlarmRepository.ItemId.LATCH_TIME) {
                latchTime = (SpinnerItem) row;
            }
        }
        assertNotNull(latchTime);

        // Options are chosen by their shown text: the number followed by the localized seconds
        // unit, for example "40" plus whatever IDS_SECOND resolves to.
        MenuRows.pick(list, latchTime, "40" + activity.getString(R.string.IDS_SECOND));
        activity.findViewById(R.id.save_button).performClick();
        // The save is asynchronous, so the test polls the recorder's stored value before
        // asserting.
        RemoteSettingHost.waitFor(() -> "40".equals(storedLatchTime()));

        assertEquals("40", storedLatchTime());
    }
}
