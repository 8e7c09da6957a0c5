/*
 * Drives the IO alarm page end to end under Robolectric against a RecorderHttpServer that serves
 * the recorder's HTTP API. Each test opens the page through the intent the Alarm menu would start,
 * then waits for the list to fill before it changes a row. It then compares either the JSON the
 * recorder now serves or the row the page shows after reloading. Before each test, setUp clears
 * devices, starts a new recorder and registers it as a device, and tearDown stops that same pair.
 * The helpers storedShowMessage and row read the two sides being compared: what the recorder holds
 * and what the list shows.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.recorder.RecorderHttpServer;

/**
 * The IO alarm page of a recorder of the HTTP API (stand-in), opened from the Alarm menu: the
 * alarm input's message switched off and copied to the other input (the copy page) is saved for
 * both with the title bar's save; the title bar's refresh reloads the device's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmIoActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        // Devices left from an earlier test are cleared before this test's recorder is added, so
        // the page is opened for this recorder.
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Reads show_message for one input key, such as "Local<-1", from the recorder's IO alarm Get
     * page. If the key or the field is absent, Gson's getAsJsonObject or get returns null and the
     * next call in the chain throws, failing the test.
     */
    private boolean storedShowMessage(String input) {
        return ((JsonObject) recorder.page("/API/AlarmConfig/IO/Get")).getAsJsonObject("channel_info")
                .getAsJsonObject(input).get("show_message").getAsBoolean();
    }

    /**
     * Searches the adapter's data in order and returns the first item whose getId equals id, or
     * null if none matches. Every entry is cast to BaseSettingItem, so a row of another type would
     * throw ClassCastException here.
     */
    private static BaseSettingItem<?> row(RecyclerView list, int id) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((BaseSettingItem<?>) row).getId() == id) {
                return (BaseSettingItem<?>) row;
            }
        }
        return null;
    }

    @Test
    public void theInputsMessageSwitchedOffAndCopiedIsSavedForBothInputs() {
        // MenuRows.open yields the intent from the Alarm menu's IO row; the assert proves that row
        // targets AlarmIoActivity before the activity is built from it.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_io);
        assertEquals(AlarmIoActivity.class.getName(), intent.getComponent().getClassName());
        AlarmIoActivity activity = Robolectric.buildActivity(AlarmIoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Settings load asynchronously, so rows are only looked up once the adapter is set and
        // holds at least one item.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        BaseSettingItem<Boolean> showMessage = (BaseSettingItem<Boolean>) row(list, AlarmIoRepository.ItemType.SHOW_MESSAGE);
        assertNotNull(showMessage);
        // One tap flips show_message for the current input; the second test shows that the loaded
        // true reads false after a single tap.
        MenuRows.tap(list, showMessage);

        // the copy row opens the copy page with the other input; all chosen and confirmed
        MenuRows.tap(list, row(list, AlarmIoRepository.ItemType.COPY));
        // The copy page is started for a result. The test builds it from the recorded intent,
        // selects all inputs, confirms, and then hands the picker's result code and intent back to
        // the IO page with receiveResult, because the two activities are built separately.
        ShadowActivity.IntentForResult copy = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ParameterCopyActivity.class.getName(), copy.intent.getComponent().getClassName());
        ParameterCopyActivity picker = Robolectric.buildActivity(ParameterCopyActivity.class, copy.intent).setup().get();
        picker.findViewById(R.id.ll_select_all).performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        shadowOf(activity).receiveResult(copy.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // On this page the title bar's right-hand text acts as Save; checking its text proves the
        // view found is the save action before it is clicked.
        TextView save = activity.findViewById(R.id.tv_right);
        assertEquals(activity.getString(R.string.IDS_SAVE), save.getText().toString());
        save.performClick();
        // Saving is asynchronous. The wait is on the first input's stored value, and both inputs
        // are asserted afterwards, so the change copied to Local<-2 must have been written too.
        RemoteSettingHost.waitFor(() -> !storedShowMessage("Local<-1"));

        assertFalse(storedShowMessage("Local<-1"));
        assertFalse(storedShowMessage("Local<-2"));
    }

    @Test
    public void theTitleBarsRefreshReloadsTheDevicesSettings() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_io);
        AlarmIoActivity activity = Robolectric.buildActivity(AlarmIoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        BaseSettingItem<?> showMessage = row(list, AlarmIoRepository.ItemType.SHOW_MESSAGE);
        MenuRows.tap(list, showMessage);
        // The tap changes only the page's row, which now reads false; nothing is saved to the
        // recorder before the refresh.
        assertEquals(false, showMessage.getLabelValue().getValue());

        View refresh = activity.findViewById(R.id.iv_title_menu);
        // The refresh icon is required to be visible, because performClick would fire on a hidden
        // view just the same.
        assertEquals(View.VISIBLE, refresh.getVisibility());
        refresh.performClick();
        // Refreshing rebuilds the list with new item objects, so the wait ends once the lookup
        // returns a different instance from the one that was tapped.
        RemoteSettingHost.waitFor(() -> row(list, AlarmIoRepository.ItemType.SHOW_MESSAGE) != showMessage);

        // The reloaded row shows true again, the value the recorder still holds, so the unsaved
        // tap was discarded by the refresh.
        assertEquals(true, row(list, AlarmIoRepository.ItemType.SHOW_MESSAGE).getLabelValue().getValue());
    }
}
