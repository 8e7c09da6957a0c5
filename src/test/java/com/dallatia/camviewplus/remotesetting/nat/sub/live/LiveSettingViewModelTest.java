/*
 * Exercises LiveSettingViewModel directly against a RecorderHttpServer, through a repository built
 * on a logged-in session. After waiting for loadData to finish, the test feeds the NAME item a
 * name that is too long and then a valid one through setItemData. It reads getSaveEnable and
 * checkDataChange after each edit. Only the valid name is saved, and the recorder's OSD page is
 * then read to confirm it arrived.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The live (OSD) page of a recorder, from its HTTP stand-in: a channel name longer than the
 * device allows turns saving off and is not taken; a valid one is saved. (LiveSettingActivity is
 * still missing, so the view model is driven as the page would.)
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSettingViewModelTest {

    private RecorderHttpServer recorder;
    private LiveSettingViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = new LiveSettingViewModel();
        viewModel.setRepository(new LiveSettingRepository(RuntimeEnvironment.getApplication(), RemoteSettingHost.login(recorder)));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void aTooLongNameIsRefusedAndAValidOneSaved() {
        viewModel.loadData(false);
        // getSettingList is polled until its Resource is finished; the load must succeed with no
        // pending change before any edit is made.
        waitFor(() -> viewModel.getSettingList().getValue().isFinished());
        assertTrue(viewModel.getSettingList().getValue().isSucceeded());
        assertFalse(viewModel.checkDataChange());

        // Item ids here are enum ordinals. After the 40-byte name, save stays disabled and
        // checkDataChange stays false, so the rejected text does not count as a change from the
        // loaded values.
        viewModel.setItemData(LiveSettingRepository.ItemType.NAME.ordinal(), "A name much longer than thirty-one bytes");
        assertFalse(viewModel.getSaveEnable().getValue());
        assertFalse(viewModel.checkDataChange());

        // Typing a valid name over the rejected one re-enables save without any reload.
        viewModel.setItemData(LiveSettingRepository.ItemType.NAME.ordinal(), "Back yard");
        assertTrue(viewModel.getSaveEnable().getValue());
        viewModel.saveData();
        // Both a non-null value and a finished state are required, because the save LiveData has
        // no value until saveData runs.
        waitFor(() -> viewModel.getSaveLiveData().getValue() != null && viewModel.getSaveLiveData().getValue().isFinished());

        assertTrue(viewModel.getSaveLiveData().getValue().isSucceeded());
        JsonObject held = recorder.page("/API/ChannelConfig/OSD/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertEquals("Back yard", held.getAsJsonObject("name").get("text").getAsString());
    }
}
