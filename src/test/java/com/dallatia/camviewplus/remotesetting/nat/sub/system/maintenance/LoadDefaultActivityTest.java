/*
 * Tests the load-defaults screen and what it sends to the recorder. The test opens the screen from
 * the System menu and waits for exactly three rows. It taps row 1, presses the load-default button
 * and confirms with the dialog's OK button, which the button helper finds by its text. The groups
 * sent then show up as an "items" array on the recorder's Reset Get page, which the test compares
 * as JSON text.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowDialog;

/**
 * The load-defaults page of a recorder of the HTTP API (stand-in), opened from the System menu: the
 * settings groups the recorder can restore are listed, and after the confirmation the checked group
 * is sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadDefaultActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Searches depth first for a Button whose text equals the given text and returns the first
     * match in child order, or null. A null return makes the caller's performClick throw, which
     * fails the test.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCheckedGroupIsRestoredAfterTheConfirmation() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_maintain_default);
        assertEquals(LoadDefaultActivity.class.getName(), intent.getComponent().getClassName());
        LoadDefaultActivity activity = Robolectric.buildActivity(LoadDefaultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for exactly three rows, because the cast of index 1 below relies on that layout.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // Row 1 is taken as the group that the final assertion expects to be named "User".
        SwitchItem user = (SwitchItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1);
        MenuRows.tap(list, user);
        // This click only opens the confirmation dialog; nothing is sent until OK is pressed.
        activity.findViewById(R.id.load_default_button).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // OK is found by its localized text, so the lookup follows the IDS_OK string.
        button(confirm.getWindow().getDecorView(), activity.getString(R.string.IDS_OK)).performClick();
        // The recorder's reset page (seeded for the cloud load-defaults page) is there from the start:
        // the groups sent are the "items" it holds once the Set has come.
        RemoteSettingHost.waitFor(() -> ((JsonObject) recorder.page("/API/Maintenance/Reset/Get")).has("items"));

        JsonObject sent = (JsonObject) recorder.page("/API/Maintenance/Reset/Get");
        assertNotNull(sent);
        // Comparing the JSON text checks both the group name and that exactly one group was sent.
        assertEquals("[\"User\"]", sent.get("items").toString());
    }
}
