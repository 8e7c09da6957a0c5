/*
 * Builds a 7-day by 24-slot ScrollSchedulesView, lays it out at 748x1000, and sends down, move and
 * up events. Their coordinates come from the same span formulas the grid is given, so each drag's
 * ends fall in known cells. Through the change listener the test checks three things: a drag
 * starting on an off cell turns its whole rectangle on, the array handed in stays unchanged, and a
 * drag starting on an on cell turns its rectangle off.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollSchedulesViewTest {

    private static final int DAYS = 7;
    private static final int SLOTS = 24;

    /**
     * The last array given to the change listener; null until the first change.
     */
    private int[][] lastSchedule;

    private ScrollSchedulesView newWeekGrid() {
        ScrollSchedulesView view = new ScrollSchedulesView(RuntimeEnvironment.getApplication());
        for (int d = 0; d < DAYS; d++) {
            view.addColumnTitle("D" + d);
        }
        for (int s = 0; s < SLOTS; s++) {
            view.addRowTitle(view.newTitle().setTitle(s + ":00"));
        }
        // The sizing CommonScheduleActivity gives the grid.
        view.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView scheduleView, int columnCount) {
                // The grid width is split evenly among the 7 day columns.
                return scheduleView.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView scheduleView, int monthCount) {
                // With 24 rows each span is the grid height / (1 + 0.35 * 24) = height / 9.4.
                return scheduleView.getExcelHeight() / (1 + 0.35f * monthCount);
            }
        });
        view.setOnScheduleChangeListener(schedule -> lastSchedule = schedule);
        view.commit();
        // On a screen the grid sits in a layout; a drag asks the parent not to steal the touch.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(748, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 748, 1000);
        return view;
    }

    /** Drags over the grid from the middle of one cell to the middle of another. */
    private void drag(ScrollSchedulesView view, int fromDay, int fromSlot, int toDay, int toSlot) {
        // The grid sits after the title strips at the view's right and bottom, so its origin is
        // the view size minus the grid size.
        float left = view.getWidth() - view.getExcelWidth();
        float top = view.getHeight() - view.getExcelHeight();
        float spanWidth = view.getExcelWidth() / DAYS;
        // Must match getSpanHeight above or touches land in other cells; for day 3 slot 4, x =
        // left + 3.5 * spanWidth and y = top + 4.5 * spanHeight.
        float spanHeight = view.getExcelHeight() / (1 + 0.35f * SLOTS);
        long t = SystemClock.uptimeMillis();
        // onTouchEvent is called directly instead of through dispatch; all three events share the
        // down time t, with the move at t+50 and the up at t+100.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                left + (fromDay + 0.5f) * spanWidth, top + (fromSlot + 0.5f) * spanHeight, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE,
                left + (toDay + 0.5f) * spanWidth, top + (toSlot + 0.5f) * spanHeight, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP,
                left + (toDay + 0.5f) * spanWidth, top + (toSlot + 0.5f) * spanHeight, 0));
    }

    @Test
    public void aDragFillsTheRectangleFromAnOffCellAndClearsItFromAnOnCell() {
        ScrollSchedulesView view = newWeekGrid();
        int[][] week = new int[DAYS][SLOTS];
        // Day 2 slot 3 starts on and lies inside the first drag's block, so the check shows a
        // filled cell stays 1 rather than flipping.
        week[2][3] = 1;
        view.setUpSpanData(week);

        // Dragging backwards from day 3 slot 4 to day 1 slot 2 turns the 3x3 block on.
        drag(view, 3, 4, 1, 2);
        assertNotNull(lastSchedule);
        int on = 0;
        for (int d = 0; d < DAYS; d++) {
            for (int s = 0; s < SLOTS; s++) {
                boolean inBlock = d >= 1 && d <= 3 && s >= 2 && s <= 4;
                assertEquals("day " + d + " slot " + s, inBlock ? 1 : 0, lastSchedule[d][s]);
                on += lastSchedule[d][s];
            }
        }
        // 3 days by 3 slots = 9 cells on; the cell that was already on counts once.
        assertEquals(9, on);
        // The data handed in stays the caller's.
        assertEquals(0, week[1][2]);

        // Starting on a cell that is on clears: day 2 slots 2..4 go off again.
        drag(view, 2, 2, 2, 4);
        // Only the first six slots are compared: day 1 keeps slots 2 to 4 on, while day 2 ends all
        // off, including slot 3, which was on before either drag.
        assertArrayEquals(new int[]{0, 0, 1, 1, 1, 0}, java.util.Arrays.copyOf(lastSchedule[1], 6));
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0}, java.util.Arrays.copyOf(lastSchedule[2], 6));
    }
}
