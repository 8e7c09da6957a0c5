/*
 * Checks RemoteSettingDeterrenceViewModel against RecorderHttpServer without any page. setUp
 * starts the server and binds a fresh view model to the logged-in device. The test loads, sets an
 * out-of-range siren time, saves and reads CH1 back from the recorder, and tearDown stops the
 * server.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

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
 * The deterrence page of a recorder, from its HTTP stand-in: a siren time past the device's range
 * is held at its maximum, then saved. (Its activity and fragment are still missing, so the view
 * model is driven as the fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingDeterrenceViewModelTest {

    private RecorderHttpServer recorder;
    private RemoteSettingDeterrenceViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new RemoteSettingDeterrenceViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void aSirenTimeAboveTheRangeIsSavedAsTheMaximum() {
        viewModel.initData();
        // The parameter LiveData stays null until the load answers; only after that does the
        // change check compare against loaded data, and it must start false.
        waitFor(() -> viewModel.getDeterrenceParamData().getValue() != null);
        assertFalse(viewModel.checkDeterrenceDataChanged());

        // The id is SIREN_TIME's ordinal, as the page's rows use. The 999 is held at 60 in the
        // current channel data at once, before any save.
        viewModel.updateEditTextValue(RemoteSettingDeterrenceViewModel.ItemType.SIREN_TIME.ordinal(), 999);
        assertEquals(Integer.valueOf(60), viewModel.getCurrentChannelData().getSirenTime());
        assertTrue(viewModel.checkDeterrenceDataChanged());
        viewModel.saveDeterrenceData(false);
        // The save-success LiveData first gets a value when the save completes. The last assertion
        // shows that the saved values then become the baseline for the change check.
        waitFor(() -> viewModel.getSaveSuccessLiveData().getValue() != null);

        JsonObject held = recorder.page("/API/ChannelConfig/Deterrence/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertEquals(60, held.get("siren_time").getAsInt());
        assertFalse(viewModel.checkDeterrenceDataChanged());
    }
}
