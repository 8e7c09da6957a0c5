/*
 * Tests the More Settings section end to end against the recorder. A page row is reached from the
 * main menu and the page it starts is built as its own activity. A value is then changed in the
 * page's list and saved, and the recorder's stored response is read back for the new value. The
 * remote-setting activity is built once in setUp from a device-key intent and shared by the
 * helpers.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSelectChimeTypeBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.chimetype.SelectChimeTypeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus.LedStatusActivity;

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
import device.model.ChimeTypeItem;
import stubs.recorder.RecorderHttpServer;

/**
 * The "More Settings" section of the remote-setting menu of a new-API recorder (the stand-in):
 * its status-LED and chime-type rows open their pages, which load from the recorder and save to
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteMoreSettingFragmentTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    private RemoteSettingNativeActivity activity;

    @Before
    public void setUp() throws Exception {
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        // The activity is built straight from an intent carrying the device's primary key,
        // skipping the side menu.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingNativeActivity.class)
                .putExtra(RemoteSettingNativeActivity.DEVICE_PRIMARY_KEY, device.getModel().getPrimaryKey());
        activity = Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private Fragment shownFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the More section from the main menu, then clicks the page row; returns the started page. */
    private Intent openMorePage(int rowId) {
        SettingMainContentsFragment main = (SettingMainContentsFragment) shownFragment();
        RecyclerView menu = main.requireView().findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> mainAdapter = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        for (int i = 0; i < mainAdapter.getData().size(); i++) {
            // The main-menu row is found by its id, the string resource of its label, rather than
            // by comparing label text.
            if (((TextSettingItem) mainAdapter.getData().get(i)).getId() == R.string.IDS_SETTINGS_MORE_SETTING) {
                main.onItemClick(mainAdapter, null, i);
                break;
            }
        }
        // The method waits until navigation has put RemoteMoreSettingFragment on screen before
        // casting to it.
        RemoteSettingHost.waitFor(() -> shownFragment() instanceof RemoteMoreSettingFragment);
        RemoteMoreSettingFragment more = (RemoteMoreSettingFragment) shownFragment();
        BaseQuickAdapter<?, ?> adapter = more.mSettingAdapter;
        RemoteSettingHost.waitFor(() -> adapter.getData().size() > 0);
        // The size is read on each pass, so rows added by an expansion are scanned too. Only
        // closed headers are clicked.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object row = adapter.getData().get(i);
            if (row instanceof ExpandableDetailItem && !((ExpandableDetailItem) row).isExpanded()) {
                more.onItemClick(adapter, null, i);
            }
        }
        // A second pass, because the page rows appear under the headers expanded just above.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object row = adapter.getData().get(i);
            if (row instanceof DetailItem && ((DetailItem) row).getId() == rowId) {
                more.onItemClick(adapter, null, i);
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean storedLed() {
        // Reads CH1's status_led from the recorder's StatusLed Get response. A missing key makes
        // getAsJsonObject return null, and the next call throws.
        return recorder.page("/API/MoreSetting/StatusLed/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("status_led").getAsBoolean();
    }

    private boolean storedMechanical() {
        // Reads use_mechanical_bell from the recorder's DoorBellConfig Get response.
        return recorder.page("/API/DoorBellConfig/Get").getAsJsonObject().get("use_mechanical_bell").getAsBoolean();
    }

    @Test
    public void theStatusLedRowOpensTheLedPageAndAChannelsLedTurnedOffIsSaved() {
        Intent page = openMorePage(R.id.setting_item_more_setting_status_led);
        assertEquals(LedStatusActivity.class.getName(), page.getComponent().getClassName());

        LedStatusActivity led = Robolectric.buildActivity(LedStatusActivity.class, page).setup().get();
        RecyclerView list = led.findViewById(R.id.led_status_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The first row of the LED list is CH1's switch, and it should start on.
        SwitchItem ch1 = (SwitchItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("CH1", ch1.getLabelText());
        assertTrue(ch1.getLabelValue().getValue());

        // MenuRows.tap clicks the row's CompoundButton, turning CH1's LED off on the page as a
        // user would.
        MenuRows.tap(list, ch1);
        led.findViewById(R.id.led_status_iv_save).performClick();
        // The stored value may not change at once after save, so the test waits until it reads
        // false. The assertion below fails if the wait ended without the change.
        RemoteSettingHost.waitFor(() -> !storedLed());

        assertFalse(storedLed());
    }

    @Test
    public void theChimeTypeRowOpensTheChimePageAndTheMechanicalChimeChosenIsSaved() {
        Intent page = openMorePage(R.id.setting_item_more_setting_chime_type);
        assertEquals(SelectChimeTypeActivity.class.getName(), page.getComponent().getClassName());

        SelectChimeTypeActivity chime = Robolectric.buildActivity(SelectChimeTypeActivity.class, page).setup().get();
        // The page's root view is the first child of android.R.id.content. Binding it again gives
        // typed access to the list and the app bar.
        FragmentSelectChimeTypeBinding binding = FragmentSelectChimeTypeBinding.bind(
                ((ViewGroup) chime.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = binding.rvRecyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the recorder's doorbell uses an electronic chime: the second type is the chosen one
        RemoteSettingHost.waitFor(() -> ((ChimeTypeItem) adapter.getData().get(1)).getBackGround() == R.drawable.shape_chime_type_selected_bg);

        // A view holder for position 0 exists only after layout, so it is awaited before the
        // click.
        RemoteSettingHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click moves the selected background to the first type at once, checked before
        // anything is saved.
        assertEquals(R.drawable.shape_chime_type_selected_bg, ((ChimeTypeItem) adapter.getData().get(0)).getBackGround());
        // The app bar's end icon saves. The wait then polls the recorder until use_mechanical_bell
        // is true.
        binding.appbar.endIcon.performClick();
        RemoteSettingHost.waitFor(this::storedMechanical);

        assertTrue(storedMechanical());
    }
}
