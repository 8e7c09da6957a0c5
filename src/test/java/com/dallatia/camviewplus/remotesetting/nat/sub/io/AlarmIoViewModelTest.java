/*
 * Exercises AlarmIoViewModel without its activity. setUp starts a RecorderHttpServer, logs in to
 * it, and gives the view model a repository built on that session. The test then calls loadData,
 * setItemData and saveData in the order the page would, polling LiveData between the asynchronous
 * steps. checkDataChange links the steps: it is false after the load, true after an edit, and
 * false again after a successful save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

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
 * The IO alarm page of a recorder, from its HTTP stand-in: load, edit, save. (AlarmIoActivity
 * waits on the settings multi-adapter and the schedule page, so its view model is driven as the
 * activity drives it.)
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmIoViewModelTest {

    private RecorderHttpServer recorder;
    private AlarmIoViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = new AlarmIoViewModel();
        viewModel.setRepository(new AlarmIoRepository(RuntimeEnvironment.getApplication(), RemoteSettingHost.login(recorder)));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void anEditedAlarmInputIsSavedToTheRecorder() {
        viewModel.loadData(false);
        // Loading posts a Resource to getSettingList, and the page is only read once that Resource
        // reports finished.
        waitFor(() -> viewModel.getSettingList().getValue().isFinished());
        Resource<List<BaseSettingItem<?>>> page = viewModel.getSettingList().getValue();
        assertTrue(page.isSucceeded());
        assertFalse(page.getData().isEmpty());
        assertFalse(viewModel.checkDataChange());

        // Items are edited by their id rather than through a view; setting SHOW_MESSAGE to false
        // is enough to make checkDataChange report a change.
        viewModel.setItemData(AlarmIoRepository.ItemType.SHOW_MESSAGE, false);
        assertTrue(viewModel.checkDataChange());
        viewModel.saveData();
        // getSaveLiveData holds nothing until a save is started, so the null check has to come
        // before isFinished.
        waitFor(() -> viewModel.getSaveLiveData().getValue() != null && viewModel.getSaveLiveData().getValue().isFinished());

        assertTrue(viewModel.getSaveLiveData().getValue().isSucceeded());
        // After a successful save the change flag clears, so the saved values have become the new
        // baseline for comparison.
        assertFalse(viewModel.checkDataChange());
        JsonObject held = recorder.page("/API/AlarmConfig/IO/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("Local<-1");
        assertFalse(held.get("show_message").getAsBoolean());
        // alarm_type is an unedited field of the same input; it is checked to still read "NO"
        // after the save.
        assertEquals("NO", held.get("alarm_type").getAsString());
    }
}
