/*
 * Shows a ProgressDialogBuilder dialog with a 10-second countdown and checks its CircleProgress
 * label and cancel on back. The label counts whole seconds down from 10s. Back closes the dialog
 * and runs the cancel callback.
 */
package com.obrora.uikit.dialog.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import androidx.appcompat.app.AppCompatActivity;
import com.obrora.uikit.R;
import com.obrora.uikit.progress.CircleProgress;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogBuilderTest {

    @Test
    public void theFormatProgressCountsTheSecondsDownAndCancelsOnBack() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        boolean[] cancelled = new boolean[1];
        ProgressDialogBuilder builder = new ProgressDialogBuilder(activity, Gravity.CENTER).build()
                .setCountdown(10f)
                .setOnCancelCallback(() -> cancelled[0] = true);
        builder.show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        CircleProgress progress = dialog.findViewById(R.id.dialog_progress);
        assertTrue(dialog.isShowing());
        assertEquals("10s", progress.getText());

        // After 4.2 s, 5.8 s remain and the label is expected to read 5s, so the partial second is
        // not rounded up to 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4200));
        assertEquals("the label shows the whole seconds left", "5s", progress.getText());

        // Back cancels the dialog, and the looper idle lets the queued cancel and dismiss run
        // before isShowing and the callback flag are checked.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(cancelled[0]);
    }
}
