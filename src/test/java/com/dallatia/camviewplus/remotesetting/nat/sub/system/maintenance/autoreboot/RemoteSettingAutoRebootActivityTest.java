/*
 * Checks the recorder's auto-reboot screen, opened from the System menu, against a local HTTP
 * recorder. setUp builds the activity for each test. rows() waits until the recycler has items and
 * returns its data, and every helper goes through it. typeTime sets text in the hour or minute
 * field of each time row. The save tests read auto_reboot back from the recorder's Get page, and
 * the validation tests check whether the save icon is enabled.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The auto-reboot page of a recorder of the HTTP API (stand-in), opened from the System menu:
 * turning auto reboot on is saved to the recorder; an hour past 23 disables Save, also once a
 * valid minute follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingAutoRebootActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    /**
     * Built and resumed in setUp, so each test starts with the screen already loading.
     */
    private RemoteSettingAutoRebootActivity activity;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        // Resolves the System menu's reboot row and checks it targets this activity before
        // building it.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_maintain_reboot);
        assertEquals(RemoteSettingAutoRebootActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(RemoteSettingAutoRebootActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Waits until the adapter exists and holds items, then returns its live data list, so callers
     * never see an empty page still loading.
     */
    private List<?> rows() {
        RecyclerView list = activity.findViewById(R.id.auto_reboot_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Reads auto_reboot from the recorder's AutoReboot Get page as it is now.
     */
    private boolean storedAutoReboot() {
        return ((JsonObject) recorder.page("/API/Maintenance/AutoReboot/Get")).get("auto_reboot").getAsBoolean();
    }

    @Test
    public void turningAutoRebootOnIsSavedToTheRecorder() {
        // The first row is the auto-reboot switch, and it starts off.
        SwitchItem autoReboot = (SwitchItem) rows().get(0);
        assertFalse(autoReboot.getLabelValue().getValue());

        MenuRows.tap(activity.findViewById(R.id.auto_reboot_rv), autoReboot);
        activity.findViewById(R.id.save_icon).performClick();
        // The save is asynchronous; this returns once the recorder stores true.
        RemoteSettingHost.waitFor(this::storedAutoReboot);

        assertEquals(true, storedAutoReboot());
    }

    /** The hour field of each time row shown gets the given text. */
    private void typeHour(String hour) {
        typeTime(R.id.et_hour, hour);
    }

    /** The field (hour or minute) of each time row shown gets the given text. */
    private void typeTime(int field, String text) {
        // Each EditTimeItem row is matched to its view, and the chosen EditText gets the text, so
        // every time row shown is edited the same way.
        for (Object row : rows()) {
            if (row instanceof EditTimeItem) {
                ((EditText) MenuRows.row(activity.findViewById(R.id.auto_reboot_rv), row).findViewById(field)).setText(text);
            }
        }
    }

    @Test
    public void anHourPast23DisablesSave() {
        // "24" is one past the largest hour 23; the save icon becomes disabled, and the test waits
        // for that before asserting.
        typeHour("24");
        RemoteSettingHost.waitFor(() -> !activity.findViewById(R.id.save_icon).isEnabled());

        assertFalse(activity.findViewById(R.id.save_icon).isEnabled());
    }

    @Test
    public void aValidMinuteAfterAnHourPast23KeepsSaveDisabled() {
        typeHour("24");
        RemoteSettingHost.waitFor(() -> !activity.findViewById(R.id.save_icon).isEnabled());
        // After the invalid hour, a valid minute "30" is typed. Idling the main looper runs the
        // work this posts, and the save icon must still stay disabled.
        typeTime(R.id.et_minute, "30");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.findViewById(R.id.save_icon).isEnabled());
    }

    @Test
    public void aClearedHourDisablesSave() {
        // An empty hour disables save just as an out-of-range one does.
        typeHour("");
        RemoteSettingHost.waitFor(() -> !activity.findViewById(R.id.save_icon).isEnabled());

        assertFalse(activity.findViewById(R.id.save_icon).isEnabled());
    }
}
