/*
 * Tests SoundDetectionViewModel without any activity. setUp starts a recorder server, logs in
 * through RemoteSettingHost and gives the view model the resulting device via
 * SettingViewModels.forDevice. The test calls initData, waits for channel data, flips the rise
 * switch through the view model, saves, and reads CH1 back from the server's Get page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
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
 * The sound detection page of a recorder, from its HTTP stand-in: detection of a rising sound
 * switched on and saved. (The page's fragment waits on the AI multi-adapter, so its view model is
 * driven as the fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class SoundDetectionViewModelTest {

    private RecorderHttpServer recorder;
    private SoundDetectionViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new SoundDetectionViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    /**
     * CH1's entry as the server currently stores it, read fresh on each call so the waits below
     * see updates.
     */
    private JsonObject heldChannel() {
        return recorder.page("/API/AlarmConfig/Intelligent/SoundDetection/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    @Test
    public void riseDetectionSwitchedOnIsSavedToTheRecorder() {
        viewModel.initData();
        // initData loads asynchronously, and the channel LiveData stays null until the server's
        // reply arrives.
        waitFor(() -> viewModel.getChannelParamData().getValue() != null);
        // checkDataChanged is false right after loading, so the true reading that follows comes
        // from the switch change alone.
        assertFalse(viewModel.checkDataChanged());

        viewModel.updateSwitchItemValue(R.string.IDS_RISE, true);
        assertTrue(viewModel.checkDataChanged());
        viewModel.saveChannelData(false);
        // The save is asynchronous, so the test polls the server until rise_switch turns true.
        waitFor(() -> heldChannel().get("rise_switch").getAsBoolean());

        assertTrue(heldChannel().get("rise_switch").getAsBoolean());
        // rise_sensitivity must read 50 after the save, so a save that changes or drops that field
        // fails the test.
        assertEquals(50, heldChannel().get("rise_sensitivity").getAsInt());
    }
}
