/*
 * Checks that registering the right-icon callback twice keeps only the second one, and that
 * neither callback runs when it is registered.
 */
package com.obrora.uikit.edittext;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CustomEditLayoutTest {

    @Test
    public void aRightIconCallbackSetAgainRunsOnlyOnATap() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CustomEditLayout field = new CustomEditLayout(activity, null);
        int[] first = {0};
        int[] second = {0};
        field.rightIconClick(() -> { first[0]++; return Unit.INSTANCE; });
        field.rightIconClick(() -> { second[0]++; return Unit.INSTANCE; }); // the view bound again
        assertEquals(0, first[0] + second[0]);

        // The field needs an icon drawable and a measured, laid-out width before a touch can land
        // on the icon's area.
        field.setEditRightIconDrawable(new ColorDrawable());
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        field.layout(0, 0, 400, field.getMeasuredHeight());
        EditText input = field.getEditTextView();
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is dispatched, at x one pixel inside the input's right edge, where the
        // right icon sits.
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, input.getWidth() - 1, 1, 0));
        // The first callback must stay at zero, so binding again replaces the handler rather than
        // adding a second one.
        assertEquals(0, first[0]);
        assertEquals(1, second[0]);
    }
}
