/*
 * Opens FaceCameraActivity with the intent produced by the AI menu's database row. It then
 * supplies a photo by answering the camera request with a file written by the test, types a name
 * into the list and taps save. The outcome is read back from the recorder's added-face records
 * over HTTP. setUp has a required order: the consent flag, the AI page report and the device must
 * all exist before the row is opened, and the list must have rows before a test looks for the name
 * row. tearDown stops both the device and the HTTP recorder.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubs.recorder.RecorderHttpServer;

/**
 * The face database page of a recorder of the HTTP API (stand-in), opened from the AI menu once
 * the personal-data notice was agreed to: the photo comes from the
 * camera, and the face with its name and photo is kept by the recorder in its first face group; a
 * face without a name is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCameraActivityTest {
    /**
     * Started for each test; storedFaces queries it, and tearDown stops it together with the
     * device.
     */
    private RecorderHttpServer recorder;
    private RSDevice device;
    private FaceCameraActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        SharedPrefsUtils.setBoolean(RuntimeEnvironment.getApplication(), "agreePersonal", true);
        recorder = RemoteSettingHost.startRecorder();
        // Registers the AI pages on the recorder before the device is added and the menu row is
        // opened from it.
        AiSettingMenu.reportAiPages(recorder);
        device = RemoteSettingHost.addRecorder();
        Intent intent = AiSettingMenu.openRow(device, R.id.setting_item_ai_database_management);
        activity = Robolectric.buildActivity(FaceCameraActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.add_face_rv);
        // nameRow searches the adapter data, so the test waits until the adapter exists and holds
        // at least one row; otherwise nameRow would return null.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Scans the adapter's data items, not the attached views, for the EditItem whose label equals
     * the FACE_FACES_ADD_NAME string. It returns null when no such row exists.
     */
    private EditItem nameRow() {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof EditItem && activity.getString(R.string.FACE_FACES_ADD_NAME).equals(((EditItem) row).getLabelText())) {
                return (EditItem) row;
            }
        }
        return null;
    }

    /**
     * Fetches the record page again on every call, so the waits below see records that arrive
     * after the save.
     */
    private JsonArray storedFaces() {
        return recorder.page("/API/AI/AddedFaces/Records").getAsJsonArray();
    }

    /** Taps the picture; the camera writes a photo where it was asked to and returns. */
    private void takePhoto() throws Exception {
        activity.findViewById(R.id.add_face_iv_photo).performClick();
        // The tap must have started an activity for result; its intent is kept so the result can
        // be returned to that same request.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test writes the capture straight to this cache path instead of reading an output URI
        // from the intent, so the path must match the place the activity reads.
        File photo = new File(activity.getCacheDir(), "face_camera.jpg");
        // A 40x40 bitmap compressed as JPEG at quality 90 gives a small file that decodes; only
        // its being a readable image matters.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF996633);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries null data, so the activity must take the photo from the file just
        // written, not from the returned intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * The photo is read with BitmapFactory.decodeFile, which Robolectric can only close on a JVM
     * that opens java.io to it (surefire argLine --add-opens java.base/java.io=ALL-UNNAMED).
     */
    @Test
    public void aFaceWithItsNameAndPhotoIsKeptByTheRecorder() throws Exception {
        takePhoto();
        MenuRows.type(list, nameRow(), "Carol");
        activity.findViewById(R.id.add_face_iv_save).performClick();
        // The wait requires at least one record; the assertion below then demands exactly one, so
        // a duplicate save would fail the test.
        RemoteSettingHost.waitFor(() -> storedFaces().size() > 0);

        assertEquals(1, storedFaces().size());
        JsonObject face = storedFaces().get(0).getAsJsonObject();
        assertEquals("Carol", face.get("Name").getAsString());
        assertEquals(1, face.get("GrpId").getAsInt());
        assertFalse(face.get("Image1").getAsString().isEmpty());
    }

    @Test
    public void aFaceWithoutANameIsRefused() throws Exception {
        takePhoto();
        // Types an empty string, so the name field is explicitly blank rather than left untouched.
        MenuRows.type(list, nameRow(), "");
        activity.findViewById(R.id.add_face_iv_save).performClick();
        String refused = activity.getString(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
        // The refusal toast may be posted after the click returns, so the test waits for its text
        // before asserting.
        RemoteSettingHost.waitFor(() -> refused.equals(RemoteSettingHost.latestToastText()));

        assertEquals(refused, RemoteSettingHost.latestToastText());
        // No record reached the recorder, which shows the refusal happened before any request was
        // sent.
        assertTrue(storedFaces().size() == 0);
    }
}
