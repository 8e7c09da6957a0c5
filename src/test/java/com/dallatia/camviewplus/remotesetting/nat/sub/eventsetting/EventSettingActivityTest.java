/*
 * Opens the recorder's Event pages in Robolectric and checks, through the JSON the recorder
 * stores, that edits reach it. Every test starts from a cleared device list, a started recorder
 * and a device added for it, and tearDown stops both. Tests reach the smart page through
 * MenuRows.open, wait for its list to fill, act on rows found by type and label, then poll the
 * recorder until the saved value appears. openFirstAbility goes one page further: it taps the
 * first AbilityItem and builds SubSettingActivity from the intent that tap started. The row,
 * seekBar and stored helpers serve these lookups.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.ui.items.AbilityItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The smart event page of a recorder of the HTTP API (stand-in): the channel's event groups load
 * from the recorder and an ability switched on is saved to it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSettingActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        // Clears devices before starting, so the device added next is not mixed with devices left
        // by earlier tests.
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private String storedMotionState() {
        // Reads the state string of the first ability in the first ability group of channel CH1
        // from the recorder's stored page; the test expects "Off" before the click and "On" after
        // it.
        return recorder.page("/API/Event/ChnSmart/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonArray("abilities").get(0).getAsJsonObject()
                .getAsJsonArray("ability_info").get(0).getAsJsonObject().get("state").getAsString();
    }

    @Test
    public void anAbilitySwitchedOnIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_EVENT, R.id.setting_item_chn_smart);
        // Checks that the menu row resolves to EventSettingActivity before building the activity
        // with that same intent.
        assertEquals(EventSettingActivity.class.getName(), intent.getComponent().getClassName());
        EventSettingActivity activity = Robolectric.buildActivity(EventSettingActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The switch only appears once the events have loaded, so the test waits for it.
        // findViewById returns the first switch in the list, and that one is taken as the motion
        // ability.
        RemoteSettingHost.waitFor(() -> list.findViewById(R.id.switchcompat) != null);
        View motion = list.findViewById(R.id.switchcompat);
        assertNotNull(motion);
        assertEquals("Off", storedMotionState());

        // Pressed and then clicked, as a user's tap would be. No save button is pressed, so the
        // wait on the stored state shows that the switch saves at once.
        motion.setPressed(true);
        motion.performClick();
        RemoteSettingHost.waitFor(() -> "On".equals(storedMotionState()));

        assertEquals("On", storedMotionState());
    }

    /** The events loaded, the page's channels offered for a copy: none, its data having no copy flag. */
    @Test
    public void noChannelIsOfferedForACopyOnceTheEventsHaveLoaded() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_EVENT, R.id.setting_item_chn_smart);
        EventSettingActivity activity = Robolectric.buildActivity(EventSettingActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.findViewById(R.id.switchcompat) != null);

        // The provider hands back the view model the activity already made, so its repository
        // holds the loaded events. An empty copy-enable channel list means no channel is offered.
        assertTrue(new ViewModelProvider(activity).get(EventSettingViewModel.class).getRepository().getCopyEnableChannel().isEmpty());
    }

    private int storedMinPixel() {
        return recorder.page("/API/Event/SettingConfig/Get").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").get("min_pixel").getAsInt();
    }

    private static SeekBarItem seekBar(RecyclerView list, String label) {
        // Returns the first SeekBarItem in the adapter's data whose label text equals label, or
        // null if there is none; the waits read null as not loaded yet.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SeekBarItem && label.equals(((SeekBarItem) row).getLabelText())) {
                return (SeekBarItem) row;
            }
        }
        return null;
    }

    /**
     * From MainActivity's Event menu, an ability's row opens its settings: a minimum pixel size
     * not below the maximum is refused with its message, a smaller one is saved.
     */
    @Test
    public void anAbilitysMinimumPixelSizeIsCheckedAgainstItsMaximumAndSaved() {
        // Seeds CH1 with min_pixel 10 and max_pixel 50 and gives both fields an int32 range of 1
        // to 100. This is done before the page opens, so the page loads these values.
        JsonObject channel = recorder.page("/API/Event/SettingConfig/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        channel.addProperty("min_pixel", 10);
        channel.addProperty("max_pixel", 50);
        JsonObject range = recorder.page("/API/Event/SettingConfig/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        range.add("min_pixel", JsonParser.parseString("{\"type\": \"int32\", \"min\": 1, \"max\": 100}"));
        range.add("max_pixel", JsonParser.parseString("{\"type\": \"int32\", \"min\": 1, \"max\": 100}"));

        SubSettingActivity page = openFirstAbility();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && seekBar(list, page.getString(R.string.IDS_MIN_PIXAL)) != null);
        SeekBarItem minPixel = seekBar(list, page.getString(R.string.IDS_MIN_PIXAL));

        // Sliding the minimum to 50 makes it equal to the maximum of 50. That is refused on save,
        // and the latest toast must be the pixel error text.
        MenuRows.slide(list, minPixel, 50);
        page.findViewById(R.id.save_button).performClick();
        assertEquals(page.getString(R.string.IDS_PIXEL_ERROR_MESSAGE), RemoteSettingHost.latestToastText());

        // 30 is below the maximum of 50, so this save goes through; the test polls until the
        // recorder holds 30.
        MenuRows.slide(list, minPixel, 30);
        page.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedMinPixel() == 30);

        assertEquals(30, storedMinPixel());
    }

    /** The Event menu's smart page is opened and its first ability tapped: the ability's page is returned. */
    private SubSettingActivity openFirstAbility() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_EVENT, R.id.setting_item_chn_smart);
        EventSettingActivity activity = Robolectric.buildActivity(EventSettingActivity.class, intent).setup().visible().get();
        RecyclerView abilities = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> abilities.findViewById(R.id.switchcompat) != null);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) abilities.getAdapter();
        // Clicks the view holder of the first AbilityItem row in adapter order, then stops; rows
        // of other types are skipped.
        for (int i = 0; i < rows.getData().size(); i++) {
            if (rows.getData().get(i) instanceof AbilityItem) {
                abilities.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        // The tap started SubSettingActivity, and the shadow records that intent. The page is
        // built from that same intent so it opens the ability that was tapped.
        Intent sub = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubSettingActivity.class.getName(), sub.getComponent().getClassName());
        return Robolectric.buildActivity(SubSettingActivity.class, sub).setup().get();
    }

    /**
     * Generic form of seekBar: returns the first row that is an instance of type and carries this
     * label, cast to type. The label is read through BaseSettingItem, so type must be one of its
     * subclasses.
     */
    private static <T> T row(RecyclerView list, Class<T> type, String label) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (type.isInstance(row) && label.equals(((BaseSettingItem<?>) row).getLabelText())) {
                return type.cast(row);
            }
        }
        return null;
    }

    /**
     * An ability's target types: the one unchecked is saved off, and a capture mode picked after
     * it still offers every target type the recorder supports.
     */
    @Test
    public void anUncheckedTargetTypeIsSavedOffAndTheOthersStayOffered() {
        // Stores only Pedestrian as CH1's target type and offers Pedestrian and Vehicle in the
        // range, so the row shows two choices with the first one checked.
        recorder.page("/API/Event/SettingConfig/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1")
                .add("target_type", JsonParser.parseString("[\"Pedestrian\"]"));
        recorder.page("/API/Event/SettingConfig/Range").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("items")
                .getAsJsonObject("CH1").getAsJsonObject("items").add("target_type",
                        JsonParser.parseString("{\"type\": \"list\", \"items\": {\"type\": \"string\", \"items\": [\"Pedestrian\", \"Vehicle\"]}}"));

        SubSettingActivity page = openFirstAbility();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        String targets = page.getString(R.string.IDS_SMD);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && row(list, MultipleChoiceItem.class, targets) != null);

        RecyclerView choices = MenuRows.row(list, row(list, MultipleChoiceItem.class, targets)).findViewById(R.id.rv_multiple_choice);
        // Waits, with MenuRows.FRAME, for the nested choice list to lay out its first holder.
        // Clicking it unchecks Pedestrian, the only type stored.
        RemoteSettingHost.waitFor(() -> choices.findViewHolderForAdapterPosition(0) != null, MenuRows.FRAME);
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        SpinnerItem captureMode = row(list, SpinnerItem.class, page.getString(R.string.IDS_CAPTURE_MODE));
        // Picks the second capture mode entry. The page then rebuilds its rows, so the wait holds
        // until a new SpinnerItem object has replaced captureMode, compared by reference.
        MenuRows.pick(list, captureMode, captureMode.getItems().get(1));
        RemoteSettingHost.waitFor(() -> row(list, MultipleChoiceItem.class, targets) != null
                && row(list, SpinnerItem.class, page.getString(R.string.IDS_CAPTURE_MODE)) != captureMode, MenuRows.FRAME);

        assertNotNull(row(list, MultipleChoiceItem.class, targets));
        // After the rebuild the target row must still offer both choices. The save must then store
        // snap_mode IntervalMode from the picked mode and an empty target_type array from the
        // unchecked choice.
        assertEquals(2, row(list, MultipleChoiceItem.class, targets).getLabelValue().getValue().size());
        page.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> "IntervalMode".equals(storedChannel().get("snap_mode").getAsString()));

        assertEquals("IntervalMode", storedChannel().get("snap_mode").getAsString());
        assertEquals(0, storedChannel().getAsJsonArray("target_type").size());
    }

    private JsonObject storedChannel() {
        return recorder.page("/API/Event/SettingConfig/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }
}
