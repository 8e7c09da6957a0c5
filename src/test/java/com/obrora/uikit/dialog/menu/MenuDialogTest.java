/*
 * Shows a bottom MenuDialog with three stream items, the first one marked, and taps the second
 * row. The click listener gets the zero-based position. The select flag moves to the tapped
 * MenuItemData in the very list the test passed in, so selection is read straight from the test's
 * own items. The dialog closes after the tap.
 */
package com.obrora.uikit.dialog.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.obrora.uikit.R;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuDialogTest {

    @Test
    public void aTappedRowIsReportedMarkedAndClosesTheList() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<MenuDialog.MenuItemData> items = Arrays.asList(
                new MenuDialog.MenuItemData("Main stream", true),
                new MenuDialog.MenuItemData("Sub stream", false),
                new MenuDialog.MenuItemData("Mobile stream", false));
        int[] picked = {-1};
        new MenuDialog(activity, Gravity.BOTTOM, false).build()
                .setTitle("Stream type")
                .setItems(items)
                .setItemClickListener(position -> picked[0] = position)
                .show();
        // Idling lets the RecyclerView build its rows as children before they are counted and
        // looked up by index.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_menu);
        assertEquals(3, list.getChildCount());
        TextView second = list.getChildAt(1).findViewById(R.id.tv_menu);
        assertEquals("Sub stream", second.getText().toString());

        // The click goes to the row view itself, and the idle after it runs anything the click
        // posted before the checks.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked[0]);
        // Selection moves rather than adds: the tapped item is marked and the one marked before is
        // cleared.
        assertTrue(items.get(1).getSelect());
        assertFalse("one row is marked at a time", items.get(0).getSelect());
        assertFalse(dialog.isShowing());
    }
}
