/*
 * Drives the Device page of MainActivity through the side menu and checks three row buttons.
 * Pinning moves a device to index 0 of the repository and the adapter, and sets its stored isTop
 * flag. The port-switch tip rewrites the port both in memory and in the database. Play opens the
 * Live fragment, which previews every channel of the device. Each test adds its own recorder,
 * openTheDevicePage lays the list out at a fixed size so that rows exist, and the After method
 * resets the flavour, the port property and the device list.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.Flavour;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * A row's buttons on the Device page (side menu → Device) with the recorder of the native SDK
 * stand-in in the list: pin to top, the HTTPS port prompt, play the device's channels on Live.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceItemViewModelTest {

    /**
     * Set by each test itself, because the HTTPS test must set a system property before the
     * recorder is added.
     */
    private RSDevice device;
    private MainActivity main;

    /**
     * Only empties the device list; each test adds its own recorder.
     */
    @Before
    public void addTheRecorder() {
        RemoteSettingHost.clearDevices();
    }

    @After
    public void removeTheDevices() {
        Flavour.reset();
        System.clearProperty("recorder.httpsPort");
        // Iterates over a copy, so deleting from the repository cannot disturb the loop over the
        // repository's own list.
        for (RSDevice each : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(each);
        }
    }

    @Test
    public void aPinnedDeviceGoesToTheTopOfTheListAndStaysThereInTheDatabase() throws Exception {
        device = RemoteSettingHost.addLegacyRecorder();
        DeviceModel model = new DeviceModel();
        model.setDevName("Zeta Cam");
        model.setAddress("192.0.2.9");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("x");
        RSDevice zeta = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(zeta);
        RecyclerView list = openTheDevicePage();
        DevListRecyclerAdapter adapter = (DevListRecyclerAdapter) list.getAdapter();
        // Before the pin, the recorder added first holds index 0; the checks after the click show
        // that Zeta Cam has moved above it.
        assertSame(device, adapter.getData().get(0));

        row(list, "Zeta Cam").findViewById(R.id.sticky_icon).performClick();
        SideMenu.idle();

        assertSame(zeta, DeviceRepostiory.INSTANCE.getList().get(0));
        assertSame(zeta, adapter.getData().get(0));
        // Loading the row by primary key checks the stored flag, not only the in-memory order.
        assertTrue(GreenDaoHelper.getDeviceModelDao().load(zeta.getModel().getPrimaryKey()).isTop());
    }

    @Test
    public void theHttpsPortPromptSwitchesTheDeviceToTheRecordersHttpsPort() throws Exception {
        // A recorder whose login reply names an HTTPS port; the product that offers the switch.
        System.setProperty("recorder.httpsPort", "9443");
        device = RemoteSettingHost.addLegacyRecorder();
        Flavour.use("com.client.satvision");
        // Logging out and in again makes the login happen after the port property and the flavour
        // are set. The wait that follows holds until needSwitchPortObservable is true, so the tip
        // can be expected on the page.
        device.logout();
        device.login();
        RemoteSettingHost.waitFor(() -> device.needSwitchPortObservable.get());
        RecyclerView list = openTheDevicePage();

        // The tip is looked up by its text inside this device's row only, not across the whole
        // list.
        View tip = find(row(list, device.deviceNameObservable.get()), text(R.string.SERVERLIST_DIALOG_TIP_SWITCH_PORT));
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        SideMenu.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.string.IDS_OK);

        // 9443 is the value put into the system property above, checked both on the model and on
        // the stored row.
        assertEquals(9443, device.getModel().getPort());
        assertEquals(9443, GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getPort());
    }

    @Test
    public void playGoesToLiveWithTheDevicesChannels() throws Exception {
        device = RemoteSettingHost.addLegacyRecorder();
        RecyclerView list = openTheDevicePage();

        row(list, device.deviceNameObservable.get()).findViewById(R.id.play_icon).performClick();

        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        // mLiveViewModel is read by reflection, because the test has no other way to reach the
        // fragment's view model.
        Field field = LiveFragment.class.getDeclaredField("mLiveViewModel");
        field.setAccessible(true);
        LiveViewModel liveViewModel = (LiveViewModel) field.get(live);
        // Holds until the fragment is visible and the preview map holds as many entries as the
        // device has channels.
        RemoteSettingHost.waitFor(() -> live.isVisible()
                && liveViewModel.getPreviewChannelMap().size() == device.getChannelList().size(),
                Duration.ofMillis(100));
        assertTrue(live.isVisible());
        // Compared as sets, so the order of the map's values and the keys they sit under do not
        // matter.
        assertEquals(new HashSet<RSChannel>(device.getChannelList()),
                new HashSet<>(liveViewModel.getPreviewChannelMap().values()));
    }

    private RecyclerView openTheDevicePage() throws Exception {
        main = SideMenu.start();
        SideMenu.open(main, R.drawable.ic_serverlist);
        RecyclerView list = main.findViewById(R.id.device_list);
        // Measuring exactly 1080×4000 and laying out makes the RecyclerView create and bind its
        // rows; without this, find has no child views to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, String name) {
        // Lays out again so that adapter changes made since the last layout appear as child views
        // before searching.
        list.layout(0, 0, 1080, 4000);
        View view = find(list, name);
        assertNotNull("the row of " + name, view);
        // Climbs from the matched text view to the list's direct child, which is the row itself.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void click(View root, int textId) {
        View button = find(root, text(textId));
        // The first view carrying the text must be a Button; if a label with the same text comes
        // earlier in the tree, the test fails instead of clicking it.
        assertTrue(button instanceof Button);
        button.performClick();
        SideMenu.idle();
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null if there is none.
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
