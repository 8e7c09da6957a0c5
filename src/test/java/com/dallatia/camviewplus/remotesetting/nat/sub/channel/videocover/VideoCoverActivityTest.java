/*
 * Tests the privacy mask page, reached through the channel section of the menu, against a local
 * recorder server. setUp adds a Video Cover entry to the pages served by the server's DevicePage
 * before the device is added. One test switches the mask on and saves. The other opens the zone
 * page for a result, drags a zone, leaves with back, hands the result to the mask page and saves.
 * Both read CH1 back from the VideoCover Get page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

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
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.recorder.RecorderHttpServer;

/**
 * The privacy mask page of a recorder of the HTTP API (stand-in): the channel's rows load from the
 * recorder, the mask switched on is saved to it, and so is a zone drawn on the page its "Video
 * Cover" row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // Appends the Video Cover title and chn_videoCover page key to the pages list of the first
        // sub entry under the first main entry.
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(0).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(com.google.gson.JsonParser.parseString("{\"title\": \"Video Cover\", \"page\": \"chn_videoCover\"}"));
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * CH1's privacy_zone_enable as stored on the server; the test checks it starts false.
     */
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

        // The last SwitchItem with the enable label is kept. If it stays null, the row is missing
        // and the assert fails.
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
        // storedSwitch turns true only once the asynchronous save has reached the server.
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }

    /**
     * The first zone of CH1's zone_info, which is the one the drag is expected to fill.
     */
    private JsonObject storedZone() {
        return recorder.page("/API/ChannelConfig/VideoCover/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonArray("zone_info").get(0).getAsJsonObject();
    }

    @Test
    public void aZoneDrawnOnTheVideoCoverPageIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_video_cover);
        VideoCoverActivity activity = Robolectric.buildActivity(VideoCoverActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SkipItem cover = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SkipItem && activity.getString(R.string.REMOTESETTING_VIDEO_COVER).equals(((SkipItem) row).getLabelText())) {
                cover = (SkipItem) row;
            }
        }
        assertNotNull(cover);

        MenuRows.tap(list, cover);
        // The row starts the zone page for a result. Robolectric records the start, and the test
        // builds the zone page from that intent.
        ShadowActivity.IntentForResult toZones = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoCoverSetActivity.class.getName(), toZones.intent.getComponent().getClassName());
        VideoCoverSetActivity zonesPage = Robolectric.buildActivity(VideoCoverSetActivity.class, toZones.intent).setup().get();
        VideoCoverSetView zones = zonesPage.findViewById(R.id.video_cover_set_view);
        // Waits until the view is laid out and holds four zone rectangles, since touches before
        // layout would map against a zero-size view.
        RemoteSettingHost.waitFor(() -> zones.getWidth() > 0 && zones.getRectFList().size() == 4, MenuRows.FRAME);
        // a drag on free space from a quarter of the picture to its middle (the recorder's 704 x 576)
        float left = zones.getWidth() / 4f;
        float top = zones.getHeight() / 4f;
        long now = SystemClock.uptimeMillis();
        // Timestamps step 50 ms apart between down, move and up, so the gesture is a drag rather
        // than a tap.
        zones.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, top, 0));
        zones.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, left * 2, top * 2, 0));
        zones.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, left * 2, top * 2, 0));
        // Back finishes the zone page with RESULT_OK and its zones in the result intent, which is
        // then delivered to the mask page by hand.
        zonesPage.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(zonesPage).getResultCode());
        shadowOf(activity).receiveResult(toZones.intent, Activity.RESULT_OK, shadowOf(zonesPage).getResultIntent());
        activity.findViewById(R.id.save_button).performClick();
        // The save is asynchronous, so the test polls until the first zone is stored as enabled.
        RemoteSettingHost.waitFor(() -> storedZone().get("enable").getAsBoolean());

        JsonObject rect = storedZone().getAsJsonObject("rect");
        // The drag starts at a quarter of the view and covers another quarter in each direction.
        // On 704 x 576 that gives left 176, top 144, width 176 and height 144, and a delta of 1
        // absorbs rounding.
        assertEquals(176, rect.get("left").getAsInt(), 1);
        assertEquals(144, rect.get("top").getAsInt(), 1);
        assertEquals(176, rect.get("width").getAsInt(), 1);
        assertEquals(144, rect.get("height").getAsInt(), 1);
    }
}
