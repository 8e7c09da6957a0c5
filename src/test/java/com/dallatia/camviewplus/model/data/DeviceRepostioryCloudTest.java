/*
 * Runs the app against the CloudServer started in setUp, with one account registered, and checks
 * that DeviceRepostiory.INSTANCE's device list and the account's list on the server follow each
 * other. Each test logs in through AccountPages and acts on screens: the add and edit pages, the
 * list's row icons, pull-to-refresh or the migrate dialog. It then polls with await until both
 * lists show the expected devices, because the sync work finishes asynchronously. tearDown logs
 * out every listed device and stops the server, so no connection carries over to the next test.
 */
package com.dallatia.camviewplus.model.data;

import static com.dallatia.camviewplus.usermanager.AccountPages.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.db.GreenDaoLocalHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.usermanager.AccountPages;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import stubs.cloud.CloudServer;

/**
 * The cloud device list of a logged-in account: devices added, edited and deleted on the Device
 * page go to the account's list on the cloud stand-in, and devices saved before logging in are
 * migrated into the account when the user agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRepostioryCloudTest {
    private static final String EMAIL = "eve@example.com";
    /**
     * The recorder login comes from system properties, with defaults when they are unset, so a run
     * can point at a different recorder account.
     */
    private static final String USER = System.getProperty("recorder.user", "admin");
    private static final String PASSWORD = System.getProperty("recorder.password", "admin123");
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountPages.startCloud();
        AccountPages.register(server, EMAIL, "Secret123");
    }

    @After
    public void tearDown() throws Exception {
        // A copy is iterated so the loop stays valid even if logout changes the repository list.
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            device.logout();
        }
        AccountPages.stopCloud(server);
    }

    @Test
    public void addEditAndDelete_followOnTheCloudList() throws Exception {
        MainActivity main = AccountPages.login(EMAIL, "Secret123");
        // The page's first sync with the cloud list (still empty) is over before a device is added.
        await(() -> DallaTiaApplication.getInstance().isHasSyncCloudList());
        // The add page is built directly, not reached through a menu tap.
        DeviceAddActivity add = Robolectric.buildActivity(DeviceAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.address_input)).setText("127.0.0.1");
        ((EditText) add.findViewById(R.id.port_input)).setText("9000");
        ((EditText) add.findViewById(R.id.user_name_input)).setText(USER);
        ((EditText) add.findViewById(R.id.password_input)).setText(PASSWORD);
        add.findViewById(R.id.save_button).performClick();
        // The server lists each device as address:port:user. This waits until exactly one entry
        // with these fields is present.
        await(() -> server.devices(EMAIL).equals(Collections.singletonList("127.0.0.1:9000:" + USER)));
        await(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        // Waits until the device reports that it is connected.
        await(() -> device.isConnected.get());

        main.changeFragmentCallback("server_list", null);
        // Switching to the fragment tagged "server_list" and idling builds the rows the edit and
        // delete icons live on.
        shadowOf(Looper.getMainLooper()).idle();
        row(main, device).findViewById(R.id.edit_icon).performClick();
        // The edit icon starts an activity. Its recorded intent is replayed into a real
        // DeviceAddActivity, which carries that device's data.
        Intent edit = SideMenu.nextScreen(main);
        DeviceAddActivity editor = AccountPages.start(DeviceAddActivity.class, edit);
        ((EditText) editor.findViewById(R.id.port_input)).setText("9100");
        editor.findViewById(R.id.save_button).performClick();
        // The user is back on the list once the edit page closes on the cloud's reply (the device
        // then has its new cloud key, which the delete sends).
        await(editor::isFinishing);
        // Only the port changed, from 9000 to 9100, and the account's list must show the edited
        // entry in place of the old one, not beside it.
        await(() -> server.devices(EMAIL).equals(Collections.singletonList("127.0.0.1:9100:" + USER)));

        row(main, device).findViewById(R.id.delete_icon).performClick();
        // Delete asks for confirmation in a dialog; the confirm button is found by its text in the
        // dialog's view tree.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.SERVERLIST_DELETE_CONFORM));
        await(() -> server.devices(EMAIL).isEmpty());
        // Both lists must empty: the server's first, then the app's repository.
        await(() -> DeviceRepostiory.INSTANCE.getList().isEmpty());
    }

    @Test
    public void aDeviceAnotherPhoneAdded_comesWithPullToRefresh() throws Exception {
        MainActivity main = AccountPages.login(EMAIL, "Secret123");
        main.changeFragmentCallback("server_list", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The account starts with no devices, so the phone's list is empty before another client
        // adds one.
        assertEquals(0, DeviceRepostiory.INSTANCE.getList().size());

        // Another client writes a device to the same account on the server, and the phone's list
        // knows nothing of it until it refreshes.
        AccountPages.otherPhoneAddsDevice(server, EMAIL, "Secret123", "127.0.0.1", 9000, USER, PASSWORD);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        await(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);
        DeviceModel pulled = DeviceRepostiory.INSTANCE.getList().get(0).getModel();
        assertEquals("127.0.0.1", pulled.getAddress());
        assertEquals(9000, pulled.getPort());
        // The pulled model keeps the key the server holds for that entry, as written by the other
        // client.
        assertEquals("tablet-9000", pulled.getCloudDevKey());
    }

    @Test
    public void devicesSavedBeforeLogin_areMigratedIntoTheAccount() throws Exception {
        // The local database must exist before the insert, because the device has to be saved
        // already when login begins.
        GreenDaoLocalHelper.initGreenDao();
        DeviceModel saved = new DeviceModel();
        saved.setDevName("Shed");
        saved.setAddress("127.0.0.1");
        saved.setPort(9000);
        saved.setUserName(USER);
        saved.setPassword(PASSWORD);
        GreenDaoLocalHelper.getDeviceModelDao().insert(saved);

        AccountPages.login(EMAIL, "Secret123");
        // Login offers migration in a dialog. The wait checks that the latest dialog is showing
        // and holds the migrate button's text, not just that some dialog exists.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                        ShadowDialog.getLatestDialog().getContext().getString(R.string.dialog_migrate)) != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                ShadowDialog.getLatestDialog().getContext().getString(R.string.dialog_migrate));
        // The migrated device must reach the server as its single entry and also appear in the
        // repository.
        await(() -> server.devices(EMAIL).equals(Collections.singletonList("127.0.0.1:9000:" + USER)));
        await(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);
        assertEquals("127.0.0.1", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
    }

    /**
     * Polls until a row showing the device's name is bound. It then climbs from the name view up
     * to the list's direct child, which is the row itself.
     */
    private static View row(MainActivity main, RSDevice device) throws Exception {
        RecyclerView list = main.findViewById(R.id.device_list);
        View[] found = new View[1];
        await(() -> {
            // An exact 1080x4000 area leaves room for every row to be bound, and layout is
            // repeated on each poll because rows may arrive later.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // The device name is read from its observable each time, so a rename after an edit is
            // still found.
            View name = find(list, device.deviceNameObservable.get());
            if (name == null) return false;
            while (name.getParent() != list) name = (View) name.getParent();
            found[0] = name;
            return true;
        });
        return found[0];
    }

    /**
     * Clicks the first view whose text matches, then drains the looper so the click's effects run
     * before the caller continues.
     */
    private static void click(View root, String text) {
        View button = find(root, text);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree. It returns the first TextView whose text equals the
     * given string (buttons included, since Button extends TextView), or null if none matches or
     * the text is null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text != null && text.equals(((TextView) view).getText().toString())) {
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
