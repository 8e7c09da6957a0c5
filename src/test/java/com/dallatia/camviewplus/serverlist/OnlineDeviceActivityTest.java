/*
 * Starts OnlineDeviceActivity and waits for the LAN search to fill its list, then lays the list
 * out and finds the row showing 127.0.0.1. Clicking that row's add button should start
 * DeviceAddActivity with a JSON extra holding Address and Port 9000. setUp initialises the product
 * configuration, and the greenDAO session only when none exists yet. find and waitFor are local
 * helpers: a depth-first text search and a bounded polling loop that keeps the main looper
 * running.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.OnlineDevRecycViewAdapter;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The LAN search screen: the recorder the native SDK stand-in answers with is listed, and its add
 * button opens the add screen filled with its address and port.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        // Another test in the same process may already have opened the session, so it is created
        // only when missing.
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
    }

    @Test
    public void theRecorderFoundOnTheLanIsListedAndItsAddButtonOpensTheAddScreen() throws Exception {
        OnlineDeviceActivity activity = Robolectric.buildActivity(OnlineDeviceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Casts to the concrete adapter to reach getData, and waits until at least one search
        // result is held.
        waitFor(() -> list.getAdapter() != null && ((OnlineDevRecycViewAdapter) list.getAdapter()).getData().size() > 0);
        // Layout comes after the wait, since rows are only created for data present when the list
        // is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        View address = find(list, "127.0.0.1");
        assertNotNull("the stand-in recorder's row", address);
        View row = address;
        // Climbs from the address text to the list's direct child, which is the row holding the
        // add button.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_online_add).performClick();

        // Robolectric records started intents instead of launching them, so the add screen is
        // checked through the recorded intent.
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        // The extra is a JSON string; Address and Port are read from it as fields.
        JSONObject content = new JSONObject(add.getStringExtra(DeviceAddActivity.NAME_DECODE_CONTENT));
        assertEquals("127.0.0.1", content.getString("Address"));
        assertEquals(9000, content.getInt("Port"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        // A 5-second deadline. The loop stops either when the condition holds or when time runs
        // out, and it does not fail by itself; the caller's assertions decide.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            // Running the main looper each turn delivers results posted to it, and the short sleep
            // gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, leaving the outcome to the caller's
                // assertions.
                return;
            }
        }
    }
}
