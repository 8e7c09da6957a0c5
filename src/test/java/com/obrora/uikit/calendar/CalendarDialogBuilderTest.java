/*
 * Opens the CalendarDialogBuilder dialog on a plain activity, pages one month forward with the
 * right arrow, then taps the 15th by touch coordinates. The month-change callback must report the
 * new year and one-based month while the dialog stays open. The select callback must get year,
 * month, day and isClick true, and then the dialog closes. The tap position comes from the page's
 * measured size, so the looper idle after show is needed to lay the dialog out.
 */
package com.obrora.uikit.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.obrora.uikit.R;
import com.obrora.uikit.calendar.calendarview.CalendarView;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarDialogBuilderTest {

    @Test
    public void pagingToNextMonthAndTappingADayHandsItOnAndCloses() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        int[] shownMonth = new int[2];
        int[] picked = new int[3];
        boolean[] byTap = new boolean[1];
        CalendarDialogBuilder builder = new CalendarDialogBuilder(activity)
                .setMonthChangeCallback((year, month) -> {
                    shownMonth[0] = year;
                    shownMonth[1] = month;
                    return kotlin.Unit.INSTANCE;
                })
                .setSelectCallback((year, month, day, isClick) -> {
                    picked[0] = year;
                    picked[1] = month;
                    picked[2] = day;
                    byTap[0] = isClick;
                    return kotlin.Unit.INSTANCE;
                })
                .create();
        builder.show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Moving to day 1 first makes next the first of the following month, whose DAY_OF_WEEK is
        // the column where that month starts. It also keeps add from clamping a day such as the
        // 31st.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        dialog.findViewById(R.id.month_ic_right).performClick();
        assertArrayEquals(new int[] {next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1}, shownMonth);
        assertTrue("paging alone picks no day", dialog.isShowing());

        // the 15th of the shown month, on a page of weeks from Sunday
        CalendarView calendarView = dialog.findViewById(R.id.calendar_view);
        // The second child of the CalendarView's first child is treated as the page that shows the
        // current month.
        View page = ((ViewGroup) calendarView.getChildAt(0)).getChildAt(1);
        // Cell index in a seven-wide grid that starts on Sunday is the offset of the 1st plus 14
        // days. If the 1st is a Wednesday, the offset is 4 - 1 = 3 and the 15th is cell 17, in row
        // 2 and column 3.
        int cell = (next.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 14;
        // The tap lands at the centre of the cell, with the page split into 7 columns and 6 rows.
        // For cell 17 on a 700×600 page, x = 3.5 × 100 = 350 and y = 2.5 × 100 = 250.
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * page.getHeight() / 6f;
        tap(page, x, y);

        assertArrayEquals(new int[] {next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, 15}, picked);
        assertTrue(byTap[0]);
        assertFalse("a tapped day closes the calendar", dialog.isShowing());
    }

    /**
     * Both events share the down time and the up follows 50 ms later, a short press at one point
     * that the view reads as a click.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
