/*
 * Drives AlarmPirViewModel directly, with a PirAlarmSettingRepository logged in to a recorder HTTP
 * server. The test loads the settings list, changes one item by id and saves. It then checks
 * checkDataChange before the edit, after the edit and after the save. It reads CH1 of the
 * recorder's PIR page back to confirm the change and an untouched field.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The PIR alarm page of a recorder, from its HTTP stand-in: load, edit, save. (AlarmPirActivity
 * waits on the settings multi-adapter and the schedule page, so its view model is driven as the
 * activity drives it.)
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmPirViewModelTest {

    private RecorderHttpServer recorder;
    private AlarmPirViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = new AlarmPirViewModel();
        // The repository must be set before loadData, which fetches through it.
        viewModel.setRepository(new PirAlarmSettingRepository(RuntimeEnvironment.getApplication(), RemoteSettingHost.login(recorder)));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void emailOnAlarmIsSavedToTheRecorder() {
        viewModel.loadData(false);
        // Loading posts a Resource to getSettingList; the test polls until it is finished before
        // reading the result.
        waitFor(() -> viewModel.getSettingList().getValue().isFinished());
        Resource<List<BaseSettingItem<?>>> page = viewModel.getSettingList().getValue();
        assertTrue(page.isSucceeded());
        assertFalse(page.getData().isEmpty());
        // Straight after loading, nothing differs from the loaded values, so checkDataChange is
        // false.
        assertFalse(viewModel.checkDataChange());

        viewModel.setItemData(PirAlarmSettingRepository.ItemId.SEND_EMAIL, true);
        assertTrue(viewModel.checkDataChange());
        viewModel.saveData();
        // Save live data has no value until a save starts, so the wait checks for null before
        // isFinished.
        waitFor(() -> viewModel.getSaveLiveData().getValue() != null && viewModel.getSaveLiveData().getValue().isFinished());

        assertTrue(viewModel.getSaveLiveData().getValue().isSucceeded());
        // A successful save leaves checkDataChange false, so the saved values become the new
        // baseline.
        assertFalse(viewModel.checkDataChange());
        JsonObject held = recorder.page("/API/AlarmConfig/PIR/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertTrue(held.get("send_email").getAsBoolean());
        // latch_time was not edited and must keep its value after the save, while send_email
        // changed.
        assertEquals("10", held.get("latch_time").getAsString());
    }
}
