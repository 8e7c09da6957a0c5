/*
 * Drives the recorder's network settings screen end to end against a local HTTP recorder. Each
 * test starts from a fresh device list and a new recorder in setUp. Some tests change the
 * recorder's Get and Range JSON pages first, then open the screen through the Network menu. They
 * find rows by id in the adapter, tap or type into them and press save. They then wait until the
 * recorder's Get page holds the new value. Page changes must come before open(), because the
 * activity is built and set up inside that call.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPortBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The network page of a recorder of the HTTP API (stand-in), opened from the Network menu's
 * general row and its port row: DHCP and the PoE DHCP server switched off are saved; a multicast
 * port outside the recorder's range turns saving off, also while the external IP is edited, and
 * one inside it is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingNetworkActivityTest {
    /**
     * The recorder whose JSON pages the screen reads and writes; the tests also read and change
     * those pages directly through page(path).
     */
    private RecorderHttpServer recorder;
    /**
     * The device entry pointing at the recorder; it is passed to the menu when opening screens and
     * to stop() in tearDown.
     */
    private RSDevice device;

    /**
     * Clears any saved devices first, so the added recorder is the only entry and state left by an
     * earlier test can't leak in.
     */
    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    /**
     * Stops the recorder and removes its device after every test, including failed ones.
     */
    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Reads the "wan" block of the recorder's NetBase Get page as it is now, so after a save it
     * shows what the screen wrote there.
     */
    private JsonObject storedWan() {
        return ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get")).getAsJsonObject("wan");
    }

    /**
     * Resolves the menu row to an Intent and checks it targets this activity before building it.
     * setup() runs create, start and resume, so the screen begins loading right away.
     */
    private RemoteSettingNetworkActivity open(int rowId) {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, rowId);
        assertEquals(RemoteSettingNetworkActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RemoteSettingNetworkActivity.class, intent).setup().get();
    }

    /**
     * Scans the adapter's data in order and returns the first BaseSettingItem with the given id,
     * or null when none matches yet. The unchecked cast lets callers read and set values of any
     * type.
     */
    private static BaseSettingItem<Object> row(RecyclerView list, int id) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof BaseSettingItem && ((BaseSettingItem<?>) row).getId() == id) {
                return (BaseSettingItem<Object>) row;
            }
        }
        return null;
    }

    /**
     * Row 1 starts true; one tap turns it off and save sends it, so the stored wan.dhcp becomes
     * false.
     */
    @Test
    public void dhcpSwitchedOffOnTheGeneralPageIsSavedToTheRecorder() {
        RemoteSettingNetworkActivity activity = open(R.id.setting_item_network_general);
        RecyclerView list = activity.findViewById(R.id.normal_rv);
        // Rows arrive after the recorder answers, so the test waits until the adapter exists and
        // holds row 1 before reading it.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && row(list, 1) != null);
        BaseSettingItem<Object> dhcp = row(list, 1);
        assertNotNull(dhcp);
        assertEquals(Boolean.TRUE, dhcp.getLabelValue().getValue());

        MenuRows.tap(list, dhcp);
        activity.findViewById(R.id.save_button).performClick();
        // The save finishes asynchronously; waiting on the stored value keeps the assert below
        // from running before the recorder has it.
        RemoteSettingHost.waitFor(() -> !storedWan().get("dhcp").getAsBoolean());

        assertFalse(storedWan().get("dhcp").getAsBoolean());
    }

    /** A recorder with a PoE port: its DHCP server switched off on the general page is saved. */
    @Test
    public void thePoeDhcpServerSwitchedOffOnTheGeneralPageIsSavedToTheRecorder() {
        // Seeds a "poe" block with poedhcp on into the Get page, and a matching bool range into
        // the Range page, before the screen loads them.
        JsonObject poe = new JsonObject();
        poe.addProperty("poedhcp", true);
        poe.addProperty("poe_ip_address", "10.1.1.1");
        poe.addProperty("poe_subnet_mask", "255.255.255.0");
        ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get")).add("poe", poe);
        JsonObject poeRange = JsonParser.parseString("{\"type\":\"object\",\"items\":{\"poedhcp\":{\"type\":\"bool\"}}}").getAsJsonObject();
        ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Range")).add("poe", poeRange);
        RemoteSettingNetworkActivity activity = open(R.id.setting_item_network_general);
        RecyclerView list = activity.findViewById(R.id.normal_rv);
        // Row 53 only appears once the loaded data includes the seeded PoE block, so the test
        // waits for that row.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && row(list, 53) != null);

        MenuRows.tap(list, row(list, 53));
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> !storedPoeDhcp());

        assertFalse(storedPoeDhcp());
    }

    /**
     * Reads poe.poedhcp from the Get page; it throws if the "poe" block is missing, so it is only
     * used after the block is seeded.
     */
    private boolean storedPoeDhcp() {
        return ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get")).getAsJsonObject("poe").get("poedhcp").getAsBoolean();
    }

    /**
     * Row 28 starts at "8000". Typing "70000", above the largest port number 65535, makes the save
     * view unclickable. Typing "9000" makes it clickable again, and the save stores 9000 in
     * wan.main_multicast_port.
     */
    @Test
    public void aMulticastPortOutOfRangeTurnsSavingOffAndOneInRangeIsSaved() {
        RemoteSettingNetworkActivity activity = open(R.id.setting_item_network_port_config);
        // The port page is a fragment inside frame_layout; its data binding gives direct access to
        // the recycler and the save view.
        FragmentPortBinding page = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).requireView());
        RemoteSettingHost.waitFor(() -> page.portSimpleRecycler.getAdapter() != null && row(page.portSimpleRecycler, 28) != null);
        BaseSettingItem<Object> multicastPort = row(page.portSimpleRecycler, 28);
        assertNotNull(multicastPort);
        assertEquals("8000", multicastPort.getLabelValue().getValue());

        MenuRows.type(page.portSimpleRecycler, multicastPort, "70000");
        // Data binding applies changes on a later frame; executing pending bindings now makes
        // isClickable reflect the value just typed.
        page.executePendingBindings();
        assertFalse(page.saveView.isClickable());

        MenuRows.type(page.portSimpleRecycler, multicastPort, "9000");
        page.executePendingBindings();
        assertTrue(page.saveView.isClickable());
        page.saveView.performClick();
        RemoteSettingHost.waitFor(() -> storedWan().get("main_multicast_port").getAsInt() == 9000);

        assertEquals(9000, storedWan().get("main_multicast_port").getAsInt());
    }

    /** A recorder whose port page has LAN1 and no WAN: the multicast port edited is saved to its LAN1. */
    @Test
    public void aMulticastPortOfARecorderWithoutWanIsSavedToItsLan1() {
        // Moves the wan block under the key "lan1" in both the Get and the Range page. remove()
        // returns the removed element, so the same values and ranges now exist only under lan1.
        JsonObject base = (JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get");
        base.add("lan1", base.remove("wan"));
        JsonObject range = (JsonObject) recorder.page("/API/NetworkConfig/NetBase/Range");
        range.add("lan1", range.remove("wan"));
        RemoteSettingNetworkActivity activity = open(R.id.setting_item_network_port_config);
        FragmentPortBinding page = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).requireView());
        RemoteSettingHost.waitFor(() -> page.portSimpleRecycler.getAdapter() != null && row(page.portSimpleRecycler, 28) != null);

        MenuRows.type(page.portSimpleRecycler, row(page.portSimpleRecycler, 28), "9000");
        page.executePendingBindings();
        page.saveView.performClick();
        // The save must land in lan1.main_multicast_port, since the Get page no longer has a wan
        // block.
        RemoteSettingHost.waitFor(() -> storedLan1MulticastPort() == 9000);

        assertEquals(9000, storedLan1MulticastPort());
    }

    /**
     * Reads lan1.main_multicast_port from the Get page as it is now.
     */
    private int storedLan1MulticastPort() {
        return ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get")).getAsJsonObject("lan1").get("main_multicast_port").getAsInt();
    }

    @Test
    public void aMulticastPortOutOfRangeKeepsSavingOffWhileTheExternalIpIsEdited() {
        // this recorder's port page also edits its external IP
        JsonObject externIp = new JsonObject();
        // A string range with mode "rw" plus a value for extern_ip, seeded before open, so the
        // port page shows an editable row 32.
        externIp.addProperty("type", "string");
        externIp.addProperty("mode", "rw");
        ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Range")).add("extern_ip", externIp);
        ((JsonObject) recorder.page("/API/NetworkConfig/NetBase/Get")).addProperty("extern_ip", "203.0.113.5");
        RemoteSettingNetworkActivity activity = open(R.id.setting_item_network_port_config);
        FragmentPortBinding page = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).requireView());
        // Waits for row 32 rather than 28, because row 32 only appears when the seeded extern_ip
        // is loaded.
        RemoteSettingHost.waitFor(() -> page.portSimpleRecycler.getAdapter() != null && row(page.portSimpleRecycler, 32) != null);
        BaseSettingItem<Object> multicastPort = row(page.portSimpleRecycler, 28);
        BaseSettingItem<Object> externalIp = row(page.portSimpleRecycler, 32);
        assertEquals("203.0.113.5", externalIp.getLabelValue().getValue());

        // The invalid port is typed first and a valid IP after it, so the check shows that editing
        // another row does not turn saving back on.
        MenuRows.type(page.portSimpleRecycler, multicastPort, "70000");
        MenuRows.type(page.portSimpleRecycler, externalIp, "203.0.113.6");
        page.executePendingBindings();

        assertFalse(page.saveView.isClickable());
    }
}
