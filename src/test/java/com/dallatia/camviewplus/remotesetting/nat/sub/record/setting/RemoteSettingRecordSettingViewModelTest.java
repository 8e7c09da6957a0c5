/*
 * Drives the record settings view model directly, without any UI, against a recorder HTTP server
 * on a free port. The calls follow a fixed order: initData loads the data, the getter's LiveData
 * shows when loading is done, then a value is updated, the change check is made and the save is
 * awaited through the success event. The final read checks that only the edited field changed on
 * the server.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingViewModels;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

/**
 * The record settings page of a recorder, from its HTTP stand-in: load, turn pre-record off, save.
 * (Its activity and fragment are still missing, so the view model is driven as the fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingRecordSettingViewModelTest {

    private RecorderHttpServer recorder;
    private RemoteSettingRecordSettingViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so tests do not clash over a fixed one.
        recorder = RecorderHttpServer.start(0);
        // The view model is bound to a device that has logged in to this server before any data is
        // requested.
        viewModel = SettingViewModels.forDevice(new RemoteSettingRecordSettingViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void preRecordTurnedOffIsSavedToTheRecorder() {
        viewModel.initData();
        // initData returns before the data arrives; the LiveData value turns non-null once loading
        // finishes.
        waitFor(() -> viewModel.getRecordSettingParamData().getValue() != null);
        // Right after loading, nothing counts as changed, which proves the check compares against
        // the loaded values.
        assertFalse(viewModel.checkRecordSettingDataChanged());

        viewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_PRE_RECORD, false);
        // The same check now reports a change, so save has something to send.
        assertTrue(viewModel.checkRecordSettingDataChanged());
        viewModel.saveRecordSettingData(false);
        // The save result is reported through this event, not through the save call's return.
        waitFor(() -> viewModel.getSaveSuccessEvent().getValue() != null);

        JsonObject held = recorder.page("/API/RecordConfig/Record/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertFalse(held.get("prerecord").getAsBoolean());
        // record_switch was never touched and must still be true, so the save did not overwrite
        // other fields.
        assertTrue(held.get("record_switch").getAsBoolean());
    }
}
