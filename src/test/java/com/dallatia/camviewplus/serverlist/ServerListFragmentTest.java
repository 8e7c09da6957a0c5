/*
 * Exercises the Device page of MainActivity with one saved recorder logged in through the native
 * SDK. Setup switches the activity to the server_list fragment and lays the list out at a fixed
 * size, so rows exist as views. row() then finds the device's row by the name the recorder
 * reported. Tests click a row's delete, edit or name, or the page's export menu. Dialog buttons
 * are found by their text through click() and find(). Results are checked in the in-memory
 * repository, the GreenDao table, the recorder's own settings and the exported file.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.common.security.CipherHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The Device page of MainActivity (ServerListFragment) with the recorder of the native SDK
 * stand-in saved in the list: a row's delete and edit buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerListFragmentTest {

    /**
     * The one device in the list; tests look for its row by its observable name and check its
     * model afterwards.
     */
    private RSDevice device;
    private MainActivity main;
    private RecyclerView list;

    /**
     * Switching to server_list and idling the main looper runs the fragment transaction.
     * RecyclerView creates child views only during layout, so the list is measured and laid out at
     * 1080×4000 to get real rows.
     */
    @Before
    public void openTheDevicePage() throws Exception {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback("server_list", null);
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.device_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * The delete test has already removed the device, so it is only deleted here while the
     * repository still lists it.
     */
    @After
    public void removeTheDevice() {
        if (DeviceRepostiory.INSTANCE.getList().contains(device)) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @Test
    public void aConfirmedDeleteRemovesTheDeviceFromTheListAndTheDatabase() {
        // The primary key is read before the delete, because the database lookup afterwards needs
        // it.
        Long key = device.getModel().getPrimaryKey();
        row().findViewById(R.id.delete_icon).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.string.SERVERLIST_DELETE_CONFORM);

        // The delete runs asynchronously; the test waits until the repository drops the device. It
        // then checks that the DAO load returns null and that the adapter data no longer holds the
        // device.
        RemoteSettingHost.waitFor(() -> !DeviceRepostiory.INSTANCE.getList().contains(device));
        assertFalse(DeviceRepostiory.INSTANCE.getList().contains(device));
        assertNull(GreenDaoHelper.getDeviceModelDao().load(key));
        assertFalse(((DevListRecyclerAdapter) list.getAdapter()).getData().contains(device));
    }

    @Test
    public void anEditedPortIsSavedForTheDevice() {
        row().findViewById(R.id.edit_icon).performClick();
        // The edit button starts DeviceAddActivity; the test takes that Intent and builds the
        // screen from it.
        Intent edit = SideMenu.nextScreen(main);
        assertEquals(DeviceAddActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<DeviceAddActivity> screen = Robolectric.buildActivity(DeviceAddActivity.class, edit).setup();
        EditText port = screen.get().findViewById(R.id.port_input);
        // The form loads the saved port "9000"; "9100" is entered and saved. The screen finishes
        // on success, and the new port must show in both the database row and the in-memory model.
        assertEquals("9000", port.getText().toString());
        port.setText("9100");
        screen.get().findViewById(R.id.save_button).performClick();

        RemoteSettingHost.waitFor(() -> screen.get().isFinishing());
        assertTrue(screen.get().isFinishing());
        assertEquals(9100, GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getPort());
        assertEquals(9100, device.getModel().getPort());
    }

    @Test
    public void aNameEnteredForTheRowRenamesTheRecorder() throws Exception {
        // Tapping the name opens a dialog with a text field; "Garage" is typed there and
        // confirmed.
        row().findViewById(R.id.name_text).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        editText(dialog).setText("Garage");
        click(dialog, R.string.LIVE_ALERT_NEWGROUP_CONFIRM);

        RemoteSettingHost.waitFor(() -> "Garage".equals(device.deviceNameObservable.get()));
        assertEquals("Garage", device.getModel().getDevName());
        JSONObject query = new JSONObject().put("msgType", "getDeviceName").put("data", new JSONObject());
        // Reads the name back from the recorder. It must equal the Base64 form, without line
        // breaks, of the UTF-8 bytes of "Garage".
        JSONObject stored = new JSONObject(RSRemoteSetting.getParameter(device, 429, 900, query)).getJSONObject("data");
        assertEquals(Base64.encodeToString("Garage".getBytes("UTF-8"), Base64.NO_WRAP), stored.getString("DeviceName"));
    }

    @Test
    public void theExportedListIsEncryptedWithTheEnteredPassword() throws Exception {
        JSONObject first = exportAll("secret-1");
        assertEquals("127.0.0.1", first.getString("Address"));
        assertEquals(9000, first.getInt("Port"));
        assertEquals(RemoteSettingHost.PASSWORD, first.getString("Password"));
    }

    @Test
    public void aNameWithQuotesIsExportedAsItIs() throws Exception {
        // Quotes and a backslash in the name must come back unchanged after the JSON encoding, the
        // encryption and the decryption.
        device.getModel().setDevName("Gate \"B\" \\ 2");
        assertEquals("Gate \"B\" \\ 2", exportAll("secret-1").getString("Devicename"));
    }

    /** Exports every device under the password, as the Device page's export menu does: the file's first device. */
    private JSONObject exportAll(String secret) throws Exception {
        // The old file is deleted first, so the wait for a non-zero length sees only the new
        // export; delete() just returns false when there is no file.
        File exported = new File(AppUtil.SHARE_DIR, "DeviceList.json");
        exported.delete();
        View page = main.getSupportFragmentManager().findFragmentByTag("server_list").getView();
        // Opens the export dialog, selects all devices, then asks for a password in the next
        // dialog and confirms it.
        page.findViewById(R.id.title_menu_img).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.cb_all_select).performClick();
        dialog.findViewById(R.id.btn_sharp).performClick();
        View password = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        editText(password).setText(secret);
        click(password, R.string.NOTIFICATIONS_DELETE_CONFORM);

        RemoteSettingHost.waitFor(() -> exported.length() > 0);
        // The file is a JSON wrapper whose auth.version must be "v1.0". Its "data" string is
        // decrypted with the same secret, and the result holds data.Devices.
        JSONObject file = new JSONObject(new String(Files.readAllBytes(exported.toPath()), "UTF-8"));
        assertEquals("v1.0", file.getJSONObject("auth").getString("version"));
        JSONObject devices = new JSONObject(CipherHelper.getSimpleCipher().decrypt(secret, file.getString("data")));
        return devices.getJSONObject("data").getJSONArray("Devices").getJSONObject(0);
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null when there is
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Finds the TextView showing the device's name and climbs its parents until it reaches the
     * list's direct child, which is the whole row.
     */
    private View row() {
        // the name the recorder reported at login
        View name = find(list, device.deviceNameObservable.get());
        assertNotNull("the device's row", name);
        View row = name;
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Finds the view whose full text equals the string resource, requires it to be a Button, and
     * clicks it. It then idles the main looper so the click's posted work runs before the next
     * step.
     */
    private void click(View root, int textId) {
        View button = find(root, RuntimeEnvironment.getApplication().getString(textId));
        assertTrue(button instanceof Button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order depth-first search; it returns the first TextView whose text equals the string
     * exactly, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
