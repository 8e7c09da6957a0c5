/*
 * Drives a ProgressEditDialog that asks for a code and counts down before it allows a resend. The
 * listener given to setConfirmButton runs when the btn_cancel view is clicked, so that view takes
 * the code and btn_confirm is the resend button. Take turns on once the typed code is complete.
 * Resend stays off until the 3-second countdown ends, while the CircleProgress label shows the
 * seconds left. The listener dismisses the dialog itself, and the final check depends on that.
 */
package com.obrora.uikit.dialog.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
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
public class ProgressEditDialogTest {

    @Test
    public void theCodeIsTakenOnceCompleteAndResendWaitsForTheCountdown() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        String[] code = new String[1];
        new ProgressEditDialog(activity, Gravity.CENTER).create()
                .setMessage("Enter the code sent to your mail")
                .setCountdown(3f)
                .setConfirmButton(R.string.dialog_confirm_text,
                        (OnEditTextDialogListener) (d, content) -> {
                            code[0] = content;
                            d.dismiss();
                        }, false)
                .setCancelButton(R.string.dialog_cancel_text, null)
                .show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edit_content);
        Button take = dialog.findViewById(R.id.btn_cancel);
        Button resend = dialog.findViewById(R.id.btn_confirm);
        CircleProgress progress = dialog.findViewById(R.id.dialog_progress);
        assertTrue(dialog.isShowing());
        assertFalse(take.isEnabled());
        assertFalse("resend waits for the countdown", resend.isEnabled());
        assertEquals("3s", progress.getText());

        // Four characters leave take off and six turn it on; lengths in between aren't tried here.
        input.setText("1234");
        assertFalse("a partial code can't be sent", take.isEnabled());
        input.setText("123456");
        assertTrue(take.isEnabled());

        // After 1.5 s of the 3 s countdown resend is still off. Two more seconds make 3.5 s in
        // all, past the end, so resend turns on and the label reads 0s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("resend is offered once the countdown ran out", resend.isEnabled());
        assertEquals("0s", progress.getText());

        // The click hands the typed text to the listener, and the listener's own dismiss is what
        // closes the dialog.
        take.performClick();
        assertEquals("123456", code[0]);
        assertFalse(dialog.isShowing());
    }
}
