/*
 * Drives export and import of a device list through the UI. sharedIntoTheLauncher adds a recorder,
 * exports it from the server list with a password, and catches the share chooser. It then deletes
 * the recorder and replays the shared intent into StartupActivity, which opens MainActivity. The
 * tests type the right or the wrong password into MainActivity's dialog and check the repository,
 * the database, the connection and the toast. Dialogs are taken as the latest one shown and
 * buttons are found by their visible text, so changing those strings or the dialog order changes
 * what these tests reach.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Importing a device list: the list the Device page exports (DeviceList.json, encrypted with a
 * password) shared through the share sheet into the launcher, which hands its text to MainActivity;
 * MainActivity asks for the password and adds the recorder the list names.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListImportTest {

    /**
     * Iterates a copy, so the loop stays valid if deleteDevice removes entries from the live list.
     */
    @After
    public void removeTheDevices() {
        for (RSDevice each : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(each);
        }
    }

    @Test
    public void aSharedListIsImportedWithItsPassword() throws Exception {
        // The same password is used for export and import, so the list can be read back.
        MainActivity main = sharedIntoTheLauncher("secret-1");
        enterPassword(main, "secret-1");

        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        RSDevice added = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals("127.0.0.1", added.getModel().getAddress());
        // The device must reach both the in-memory repository and the database under its primary
        // key.
        assertNotNull(GreenDaoHelper.getDeviceModelDao().load(added.getModel().getPrimaryKey()));
        // The connection comes up asynchronously, so the test waits for isConnected before
        // checking it.
        RemoteSettingHost.waitFor(() -> added.isConnected.get());
        assertTrue(added.isConnected.get());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("server_list").isVisible());
    }

    @Test
    public void aWrongPasswordImportsNothing() throws Exception {
        MainActivity main = sharedIntoTheLauncher("secret-1");
        enterPassword(main, "secret-2");

        // The recorder was deleted before the import, so an empty repository shows that the wrong
        // password added nothing.
        assertEquals(main.getString(R.string.SERVERLIST_IMPORT_DEVICE_FAILED), RemoteSettingHost.latestToastText());
        assertTrue(DeviceRepostiory.INSTANCE.getList().isEmpty());
    }

    /**
     * The recorder's list exported from the Device page with the password, the recorder then
     * deleted, and the file shared with this app: the share sheet's launcher entry (the manifest's)
     * started with it, and MainActivity opened as the launcher opens it.
     */
    private static MainActivity sharedIntoTheLauncher(String password) throws Exception {
        // Starts from no devices, so the exported list and the later import hold only this
        // recorder.
        RemoteSettingHost.clearDevices();
        RSDevice device = RemoteSettingHost.addLegacyRecorder();
        // Removes any earlier export, so the shared file is the one written by this run.
        new File(AppUtil.SHARE_DIR, "DeviceList.json").delete();
        MainActivity main = SideMenu.start();
        SideMenu.open(main, R.drawable.ic_serverlist);
        // The server list page's title menu image opens the export dialog.
        main.getSupportFragmentManager().findFragmentByTag("server_list").requireView().findViewById(R.id.title_menu_img).performClick();
        View export = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Selects every device, then btn_sharp asks for the export password.
        export.findViewById(R.id.cb_all_select).performClick();
        export.findViewById(R.id.btn_sharp).performClick();
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        editText(asked).setText(password);
        // The password dialog's confirm button is found by its label, the
        // NOTIFICATIONS_DELETE_CONFORM string.
        click(asked, R.string.NOTIFICATIONS_DELETE_CONFORM);
        AtomicReference<Intent> chooser = new AtomicReference<>();
        // Polls the started activities until a chooser intent appears. getNextStartedActivity
        // consumes each entry, so intents of other kinds are skipped and dropped.
        RemoteSettingHost.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                chooser.set(next);
            }
            return chooser.get() != null;
        });
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent is the
        // one handed to the launcher.
        Intent shared = chooser.get().getParcelableExtra(Intent.EXTRA_INTENT);
        // The side menu is closed and the recorder removed, so only the import can add it back.
        SideMenu.exit(main);
        DeviceRepostiory.INSTANCE.deleteDevice(device);

        ResolveInfo launcher = null;
        // Resolves the share intent against the manifest and keeps only an entry whose class is
        // StartupActivity. If there are several, the last match wins.
        for (ResolveInfo app : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(shared, 0)) {
            if (StartupActivity.class.getName().equals(app.activityInfo.name)) {
                launcher = app;
            }
        }
        assertNotNull("the launcher takes a shared device list", launcher);
        // Makes the intent explicit so it targets exactly the resolved launcher entry.
        shared.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class, shared).setup().get();
        // StartupActivity's next started intent is the one it uses to open MainActivity, and
        // MainActivity is built from that same intent.
        Intent open = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, open).setup().get();
    }

    private static void enterPassword(MainActivity main, String password) {
        // Runs pending work first, so the password dialog is the latest one shown before it is
        // read.
        SideMenu.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        editText(dialog).setText(password);
        click(dialog, R.string.NOTIFICATIONS_DELETE_CONFORM);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if there is none.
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

    private static void click(View root, int textId) {
        View button = find(root, RuntimeEnvironment.getApplication().getString(textId));
        // find returns the first TextView with the text. Requiring a Button makes the test fail if
        // a plain label matches first, rather than clicking it.
        assertTrue(button instanceof Button);
        button.performClick();
        // Runs the work the click posts before the caller checks its effects.
        SideMenu.idle();
    }

    /**
     * Depth-first, first match in child order, comparing the whole displayed text exactly.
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
