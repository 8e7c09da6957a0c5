/*
 * Opens the recorder's channel motion page in Robolectric and checks three edits by reading the
 * recorder's stored CH1 motion JSON: a switch tapped, an area drawn and a drop-down picked must
 * each arrive after the save button. Setup clears devices, starts the recorder and adds a device
 * for it, and tearDown stops both. Rows are found in the adapter's data by type and label text,
 * changed through MenuRows and saved, and each test then polls until the recorder holds the new
 * value. The area test also builds RegionSettingActivity from the intent the area row started for
 * a result, and hands its result back to the motion page before saving.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionGridView;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.recorder.RecorderHttpServer;

/**
 * The channel motion page of a recorder of the HTTP API (stand-in): the channel's rows load from
 * the recorder, motion detection switched off is saved to it, and so is a detection area drawn on
 * the page its "Area settings" row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingChannelMotionActivityTest {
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

    private boolean storedSwitch() {
        return recorder.page("/API/ChannelConfig/Motion/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("switch").getAsBoolean();
    }

    @Test
    public void motionDetectionSwitchedOffIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_motion);
        assertEquals(RemoteSettingChannelMotionActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingChannelMotionActivity activity = Robolectric.buildActivity(RemoteSettingChannelMotionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The rows load after setup, so the test waits until an adapter is set and holds at least
        // one row.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        // Keeps the last SwitchItem with the enable label. The recorder starts with switch true,
        // so one tap should turn it off.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_ENABLE).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        assertTrue(storedSwitch());

        MenuRows.tap(list, enable);
        // The tap only changes the page; the save button sends the change, and the poll waits
        // until the recorder holds false.
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> !storedSwitch());

        assertFalse(storedSwitch());
    }

    private JsonArray storedRegion() {
        return recorder.page("/API/ChannelConfig/Motion/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("region_setting");
    }

    @Test
    public void anAreaDrawnOnTheAreaPageIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_motion);
        RemoteSettingChannelMotionActivity activity = Robolectric.buildActivity(RemoteSettingChannelMotionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SkipItem area = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SkipItem && activity.getString(R.string.IDS_AREA_SETTING).equals(((SkipItem) row).getLabelText())) {
                area = (SkipItem) row;
            }
        }
        assertNotNull(area);

        MenuRows.tap(list, area);
        // The area row starts RegionSettingActivity for a result. The shadow records that intent,
        // and the same intent then builds the area page.
        ShadowActivity.IntentForResult toArea = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RegionSettingActivity.class.getName(), toArea.intent.getComponent().getClassName());
        RegionSettingActivity areaPage = Robolectric.buildActivity(RegionSettingActivity.class, toArea.intent).setup().get();
        RegionGridView grid = areaPage.findViewById(R.id.region_grid);
        // Block sizes are worked out from the grid's width, so the test waits until the grid has
        // been laid out.
        RemoteSettingHost.waitFor(() -> grid.getWidth() > 0, MenuRows.FRAME);
        // a drag along the top row, from its first block to its fourth (22 columns, 16 rows)
        float block = grid.getWidth() / 22f;
        // y is half a row's height, the middle of the top row. For a grid 440 pixels wide, block
        // is 20, so the down, move and up events land at x 10, 30, 50, 70 and 70, the centres of
        // columns 0 to 3.
        float y = grid.getHeight() / 16f / 2;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, block / 2, y, 0));
        for (int column = 1; column <= 3; column++) {
            // Each move is stamped 20 ms after the one before it; the up at 100 ms stays on column
            // 3.
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * column, MotionEvent.ACTION_MOVE, block * (column + 0.5f), y, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, block * 3.5f, y, 0));
        // Going back ends the area page with RESULT_OK. That result is then handed to the motion
        // page by hand through receiveResult, before saving, so the new area is part of the save.
        areaPage.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(areaPage).getResultCode());
        shadowOf(activity).receiveResult(toArea.intent, Activity.RESULT_OK, shadowOf(areaPage).getResultIntent());
        activity.findViewById(R.id.save_button).performClick();
        // Polls until the first region entry is non-zero, which shows the drawn area has reached
        // the recorder.
        RemoteSettingHost.waitFor(() -> storedRegion().get(0).getAsInt() != 0);

        // the four blocks the drag passed over
        assertEquals(0b1111, storedRegion().get(0).getAsInt());
        // 0b1111 is 15, one low bit for each of columns 0 to 3. The second entry must stay 0,
        // since nothing else was drawn.
        assertEquals(0, storedRegion().get(1).getAsInt());
    }

    /**
     * A camera (IPC) whose channel has both a target type and a camera SMD, each in a drop-down
     * named "SMD by camera": the camera SMD picked is saved and the target type is kept.
     */
    @Test
    public void aCameraSmdPickedOnACameraIsSavedAndItsTargetTypeKept() {
        ((JsonObject) recorder.page("/API/Login/DeviceInfo/Get")).addProperty("dev_type", 4L << 40);
        // dev_type in the device info is changed first. The device is then deleted and added
        // again, so it is set up from the changed info and not the earlier one.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
        device = RemoteSettingHost.addRecorder();
        // CH1 gets both target_type and camera_smd as Pedestrian, each with a Pedestrian/Vehicle
        // enum range, so the page shows two drop-downs under the same label.
        JsonObject channel = recorder.page("/API/ChannelConfig/Motion/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        channel.addProperty("target_type", "Pedestrian");
        channel.addProperty("camera_smd", "Pedestrian");
        JsonObject range = recorder.page("/API/ChannelConfig/Motion/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        range.add("target_type", JsonParser.parseString("{\"type\": \"enum\", \"items\": [\"Pedestrian\", \"Vehicle\"]}"));
        range.add("camera_smd", JsonParser.parseString("{\"type\": \"enum\", \"items\": [\"Pedestrian\", \"Vehicle\"]}"));
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_motion);
        RemoteSettingChannelMotionActivity activity = Robolectric.buildActivity(RemoteSettingChannelMotionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SpinnerItem cameraSmd = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SpinnerItem && activity.getString(R.string.IDS_SMD_CAMERA).equals(((SpinnerItem) row).getLabelText())) {
                cameraSmd = (SpinnerItem) row; // the last one: the target type's comes first
            }
        }
        assertNotNull(cameraSmd);

        // Picks the second item of the camera SMD drop-down, Vehicle in the range order. The
        // target type's drop-down is not touched, so its stored value must stay Pedestrian.
        MenuRows.pick(list, cameraSmd, cameraSmd.getItems().get(1));
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> "Vehicle".equals(storedChannel().get("camera_smd").getAsString()));

        assertEquals("Vehicle", storedChannel().get("camera_smd").getAsString());
        assertEquals("Pedestrian", storedChannel().get("target_type").getAsString());
    }

    private JsonObject storedChannel() {
        return recorder.page("/API/ChannelConfig/Motion/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }
}
