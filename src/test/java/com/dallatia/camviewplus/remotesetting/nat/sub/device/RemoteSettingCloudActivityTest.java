/*
 * Opens RemoteSettingCloudActivity through MenuRows from the Storage menu against
 * RecorderHttpServer. It turns on the cloud storage switch and polls the recorder's Cloud Get JSON
 * for the saved flag. Rows are found by type plus id or shown label through the two static
 * helpers. The drive name row only becomes usable once the switch is on, so the first test waits
 * for it before typing. The second test removes the flag from the recorder's JSON first and waits
 * on its return instead.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The cloud storage page of a recorder of the HTTP API (stand-in), opened from the Storage menu:
 * cloud storage loads off and, switched on, is saved to the recorder; a drive name with a
 * character a file name can't hold gets its message.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingCloudActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private boolean storedCloudStorage() {
        // Throws while cloud_storage is absent, because Gson's get returns null for an absent
        // member; the second test avoids this by waiting on has first.
        return ((JsonObject) recorder.page("/API/NetworkConfig/Cloud/Get")).get("cloud_storage").getAsBoolean();
    }

    /**
     * Finds the first edit row whose shown label equals the text, or returns null; callers pass
     * text from string resources so the match follows the app's language.
     */
    private static RemoteSettingEditTipsItem row(RecyclerView list, String label) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof RemoteSettingEditTipsItem && label.equals(((RemoteSettingEditTipsItem) row).getLabelText())) {
                return (RemoteSettingEditTipsItem) row;
            }
        }
        return null;
    }

    /** The cloud storage switch row (the switch of id 0). */
    private static SwitchItem cloudSwitch(RecyclerView list) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Id 0 tells the cloud storage switch apart from any other switch rows on the page.
            if (row instanceof SwitchItem && ((SwitchItem) row).getId() == 0) {
                return (SwitchItem) row;
            }
        }
        return null;
    }

    @Test
    public void cloudStorageSwitchedOnIsSavedAndABadDriveNameGetsItsMessage() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_STORAGE, R.id.setting_item_device_cloud);
        assertEquals(RemoteSettingCloudActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingCloudActivity activity = Robolectric.buildActivity(RemoteSettingCloudActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem cloud = cloudSwitch(list);
        assertNotNull(cloud);
        // The value is Boolean.FALSE rather than null, so the switch state was read from the
        // recorder and not left unset.
        assertEquals(Boolean.FALSE, cloud.getLabelValue().getValue());
        MenuRows.tap(list, cloud);

        // A drive (folder) name may not hold the characters a file name can't.
        String driverLabel = activity.getString(R.string.IDS_DRIVER_NAME);
        // After the switch turns on, the drive name row must exist and its disable value must not
        // be TRUE; a null disable value counts as enabled.
        RemoteSettingHost.waitFor(() -> row(list, driverLabel) != null && !Boolean.TRUE.equals(row(list, driverLabel).getDisable().getValue()));
        RemoteSettingEditTipsItem driver = row(list, driverLabel);
        // '*' is one of the characters listed in the tip. The error text is set as soon as the
        // text is typed, without saving, and it is IDS_CHARACTERS_NOT_ALLOWED_TIP filled with the
        // whole forbidden list.
        MenuRows.type(list, driver, "CH*1");
        assertEquals(activity.getString(R.string.IDS_CHARACTERS_NOT_ALLOWED_TIP, "\\:*?\"<>|"), driver.getErrorText().getValue());

        activity.findViewById(R.id.save_button).performClick();
        // Saving still stores the switch even though the drive name shows an error.
        RemoteSettingHost.waitFor(this::storedCloudStorage);

        assertEquals(true, storedCloudStorage());
    }

    /** A recorder that leaves the cloud storage flag out: the page shows, and switched on it is saved. */
    @Test
    public void aPageWithoutTheCloudStorageFlagShowsAndSavesItSwitchedOn() {
        ((JsonObject) recorder.page("/API/NetworkConfig/Cloud/Get")).remove("cloud_storage");
        // With the flag removed, the page has to build its switch without a value from the
        // recorder and still load its rows.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_STORAGE, R.id.setting_item_device_cloud);
        RemoteSettingCloudActivity activity = Robolectric.buildActivity(RemoteSettingCloudActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem cloud = cloudSwitch(list);
        assertNotNull(cloud);
        MenuRows.tap(list, cloud);
        activity.findViewById(R.id.save_button).performClick();
        // The wait uses has rather than storedCloudStorage, which would throw NullPointerException
        // while the key is absent.
        RemoteSettingHost.waitFor(() -> ((JsonObject) recorder.page("/API/NetworkConfig/Cloud/Get")).has("cloud_storage"));

        // Once present, the flag must be true, the state the switch was tapped to.
        assertEquals(true, storedCloudStorage());
    }
}
