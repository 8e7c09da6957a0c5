/*
 * Opens LocalConfigActivity directly with a localConfigType extra and taps rows of its list to
 * check what is saved to preferences. open builds the intent and runs setup. tapRow drains the
 * looper, lays the list out by hand, clicks a row's item_layout at an adapter position and drains
 * the looper again. Type 1 gives the aspect-ratio list. Type 0 gives the quality list, whose
 * parent rows open child pages on the back stack.
 */
package com.dallatia.camviewplus.local.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Local Setting → live video quality / aspect ratio, through LocalConfigActivity (LocalFragment,
 * the way in from MainActivity's side menu, waits on MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalConfigActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static ActivityController<LocalConfigActivity> open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalConfigActivity.class)
                .putExtra("localConfigType", type);
        return Robolectric.buildActivity(LocalConfigActivity.class, intent).setup();
    }

    private static void tapRow(LocalConfigActivity activity, int position) {
        // Draining first means that a page pushed by an earlier tap is the one on screen when the
        // list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_config);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the position must fit within the 1920-pixel-high area.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAspectRatioRowIsSaved() {
        LocalConfigActivity activity = open(1).get();
        tapRow(activity, 2);
        // The stored value equals the tapped row's position, 2.
        assertEquals(2, SharedPrefsUtils.getInt(app, "configVideoAspectRatio", -1));
    }

    @Test
    public void aQualityChildIsSavedAndItsPageCloses() {
        LocalConfigActivity activity = open(0).get();
        tapRow(activity, 0);
        // The first row is a parent: its children open on a page of their own.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Position 1 here is on the child page. Saving it also pops that page, which the
        // back-stack count dropping from 1 to 0 proves.
        tapRow(activity, 1);
        assertEquals(1, SharedPrefsUtils.getInt(app, "configMaxSizeStreamType", -1));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
