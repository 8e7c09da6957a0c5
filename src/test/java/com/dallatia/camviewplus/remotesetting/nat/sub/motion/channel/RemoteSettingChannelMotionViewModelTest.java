/*
 * Exercises RemoteSettingChannelMotionViewModel directly. SettingViewModels.forDevice ties the
 * view model to a session logged in to a RecorderHttpServer. initData loads the channel
 * parameters, updateSwitchItemValue edits the enable switch by its label resource, and
 * saveChannelMotionData writes the change back. Each asynchronous step is awaited by polling its
 * LiveData. checkChannelMotionDataChanged is false before the edit and true after it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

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
 * The channel motion page of a recorder, from its HTTP stand-in: load, switch detection off, save.
 * (Its activity and fragment are still missing, so the view model is driven as the fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingChannelMotionViewModelTest {

    private RecorderHttpServer recorder;
    private RemoteSettingChannelMotionViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new RemoteSettingChannelMotionViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void motionSwitchedOffIsSavedToTheRecorder() {
        viewModel.initData();
        // This view model publishes the parameter list directly rather than as a Resource, so the
        // test waits only for a non-null value.
        waitFor(() -> viewModel.getChannelMotionParamData().getValue() != null);
        assertFalse(viewModel.getChannelMotionParamData().getValue().isEmpty());
        assertFalse(viewModel.checkChannelMotionDataChanged());

        // The switch is addressed by the string resource of its label, IDS_ENABLE, not by an item
        // id.
        viewModel.updateSwitchItemValue(R.string.IDS_ENABLE, false);
        assertTrue(viewModel.checkChannelMotionDataChanged());
        viewModel.saveChannelMotionData(true);
        // getSaveSuccess stays null until the save completes; the test waits for a non-null value
        // and then requires it to be true.
        waitFor(() -> viewModel.getSaveSuccess().getValue() != null);

        assertTrue(viewModel.getSaveSuccess().getValue());
        JsonObject held = recorder.page("/API/ChannelConfig/Motion/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertFalse(held.get("switch").getAsBoolean());
        // sensitivity is not edited; it is checked to read 4 in the same channel after the save.
        assertEquals(4, held.get("sensitivity").getAsInt());
    }
}
