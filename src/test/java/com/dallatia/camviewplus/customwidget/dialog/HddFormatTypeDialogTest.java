/*
 * Shows the HDD format type dialog on a plain AppCompatActivity with two items and a do-nothing
 * listener, taps its negative button, and checks that the dialog closes and that a dismiss
 * listener added through the builder runs.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The HDD format type dialog, shown in a fragment of its activity. */
@RunWith(RobolectricTestRunner.class)
public class HddFormatTypeDialogTest {

    @Test
    public void cancelTellsTheDismissListenersAddedToTheBuilder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array so the lambda can set the flag while the variable stays effectively
        // final.
        boolean[] dismissed = {false};
        BaseDialog dialog = new HddFormatTypeDialog.Builder(activity)
                .setItems(Arrays.asList("FAT32", "EXT4"))
                .setListener(new HddFormatTypeDialog.Builder.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                    }

                    @Override
                    public void onConfirm(Dialog dialog, int checkPosition) {
                    }
                })
                .addOnDismissListener(d -> dismissed[0] = true)
                .show();
        // Lets the work posted by show() run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // btn_neg is the cancel button; after the idle, the dismiss has reached the listener.
        dialog.findViewById(R.id.btn_neg).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);
    }
}
