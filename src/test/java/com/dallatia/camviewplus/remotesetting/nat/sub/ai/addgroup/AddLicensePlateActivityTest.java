/*
 * Opens the licence plate page through its AI menu row and checks what the form sends to the local
 * recorder server. setUp clears devices, starts the recorder, makes it report the AI pages, adds
 * the device, takes the intent the menu row would start, and waits until the form list has rows.
 * row() picks the first list row of a given model type, storedPlates() reads the server's plate
 * records, and pickerSize() opens and dismisses the group picker to count its entries. The tests
 * cover three cases: a plate filed under a picked group, an empty plate number, and a group added
 * from the picker.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.recorder.RecorderHttpServer;

/**
 * The licence plate database page of a recorder of the HTTP API (stand-in), opened from the AI
 * menu: the form loads the
 * recorder's plate groups, a plate typed in and filed under the group picked is kept by the
 * recorder, a plate without a number is refused before anything is sent, and a group added from
 * the group picker is kept by the recorder and offered.
 */
@RunWith(RobolectricTestRunner.class)
public class AddLicensePlateActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    private AddLicensePlateActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // The page list is changed before the device is added, so the menu built for the device
        // contains the licence plate row that openRow clicks.
        AiSettingMenu.reportAiPages(recorder);
        device = RemoteSettingHost.addRecorder();
        Intent intent = AiSettingMenu.openRow(device, R.id.setting_item_ai_license_plate_management);
        activity = Robolectric.buildActivity(AddLicensePlateActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.add_license_plate_rv);
        // The form rows are built from the recorder's plate groups, which arrive after the
        // activity starts.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Returns the first row of the type, or null when there is none. The tests rely on the form
     * having one EditItem for the number and one SkipItem for the group.
     */
    private <T> T row(Class<T> type) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (type.isInstance(row)) {
                return type.cast(row);
            }
        }
        return null;
    }

    private JsonArray storedPlates() {
        // Read again on every call, so the waits below see plates stored after the save.
        return recorder.page("/API/AI/AddedPlates/Records").getAsJsonArray();
    }

    @Test
    public void aPlateFiledUnderThePickedGroupIsKeptByTheRecorder() {
        SkipItem group = row(SkipItem.class);
        assertNotNull(group);
        // The group row starts on "Allow list". Picking list index 1 in the dialog below switches
        // it to "Block list", which the server stores as GrpId 2.
        assertEquals("Allow list", group.getContentText().get());

        MenuRows.type(list, row(EditItem.class), "AB-123");
        MenuRows.row(list, group).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick with position 1 and id 1 selects the second entry of the picker list.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("Block list", group.getContentText().get());
        activity.findViewById(R.id.add_license_plate_iv_save).performClick();
        // The save request completes asynchronously, so the test polls the server's records.
        RemoteSettingHost.waitFor(() -> storedPlates().size() > 0);

        assertEquals(1, storedPlates().size());
        JsonObject plate = storedPlates().get(0).getAsJsonObject();
        assertEquals("AB-123", plate.get("Id").getAsString());
        assertEquals(2, plate.get("GrpId").getAsInt());
    }

    @Test
    public void aPlateWithoutANumberIsRefused() {
        // Typing an empty string leaves the plate number blank before save is pressed.
        MenuRows.type(list, row(EditItem.class), "");
        activity.findViewById(R.id.add_license_plate_iv_save).performClick();
        // The refusal is shown only as a toast, so the test waits until the latest toast text
        // matches.
        RemoteSettingHost.waitFor(() -> activity.getString(R.string.IDS_LICENSE_PLATE_NOT_NULL).equals(RemoteSettingHost.latestToastText()));

        assertEquals(activity.getString(R.string.IDS_LICENSE_PLATE_NOT_NULL), RemoteSettingHost.latestToastText());
        // The server holds no plate, so the check happens before any request is sent.
        assertEquals(0, storedPlates().size());
    }

    @Test
    public void aGroupAddedFromTheGroupPickerIsKeptAndOffered() {
        MenuRows.row(list, row(SkipItem.class)).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's neutral button opens a second dialog for the group name. The test waits
        // until the latest dialog is no longer the picker.
        picker.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        RemoteSettingHost.waitFor(() -> ShadowDialog.getLatestDialog() != picker);
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name field is located by walking the dialog's view tree rather than by an id.
        EditText name = findEditText(nameDialog.getWindow().getDecorView());
        name.setText("Trucks");
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JsonArray groups = recorder.page("/API/AI/PlatesGroup/Get").getAsJsonObject().getAsJsonArray("Group");
        // Waits on three things together: the server's group array holding three entries, the
        // group row existing again, and the picker offering three entries. The new group is
        // expected as the third.
        RemoteSettingHost.waitFor(() -> groups.size() == 3 && row(SkipItem.class) != null && pickerSize() == 3);

        assertEquals("Trucks", groups.get(2).getAsJsonObject().get("Name").getAsString());
        assertEquals(3, pickerSize());
    }

    /** The number of groups the group picker offers. */
    private int pickerSize() {
        // Each call opens a fresh picker from the current group row and dismisses it, so repeated
        // calls inside the wait do not stack dialogs.
        MenuRows.row(list, row(SkipItem.class)).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        int size = picker.getListView().getAdapter().getCount();
        picker.dismiss();
        return size;
    }

    /**
     * A depth-first search that returns the first EditText in the tree, or null when there is
     * none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
