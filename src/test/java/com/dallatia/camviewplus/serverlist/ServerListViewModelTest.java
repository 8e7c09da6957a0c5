/*
 * Adds two devices to the repository and the database, loads them into a ServerListViewModel, and
 * feeds search strings through onTextChanged. The results are read back from filteredDevices. The
 * assertions show that every term must match either the name or the address, and that empty text
 * brings back the whole list. Devices added here are tracked and deleted after each test.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The device list's search box: every term must be in the name or in the address. */
@RunWith(RobolectricTestRunner.class)
public class ServerListViewModelTest {

    private final List<RSDevice> added = new ArrayList<>();
    /**
     * JUnit builds a new instance for each test, so each test starts with a new view model.
     */
    private final ServerListViewModel viewModel = new ServerListViewModel();

    @Before
    public void twoDevices() {
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        add("Front Door", "192.0.2.5");
        add("Garage", "192.0.2.6");
        // initData runs after the adds, so both devices are in what it loads.
        viewModel.initData();
    }

    @After
    public void removeThem() {
        for (RSDevice device : added) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @Test
    public void everyTermMustMatchTheNameOrTheAddress() {
        // "front" matches only Front Door's name, ignoring case, while "192.0.2" matches both
        // addresses; only Front Door passes both terms.
        viewModel.onTextChanged("front 192.0.2", 0, 0, 0);
        assertEquals(1, viewModel.filteredDevices.get().size());
        assertEquals("Front Door", viewModel.filteredDevices.get().get(0).getModel().getDevName());

        viewModel.onTextChanged("garage 192.0.2.5", 0, 0, 0);
        assertTrue(viewModel.filteredDevices.get().isEmpty());

        viewModel.onTextChanged("", 0, 0, 0);
        // Compared with the repository's size rather than 2, because other devices may already be
        // stored.
        assertEquals(DeviceRepostiory.INSTANCE.getList().size(), viewModel.filteredDevices.get().size());
    }

    private void add(String name, String address) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress(address);
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("x");
        RSDevice device = new RSDevice(model);
        // Inserted through the repository and recorded in added, so removeThem can delete exactly
        // these devices.
        DeviceRepostiory.INSTANCE.insertDevice(device);
        added.add(device);
    }
}
