/*
 * Plays back yesterday's recordings of the channel at index 2 of a logged-in device through
 * RSPlayback, then checks the status messages, the start position, pausing and seeking. Status
 * messages arrive on the PlaybackCallback while the test thread polls them with
 * RemoteSettingHost.waitFor. The calls run in the order start, pause, seek, then stopPlay and
 * logout.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSPlaybackTest {

    @Test
    public void aDaysRecordingPlaysFromItsStartPausesAndSeeks() throws Exception {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        String day = RemoteSettingHost.yesterday();
        // A CopyOnWriteArrayList lets the callback add statuses while waitFor and the assertions
        // read the list on the test thread.
        List<String> statuses = new CopyOnWriteArrayList<>();
        PlaybackCallback callback = new PlaybackCallback() {
            @Override
            public void playback_callback(String param) {
                statuses.add(param);
            }

            @Override
            public void day_callback(String param) {
            }

            @Override
            public void month_callback(String param) {
            }
        };
        RSPlayback playback = new RSPlayback();

        assertEquals(RSErrorCode.rs_success, playback.startPlay(null, device.getChannelList().get(2), day + " 00:00:00",
                day + " 23:59:59", StreamType.MainStream, 0, null, null, false, callback, null));
        // The position is read only after the frame status has arrived, so it is taken while
        // frames are flowing.
        RemoteSettingHost.waitFor(() -> statuses.contains("{\"status\":\"network frame arrieved\"}"));
        assertTrue(statuses.contains("{\"status\":\"open stream success\"}"));
        // The requested span starts at 00:00:00, yet playback is expected at 08:00:0x, the start
        // of the day's first recording. Leaving the last seconds digit open allows up to nine
        // seconds of progress.
        assertTrue(playback.getCurrentTime().startsWith(day + " 08:00:0"));

        assertEquals(RSErrorCode.rs_success, playback.setPlayMode("pause"));
        String paused = playback.getCurrentTime();
        // Sleeping over a second means a clock that kept running would show a different
        // whole-second time.
        Thread.sleep(1100);
        assertEquals(paused, playback.getCurrentTime());

        assertEquals(RSErrorCode.rs_success, playback.dragSeekByTime(day + " 20:10:00"));
        // After the seek, the current time equals the requested instant exactly.
        assertEquals(day + " 20:10:00", playback.getCurrentTime());
        playback.stopPlay();
        device.logout();
    }
}
