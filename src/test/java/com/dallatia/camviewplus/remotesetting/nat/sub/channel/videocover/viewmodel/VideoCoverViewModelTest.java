/*
 * Checks that switching on the first channel's privacy zone through VideoCoverViewModel reaches
 * RecorderHttpServer. setUp starts the server and binds a fresh view model to the device that
 * RemoteSettingHost.login returns. The test then loads, edits and saves through the view model
 * alone. tearDown stops the server, so each test gets its own recorder.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingViewModels;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The video cover (privacy mask) page of a recorder, from its HTTP stand-in: the mask switched on
 * is saved. (VideoCoverActivity is still missing, so the view model is driven as the page would.)
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverViewModelTest {

    private RecorderHttpServer recorder;
    private VideoCoverViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new VideoCoverViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void theMaskSwitchedOnIsSavedToTheRecorder() {
        viewModel.initData();
        // initData loads asynchronously, and the item list LiveData stays null until the recorder
        // answers, so checkDataChanged only means something after this wait.
        waitFor(() -> viewModel.getVideoCoverItemList().getValue() != null);
        assertFalse(viewModel.checkDataChanged());

        // The 0 picks the first channel, which the final assertion reads back as CH1 in the
        // recorder's JSON.
        viewModel.setNewData(RuntimeEnvironment.getApplication().getString(R.string.IDS_ENABLE), 0, true);
        assertTrue(viewModel.checkDataChanged());
        viewModel.saveVideoCoverData();
        // The test takes checkDataChanged turning false again as the sign that the save has
        // finished on the recorder.
        waitFor(() -> !viewModel.checkDataChanged());

        JsonObject held = recorder.page("/API/ChannelConfig/VideoCover/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        // The Get page is the JSON the recorder keeps and rewrites on save, so reading it shows
        // what was actually stored.
        assertTrue(held.get("privacy_zone_enable").getAsBoolean());
    }
}
