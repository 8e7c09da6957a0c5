/*
 * Shows an EditDialog with a title, a maximum length of 4 and an input tip, and checks how typing
 * controls the confirm button and the tip. Confirm stays off while the field is empty or holds
 * only blanks, and the tip shows until the text is acceptable. Longer text is cut to the limit. A
 * click on confirm passes the cut text to the listener and closes the dialog.
 */
package com.obrora.uikit.dialog.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.obrora.uikit.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditDialogTest {

    @Test
    public void confirmIsGatedByTheLengthRuleAndHandsOnTheTypedText() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        String[] received = new String[1];
        new EditDialog(activity, Gravity.CENTER).build()
                .setTitle("Rename channel")
                .setMaxLength(4)
                .setInputTips("1 to 4 characters")
                .setConfirmButton(R.string.dialog_confirm_text, R.color.dialog_btn_color,
                        content -> received[0] = content)
                .show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edit_content);
        Button confirm = dialog.findViewById(R.id.btn_confirm);
        TextView tips = dialog.findViewById(R.id.edit_input_tips);
        assertEquals("Rename channel", ((TextView) dialog.findViewById(R.id.edit_title)).getText().toString());
        assertFalse("an empty name can't be confirmed", confirm.isEnabled());

        // Three spaces fit within the limit but count as empty, so the button stays off and the
        // tip stays visible.
        input.setText("   ");
        assertFalse("blanks count as nothing", confirm.isEnabled());
        assertEquals(View.VISIBLE, tips.getVisibility());

        // "Garden" is longer than four characters, so the field keeps "Gard", and that stored
        // text, not the typed text, is what confirm later hands on.
        input.setText("Garden");
        assertEquals("the field keeps at most 4 characters", "Gard", input.getText().toString());
        assertTrue(confirm.isEnabled());
        assertEquals(View.GONE, tips.getVisibility());

        // The listener hasn't run yet; only the click passes the text on.
        assertNull(received[0]);
        confirm.performClick();
        assertEquals("Gard", received[0]);
        assertFalse(dialog.isShowing());
    }
}
