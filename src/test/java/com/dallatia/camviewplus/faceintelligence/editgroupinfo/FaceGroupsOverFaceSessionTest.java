/*
 * Saves a face group on a legacy recorder through the face session instead of HTTP. The test opens
 * FaceGroupsActivity on that device, waits for the two groups, and renames the first one in the
 * editor. It then saves, waits for the success toast, returns to the list and waits for the
 * re-read list to show the new name. The isNewApi check at the start makes sure the session path
 * is the one being tested.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The face groups of a recorder without the HTTP API, over the SDK stand-in's face session: the
 * groups are read (AI_getGroupConfig), one is renamed in the editor and saved (AI_modifyGroup),
 * and the list read again shows the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupsOverFaceSessionTest {

    private RSDevice device;
    /**
     * Null until the test builds the activity; tearDown destroys it only if it exists.
     */
    private ActivityController<FaceGroupsActivity> controller;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        // The legacy device exists only in the app's repository, so tearDown deletes the device
        // instead of stopping a recorder.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
    }

    /**
     * Reads the text1 view of the attached child at that index; it throws if fewer children are
     * attached or if the row has no text1.
     */
    private static String row(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(android.R.id.text1)).getText().toString();
    }

    /** The editor's text box of the row labelled so. */
    private static EditText nameBox(RecyclerView rows, String label) {
        // Matches each attached row's title text to the label, returning that row's input_text
        // box, or null while the row is not yet bound.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title_text);
            if (title != null && label.contentEquals(title.getText())) {
                return rows.getChildAt(i).findViewById(R.id.input_text);
            }
        }
        return null;
    }

    @Test
    public void aRenamedGroupIsSavedOverTheFaceSession() {
        // The device must report no HTTP API; otherwise the activity would not use the face
        // session.
        assertEquals(false, device.isNewApi());
        Intent intent = new Intent().putExtra(FaceGroupsActivity.DEVICE_PRIMARY_KEY, (long) device.getModel().getPrimaryKey());
        controller = Robolectric.buildActivity(FaceGroupsActivity.class, intent).setup();
        FaceGroupsActivity activity = controller.get();
        RecyclerView groups = activity.findViewById(R.id.facegroups_recycler);
        // Both rows must be attached as views before row() and performClick can use them.
        waitFor(() -> groups.getChildCount() == 2);
        assertEquals("Staff", row(groups, 0));

        groups.getChildAt(0).performClick();
        waitFor(() -> activity.findViewById(R.id.facegroupmodify_recycler) != null);
        RecyclerView rows = activity.findViewById(R.id.facegroupmodify_recycler);
        String label = activity.getString(R.string.FACE_GROUP_EDIT_NAME);
        waitFor(() -> nameBox(rows, label) != null);
        nameBox(rows, label).setText("Night staff");
        activity.findViewById(R.id.tv_title_next).performClick();
        String saved = activity.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
        waitFor(() -> saved.equals(RemoteSettingHost.latestToastText()));
        assertEquals(saved, RemoteSettingHost.latestToastText());

        // This title-bar button brings back the group list; the wait after it needs the list to
        // show the new name, which proves the groups were read again.
        activity.findViewById(R.id.iv_title_menu).performClick();
        // The list may be rebuilt after returning, so the wait checks both the row count and the
        // first row's text.
        waitFor(() -> groups.getChildCount() == 2 && "Night staff".equals(row(groups, 0)));
        assertEquals("Night staff", row(groups, 0));
        assertEquals("Visitors", row(groups, 1));
    }
}
