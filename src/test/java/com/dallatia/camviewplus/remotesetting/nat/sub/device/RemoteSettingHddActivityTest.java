/*
 * Drives the disk page as a user would, against a recorder HTTP server started fresh for each
 * test. Each test then checks both what the page shows and what the server holds afterwards. The
 * setUp/tearDown pair gives every test the server's default pages, which a test may edit before
 * opening the page to change what the recorder reports. The format password dialog is worked
 * through find, which walks the dialog's view tree by type and label rather than by id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.recorder.RecorderHttpServer;

/**
 * The disk (HDD) page of a recorder of the HTTP API (stand-in), opened from the Storage menu: its
 * disk is listed from the recorder, the overwrite choice is shown and a new one picked is saved to
 * it; a wrong password is refused and the device password formats the disk.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingHddActivityTest {
    /**
     * Server for one test: its pages are read to confirm saves and may be edited to shape what the
     * page loads.
     */
    private RecorderHttpServer recorder;
    private RSDevice device;

    /**
     * The order counts: the known devices are cleared first, so the device added afterwards is the
     * only one.
     */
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

    /**
     * Reads over_write directly from the server's Disk Get page, so the value returned is what a
     * save left on the recorder, not what the spinner displays.
     */
    private String storedOverwrite() {
        return ((JsonObject) recorder.page("/API/StorageConfig/Disk/Get")).get("over_write").getAsString();
    }

    @Test
    public void aNewOverwriteIsSavedAndTheDevicePasswordNotAWrongOneFormatsTheDisk() {
        // MenuRows.open gives the intent that the Storage menu's disk row starts; the class check
        // proves that row leads to this page.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_STORAGE, R.id.setting_item_device_disk);
        assertEquals(RemoteSettingHddActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingHddActivity activity = Robolectric.buildActivity(RemoteSettingHddActivity.class, intent).setup().get();
        RecyclerView disks = activity.findViewById(R.id.recycler_view);
        Spinner overwrite = activity.findViewById(R.id.overwrite_spinner);
        // Both the first disk row and the two overwrite choices must be bound before going on;
        // position 1 is the Off choice picked below.
        RemoteSettingHost.waitFor(() -> disks.getChildCount() > 0 && overwrite.getCount() == 2);

        assertEquals("HDD0001", ((TextView) disks.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());

        // the recorder's overwrite (Auto) is shown in the closed spinner, inside its bounds
        TextView shown = overwrite.getSelectedView().findViewById(R.id.tv_selected_name);
        assertEquals(activity.getString(R.string.IDS_AUTO), shown.getText().toString());
        // A positive height with a bottom inside the selected view shows the label is laid out
        // within the closed spinner, not merely set.
        assertTrue(shown.getHeight() > 0 && shown.getBottom() <= overwrite.getSelectedView().getHeight());

        // The new selection reaches the displayed view later, so the shown label is polled rather
        // than read at once.
        overwrite.setSelection(1);
        RemoteSettingHost.waitFor(() -> activity.getString(R.string.IDS_OFF).contentEquals(
                ((TextView) overwrite.getSelectedView().findViewById(R.id.tv_selected_name)).getText()), MenuRows.FRAME);
        // The save goes to the server asynchronously; the success toast marks its end, and only
        // then is the stored value compared.
        activity.findViewById(R.id.save_button).performClick();
        String saved = activity.getString(R.string.IDS_SAVE_SUCCESS);
        RemoteSettingHost.waitFor(() -> saved.equals(RemoteSettingHost.latestToastText()));

        // The server keeps the choice as the string OFF, not the localized label shown in the
        // spinner.
        assertEquals("OFF", storedOverwrite());

        // The refusal toast is asserted right after format returns, with no wait, so the wrong
        // password is turned away during the click itself.
        format(activity, disks, "wrong");
        assertEquals(activity.getString(R.string.IDS_PASSWORD_ERROR), RemoteSettingHost.latestToastText());

        // Clearing the recorded toasts lets the non-null wait below see only the second format's
        // toast, not the earlier refusal.
        ShadowToast.reset();
        format(activity, disks, RemoteSettingHost.PASSWORD);
        RemoteSettingHost.waitFor(() -> RemoteSettingHost.latestToastText() != null);
        assertEquals(activity.getString(R.string.IDS_FORMAT_SUC), RemoteSettingHost.latestToastText());
    }

    /** A disk the recorder reports without a status is still listed. */
    @Test
    public void aDiskWithoutAStatusIsListed() {
        ((JsonObject) recorder.page("/API/StorageConfig/Disk/Get")).getAsJsonArray("disk_info").get(0).getAsJsonObject().remove("status");
        // The status field was removed from the server's first disk before the page opens, so the
        // page's first load reads that disk without it.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_STORAGE, R.id.setting_item_device_disk);
        RemoteSettingHddActivity activity = Robolectric.buildActivity(RemoteSettingHddActivity.class, intent).setup().get();
        RecyclerView disks = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> disks.getChildCount() > 0);

        // Exactly one child confirms the disk was neither dropped nor listed twice.
        assertEquals(1, disks.getChildCount());
        assertEquals("HDD0001", ((TextView) disks.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());
    }

    /**
     * Depth-first pre-order search that returns the first view of the given type, checking the
     * root before its children. A null text matches any view of the type. A non-null text is
     * compared through a TextView cast, so it only suits TextView types. Returns null when nothing
     * matches.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        // The ViewGroup check sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the disk's format button and answers the password question. */
    private static void format(RemoteSettingHddActivity activity, RecyclerView disks, String password) {
        // Only the first listed disk is formatted; the dialog is taken as the latest one
        // Robolectric recorded, which is the one this click opened.
        disks.getChildAt(0).findViewById(R.id.tv_format).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The first EditText in the dialog gets the password, and OK is found by its label because
        // find matches on text.
        find(ask.getWindow().getDecorView(), EditText.class, null).setText(password);
        find(ask.getWindow().getDecorView(), TextView.class, activity.getString(R.string.IDS_OK)).performClick();
    }
}
