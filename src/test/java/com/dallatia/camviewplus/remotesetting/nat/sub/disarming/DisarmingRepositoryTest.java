/*
 * Drives DisarmingRepository against a RecorderHttpServer the way its page would, then reads the
 * recorder's stored disarming JSON to see what arrived. Each test loads the page into LiveData and
 * waits for the load to finish. It changes rows through setItemData, saves through saveData, and
 * waits again. The saveWithAction helper finds the action row's selection list, flips one entry by
 * its label, hands the list back and saves. A new recorder and repository are made for every test
 * and the recorder is stopped after it, so edits to its JSON stay within one test.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.google.gson.JsonObject;

import envelope.ApiResponse;
import envelope.ResponseData;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The disarming page of a recorder, from its HTTP stand-in: disarming switched on and the buzzer
 * taken out of the disarmed actions, then saved. (DisarmingSetActivity is still missing, so the
 * page's repository is driven as the page would.)
 */
@RunWith(RobolectricTestRunner.class)
public class DisarmingRepositoryTest {

    private RecorderHttpServer recorder;
    private DisarmingRepository repository;

    @Before
    public void setUp() throws Exception {
        // The recorder is started first because the repository is built on the session that
        // RemoteSettingHost.login returns for this running recorder.
        recorder = RecorderHttpServer.start(0);
        repository = new DisarmingRepository(RuntimeEnvironment.getApplication(), RemoteSettingHost.login(recorder));
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so no server is left running into the next
        // test.
        recorder.stop();
    }

    @Test
    public void disarmingAndItsActionsAreSavedToTheRecorder() {
        MutableLiveData<Resource<List<BaseSettingItem<?>>>> page = new MutableLiveData<>();
        // The load reports into page later, not at once, so the test polls until a finished value
        // exists before it checks for success; reading right away would see null.
        repository.loadData(page, false);
        waitFor(() -> page.getValue() != null && page.getValue().isFinished());
        assertTrue(page.getValue().isSucceeded());

        MutableLiveData<Boolean> copyEnabled = new MutableLiveData<>();
        // Rows are addressed by the ordinal of their DisarmingItemType. The same copyEnabled
        // LiveData goes on to the save helper, so both edits share it.
        repository.setItemData(DisarmingRepository.DisarmingItemType.DISARMING_SWITCH.ordinal(), true, page, copyEnabled);
        assertTrue(saveWithAction(page, com.dallatia.camviewplus.R.string.IDS_BUZZER, false, copyEnabled).isSucceeded());
        // Reads back what the recorder holds after the save, not the page's rows. show_message was
        // never touched here, so its true value shows the save kept the other actions alongside
        // the buzzer change.
        JsonObject held = recorder.page("/API/AlarmConfig/Disarming/Get").getAsJsonObject();
        assertTrue(held.get("disarming").getAsBoolean());
        assertFalse(held.getAsJsonObject("action").get("buzzer").getAsBoolean());
        assertTrue(held.getAsJsonObject("action").get("show_message").getAsBoolean());
    }

    @Test
    public void enforcerLightActionIsSavedToTheRecorder() {
        // Adds enforcer_light as false to the recorder's action object before loading, so the page
        // offers that action unticked and a stored true can only come from the save.
        recorder.page("/API/AlarmConfig/Disarming/Get").getAsJsonObject().getAsJsonObject("action").addProperty("enforcer_light", false);
        MutableLiveData<Resource<List<BaseSettingItem<?>>>> page = new MutableLiveData<>();
        repository.loadData(page, false);
        waitFor(() -> page.getValue() != null && page.getValue().isFinished());

        assertTrue(saveWithAction(page, com.dallatia.camviewplus.R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT, true, new MutableLiveData<>()).isSucceeded());
        assertTrue(recorder.page("/API/AlarmConfig/Disarming/Get").getAsJsonObject().getAsJsonObject("action").get("enforcer_light").getAsBoolean());
    }

    /** Ticks or unticks the action row's entry with this label, and saves the page. */
    @SuppressWarnings("unchecked")
    private Resource<ApiResponse<ResponseData>> saveWithAction(MutableLiveData<Resource<List<BaseSettingItem<?>>>> page,
                                                               int labelResId, boolean selected, MutableLiveData<Boolean> copyEnabled) {
        List<SelectionAdapter.SelectionItem> actions = null;
        // Keeps the label value of the last row whose id equals the ACTION ordinal; that value is
        // the list of selection items, cast unchecked.
        for (BaseSettingItem<?> item : page.getValue().getData()) {
            if (item.getId() == DisarmingRepository.DisarmingItemType.ACTION.ordinal()) {
                actions = (List<SelectionAdapter.SelectionItem>) item.getLabelValue().getValue();
            }
        }
        // Every entry whose label resource matches is set to the wanted state; the others keep
        // theirs.
        for (SelectionAdapter.SelectionItem action : actions) {
            if (action.getLabelResId() == labelResId) {
                action.setSelected(selected);
            }
        }
        // The edited list goes back through setItemData before saving, so the repository works
        // from the changed selection; saveData then reports through its own LiveData, polled like
        // the load.
        repository.setItemData(DisarmingRepository.DisarmingItemType.ACTION.ordinal(), actions, page, copyEnabled);
        MutableLiveData<Resource<ApiResponse<ResponseData>>> saved = new MutableLiveData<>();
        repository.saveData(saved);
        waitFor(() -> saved.getValue() != null && saved.getValue().isFinished());
        return saved.getValue();
    }
}
