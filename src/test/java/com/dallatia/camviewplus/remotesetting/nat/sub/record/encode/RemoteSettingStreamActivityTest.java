/*
 * Opens the main and sub stream pages the way the Record menu does and checks that edits reach the
 * recorder HTTP server. openRows builds the activity, stores it in a field and waits until rows
 * are listed. spinnerRow then finds drop-down rows by their label string, resolved through that
 * activity. stored reads one stream's CH1 settings straight from the server, so every assertion
 * sees what a save actually wrote. Because spinnerRow needs the field set, it may only be called
 * after openRows.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubs.recorder.RecorderHttpServer;

/**
 * The main and sub stream pages of a recorder of the HTTP API (stand-in), opened as the Record
 * menu opens them: the channel's rows load from the recorder, and what is changed in them (audio
 * turned off; a resolution, whose frame rates the recorder gives by resolution, and a frame rate
 * picked; a resolution picked, with the recorder's default bitrate for it; a sub stream bitrate
 * picked) is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingStreamActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    /**
     * Set only by openRows. The first test builds its own local activity and leaves this field
     * unset.
     */
    private RemoteSettingStreamActivity activity;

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

    /** The stream's channel settings the recorder holds. */
    private JsonObject stored(String stream) {
        // stream is the path segment, MainStream or SubStream in these tests; each call fetches
        // the page fresh.
        return recorder.page("/API/StreamConfig/" + stream + "/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    /** The stream page the Record menu's row opens, its rows loaded. */
    private RecyclerView openRows(int rowId) {
        // rowId picks which stream the Record menu row opens; both rows start the same activity
        // class.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_RECORD, rowId);
        activity = Robolectric.buildActivity(RemoteSettingStreamActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The rows load asynchronously; returning before the adapter has items would make
        // spinnerRow find nothing.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The drop-down row with the label now listed. */
    private SpinnerItem spinnerRow(RecyclerView list, int labelRes) {
        // Returns the first drop-down row whose label equals the resolved string, or null. A
        // caller that dereferences the result fails with a NullPointerException when no row
        // matches.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SpinnerItem && activity.getString(labelRes).equals(((SpinnerItem) row).getLabelText())) {
                return (SpinnerItem) row;
            }
        }
        return null;
    }

    private boolean storedSwitch() {
        // Reads only the main stream's audio flag, fetched fresh on each call so waitFor can poll
        // it.
        return recorder.page("/API/StreamConfig/MainStream/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("audio").getAsBoolean();
    }

    @Test
    public void audioTurnedOffIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_RECORD, R.id.setting_item_encode_mainstream);
        assertEquals(RemoteSettingStreamActivity.class.getName(), intent.getComponent().getClassName());
        // This local variable shadows the field, so the rows are searched inline here instead of
        // through spinnerRow.
        RemoteSettingStreamActivity activity = Robolectric.buildActivity(RemoteSettingStreamActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Unlike spinnerRow, this loop does not stop early, so it keeps the last matching
            // switch rather than the first.
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_AUDIO).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        // Precondition: audio starts on, so one tap must turn it off.
        assertTrue(storedSwitch());

        MenuRows.tap(list, enable);
        activity.findViewById(R.id.iv_save).performClick();
        RemoteSettingHost.waitFor(() -> !storedSwitch());

        assertFalse(storedSwitch());
    }

    @Test
    public void aResolutionAndAFrameRateOfItPickedAreSavedToTheRecorder() {
        RecyclerView list = openRows(R.id.setting_item_encode_mainstream);
        // 1920x1080: frame rates 1 to 25
        assertEquals(25, spinnerRow(list, R.string.IDS_SETTINGS_REC_STREAM_FPS).getItems().size());

        // Each spinnerRow call reads the adapter's data as it stands then, so the frame-rate row
        // is looked up again after the resolution changes.
        MenuRows.pick(list, spinnerRow(list, R.string.LIVE_STREAM_RESOLUTION), "1280x720");
        // 1280x720: frame rates 1 to 30
        RemoteSettingHost.waitFor(() -> spinnerRow(list, R.string.IDS_SETTINGS_REC_STREAM_FPS).getItems().size() == 30, MenuRows.FRAME);
        // "30" can be picked only once the list has grown from 25 to 30 entries, which is what the
        // wait above ensures.
        MenuRows.pick(list, spinnerRow(list, R.string.IDS_SETTINGS_REC_STREAM_FPS), "30");
        activity.findViewById(R.id.iv_save).performClick();
        // Polls on fps alone; resolution and fps are then both asserted from fresh reads.
        RemoteSettingHost.waitFor(() -> stored("MainStream").get("fps").getAsInt() == 30);

        assertEquals("1280x720", stored("MainStream").get("resolution").getAsString());
        assertEquals(30, stored("MainStream").get("fps").getAsInt());
    }

    @Test
    public void aSubStreamBitratePickedIsSavedToTheRecorder() {
        RecyclerView list = openRows(R.id.setting_item_encode_substream);
        // The sub stream row opens the same activity; the stream_type title is checked to prove
        // which stream is shown.
        assertEquals(activity.getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM),
                activity.<android.widget.TextView>findViewById(R.id.stream_type).getText().toString());

        MenuRows.pick(list, spinnerRow(list, R.string.LIVE_STREAM_BIT_RATE), "768");
        activity.findViewById(R.id.iv_save).performClick();
        // Polls until the sub stream page reports the picked bitrate.
        RemoteSettingHost.waitFor(() -> stored("SubStream").get("bitrate").getAsInt() == 768);

        assertEquals(768, stored("SubStream").get("bitrate").getAsInt());
    }

    @Test
    public void aResolutionPickedTakesTheRecordersDefaultBitrateForIt() {
        // this recorder gives a default bitrate by resolution and frame rate
        recorder.page("/API/StreamConfig/MainStream/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items").getAsJsonObject("streaminfo")
                .getAsJsonArray("items").get(0).getAsJsonObject()
                .add("bitrate_default", JsonParser.parseString("{\"type\": \"object\", \"items\": {"
                        + "\"1920x1080\": {\"type\": \"object\", \"items\": {\"25\": {\"type\": \"int\", \"default\": 4096}}},"
                        + "\"1280x720\": {\"type\": \"object\", \"items\": {\"25\": {\"type\": \"int\", \"default\": 768}}}}}"));
        // The Range page is changed before openRows so that the activity loads the added
        // bitrate_default map. In that map a resolution, then a frame rate, selects a default.
        // Only frame rate 25 has an entry, so 1280x720 yields 768 and 1920x1080 yields 4096.
        RecyclerView list = openRows(R.id.setting_item_encode_mainstream);

        MenuRows.pick(list, spinnerRow(list, R.string.LIVE_STREAM_RESOLUTION), "1280x720");
        RemoteSettingHost.waitFor(() -> spinnerRow(list, R.string.IDS_SETTINGS_REC_STREAM_FPS).getItems().size() == 30, MenuRows.FRAME);
        // Only the resolution is picked here. The bitrate saved must come from the default map and
        // not from a user choice.
        activity.findViewById(R.id.iv_save).performClick();
        RemoteSettingHost.waitFor(() -> "1280x720".equals(stored("MainStream").get("resolution").getAsString()));

        assertEquals("1280x720", stored("MainStream").get("resolution").getAsString());
        // 768 matches the 1280x720 entry of the map added above, not the 4096 entry for 1920x1080.
        assertEquals(768, stored("MainStream").get("bitrate").getAsInt());
    }
}
