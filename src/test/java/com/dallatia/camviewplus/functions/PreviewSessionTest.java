/*
 * Tests PreviewSession on the logged-in recorder's channels. The first test starts a live
 * sub-stream and waits for a frame status. It then stops playback and expects sound to be refused.
 * The second test plays a main stream, saves a snapshot, and records a short clip with a cover
 * image into a temporary folder. It then reads the clip's time span back through LocalPlayback.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewSessionTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aChannelPlaysLiveUntilStopped() {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        RSChannel channel = device.getChannelList().get(1);
        List<String> statuses = new CopyOnWriteArrayList<>();
        PreviewSession preview = new PreviewSession();

        // Starting with SubStream must also set the channel's observable stream type to SubStream.
        assertEquals(RSErrorCode.rs_success, preview.startPlay(channel, StreamType.SubStream, statuses::add, null, false));
        // The status text is matched exactly as the stream reports it. The first status is the
        // open-stream notice.
        RemoteSettingHost.waitFor(() -> statuses.contains("{\"status\":\"network frame arrieved\"}"));
        assertEquals("{\"status\":\"start open stream\"}", statuses.get(0));
        assertEquals(StreamType.SubStream, channel.streamTypeObservable.get());

        // Sync stop is switched on before stopPlay is called.
        preview.setSyncStop(true);
        assertEquals(RSErrorCode.rs_success, preview.stopPlay());
        // With playback stopped, opening sound is refused.
        assertEquals(RSErrorCode.rs_fail, preview.openSound());
        device.logout();
    }

    @Test
    public void aSnapshotAndAManualRecordingAreSavedAsFiles() throws Exception {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        PreviewSession preview = new PreviewSession();
        preview.startPlay(device.getChannelList().get(0), StreamType.MainStream, status -> { }, null, false);
        // The snap and video subfolders do not exist yet, so the passing checks below show that
        // capture and record create them.
        File snapshot = new File(folder.getRoot(), "snap/ch1.jpg");
        File video = new File(folder.getRoot(), "video/ch1.mp4");
        File cover = new File(folder.getRoot(), "video/ch1.jpg");

        assertEquals(RSErrorCode.rs_success, preview.capture(snapshot.getPath()));
        assertEquals(RSErrorCode.rs_success, preview.startRecord(video.getPath(), cover.getPath()));
        assertEquals(RSErrorCode.rs_success, preview.stopRecord());

        assertTrue(snapshot.length() > 0);
        assertTrue(cover.length() > 0);
        // LocalPlayback reads the saved clip's begin and end times, and the end must come after
        // the begin.
        JSONObject span = new JSONObject(new LocalPlayback().getFileTime(video.getPath()));
        assertTrue(span.getLong("end time millisecond") > span.getLong("begin time millisecond"));
        // The recording has already been stopped, so a second stop fails.
        assertEquals(RSErrorCode.rs_fail, preview.stopRecord());
        device.logout();
    }
}
