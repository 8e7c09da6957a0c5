/*
 * Checks that opening a device's remote settings the way a user does gives a main menu whose rows
 * follow the recorder's reported page list in order, under the remote-setting title. Each test
 * starts a recorder, registers it as a device, and stops both afterwards.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.items.TextSettingItem;
import stubs.recorder.RecorderHttpServer;

/**
 * The remote-setting screen of a new-API recorder (the stand-in), opened from MainActivity's side
 * menu (Remote Setting, the device's row): its main menu is built from the page list the recorder
 * reports.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingNativeActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        // Devices left from an earlier test are cleared first, so the device list starts empty and
        // holds only the recorder added below.
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        // Stops both the device and the recorder, so the next setUp starts from a fresh server.
        RemoteSettingHost.stop(device, recorder);
    }

    @Test
    public void theMainMenuListsTheRecordersPages() {
        RemoteSettingNativeActivity activity = MenuRows.menu(device);
        RecyclerView menu = activity.findViewById(R.id.recycler_view);
        // The adapter may be absent or empty until the page list has been loaded, so the test
        // waits for at least one row before reading it.
        RemoteSettingHost.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        List<String> labels = new ArrayList<>();
        // Every main-menu row is read as a TextSettingItem; a row of any other type would fail
        // here with a ClassCastException.
        for (Object item : ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData()) {
            labels.add(((TextSettingItem) item).getLabelText());
        }
        // the stand-in's page list: Channel, Alarm, Network, System, Storage, Record, Event, Thermal, More Settings
        assertEquals(List.of(activity.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL), activity.getString(R.string.IDS_SETTINGS_CONTENT_ALARM),
                activity.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK), activity.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM),
                activity.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE), activity.getString(R.string.IDS_SETTINGS_CONTENT_RECORD),
                activity.getString(R.string.IDS_SETTINGS_CONTENT_EVENT), activity.getString(R.string.PLAYBACK_TOOLBAR_THERMAL),
                activity.getString(R.string.IDS_SETTINGS_MORE_SETTING)), labels);
        // The title is read from the activity's tv_title view while the main menu is still the
        // screen shown.
        assertEquals(activity.getString(R.string.REMOTESETTING_TITLE), activity.<android.widget.TextView>findViewById(R.id.tv_title).getText().toString());
    }
}
