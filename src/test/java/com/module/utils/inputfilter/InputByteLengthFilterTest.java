/*
 * Checks InputByteLengthFilter with a 4-byte limit on a real EditText. ASCII characters typed one
 * at a time are kept up to the limit, and text that replaces a selection or is pasted is cut down
 * to the room left.
 */
package com.module.utils.inputfilter;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputByteLengthFilterTest {

    @Test
    public void theFieldFillsToTheLimitAndLongerInputIsCut() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new InputByteLengthFilter(4, false)});
        for (String typed : new String[]{"a", "b", "c", "d"}) {
            field.getText().append(typed);
        }
        assertEquals("the fourth byte fits", "abcd", field.getText().toString());

        field.getText().replace(2, 4, "e"); // the selected "cd" typed over
        assertEquals("abe", field.getText().toString());

        // Replacing two bytes with one leaves 3 of 4 bytes used, so of the three pasted bytes only
        // x fits.
        field.getText().append("xyz"); // pasted, one byte of room left
        assertEquals("abex", field.getText().toString());
    }
}
