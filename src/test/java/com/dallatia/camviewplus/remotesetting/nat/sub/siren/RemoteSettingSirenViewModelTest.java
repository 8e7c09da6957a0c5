/*
 * Drives the siren view model as its fragment would. It loads CH1's voice alarm settings, changes
 * the siren time to 30 and saves, then checks the recorder's JSON and the view model's changed
 * flag. Each test uses a freshly started recorder and a device logged in to it, which tearDown
 * stops.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * The siren (voice alarm) page of a recorder, from its HTTP stand-in: a new siren time is saved.
 * (Its activity and fragment are still missing, so the view model is driven as the fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingSirenViewModelTest {

    private RecorderHttpServer recorder;
    private RemoteSettingSirenViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new RemoteSettingSirenViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void aNewSirenTimeIsSavedToTheRecorder() {
        viewModel.initData();
        waitFor(() -> viewModel.getSirenParamData().getValue() != null);
        // Freshly loaded data is the baseline, so nothing counts as changed yet.
        assertFalse(viewModel.checkSirenDataChanged());

        // Items are addressed by their SirenItemType ordinal, the same ids that the page's adapter
        // rows carry.
        viewModel.updateSeekBarItemValue(RemoteSettingSirenViewModel.SirenItemType.SIREN_TIME.ordinal(), 30);
        assertTrue(viewModel.checkSirenDataChanged());
        viewModel.saveSirenData(false);
        // getSaveFinished gets a value once the asynchronous save has ended.
        waitFor(() -> viewModel.getSaveFinished().getValue() != null);

        JsonObject held = recorder.page("/API/AlarmConfig/VoiceAlarm/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertEquals(30, held.get("siren_time").getAsInt());
        // siren_value must still read 5 after the save, so sending the new time may not disturb
        // that field.
        assertEquals(5, held.get("siren_value").getAsInt());
        // A successful save makes the saved values the new baseline, so the changed check is false
        // again.
        assertFalse(viewModel.checkSirenDataChanged());
    }
}
