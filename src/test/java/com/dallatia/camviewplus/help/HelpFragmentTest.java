/*
 * Opens Help from MainActivity's side menu, taps the first topic, and walks through the dialog
 * that opens by tapping whatever page is shown until the dialog closes, counting the taps.
 */
package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help, from MainActivity's side menu: a topic shows its help screens in turn; the last tap closes them. */
@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {

    /**
     * Returns the first child of the dialog's content frame, which is the view a tap replaces.
     */
    private static View page(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aTopicShowsItsScreensInTurnAndTheLastTapCloses() throws Exception {
        MainActivity main = SideMenu.start();
        SideMenu.open(main, R.drawable.ic_help);
        RecyclerView topics = main.findViewById(R.id.help_recycler);
        // The RecyclerView is measured and laid out by hand so that it creates its row views for
        // getChildAt(0).
        topics.measure(0, 0);
        topics.layout(0, 0, 1080, 1920);
        View live = topics.getChildAt(0);
        assertEquals(main.getString(R.string.help_topic_live), ((TextView) live.findViewById(R.id.help_item_title)).getText().toString());

        live.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int screens = 0;
        // The cap of 10 ends the loop if taps never close the dialog. The isShowing assertion
        // below then fails.
        while (dialog.isShowing() && screens < 10) {
            View shown = page(dialog);
            shown.performClick();
            screens++;
            if (dialog.isShowing()) {
                // While the dialog stays open, each tap must have swapped in a different page
                // view.
                assertNotSame(shown, page(dialog));
            }
        }
        assertFalse(dialog.isShowing());
        // The live topic has six screens, so the sixth tap closes the dialog.
        assertEquals(6, screens);
    }
}
