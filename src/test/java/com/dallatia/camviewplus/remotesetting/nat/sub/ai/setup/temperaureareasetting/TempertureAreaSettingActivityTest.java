/*
 * Tests the temperature area page, reached from the measurement page's area-setting row, against a
 * local recorder server. setUp reuses MeasurementActivityTest's helpers to open the measurement
 * page, clicks the row, builds the started activity from the recorded intent and waits for its
 * list. The tests edit the first rule's emissivity, tap the rule area, add or delete rules with
 * the button row and switch between rule cells. They then save with iv_save, or wait after a
 * delete, and read CH1's idinfo array back from the server's MeasurementRules Get page. Point
 * coordinates are checked by scaling the tap back through the area's pixel size.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementActivityTest;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The temperature areas of a thermal recorder (HTTP stand-in), opened from the measurement page's
 * area-setting row (Thermal menu -> Measurement -> Area settings): the rule's emissivity typed in and its point moved on the frame are saved; a
 * rule added with the add button is saved with its defaults, the chosen rule deleted is gone; an
 * emissivity out of range shows the range and turns save off.
 */
@RunWith(RobolectricTestRunner.class)
public class TempertureAreaSettingActivityTest {
    /**
     * Per-test state from setUp: the server, the device registered for it, the area page and its
     * settings list.
     */
    private RecorderHttpServer recorder;
    private RSDevice device;
    private TempertureAreaSettingActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        MeasurementActivity measurement = MeasurementActivityTest.openFromThermalMenu(device);
        MeasurementActivityTest.row(measurement.findViewById(R.id.measurement_rv), measurement.getString(R.string.IDS_AREA_SETTING)).performClick();
        // getNextStartedActivity returns the intent the row click recorded. The class check fails
        // early if the row opens a different page.
        Intent page = shadowOf(measurement).getNextStartedActivity();
        assertEquals(TempertureAreaSettingActivity.class.getName(), page.getComponent().getClassName());

        activity = Robolectric.buildActivity(TempertureAreaSettingActivity.class, page).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        // The rules load asynchronously, so the tests wait until the list has rows.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * The first entry of CH1's idinfo. It throws if the server holds no rules, which is why the
     * delete test uses storedRules instead.
     */
    private JsonObject storedRule() {
        return recorder.page("/API/Thermal/Setup/MeasurementRules/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("idinfo").get(0).getAsJsonObject();
    }

    private EditText emissivityField() {
        // Uses MeasurementActivityTest.row, so the field is scrolled into view and bound before it
        // is returned. If no emissivity row exists, this throws.
        return MeasurementActivityTest.row(list, activity.getString(R.string.IDS_EMISSIVITY)).findViewById(R.id.edit_text);
    }

    @Test
    public void theRulesEmissivityAndItsMovedPointAreSavedToTheRecorder() {
        emissivityField().setText("0.5");
        View area = activity.findViewById(R.id.rule_area);
        long now = SystemClock.uptimeMillis();
        // A tap at (160, 100) in view pixels moves the chosen rule's point to that spot.
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 100, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 160, 100, 0));
        activity.findViewById(R.id.iv_save).performClick();
        RemoteSettingHost.waitFor(() -> storedRule().get("emissivity").getAsDouble() == 0.5);

        JsonObject rule = storedRule();
        assertEquals(0.5, rule.get("emissivity").getAsDouble(), 0);
        JsonObject point = rule.getAsJsonObject("ruleinfo").getAsJsonObject("rule_point");
        // The expected x divides the tap by the area's pixels per unit, which is width / 704. For
        // example, an area 352 pixels wide gives 0.5 per unit, and 160 / 0.5 = 320. The int cast
        // truncates toward zero.
        assertEquals((int) (160 / (area.getWidth() / 704f)), point.get("x").getAsInt());
        assertEquals((int) (100 / (area.getHeight() / 576f)), point.get("y").getAsInt());
    }

    private JsonArray storedRules() {
        return recorder.page("/API/Thermal/Setup/MeasurementRules/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("idinfo");
    }

    /** Clicks the add (left) or delete (right) button of the rules' button row. */
    private void clickRuleButton(int buttonId) {
        // The last DoubleButtonItem in the data is used. If there is none, position stays -1 and
        // the wait never finds a holder.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int buttons = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) instanceof DoubleButtonItem) {
                buttons = i;
            }
        }
        int position = buttons;
        // Unlike MeasurementActivityTest.row, this does not scroll, so the button row must already
        // be laid out within the visible range.
        RemoteSettingHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();
    }

    @Test
    public void aRuleAddedWithTheAddButtonIsSavedWithItsDefaultsBesideTheFirst() {
        // No field is edited, so the entry saved at index 1 shows only the defaults the add button
        // gives a new rule.
        clickRuleButton(R.id.left_button);
        activity.findViewById(R.id.iv_save).performClick();
        RemoteSettingHost.waitFor(() -> storedRules().size() == 2);

        assertEquals(2, storedRules().size());
        JsonObject added = storedRules().get(1).getAsJsonObject();
        assertEquals(2, added.get("id").getAsInt());
        assertFalse(added.get("idswitch").getAsBoolean());
        assertEquals("Point", added.getAsJsonObject("ruleinfo").get("rule_type").getAsString());
    }

    /**
     * The point moved on the first rule is kept when the second rule is chosen before saving, and
     * the second rule keeps its own point.
     */
    @Test
    public void aPointMovedOnTheFirstRuleIsSavedAfterTheSecondRuleIsChosen() {
        clickRuleButton(R.id.left_button);
        // Waits until the rules row shows two cells, so the added rule exists before the point is
        // moved.
        RemoteSettingHost.waitFor(() -> ruleCells() != null && ruleCells().getAdapter().getItemCount() == 2);
        View area = activity.findViewById(R.id.rule_area);
        long now = SystemClock.uptimeMillis();
        // At this point the first rule is still chosen, so the tap moves its point.
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 100, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 160, 100, 0));
        RemoteSettingHost.waitFor(() -> ruleCells().findViewHolderForAdapterPosition(1) != null);
        // Clicking the second cell makes the added rule the chosen one.
        ruleCells().findViewHolderForAdapterPosition(1).itemView.performClick();
        // the second rule, added switched off, is shown: its area can't be moved
        RemoteSettingHost.waitFor(() -> !area.isEnabled());
        activity.findViewById(R.id.iv_save).performClick();
        RemoteSettingHost.waitFor(() -> storedRules().size() == 2);

        JsonObject first = storedRules().get(0).getAsJsonObject().getAsJsonObject("ruleinfo").getAsJsonObject("rule_point");
        // The first rule's point matches the scaled tap, so choosing another rule kept the moved
        // point rather than reverting it.
        assertEquals((int) (160 / (area.getWidth() / 704f)), first.get("x").getAsInt());
        assertEquals((int) (100 / (area.getHeight() / 576f)), first.get("y").getAsInt());
        JsonObject second = storedRules().get(1).getAsJsonObject().getAsJsonObject("ruleinfo").getAsJsonObject("rule_point");
        // The second rule still has the x of -1 it was added with, so the tap did not land on it.
        assertEquals(-1, second.get("x").getAsInt());
    }

    /** The rule cells of the rules' row. */
    private RecyclerView ruleCells() {
        // Returns the inner RecyclerView of the first RecordChannelItem row, or null when no rule
        // row exists. The wait at the caller checks for null before using it.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof RecordChannelItem) {
                return MenuRows.row(list, row).findViewById(R.id.rv_rec_channel);
            }
        }
        return null;
    }

    @Test
    public void theChosenRuleDeletedWithTheDeleteButtonIsGoneFromTheRecorderAndThePage() {
        // right_button deletes the chosen rule. No save click follows, and the wait covers both
        // the server and the page's list.
        clickRuleButton(R.id.right_button);
        RemoteSettingHost.waitFor(() -> storedRules().size() == 0 && !showsARule());

        assertEquals(0, storedRules().size());
        assertFalse(showsARule());
    }

    private boolean showsARule() {
        // True while any RecordChannelItem row is in the data; deleting the only rule must remove
        // that row.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().anyMatch(row -> row instanceof RecordChannelItem);
    }

    @Test
    public void anEmissivityOutOfRangeShowsTheRangeAndTurnsSaveOff() {
        // Save must start enabled for the disabled check to mean anything.
        assertTrue(activity.findViewById(R.id.iv_save).isEnabled());

        // 5 is above the 1.0 bound, so typing alone must turn save off and show the same range tip
        // as on the measurement page.
        emissivityField().setText("5");
        RemoteSettingHost.waitFor(() -> !activity.findViewById(R.id.iv_save).isEnabled());

        assertFalse(activity.findViewById(R.id.iv_save).isEnabled());
        assertEquals("0.01~1.0", ((TextView) MeasurementActivityTest.row(list, activity.getString(R.string.IDS_EMISSIVITY))
                .findViewById(R.id.tips_text_view)).getText().toString());
    }
}
