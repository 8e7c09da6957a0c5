/*
 * Opens FaceGroupsActivity for a device on the HTTP recorder and waits for both groups to be
 * listed. It taps the first group and finds the editor's name box by its row label. Each test then
 * saves from the title bar and reads the recorder's group page to see what was stored. Every step
 * waits with waitFor, because loading, opening the editor and saving all finish asynchronously.
 * The controller is kept so tearDown can destroy the activity before stopping the device and
 * recorder.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.google.gson.JsonObject;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.recorder.RecorderHttpServer;

/**
 * The face groups of a recorder of the HTTP API, from its stand-in: the groups are listed, one is
 * opened in the group editor, renamed and saved back to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupsActivityTest {

    private RecorderHttpServer recorder;
    private RSDevice device;
    /**
     * Null until openFirstGroup builds the activity; tearDown destroys it only when it was
     * created.
     */
    private ActivityController<FaceGroupsActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The screens find their activity through utilcode's activity list, kept for this app.
        Utils.init(RuntimeEnvironment.getApplication());
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Reads the recorder's current group list on every call. Index 0 holds "Staff" and index 1
     * holds "Visitors", as the assertions expect; a missing index throws.
     */
    private JsonObject heldGroup(int index) {
        return recorder.page("/API/AI/FacesGroup/Get").getAsJsonObject().getAsJsonArray("Group").get(index).getAsJsonObject();
    }

    /** Opens the face groups of the stand-in and the editor of its first group ("Staff"); the editor's name box. */
    private EditText openFirstGroup() {
        // The cast stores the primary key as a long extra rather than an int.
        Intent intent = new Intent().putExtra(FaceGroupsActivity.DEVICE_PRIMARY_KEY, (long) device.getModel().getPrimaryKey());
        controller = Robolectric.buildActivity(FaceGroupsActivity.class, intent).setup();
        FaceGroupsActivity activity = controller.get();
        RecyclerView groups = activity.findViewById(R.id.facegroups_recycler);
        // The wait checks both the adapter count and the attached children, because clicking
        // getChildAt(0) needs a bound, laid-out row and not only adapter data.
        waitFor(() -> groups.getAdapter().getItemCount() == 2 && groups.getChildCount() == 2);
        assertEquals(2, groups.getAdapter().getItemCount());

        groups.getChildAt(0).performClick();
        // The editor appears after the click, not during it, so its recycler is looked up only
        // once it exists.
        waitFor(() -> activity.findViewById(R.id.facegroupmodify_recycler) != null);
        RecyclerView rows = activity.findViewById(R.id.facegroupmodify_recycler);
        // The title shows the group's name only after the editor has loaded the group.
        waitFor(() -> "Staff".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("Staff", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        String label = activity.getString(R.string.FACE_GROUP_EDIT_NAME);
        // Rows are bound after the editor appears, so the test waits until a row with the name
        // label is attached.
        waitFor(() -> nameRow(rows, label) != null);
        EditText name = nameRow(rows, label).findViewById(R.id.input_text);
        assertEquals("Staff", name.getText().toString());
        return name;
    }

    /**
     * Looks only at attached child views and matches their title text to the label; it returns
     * null until that row is bound. contentEquals compares against any CharSequence, including
     * spanned text.
     */
    private static View nameRow(RecyclerView rows, String label) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title_text);
            if (title != null && label.contentEquals(title.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aRenamedGroupIsSavedToTheRecorder() {
        EditText name = openFirstGroup();
        FaceGroupsActivity activity = controller.get();
        name.setText("Night staff");
        // tv_title_next is the editor's save action in the title bar.
        activity.findViewById(R.id.tv_title_next).performClick();
        // Waits for both the stored name and the success toast, so the assertions run only after
        // the whole save round trip.
        waitFor(() -> "Night staff".equals(heldGroup(0).get("Name").getAsString())
                && activity.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(RemoteSettingHost.latestToastText()));

        assertEquals("Night staff", heldGroup(0).get("Name").getAsString());
        // The parts of the group the editor does not show go back as the recorder sent them.
        assertEquals(1, heldGroup(0).getAsJsonObject("PolicyConfigs").get("Record").getAsInt());
        // The second group must come back unchanged after the first group is saved.
        assertEquals("Visitors", heldGroup(1).get("Name").getAsString());
        assertEquals(activity.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS), RemoteSettingHost.latestToastText());
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSaved() {
        EditText name = openFirstGroup();
        FaceGroupsActivity activity = controller.get();
        name.setText("");
        activity.findViewById(R.id.tv_title_next).performClick();
        waitFor(() -> activity.getString(R.string.FACE_FACES_ADD_NAME_EMPTY).equals(RemoteSettingHost.latestToastText()));

        assertEquals(activity.getString(R.string.FACE_FACES_ADD_NAME_EMPTY), RemoteSettingHost.latestToastText());
        // The recorder still holds the old name, so the empty name was never sent.
        assertEquals("Staff", heldGroup(0).get("Name").getAsString());
    }
}
