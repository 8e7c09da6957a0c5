/*
 * Builds FaceThumbnailsPlayViewModel over two found face events placed in the EventSearchCache
 * singleton. It checks that the pager has one page per event and that the second page binds the
 * opened event's time and channel. It then attaches a FaceVideoViewer, creates its surface and
 * waits until that channel plays and the time bar handler has heard a record-data change. setUp
 * starts the recorder HTTP server and adds it as a device; tearDown clears the cache and stops
 * both.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import static com.dallatia.camviewplus.SideMenu.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchCache;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import event.CachedEventItem;
import stubs.recorder.RecorderHttpServer;

/**
 * The snapped pictures player over the events an AI event search found (request code 2049): one
 * page per found event, and the event opened in the search plays (the native stand-in's channels
 * recorded from 08:00 each day).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceThumbnailsPlayViewModelTest {
    /**
     * Computed once per test, so every event time and the playback range fall on the same day.
     */
    private final String day = RemoteSettingHost.yesterday();

    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        // The device list is cleared first so only this recorder is saved. The wait needs at least
        // two channels, because the events use channels 1 and 2.
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        RemoteSettingHost.waitFor(() -> device.getChannelList().size() > 1);
    }

    @After
    public void tearDown() {
        // The cache is one per process, so its events and device would otherwise carry into later
        // tests.
        EventSearchCache.INSTANCE.clear();
        RemoteSettingHost.stop(device, recorder);
    }

    /** A found face on the 1-based channel at the time yesterday (the recorder's clock, as UTC). */
    private CachedEventItem found(int chn, String time) throws Exception {
        // Parsed as UTC and divided by 1000 to get seconds. An event at 08:10:00 starts at that
        // instant's epoch seconds and ends 5 seconds later.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ApiSnapedFaceInfoBean bean = new ApiSnapedFaceInfoBean();
        bean.setChn(chn);
        bean.setStartTime(format.parse(day + " " + time).getTime() / 1000);
        bean.setEndTime(format.parse(day + " " + time).getTime() / 1000 + 5);
        return CachedEventItem.fromFace(device, bean);
    }

    /** Whether a text view under the view shows the text. */

    @Test
    public void pagesAreTheFoundEventsAndTheOpenedOnePlays() throws Exception {
        // Cleared again so the pager counts only the two events added here.
        EventSearchCache.INSTANCE.clear();
        EventSearchCache.INSTANCE.setDevice(device);
        EventSearchCache.INSTANCE.getCacheEventItemList().add(found(1, "08:10:00"));
        EventSearchCache.INSTANCE.getCacheEventItemList().add(found(2, "08:20:00"));
        // The opened event is channel 1 at 08:20:00 over the whole day. The page checks below
        // expect channel 1 and this time, even though the second found event is on channel 2.
        EventSearchCache.INSTANCE.setCurrentPlaybackInfo(new FacePlaybackInfo(device.getChannelByNo(1), day + " 00:00:00",
                day + " 23:59:59", RSDefine.StreamType.SubStream, -1, Collections.singletonList(0L), day + " 08:20:00"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A concurrent list, because waitFor reads it while playback events are still being added.
        List<String> timeBar = new CopyOnWriteArrayList<>();
        // The handler records each intent's action, so the test can see what the view model
        // reported to the time bar.
        FaceThumbnailsPlayViewModel viewModel = new FaceThumbnailsPlayViewModel(activity, new SnapShotUtil(activity), 2049, null, 0,
                new RXHandler(intent -> timeBar.add(intent.getAction())));

        assertEquals(2, viewModel.mPagerAdapter.getCount());
        FrameLayout pages = new FrameLayout(activity);
        // Position 1 is the second page; getBinding recovers the page's binding from the view
        // instantiateItem returned, so its view model can be read.
        LayoutPagerThumbnailsBinding page = DataBindingUtil.getBinding((View) viewModel.mPagerAdapter.instantiateItem(pages, 1));
        FaceThumbnailsPagerViewModel<?> second = page.getPagerViewModel();
        assertEquals(day + " 08:20:00", second.obserTime.get());
        assertEquals(device.getChannelByNo(1).getModel().getChannelName(), second.obserChannel.get());
        assertEquals(device.getChannelByNo(1), ((FacePlaybackInfo) second.getData()).getmChannel());
        // Pushes the bound fields into the text views before shows searches the page's tree.
        page.executePendingBindings();
        assertTrue(shows(page.getRoot(), day + " 08:20:00"));
        assertTrue(shows(page.getRoot(), device.getChannelByNo(1).getModel().getChannelName()));

        FaceVideoViewer viewer = new FaceVideoViewer(activity);
        activity.setContentView(viewer);
        // The viewer is marked selected and given to the view model before onResume, so resuming
        // plays into it.
        viewer.setSelected(true);
        viewModel.setFaceViewerViewModel(viewer.getViewerViewModel());
        viewModel.onResume();
        // Robolectric's fake holder does not fire surface callbacks on its own, so they are called
        // by hand on a copy, since a callback may change the holder's list.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(viewer.getSurfaceView()).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Waits for both playback and the record-data event, because they arrive separately.
        RemoteSettingHost.waitFor(() -> viewer.getViewerViewModel().isPlaying.get()
                && timeBar.contains(IntelligenceConstants.ViewerEventType.event_type_record_data_change.getValue()));

        assertTrue(viewer.getViewerViewModel().isPlaying.get());
        assertEquals(device.getChannelByNo(1), viewer.getViewerViewModel().getRsChannel());
        assertTrue(timeBar.contains(IntelligenceConstants.ViewerEventType.event_type_record_data_change.getValue()));

        // Stopping releases the viewer's surface view, which getSurfaceView then reports as null.
        viewModel.onStop();
        assertNull(viewer.getSurfaceView());
    }
}
