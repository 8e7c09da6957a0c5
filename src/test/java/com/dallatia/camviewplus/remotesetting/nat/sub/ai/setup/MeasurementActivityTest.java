/*
 * Tests the thermal measurement page under Robolectric against a local recorder server. setUp
 * opens the page once per test through the Thermal menu and keeps the activity and its row list in
 * fields that every test uses. The row helper finds a row's view by label, scrolling it into place
 * first; tests type into its edit text, then check whether the Save action is enabled and what the
 * recorder stores. Tests that change the recorder's Range or Get JSON after setUp press refresh,
 * so the page reloads the new values.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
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
 * The thermal measurement page of a recorder of the HTTP API (stand-in), opened from the
 * remote-setting menu's Thermal section: the channel's settings load, a new emissivity typed in is
 * saved, one out of range shows the range and keeps save off.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    /**
     * Set in setUp with its rows already loaded; each test starts from this page.
     */
    private MeasurementActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        activity = openFromThermalMenu(device);
        list = activity.findViewById(R.id.measurement_rv);
    }

    /** Opens the page from the Measurement row of the remote-setting menu's Thermal section, loaded. */
    public static MeasurementActivity openFromThermalMenu(RSDevice device) {
        // openSection opens the Thermal section, and clicking the Measurement row there yields the
        // intent the page is built from.
        Intent page = AiSettingMenu.click(AiSettingMenu.openSection(device, R.string.PLAYBACK_TOOLBAR_THERMAL), R.id.setting_item_chn_measurement);
        MeasurementActivity measurement = Robolectric.buildActivity(MeasurementActivity.class, page).setup().get();
        RecyclerView rows = measurement.findViewById(R.id.measurement_rv);
        // Returns only once the rows have arrived from the recorder, so callers can search them
        // right away.
        RemoteSettingHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return measurement;
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /** The row view of the item with the label. */
    public static View row(RecyclerView list, String label) {
        // Searches the adapter's data rather than the views, since rows off screen have no view
        // until they are scrolled in.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof BaseSettingItem && label.equals(((BaseSettingItem<?>) item).getLabelText())) {
                // A copy of i is needed because the lambda below can only capture an effectively
                // final variable.
                int position = i;
                list.scrollToPosition(position);
                // Scrolling binds the row only on a later layout pass, so the method waits for its
                // holder before returning the view.
                RemoteSettingHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        // Null when no item has the label; the refresh tests poll on this to learn that the
        // reloaded rows are present.
        return null;
    }

    private double storedEmissivity() {
        return recorder.page("/API/Thermal/Setup/Measurement/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("emissivity").getAsDouble();
    }

    @Test
    public void aNewEmissivityIsSavedToTheRecorder() {
        View emissivity = row(list, activity.getString(R.string.IDS_EMISSIVITY));
        assertNotNull(emissivity);
        // The recorder starts with an emissivity of 0.95, shown as typed text.
        assertEquals("0.95", ((EditText) emissivity.findViewById(R.id.edit_text)).getText().toString());

        ((EditText) emissivity.findViewById(R.id.edit_text)).setText("0.8");
        activity.findViewById(R.id.iv_action).performClick();
        // The exact comparison works because the double parsed from "0.8" and the one stored in
        // the JSON are the same value; the later assertion uses a delta of 0 for the same reason.
        RemoteSettingHost.waitFor(() -> storedEmissivity() == 0.8);

        assertEquals(0.8, storedEmissivity(), 0);
    }

    @Test
    public void anEmissivityOutOfRangeShowsTheRangeAndTurnsSaveOff() {
        View emissivity = row(list, activity.getString(R.string.IDS_EMISSIVITY));
        assertTrue(activity.findViewById(R.id.iv_action).isEnabled());

        ((EditText) emissivity.findViewById(R.id.edit_text)).setText("2");
        RemoteSettingHost.waitFor(() -> !activity.findViewById(R.id.iv_action).isEnabled());

        assertFalse(activity.findViewById(R.id.iv_action).isEnabled());
        // The row is looked up again rather than reusing the earlier view; the tip reads
        // "0.01~1.0".
        assertEquals("0.01~1.0", ((TextView) row(list, activity.getString(R.string.IDS_EMISSIVITY)).findViewById(R.id.tips_text_view)).getText().toString());
        // Save was never pressed, so the recorder still holds 0.95.
        assertEquals(0.95, storedEmissivity(), 0);
    }

    /** The warning and atmosphere temperatures the recorder holds are shown, not the range defaults. */
    @Test
    public void theStoredWarningAndAtmosphereTemperaturesAreShown() {
        // Each temperature's range is nested by gain type and then by unit, here Low Gain and
        // Degree Celsius, from -40 to 150 with a default of 25.
        JsonObject range = recorder.page("/API/Thermal/Setup/Measurement/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        String celsius = "{\"type\": \"object\", \"items\": {\"Low Gain\": {\"type\": \"object\", \"items\": {\"Degree Celsius\": "
                + "{\"type\": \"double\", \"min\": -40.0, \"max\": 150.0, \"default_value\": 25.0}}}}}";
        range.add("high_temp_warn_data", JsonParser.parseString(celsius));
        range.add("low_temp_warn_data", JsonParser.parseString(celsius));
        range.add("atmosphere_temp", JsonParser.parseString(celsius));
        JsonObject held = recorder.page("/API/Thermal/Setup/Measurement/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        // The gain type selects the Low Gain branch of the range; the held 60, 5 and 30 all differ
        // from the default of 25, so showing the default would fail the assertions.
        held.addProperty("temp_gain_type", "Low Gain");
        held.addProperty("high_temp_warn_switch", true);
        held.addProperty("high_temp_warn_data", 60.0);
        held.addProperty("low_temp_warn_switch", true);
        held.addProperty("low_temp_warn_data", 5.0);
        held.addProperty("atmosphere_temp", 30.0);
        // setUp already loaded the old values, so a refresh is needed for the page to read the
        // edited JSON.
        activity.findViewById(R.id.measurement_iv_refresh).performClick();
        RemoteSettingHost.waitFor(() -> row(list, activity.getString(R.string.IDS_HIGH_TEMPERATURE)) != null);

        // The double values appear as "60.0", "5.0" and "30.0", the way the page renders them.
        assertEquals("60.0", ((EditText) row(list, activity.getString(R.string.IDS_HIGH_TEMPERATURE)).findViewById(R.id.edit_text)).getText().toString());
        assertEquals("5.0", ((EditText) row(list, activity.getString(R.string.IDS_LOW_TEMPERATURE)).findViewById(R.id.edit_text)).getText().toString());
        assertEquals("30.0", ((EditText) row(list, activity.getString(R.string.IDS_ATMOSPHERE_TEMPERATURE)).findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void aValidTransmissivityKeepsSaveOffWhileTheAtmosphereTemperatureIsOutOfRange() {
        JsonObject range = recorder.page("/API/Thermal/Setup/Measurement/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        // The atmosphere temperature is limited to -40 through 80, so the 100 typed below is out
        // of range.
        range.add("atmosphere_temp", JsonParser.parseString("{\"type\": \"object\", \"items\": {\"Low Gain\": {\"type\": \"object\", "
                + "\"items\": {\"Degree Celsius\": {\"type\": \"double\", \"min\": -40.0, \"max\": 80.0, \"default_value\": 25.0}}}}}"));
        range.add("atmosphere_transmissivity", JsonParser.parseString("{\"type\": \"double\", \"min\": 0.0, \"max\": 1.0}"));
        JsonObject held = recorder.page("/API/Thermal/Setup/Measurement/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        held.addProperty("temp_gain_type", "Low Gain");
        held.addProperty("atmosphere_temp", 25.0);
        // The held 25.0 and 0.9 are both inside their ranges, so Save starts enabled.
        held.addProperty("atmosphere_transmissivity", 0.9);
        activity.findViewById(R.id.measurement_iv_refresh).performClick();
        RemoteSettingHost.waitFor(() -> row(list, activity.getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY)) != null);

        ((EditText) row(list, activity.getString(R.string.IDS_ATMOSPHERE_TEMPERATURE)).findViewById(R.id.edit_text)).setText("100");
        // Waits until typing 100 turns Save off.
        RemoteSettingHost.waitFor(() -> !activity.findViewById(R.id.iv_action).isEnabled());
        // Lets the pending main-thread work settle before the second field is edited.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) row(list, activity.getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY)).findViewById(R.id.edit_text)).setText("0.5");
        // the Save button as the next frame draws it, before the list lays its rows out again
        DataBindingUtil.findBinding(activity.findViewById(R.id.iv_action)).executePendingBindings();

        // 0.5 is inside 0.0 through 1.0, but Save must stay off while the atmosphere temperature
        // is still out of range.
        assertFalse(activity.findViewById(R.id.iv_action).isEnabled());
    }
}
