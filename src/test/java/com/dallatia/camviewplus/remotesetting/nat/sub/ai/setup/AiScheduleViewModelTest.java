/*
 * Drives AiScheduleViewModel directly against a local recorder HTTP server, bound to a session
 * logged in on it. Each test calls initData, waits for the schedule LiveData to be filled, edits a
 * copy of the week grid, passes it back through updateAiScheduleData, saves, and polls the
 * recorder's stored JSON. The first test also checks the changed flag before the edit, after it,
 * and after the save. The second clones CH1 into CH2 on the recorder, copies CH1's schedule to CH2
 * in the view model, then clears CH1's Sunday and checks that CH2's stored Sunday is unchanged.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingViewModels;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The AI schedule page of a recorder, from its HTTP stand-in: Sunday cleared for face detection,
 * saved. (AiScheduleActivity is still missing, so the view model is driven as the page would.)
 */
@RunWith(RobolectricTestRunner.class)
public class AiScheduleViewModelTest {

    private RecorderHttpServer recorder;
    private AiScheduleViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        // The view model is bound to a login on this recorder, so its loads and saves go to it.
        viewModel = SettingViewModels.forDevice(new AiScheduleViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    /**
     * Returns CH1's Sunday (week index 0 in the first category) from the recorder's stored page;
     * it is read again on every call, so it shows saves as they land.
     */
    private JsonObject heldSunday() {
        return recorder.page("/API/AI/Setup/AISchedule/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("category").get(0)
                .getAsJsonObject().getAsJsonArray("week").get(0).getAsJsonObject();
    }

    @Test
    public void aClearedDayIsSavedToTheRecorder() {
        // initData loads asynchronously, so the LiveData is polled until it holds a value.
        viewModel.initData();
        waitFor(() -> viewModel.getAiScheduleData().getValue() != null);
        assertEquals("FD", viewModel.getScheduleTypeList().getValue().get(0));
        // Nothing has been edited yet, so the loaded data must not count as changed.
        assertFalse(viewModel.checkAiScheduleDataChanged());

        // A new outer list is built so that replacing row 0 below does not touch the list held by
        // the LiveData; the edit reaches the view model only through updateAiScheduleData.
        List<List<Integer>> grid = new ArrayList<>(viewModel.getAiScheduleData().getValue().getScheduleData());
        // Row 0 is Sunday; 48 zeros clear every half hour of it.
        grid.set(0, new ArrayList<>(Collections.nCopies(48, 0)));
        viewModel.updateAiScheduleData(grid);
        assertTrue(viewModel.checkAiScheduleDataChanged());
        viewModel.saveAiScheduleData(false);
        // Index 10 is one sampled half hour of Sunday; once it reads 0 on the recorder, the save
        // has landed.
        waitFor(() -> heldSunday().getAsJsonArray("time").get(10).getAsInt() == 0);

        assertEquals(0, heldSunday().getAsJsonArray("time").get(10).getAsInt());
        // After a successful save the saved grid is the new baseline, so nothing counts as
        // changed.
        assertFalse(viewModel.checkAiScheduleDataChanged());
    }

    /**
     * Same lookup as heldSunday, for any channel key.
     */
    private JsonObject heldSundayOf(String channel) {
        return recorder.page("/API/AI/Setup/AISchedule/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject(channel).getAsJsonArray("category").get(0)
                .getAsJsonObject().getAsJsonArray("week").get(0).getAsJsonObject();
    }

    @Test
    public void aScheduleCopiedToAnotherChannelKeepsItsDaysWhenTheCopiedOneIsEditedAfter() {
        // CH2 is added as deep copies of CH1 in both the stored values and the range, so the two
        // channels start with identical, independent JSON.
        JsonObject held = recorder.page("/API/AI/Setup/AISchedule/Get").getAsJsonObject().getAsJsonObject("channel_info");
        held.add("CH2", held.get("CH1").deepCopy());
        JsonObject range = recorder.page("/API/AI/Setup/AISchedule/Range").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("items");
        range.add("CH2", range.get("CH1").deepCopy());
        viewModel.initData();
        waitFor(() -> viewModel.getAiScheduleData().getValue() != null);
        // The first channel is current, so the grid edit below applies to CH1.
        assertEquals("CH1", viewModel.getCurrentChannel());

        // The copy happens before CH1 is edited; the final assert checks that CH2 kept its own
        // days instead of following the later change to CH1.
        viewModel.copyChannelScheduleParams("CH1", Collections.singletonList("CH2"));
        List<List<Integer>> grid = new ArrayList<>(viewModel.getAiScheduleData().getValue().getScheduleData());
        grid.set(0, new ArrayList<>(Collections.nCopies(48, 0)));
        viewModel.updateAiScheduleData(grid);
        viewModel.saveAiScheduleData(false);
        // Polls CH1 only; its cleared half hour shows that the save has reached the recorder.
        waitFor(() -> heldSunday().getAsJsonArray("time").get(10).getAsInt() == 0);

        // CH2's Sunday still has half hour 10 set, as copied before CH1 was cleared.
        assertEquals(1, heldSundayOf("CH2").getAsJsonArray("time").get(10).getAsInt());
    }
}
