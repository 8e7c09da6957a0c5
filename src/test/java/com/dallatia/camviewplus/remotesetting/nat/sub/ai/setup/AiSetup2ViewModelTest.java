/*
 * Drives AiSetup2ViewModel directly on a local recorder, pointed in setUp at the AlarmConfig PID
 * range, get and set paths. Each test calls initData, waits for the channel parameters to load,
 * changes one value through the same update methods a page would call, saves, waits for the save
 * result, and then reads CH1 from the recorder's stored PID page. One test turns on the Enable
 * switch. The other seeds a detection_type list with an enum range and checks one more type,
 * expecting the stored list to hold the old entry plus the new one.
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
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * An AI setup page of the second kind (perimeter intrusion, on the paths the channel menu hands
 * it), from the recorder's HTTP stand-in: detection switched on and saved. (AiSetup2Fragment waits
 * on the AI multi-adapter, so its view model is driven as the fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class AiSetup2ViewModelTest {

    private RecorderHttpServer recorder;
    private AiSetup2ViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new AiSetup2ViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
        // The three paths tell the view model where to read the range and values and where to
        // save; they are set before any initData call.
        viewModel.setAiSetUp("/API/AlarmConfig/Intelligent/PID/Range", "/API/AlarmConfig/Intelligent/PID/Get",
                "/API/AlarmConfig/Intelligent/PID/Set");
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void intrusionDetectionSwitchedOnIsSavedToTheRecorder() {
        viewModel.initData();
        // initData loads asynchronously, so the channel LiveData is polled until it has a value.
        waitFor(() -> viewModel.getChannelParamData().getValue() != null);
        assertFalse(viewModel.checkDataChanged());

        // The switch is chosen by its label's string id.
        viewModel.updateSwitchItemValue(R.string.IDS_ENABLE, true);
        assertTrue(viewModel.checkDataChanged());
        viewModel.saveChannelData(false);
        // The test waits for any save result, then checks the recorder's stored data itself.
        waitFor(() -> viewModel.getSaveSuccess().getValue() != null);

        JsonObject held = recorder.page("/API/AlarmConfig/Intelligent/PID/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertTrue(held.get("switch").getAsBoolean());
    }

    @Test
    public void onlyTheCheckedDetectionTypesAreSavedToTheRecorder() {
        // Stored detection types start as only Pedestrian.
        recorder.page("/API/AlarmConfig/Intelligent/PID/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").add("detection_type", JsonParser.parseString("[\"Pedestrian\"]"));
        // The range declares detection_type as an array of three enum names, so each name can be
        // checked or unchecked.
        recorder.page("/API/AlarmConfig/Intelligent/PID/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items").add("detection_type",
                        JsonParser.parseString("{\"type\": \"array\", \"items\": {\"type\": \"enum\", "
                                + "\"items\": [\"Pedestrian\", \"Motor Vehicle\", \"Non-motorized Vehicle\"]}}"));
        viewModel.initData();
        waitFor(() -> viewModel.getChannelParamData().getValue() != null);

        // The type is chosen by its label's string id and checked on top of Pedestrian.
        viewModel.updateMultipleCheckItemValue(R.string.IDS_MOTOR_VEHICLE, true);
        viewModel.saveChannelData(false);
        waitFor(() -> viewModel.getSaveSuccess().getValue() != null);

        JsonObject held = recorder.page("/API/AlarmConfig/Intelligent/PID/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        // Gson compares JsonArray elements in order, so the stored list must be Pedestrian then
        // Motor Vehicle; Non-motorized Vehicle was never checked and must be absent.
        assertEquals(JsonParser.parseString("[\"Pedestrian\", \"Motor Vehicle\"]"), held.get("detection_type"));
    }
}
