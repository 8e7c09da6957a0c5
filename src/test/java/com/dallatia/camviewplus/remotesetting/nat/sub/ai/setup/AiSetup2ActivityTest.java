/*
 * Tests the perimeter intrusion setup page, AiSetup2Activity, against a recorder served over HTTP.
 * setUp adds a chn_pid page to the device page list, so the channel menu offers the page, reports
 * the AI pages, and adds the recorder as a device. Each test opens the page through MenuRows.open,
 * builds the activity, waits for the adapter to fill, and finds a row by its label text. The three
 * polygon tests share openRuleEditor, which keeps the opened page in a field so the editor's
 * result can later be delivered to it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.polygon.PolygonView;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.AiSettingMenu;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import stubs.recorder.RecorderHttpServer;

/**
 * The AI setup page of perimeter intrusion, opened with the paths the channel menu hands it, on a
 * recorder of the HTTP API (stand-in): the channel's rows load from the recorder and detection
 * switched on is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSetup2ActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    /** The intrusion setup page openRuleEditor opened. */
    private AiSetup2Activity activity;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        // Appends {"title":"Intelligent","page":"chn_pid"} to the pages of the first sub entry of
        // the first main entry.
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(0).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(JsonParser.parseString("{\"title\": \"Intelligent\", \"page\": \"chn_pid\"}"));
        AiSettingMenu.reportAiPages(recorder);
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        // Removes the device and stops the server, whether or not the test passed.
        RemoteSettingHost.stop(device, recorder);
    }

    private boolean storedSwitch() {
        // The Enable switch is read from the alarm config page of intrusion detection, not from
        // the AI setup page.
        return recorder.page("/API/AlarmConfig/Intelligent/PID/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("switch").getAsBoolean();
    }

    @Test
    public void intrusionDetectionSwitchedOnIsSavedToTheRecorder() {
        // Opened from the channel menu, the menu row must route to AiSetup2Activity.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_pid);
        assertEquals(AiSetup2Activity.class.getName(), intent.getComponent().getClassName());
        // This local activity hides the field, which only openRuleEditor sets.
        AiSetup2Activity activity = Robolectric.buildActivity(AiSetup2Activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.ai_setup_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SwitchItem enable = null;
        // The Enable row is found by label; if several rows match, the last one wins.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SwitchItem && activity.getString(R.string.IDS_ENABLE).equals(((SwitchItem) row).getLabelText())) {
                enable = (SwitchItem) row;
            }
        }
        assertNotNull(enable);
        // The switch starts off, so a true value later can only come from the save.
        assertFalse(storedSwitch());

        MenuRows.tap(list, enable);
        activity.findViewById(R.id.ai_setup_save).performClick();
        RemoteSettingHost.waitFor(this::storedSwitch);

        assertTrue(storedSwitch());
    }

    /** The start time row of a channel with start and end times opens the picker on today's date. */
    @Test
    public void theStartTimePickerOpensOnTodaysDate() {
        // CH1 holds the switch and start and end times, and the range declares their types, so the
        // time rows are shown.
        JsonObject channel = recorder.page("/API/AI/Setup/PID/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        channel.addProperty("switch", true);
        channel.addProperty("start_time", "08:00:00");
        channel.addProperty("end_time", "18:00:00");
        JsonObject range = recorder.page("/API/AI/Setup/PID/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        range.add("switch", JsonParser.parseString("{\"type\": \"bool\"}"));
        range.add("start_time", JsonParser.parseString("{\"type\": \"string\"}"));
        range.add("end_time", JsonParser.parseString("{\"type\": \"string\"}"));
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_pid);
        // visible() attaches the window, so the row click can show its popup.
        AiSetup2Activity activity = Robolectric.buildActivity(AiSetup2Activity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.ai_setup_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        TimeTextItem start = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof TimeTextItem && activity.getString(R.string.IDS_START_TIME).equals(((TimeTextItem) row).getLabelText())) {
                start = (TimeTextItem) row;
            }
        }
        assertNotNull(start);

        MenuRows.row(list, start).findViewById(R.id.tv_text).performClick();
        // The date picker is the first child of the popup's content.
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        DatePicker date = (DatePicker) picker.getChildAt(0);
        Calendar today = Calendar.getInstance();

        // Calendar.MONTH counts from 0, as DatePicker.getMonth() does. The year is not compared.
        assertEquals(today.get(Calendar.MONTH), date.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), date.getDayOfMonth());
    }

    private JsonObject storedRuleRect() {
        return recorder.page("/API/AI/Setup/PID/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1")
                .getAsJsonObject("rule_info").getAsJsonObject("rule_number1").getAsJsonObject("rule_rect");
    }

    /**
     * CH1 gets one switched-on rule with the given region (JSON, optionally followed by more rule
     * fields), the AI menu's intrusion setup is opened and its rule row tapped: the start of the
     * polygon editor it asks for is returned.
     */
    private ShadowActivity.IntentForResult openRuleEditor(String ruleRect) {
        // ruleRect is pasted into the JSON as raw text. Extra fields after its closing brace
        // become siblings of rule_rect: for example, "..., \"rule_type\": \"A->B\"" puts rule_type
        // in rule_number1.
        JsonObject channel = recorder.page("/API/AI/Setup/PID/Get").getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
        channel.addProperty("switch", true);
        channel.add("rule_info", JsonParser.parseString("{\"rule_number1\": {\"rule_switch\": true, "
                + "\"rule_rect\": " + ruleRect + "}}"));
        JsonObject range = recorder.page("/API/AI/Setup/PID/Range").getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        range.add("switch", JsonParser.parseString("{\"type\": \"bool\"}"));
        // Each of left, top, width and height is an int32 from 0 to 640 in the range, so the
        // editor maps a 640-unit space onto the view.
        String coordinate = "{\"type\": \"int32\", \"min\": 0, \"max\": 640}";
        range.add("rule_info", JsonParser.parseString("{\"type\": \"object\", \"items\": {\"rule_number1\": {\"type\": \"object\", "
                + "\"items\": {\"rule_switch\": {\"type\": \"bool\"}, \"rule_rect\": {\"type\": \"object\", \"items\": {"
                + "\"left\": " + coordinate + ", \"top\": " + coordinate + ", \"width\": " + coordinate + ", \"height\": " + coordinate + "}}}}}}"));

        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_pid);
        // Kept in the field so tests can deliver the editor's result to this activity.
        activity = Robolectric.buildActivity(AiSetup2Activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.ai_setup_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SkipItem ruleRow = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SkipItem && activity.getString(R.string.IDS_RULE).equals(((SkipItem) row).getLabelText())) {
                ruleRow = (SkipItem) row;
            }
        }
        assertNotNull(ruleRow);

        MenuRows.row(list, ruleRow).performClick();
        // The rule row starts the editor for a result. That request is returned so its result can
        // be fed back.
        ShadowActivity.IntentForResult toEditor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PolygonsSetActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        return toEditor;
    }

    /**
     * From MainActivity's AI menu, the intrusion setup's rule row opens the polygon editor over
     * the channel; the rule's region deleted there is saved as an empty region.
     */
    @Test
    public void aRegionDeletedInThePolygonEditorIsSaved() {
        ShadowActivity.IntentForResult toEditor = openRuleEditor("{\"left\": 10, \"top\": 20, \"width\": 100, \"height\": 80}");
        PolygonsSetActivity editor = Robolectric.buildActivity(PolygonsSetActivity.class, toEditor.intent).setup().get();
        // Delete clears the region and back sets the result. receiveResult hands that result to
        // the setup page, as onActivityResult would.
        editor.findViewById(R.id.delete_icon).performClick();
        editor.findViewById(R.id.back_icon).performClick();
        shadowOf(activity).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        activity.findViewById(R.id.ai_setup_save).performClick();
        // The deleted region is stored with a width and height of 0.
        RemoteSettingHost.waitFor(() -> storedRuleRect().get("width").getAsInt() == 0);

        assertEquals(0, storedRuleRect().get("width").getAsInt());
        assertEquals(0, storedRuleRect().get("height").getAsInt());
    }

    /**
     * The rule's region in the polygon editor is labelled with its rule number and keeps the rule's
     * direction (rule_type) for its arrows.
     */
    @Test
    public void theRegionInThePolygonEditorKeepsItsRuleNumberAndDirection() {
        ShadowActivity.IntentForResult toEditor = openRuleEditor("{\"left\": 10, \"top\": 20, \"width\": 100, \"height\": 80}, \"rule_type\": \"A->B\"");
        PolygonsSetActivity editor = Robolectric.buildActivity(PolygonsSetActivity.class, toEditor.intent).setup().get();
        PolygonView polygons = editor.findViewById(R.id.polygon_view);

        // The first polygon carries the rule's key and its rule_type.
        assertEquals("rule_number1", polygons.mPolygonList.get(0).getRuleNum());
        assertEquals("A->B", polygons.mPolygonList.get(0).getRuleDirection());
    }

    /**
     * A region dragged sideways in the polygon editor moves sideways, and the moved region is
     * saved.
     */
    @Test
    public void aRegionDraggedSidewaysInThePolygonEditorIsSaved() {
        ShadowActivity.IntentForResult toEditor = openRuleEditor("{\"left\": 10, \"top\": 20, \"width\": 300, \"height\": 300}");
        PolygonsSetActivity editor = Robolectric.buildActivity(PolygonsSetActivity.class, toEditor.intent).setup().get();
        // Idling lets layout give the view a size, which is needed to map the region to pixels.
        shadowOf(Looper.getMainLooper()).idle();
        PolygonView polygons = editor.findViewById(R.id.polygon_view);
        assertTrue(polygons.getWidth() > 0);
        // the finger goes down in the middle of the region and moves 40 px to the right, level
        PointF topLeft = polygons.mPolygonList.get(0).getPoints().get(0);
        PointF bottomRight = polygons.mPolygonList.get(0).getPoints().get(2);
        float x = (topLeft.x + bottomRight.x) / 2;
        float y = (topLeft.y + bottomRight.y) / 2;
        long down = SystemClock.uptimeMillis();
        // The finger goes down, makes four moves of 10 px each, and lifts at +40 px, with y
        // unchanged.
        polygons.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            polygons.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x + step * 10, y, 0));
        }
        polygons.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x + 40, y, 0));
        // These are view pixels per 640-unit coordinate. For example, a 1280 px view gives about
        // 2.0, so 40 px is about 20 units and left is expected near 30.
        float pixelsPerUnit = (polygons.getWidth() + 0.5f) / 640;

        editor.findViewById(R.id.back_icon).performClick();
        shadowOf(activity).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        activity.findViewById(R.id.ai_setup_save).performClick();
        // The test waits until the saved left differs from its starting value of 10.
        RemoteSettingHost.waitFor(() -> storedRuleRect().get("left").getAsInt() != 10);

        // A tolerance of 1 covers rounding. Top and width must be unchanged by a level drag.
        assertEquals(10 + 40 / pixelsPerUnit, storedRuleRect().get("left").getAsInt(), 1);
        assertEquals(20, storedRuleRect().get("top").getAsInt(), 1);
        assertEquals(300, storedRuleRect().get("width").getAsInt(), 1);
    }
}
