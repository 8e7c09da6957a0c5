/*
 * Drives FaceVideoViewer and its view model against the recorder RemoteSettingHost logs into. The
 * viewer is built in a bare Activity, and startPlayback gets a snap on channel 2 whose search
 * window covers all of yesterday. The surface's creation callbacks are fired by hand, then waitFor
 * polls the shared state. A snap at 08:10 must give one search result, playing state, a hidden
 * progress view and a first play time in the 08 hour. A snap at 03:00 must give the no-video
 * status and no playback.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.View;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Playing back the recording of a snapped face (FaceVideoViewer with its view model) on the
 * native SDK stand-in, whose channels recorded yesterday from 08:00: the day is searched and the
 * channel plays from the snap's time; a snap outside the recordings shows "no video".
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVideoViewerViewModelTest {

    /**
     * One date string builds both the snap's search window and the expected play-time prefix, so
     * the two always agree.
     */
    private final String day = RemoteSettingHost.yesterday();

    /** The viewer's surface arrived, as the platform would report (Robolectric's reports nothing). */
    private static void surfaceArrives(FaceVideoViewer viewer) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(viewer.getSurfaceView()).getFakeSurfaceHolder();
        // The callbacks are copied before the loop, so one that registers or removes callbacks
        // does not break the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    private FaceVideoViewer viewer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FaceVideoViewer viewer = new FaceVideoViewer(activity);
        activity.setContentView(viewer);
        viewer.setSelected(true);
        return viewer;
    }

    /**
     * The search window runs from day 00:00:00 to day 23:59:59 and the snap moment is day plus
     * time; the substream, -1 and the single 0L are passed as they stand.
     */
    private static FacePlaybackInfo snap(RSChannel channel, String day, String time) {
        return new FacePlaybackInfo(channel, day + " 00:00:00", day + " 23:59:59", RSDefine.StreamType.SubStream, -1,
                Collections.singletonList(0L), day + " " + time);
    }

    @Test
    public void aSnapsRecordingIsSearchedAndPlaysFromTheSnap() throws Exception {
        RSDevice device = RemoteSettingHost.login();
        FaceVideoViewer viewer = viewer();
        FaceVideoViewerViewModel viewModel = viewer.getViewerViewModel();
        // CopyOnWriteArrayList because the callbacks may run on other threads while waitFor reads
        // the lists on the test thread.
        List<List<VideoHourOfDayInfo>> searched = new CopyOnWriteArrayList<>();
        List<String> times = new CopyOnWriteArrayList<>();

        viewModel.startPlayback(snap(device.getChannelList().get(2), day, "08:10:00"), true, searched::add,
                (model, time) -> times.add(time));
        surfaceArrives(viewer);
        // Waits for both conditions, since playing state and the first reported time arrive
        // through separate paths.
        waitFor(() -> viewModel.isPlaying.get() && !times.isEmpty());

        assertEquals(1, searched.size());
        assertFalse(searched.get(0).isEmpty());
        assertTrue(viewModel.isPlaying.get());
        assertEquals(View.GONE, viewModel.viewStates.obserVisibiltyProgress.get());
        // The time itself is the failure message; for the 08:10:00 snap any time starting with day
        // plus " 08:" passes.
        assertTrue(times.get(0), times.get(0).startsWith(day + " 08:"));
    }

    @Test
    public void aSnapOutsideTheRecordingsShowsNoVideo() throws Exception {
        RSDevice device = RemoteSettingHost.login();
        FaceVideoViewer viewer = viewer();
        FaceVideoViewerViewModel viewModel = viewer.getViewerViewModel();

        // No-op callbacks, since this case only looks at the status text and playing flag.
        viewModel.startPlayback(snap(device.getChannelList().get(2), day, "03:00:00"), true, list -> {
        }, (model, time) -> {
        });
        surfaceArrives(viewer);
        String noVideo = RuntimeEnvironment.getApplication().getString(com.dallatia.camviewplus.R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO);
        // Compared with the no-video string read from resources, so the test does not depend on
        // the text's language.
        waitFor(() -> noVideo.equals(viewModel.obserPlayStatues.get()));

        assertEquals(noVideo, viewModel.obserPlayStatues.get());
        assertFalse(viewModel.isPlaying.get());
    }
}
