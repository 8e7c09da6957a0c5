/*
 * Runs the remote-setting main menu activity in Robolectric against a local recorder HTTP server
 * and checks that each section row leads to the right page activity. setUp starts the recorder,
 * registers a device for it and launches RemoteSettingNativeActivity with that device's primary
 * key. tearDown stops both. openSection finds a main-menu row by its label text, clicks it through
 * the fragment's own onItemClick, and waits for the navigation host to show a sub menu fragment.
 * openPage expands every collapsed header of that sub menu, clicks the row with the given id, and
 * reads the next started activity intent from the Robolectric shadow. Each test pairs one section
 * with one page row and checks the intent's target class and, for some rows, its extras.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.EventSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode.EcoModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;
import app.ui.items.TextSettingItem;
import stubs.recorder.RecorderHttpServer;

/**
 * The sections of the remote-setting main menu of a new-API recorder (the stand-in): a section row
 * opens its sub menu, built from the recorder's page list, and a page row there opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingSectionsTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    private RemoteSettingNativeActivity activity;

    @Before
    public void setUp() throws Exception {
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        // The activity finds its device through this extra, so the device must be added before the
        // intent is built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingNativeActivity.class)
                .putExtra(RemoteSettingNativeActivity.DEVICE_PRIMARY_KEY, device.getModel().getPrimaryKey());
        // setup() runs create, start and resume, so the nav host and its first destination exist
        // before any test looks for them.
        activity = Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * The nav host's child fragment manager holds the destinations, and its primary navigation
     * fragment is the one on screen. This returns the main menu before a section is opened and the
     * sub menu after.
     */
    private Fragment shownFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the main-menu row of the section and returns the sub menu shown. */
    private BaseSettingSubContentsFragment<?> openSection(int labelRes) {
        SettingMainContentsFragment main = (SettingMainContentsFragment) shownFragment();
        RecyclerView menu = main.requireView().findViewById(R.id.recycler_view);
        // The menu adapter is filled after the activity starts, so a lookup before it has rows
        // would find nothing.
        RemoteSettingHost.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // Stays -1 if no row carries the label. The loop keeps the last match, so a repeated label
        // resolves to its later row. Every row is cast to TextSettingItem, so a row of any other
        // type throws ClassCastException here.
        int position = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (activity.getString(labelRes).equals(((TextSettingItem) adapter.getData().get(i)).getLabelText())) {
                position = i;
            }
        }
        // Calls the fragment's click handler directly with a null view instead of clicking a
        // RecyclerView child, so the row never needs to be laid out.
        main.onItemClick(adapter, null, position);
        // Navigation to the sub menu does not happen at once, so the test polls until the shown
        // fragment has changed type.
        RemoteSettingHost.waitFor(() -> shownFragment() instanceof BaseSettingSubContentsFragment);
        return (BaseSettingSubContentsFragment<?>) shownFragment();
    }

    /** Clicks the page row (under its expanded header) of the sub menu and returns the started page. */
    private Intent openPage(BaseSettingSubContentsFragment<?> section, int rowId) {
        // mSettingAdapter is read directly from the fragment. Its rows arrive from the recorder
        // after the fragment is shown, hence the wait for at least one row.
        BaseQuickAdapter<?, ?> adapter = section.mSettingAdapter;
        RemoteSettingHost.waitFor(() -> adapter.getData().size() > 0);
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object row = adapter.getData().get(i);
            // Expanding a header inserts its page rows into the data, so the size is read again on
            // each pass and later headers shift down. Inserted rows are visited too, but they are
            // skipped unless they are collapsed headers themselves.
            if (row instanceof ExpandableDetailItem && !((ExpandableDetailItem) row).isExpanded()) {
                section.onItemClick(adapter, null, i);
            }
        }
        // A second pass is needed because page rows only exist in the data once their header has
        // been expanded. If the id occurs more than once, every matching row is clicked.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object row = adapter.getData().get(i);
            if (row instanceof DetailItem && ((DetailItem) row).getId() == rowId) {
                section.onItemClick(adapter, null, i);
            }
        }
        // Null when no row matched or the click started nothing, which each test's assertNotNull
        // catches.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theNetworkSectionOpensAndItsPppoeRowOpensThePppoePage() {
        BaseSettingSubContentsFragment<?> network = openSection(R.string.IDS_SETTINGS_CONTENT_NETWORK);
        // The sub menu's title view shows the section label. Only the network test checks it.
        assertEquals(activity.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK), activity.<TextView>findViewById(R.id.tv_title).getText().toString());

        Intent page = openPage(network, R.id.setting_item_network_pppoe);

        assertNotNull(page);
        assertEquals(RemoteSettingPppoeActivity.class.getName(), page.getComponent().getClassName());
        // The page receives the device key under "DevicePrimaryKey". The default of -1 makes a
        // missing extra fail the comparison.
        assertEquals(device.getModel().getPrimaryKey().longValue(), page.getLongExtra("DevicePrimaryKey", -1L));
    }

    @Test
    public void theStorageSectionOpensAndItsDiskRowOpensTheDiskPage() {
        BaseSettingSubContentsFragment<?> storage = openSection(R.string.IDS_SETTINGS_CONTENT_STORAGE);

        Intent page = openPage(storage, R.id.setting_item_device_disk);

        assertNotNull(page);
        assertEquals(RemoteSettingHddActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theSystemSectionOpensAndItsEcoRowOpensTheEcoModePage() {
        BaseSettingSubContentsFragment<?> system = openSection(R.string.IDS_SETTINGS_CONTENT_SYSTEM);

        Intent page = openPage(system, R.id.setting_item_system_eco_setup);

        assertNotNull(page);
        assertEquals(EcoModeActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theRecordSectionOpensAndItsMainStreamRowOpensTheStreamPage() {
        BaseSettingSubContentsFragment<?> record = openSection(R.string.IDS_SETTINGS_CONTENT_RECORD);

        Intent page = openPage(record, R.id.setting_item_encode_mainstream);

        assertNotNull(page);
        assertEquals(RemoteSettingStreamActivity.class.getName(), page.getComponent().getClassName());
        // The stream page receives the clicked row's id as "ToFragment". A missing extra returns 0
        // and fails.
        assertEquals(R.id.setting_item_encode_mainstream, page.getIntExtra("ToFragment", 0));
    }

    @Test
    public void theAlarmSectionOpensAndItsMotionRowOpensTheMotionAlarmPage() {
        BaseSettingSubContentsFragment<?> alarm = openSection(R.string.IDS_SETTINGS_CONTENT_ALARM);

        Intent page = openPage(alarm, R.id.setting_item_alarm_motion);

        assertNotNull(page);
        assertEquals(AlarmMotionActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theChannelSectionOpensAndItsMotionRowOpensTheChannelMotionPage() {
        BaseSettingSubContentsFragment<?> channel = openSection(R.string.IDS_SETTINGS_CONTENT_CHANNEL);

        Intent page = openPage(channel, R.id.setting_item_channel_motion);

        assertNotNull(page);
        assertEquals(RemoteSettingChannelMotionActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theEventSectionOpensAndItsSmartRowOpensTheEventSettingPage() {
        BaseSettingSubContentsFragment<?> event = openSection(R.string.IDS_SETTINGS_CONTENT_EVENT);

        Intent page = openPage(event, R.id.setting_item_chn_smart);

        assertNotNull(page);
        assertEquals(EventSettingActivity.class.getName(), page.getComponent().getClassName());
    }
}
