/*
 * Builds a LoadingDialog with a label and a dismiss counter. It checks that the label shows the
 * given text, that back leaves the dialog open, and that two dismiss calls reach the listener only
 * once.
 */
package com.obrora.uikit.dialog.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.obrora.uikit.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void theLabelShowsItsTextAndTheListenerHearsOneDismiss() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        int[] dismissed = {0};
        LoadingDialog loading = new LoadingDialog(activity, "Connecting…", false, false,
                () -> dismissed[0]++, false);
        loading.show();

        TextView label = loading.findViewById(R.id.loading_tv);
        assertTrue(loading.isShowing());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Connecting…", label.getText().toString());

        // This dialog isn't cancelable, so back must leave it on screen.
        loading.onBackPressed();
        assertTrue("a loading dialog that isn't cancelable stays on back", loading.isShowing());

        loading.dismiss();
        // The second dismiss finds the dialog already closed, and the count of 1 shows the
        // listener runs only on the real close.
        loading.dismiss();
        assertFalse(loading.isShowing());
        assertEquals(1, dismissed[0]);
    }
}
