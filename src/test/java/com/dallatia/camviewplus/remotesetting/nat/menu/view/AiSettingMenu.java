/*
 * Adds an AI section to a recorder's page list and walks the remote-setting screen to it the way a
 * user does. reportAiPages appends to the recorder's DevicePage response, so it has to run after
 * the recorder starts and before the device is added and the screen opened. openSection then
 * starts the screen from a device-key intent, clicks the main-menu row whose label matches, waits
 * for the AI fragment and expands every header. click and openRow look a page row up by id and
 * hand back the intent that row started.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;
import app.ui.items.TextSettingItem;
import stubs.recorder.RecorderHttpServer;

/**
 * Test fixture: the AI section of the remote-setting menu of the recorder stand-in. The recorder
 * is made to report AI pages (setups and the face / licence plate databases) in its page list, and
 * a row of the AI section is clicked the way a user reaches it from the main menu.
 */
public final class AiSettingMenu {
    /** The AI pages the recorder reports, by sub section. */
    private static final String[][] SETUP = {{"FD", "chn_ai_fd"}, {"PID", "chn_ai_pid"}, {"LPD", "chn_ai_lpd"},
            {"Sound Detection", "chn_sound_detection"}, {"Measurement", "chn_measurement"}, {"AI_Schedules", "ai_schedules"}};
    /**
     * Each entry pairs a row title with a page key. sub turns the pair into an object with a title
     * and a page; for example, FD becomes title FD, page chn_ai_fd.
     */
    private static final String[][] RECOGNITION = {{"Database Management", "ai_database_management"},
            {"License Plate Management", "ai_license_plate_management"}};

    private AiSettingMenu() {
    }

    /** Adds the AI section to the recorder's page list; call before the recorder is added. */
    public static void reportAiPages(RecorderHttpServer recorder) {
        // Builds an object with title AI and a sub array holding two entries. Setup has six pages
        // and Recognition has two.
        JsonArray subs = new JsonArray();
        subs.add(sub("Setup", SETUP));
        subs.add(sub("Recognition", RECOGNITION));
        JsonObject ai = new JsonObject();
        ai.addProperty("title", "AI");
        ai.add("sub", subs);
        // Appended to the main array of the DevicePage response, after the sections it already
        // lists, which is why the AI row comes last among them.
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").add(ai);
    }

    private static JsonObject sub(String title, String[][] pages) {
        JsonArray list = new JsonArray();
        for (String[] page : pages) {
            JsonObject item = new JsonObject();
            item.addProperty("title", page[0]);
            item.addProperty("page", page[1]);
            list.add(item);
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("title", title);
        sub.add("pages", list);
        return sub;
    }

    /** Opens the remote settings of the device and its AI section; returns the section's menu. */
    public static BaseSettingSubContentsFragment<?> openAiSection(RSDevice device) {
        return openSection(device, R.string.IDS_SETTINGS_CONTENT_AI);
    }

    /**
     * Opens the remote settings of the device and the section of the label (AI, or Thermal, which
     * is the AI menu for thermal pages); returns the section's menu with its headers expanded.
     */
    public static BaseSettingSubContentsFragment<?> openSection(RSDevice device, int labelRes) {
        // Starts the screen straight from an intent carrying the device's primary key, skipping
        // the side-menu path that MenuRows.menu takes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingNativeActivity.class)
                .putExtra(RemoteSettingNativeActivity.DEVICE_PRIMARY_KEY, device.getModel().getPrimaryKey());
        RemoteSettingNativeActivity activity = Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();
        // On first start, the navigation host's primary fragment is the main menu.
        SettingMainContentsFragment main = (SettingMainContentsFragment) shownFragment(activity);
        RecyclerView menu = main.requireView().findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // Only the first row whose label equals the string is clicked. If none matches, nothing is
        // clicked and the wait that follows cannot be met.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (activity.getString(labelRes).equals(((TextSettingItem) adapter.getData().get(i)).getLabelText())) {
                main.onItemClick(adapter, null, i);
                break;
            }
        }
        // AI and Thermal are both expected to open RemoteAiSettingFragment, so one wait serves
        // either label.
        RemoteSettingHost.waitFor(() -> shownFragment(activity) instanceof RemoteAiSettingFragment);
        BaseSettingSubContentsFragment<?> section = (BaseSettingSubContentsFragment<?>) shownFragment(activity);
        // The section's rows may not be there yet when the fragment is shown, so the method waits
        // for the adapter to hold at least one.
        RemoteSettingHost.waitFor(() -> section.mSettingAdapter.getData().size() > 0);
        BaseQuickAdapter<?, ?> rows = section.mSettingAdapter;
        // The size is read again on every pass, so rows the list gains while headers are clicked
        // are still scanned. Headers already expanded are skipped, so each click only opens a
        // closed one.
        for (int i = 0; i < rows.getData().size(); i++) {
            Object row = rows.getData().get(i);
            if (row instanceof ExpandableDetailItem && !((ExpandableDetailItem) row).isExpanded()) {
                section.onItemClick(rows, null, i);
            }
        }
        return section;
    }

    /** Clicks the page row of the AI section; returns the screen it started (null for none). */
    public static Intent click(BaseSettingSubContentsFragment<?> section, int rowId) {
        // Rows are matched by DetailItem id, the setting_item resource id. If no row matches,
        // nothing is clicked and null is returned.
        BaseQuickAdapter<?, ?> rows = section.mSettingAdapter;
        for (int i = 0; i < rows.getData().size(); i++) {
            Object row = rows.getData().get(i);
            if (row instanceof DetailItem && ((DetailItem) row).getId() == rowId) {
                section.onItemClick(rows, null, i);
                // Robolectric's getNextStartedActivity takes the intent off the activity's queue,
                // so it is null when the click started nothing. A second call for the same click
                // gets the next intent, or null.
                return shadowOf(section.requireActivity()).getNextStartedActivity();
            }
        }
        return null;
    }

    /** Opens the AI section of the device's remote settings and clicks the row. */
    public static Intent openRow(RSDevice device, int rowId) {
        return click(openAiSection(device), rowId);
    }

    /**
     * The screen shown is the primary navigation fragment of the NavHostFragment's child manager,
     * which navigation changes as sections open.
     */
    private static Fragment shownFragment(RemoteSettingNativeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
