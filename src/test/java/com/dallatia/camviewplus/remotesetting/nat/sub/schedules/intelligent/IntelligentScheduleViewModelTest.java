/*
 * Loads a recorder's intelligent schedule through the view model the way its fragment would,
 * replaces the first day's row with zeros, saves, and reads the result back from the recorder's
 * JSON. Before each test the view model is bound to a device logged in to a freshly started
 * recorder, and tearDown stops that recorder. Loading and saving both finish asynchronously, so
 * each step waits on the LiveData it fills before going on.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The intelligent schedule page of a recorder, from its HTTP stand-in: Sunday cleared, saved.
 * (Its activity and fragment wait on the schedule grid view, so the view model is driven as the
 * fragment would.)
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentScheduleViewModelTest {

    private RecorderHttpServer recorder;
    private IntelligentScheduleViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        recorder = RecorderHttpServer.start(0);
        viewModel = SettingViewModels.forDevice(new IntelligentScheduleViewModel(RuntimeEnvironment.getApplication()),
                RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        recorder.stop();
    }

    @Test
    public void aClearedDayIsSavedToTheRecorder() {
        viewModel.initData();
        waitFor(() -> viewModel.getIntelligentScheduleData().getValue() != null);
        // The outer list is copied so that replacing day 0 below changes only this copy, and the
        // loaded value stays the baseline that the changed-check compares against.
        List<List<Integer>> grid = new ArrayList<>(viewModel.getIntelligentScheduleData().getValue().getScheduleData());
        assertEquals(7, grid.size());
        // Freshly loaded data is the baseline, so nothing counts as changed yet.
        assertFalse(viewModel.checkIntelligentScheduleDataChanged());

        // Day 0 is read back as "Sun" below, and 48 zeros clear every slot of that day.
        grid.set(0, new ArrayList<>(Collections.nCopies(48, 0)));
        viewModel.updateIntelligentScheduleData(grid);
        assertTrue(viewModel.checkIntelligentScheduleDataChanged());
        viewModel.saveIntelligentScheduleData(false);
        // The save runs asynchronously, and the save LiveData gets a value once the recorder has
        // answered.
        waitFor(() -> viewModel.getSaveSuccessLiveData().getValue() != null);

        JsonObject sunday = recorder.page("/API/Schedules/Intelligent/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("category").get(0)
                .getAsJsonObject().getAsJsonArray("week").get(0).getAsJsonObject();
        assertEquals("Sun", sunday.get("day").getAsString());
        // Slot 10 is one of the cleared slots, so a 0 there shows that the cleared row reached the
        // recorder.
        assertEquals(0, sunday.getAsJsonArray("time").get(10).getAsInt());
    }
}
