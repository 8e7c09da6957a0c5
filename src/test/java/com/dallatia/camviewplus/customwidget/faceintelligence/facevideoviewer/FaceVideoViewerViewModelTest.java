package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

    private final String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));

    private static RSDevice login() {
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName(System.getProperty("recorder.user", "admin"));
        model.setPassword(System.getProperty("recorder.password", "admin123"));
        RSDevice device = new RSDevice(model);
        device.login();
        waitFor(() -> device.isConnected.get() && !device.getChannelList().isEmpty() && device.getChannelList().get(0).isOnline.get());
        return device;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The viewer's surface arrived, as the platform would report (Robolectric's reports nothing). */
    private static void surfaceArrives(FaceVideoViewer viewer) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(viewer.getSurfaceView()).getFakeSurfaceHolder();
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

    private static FacePlaybackInfo snap(RSChannel channel, String day, String time) {
        return new FacePlaybackInfo(channel, day + " 00:00:00", day + " 23:59:59", RSDefine.StreamType.SubStream, -1,
                Collections.singletonList(0L), day + " " + time);
    }

    @Test
    public void aSnapsRecordingIsSearchedAndPlaysFromTheSnap() throws Exception {
        RSDevice device = login();
        FaceVideoViewer viewer = viewer();
        FaceVideoViewerViewModel viewModel = viewer.getViewerViewModel();
        List<List<VideoHourOfDayInfo>> searched = new CopyOnWriteArrayList<>();
        List<String> times = new CopyOnWriteArrayList<>();

        viewModel.startPlayback(snap(device.getChannelList().get(2), day, "08:10:00"), true, searched::add,
                (model, time) -> times.add(time));
        surfaceArrives(viewer);
        waitFor(() -> viewModel.isPlaying.get() && !times.isEmpty());

        assertEquals(1, searched.size());
        assertFalse(searched.get(0).isEmpty());
        assertTrue(viewModel.isPlaying.get());
        assertEquals(View.GONE, viewModel.viewStates.obserVisibiltyProgress.get());
        assertTrue(times.get(0), times.get(0).startsWith(day + " 08:"));
    }

    @Test
    public void aSnapOutsideTheRecordingsShowsNoVideo() throws Exception {
        RSDevice device = login();
        FaceVideoViewer viewer = viewer();
        FaceVideoViewerViewModel viewModel = viewer.getViewerViewModel();

        viewModel.startPlayback(snap(device.getChannelList().get(2), day, "03:00:00"), true, list -> {
        }, (model, time) -> {
        });
        surfaceArrives(viewer);
        String noVideo = RuntimeEnvironment.getApplication().getString(com.dallatia.camviewplus.R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO);
        waitFor(() -> noVideo.equals(viewModel.obserPlayStatues.get()));

        assertEquals(noVideo, viewModel.obserPlayStatues.get());
        assertFalse(viewModel.isPlaying.get());
    }
}
