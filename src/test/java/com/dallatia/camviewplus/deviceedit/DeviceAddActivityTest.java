package com.dallatia.camviewplus.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/**
 * Adding a device by hand on the add screen (the scanner's "add" button opens it without extras):
 * the stand-in recorder of the native SDK at 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {

    private ActivityController<DeviceAddActivity> screen;

    @Before
    public void openTheAddScreen() throws Exception {
        RemoteSettingHost.clearDevices();
        // The product is configured before the screen is built, so setup runs with it in place.
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        // The session is made once and reused by later tests in the process.
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        screen = Robolectric.buildActivity(DeviceAddActivity.class).setup();
    }

    @After
    public void removeTheDevices() {
        // The list is copied because deleteDevice changes it while it is walked.
        for (RSDevice device : new java.util.ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @Test
    public void theEnteredDeviceIsSavedAndLogsInOnTheRecorder() {
        enter("127.0.0.1", "9000", RemoteSettingHost.USER, RemoteSettingHost.PASSWORD);
        screen.get().findViewById(R.id.save_button).performClick();
        // Runs the work the save click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        RSDevice added = find("127.0.0.1", 9000);
        assertNotNull(added);
        // Loading by the model's primary key shows the save reached the database, not only the
        // in-memory list.
        assertNotNull(GreenDaoHelper.getDeviceModelDao().load(added.getModel().getPrimaryKey()));
        // The login runs asynchronously; waitFor polls until isConnected, after which the state
        // must read "success".
        RemoteSettingHost.waitFor(() -> added.isConnected.get());
        assertEquals("success", added.mConnectState.get());
        assertTrue(screen.get().isFinishing());
        Intent main = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default false makes a missing extra fail.
        assertTrue(main.getBooleanExtra("isFromOnLineDevice", false));
    }

    @Test
    public void aDeviceAlreadyInTheListIsNotAddedTwice() {
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName(RemoteSettingHost.USER);
        model.setPassword(RemoteSettingHost.PASSWORD);
        // The same address and port are already listed before the save; insertDevice returns true
        // when it accepts the device.
        assertTrue(DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model)));

        enter("127.0.0.1", "9000", RemoteSettingHost.USER, RemoteSettingHost.PASSWORD);
        screen.get().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Still one device, the screen stays open, and the already-exists dialog is shown.
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        assertFalse(screen.get().isFinishing());
        assertExistDialogShown();
    }

    @Test
    public void editingADeviceIntoAnotherListedOneLeavesItAsItWas() {
        RSDevice edited = listed("Stand-in", "127.0.0.1", 9000);
        listed("Other", "127.0.0.2", 9001);
        // "position" is the edited device's index in the repository list, so the screen opens on
        // that device.
        screen = Robolectric.buildActivity(DeviceAddActivity.class,
                new Intent().putExtra("position", DeviceRepostiory.INSTANCE.getList().indexOf(edited))).setup();

        // The other listed device's address and port, so saving would make a duplicate.
        enter("127.0.0.2", "9001", RemoteSettingHost.USER, RemoteSettingHost.PASSWORD);
        screen.get().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertExistDialogShown();
        assertEquals("127.0.0.1", edited.getModel().getAddress());
        assertEquals(9000, edited.getModel().getPort());
    }

    @Test
    public void theDeviceListShowsTheWrongPasswordAndTheEmptyAddressMessages() {
        // MainActivity is built first so it is there to receive the intent later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        enter("127.0.0.1", "9000", RemoteSettingHost.USER, "not-the-password");
        screen.get().findViewById(R.id.save_button).performClick();
        // A second add screen is built without waiting for the first device's login; the intent
        // handed on below is the one this second screen starts.
        screen = Robolectric.buildActivity(DeviceAddActivity.class).setup();
        // The device with an empty address is still listed: find("", 9000) below expects it, and
        // it must end in UnknownError.
        enter("", "9000", RemoteSettingHost.USER, RemoteSettingHost.PASSWORD);
        screen.get().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RSDevice wrongPassword = find("127.0.0.1", 9000);
        RSDevice noAddress = find("", 9000);
        // Polls until both devices have reached their states, since each login finishes on its
        // own.
        RemoteSettingHost.waitFor(() -> RSDefine.ConnectState.UserOrPasswordError.equals(wrongPassword.mConnectState.get())
                && RSDefine.ConnectState.UnknownError.equals(noAddress.mConnectState.get()));

        // the add screen hands MainActivity on to the device list
        main.newIntent(shadowOf(screen.get()).getNextStartedActivity());
        // Lets MainActivity handle the new intent before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.get().findViewById(R.id.device_list);
        // 4000 px high so both rows are laid out; findViewByPosition returns null for a row that
        // is not.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.SERVERLIST_CONNECT_USER_ERROR), stateShown(list, wrongPassword));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.SERVERLIST_CONNECT_ERROR), stateShown(list, noAddress));
    }

    private static String stateShown(RecyclerView list, RSDevice device) {
        // The device's index in the adapter's data is its position; the status text is read from
        // the view laid out at that position.
        int position = ((DevListRecyclerAdapter) list.getAdapter()).getData().indexOf(device);
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.tv_dev_connection_status)).getText().toString();
    }

    /**
     * Puts a device straight into the repository, asserting the insert was accepted.
     */
    private static RSDevice listed(String name, String address, int port) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress(address);
        model.setPort(port);
        model.setUserName(RemoteSettingHost.USER);
        model.setPassword(RemoteSettingHost.PASSWORD);
        RSDevice device = new RSDevice(model);
        assertTrue(DeviceRepostiory.INSTANCE.insertDevice(device));
        return device;
    }

    /**
     * Only sets the four texts; saving takes a separate click.
     */
    private void enter(String address, String port, String user, String password) {
        ((EditText) screen.get().findViewById(R.id.address_input)).setText(address);
        ((EditText) screen.get().findViewById(R.id.port_input)).setText(port);
        ((EditText) screen.get().findViewById(R.id.user_name_input)).setText(user);
        ((EditText) screen.get().findViewById(R.id.password_input)).setText(password);
    }

    /**
     * Returns the first listed device whose address string and port both match, or null; an empty
     * address matches only an empty one.
     */
    private static RSDevice find(String address, int port) {
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (address.equals(device.getModel().getAddress()) && device.getModel().getPort() == port) {
                return device;
            }
        }
        return null;
    }

    /** Looks through every dialog shown, so a dialog that another part raises later can't hide it. */
    private static void assertExistDialogShown() {
        // getShownDialogs also returns dialogs that have since closed, so isShowing is checked;
        // the failure message lists each dialog's class and whether it was closed.
        String text = RuntimeEnvironment.getApplication().getString(R.string.add_device_device_already_exist_title);
        StringBuilder shown = new StringBuilder();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return;
            }
            shown.append(dialog.getClass().getName()).append(dialog.isShowing() ? " " : " (closed) ");
        }
        throw new AssertionError("no shown dialog says \"" + text + "\"; shown: " + shown);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; the first match is
     * returned, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
