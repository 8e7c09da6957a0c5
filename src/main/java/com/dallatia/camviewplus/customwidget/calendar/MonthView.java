/*
 * Draws one month as a seven-column grid: a row of weekday names, then up to six week rows
 * starting on Sunday. setMonth stores the month, its recording bitmask and the selected day and
 * redraws. Drawing and tap handling share the same cell arithmetic, day = row * 7 + column -
 * offset + 1 with the header row removed, so both must change together. A tap lifted on a real day
 * is reported with this view's year and month.
 */
package com.dallatia.camviewplus.customwidget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * One month as a grid of days (weeks in rows, Sunday first): the days that have recordings
 * (bit day-1 of the month's data) are marked, the selected day is circled, and a tap on a day is
 * reported.
 */
public class MonthView extends View {

    /** Told of a tap on a day of the month. */
    public interface OnDayClickListener {
        void onDayClick(int year, int month, int day);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] weekDays;
    private int year;
    private int month;
    private int monthData;
    private int selectedDay;
    private OnDayClickListener listener;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * density);
        markPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(2 * density);
        selectPaint.setColor(Color.rgb(0xF5, 0x7C, 0x00));
        // getShortWeekdays is indexed from Calendar.SUNDAY (1) and its slot 0 is empty, so the
        // loop copies Sunday through Saturday for the default locale.
        String[] shortWeekdays = new DateFormatSymbols().getShortWeekdays();
        weekDays = new String[7];
        for (int i = 0; i < 7; i++) {
            weekDays[i] = shortWeekdays[Calendar.SUNDAY + i];
        }
        // Until setMonth is called the view shows the current month with no marks.
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
    }

    /** Shows the month (0-based) with its recording days and the selected day (0: none). */
    public void setMonth(int year, int month, int monthData, int selectedDay) {
        this.year = year;
        this.month = month;
        this.monthData = monthData;
        this.selectedDay = selectedDay;
        invalidate();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    private int firstDayOffset() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // Column of day 1: 0 when the month starts on a Sunday, 6 on a Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // The real length of the month, 28 to 31, with leap Februaries counted.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    boolean hasRecord(int day) {
        // Day d is marked by bit d-1, e.g. a mask of 0b101 marks days 1 and 3; the 1..31 check
        // stops shifts that Java would wrap within 32 bits.
        return day >= 1 && day <= 31 && (monthData & (1 << (day - 1))) != 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        // Seven rows: one header row and six week rows, the most any month can need.
        float cellHeight = getHeight() / 7f;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            // The header baseline sits at 65% of the first row.
            canvas.drawText(weekDays[i], cellWidth * (i + 0.5f), cellHeight * 0.65f, textPaint);
        }
        int offset = firstDayOffset();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            // Cell index across the weeks; with offset 3, day 1 is cell 3 (column 3, first week)
            // and day 5 is cell 7 (column 0, second week).
            int cell = offset + day - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float cy = cellHeight * (cell / 7 + 1.5f);
            // 40% of the smaller cell side keeps neighbouring circles apart.
            float radius = Math.min(cellWidth, cellHeight) * 0.4f;
            if (hasRecord(day)) {
                canvas.drawCircle(cx, cy, radius, markPaint);
                // Text on a filled mark is drawn white so it stays readable.
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(Color.BLACK);
            }
            if (day == selectedDay) {
                // A selected day that also has a recording gets the ring drawn over its filled
                // mark.
                canvas.drawCircle(cx, cy, radius, selectPaint);
            }
            // Shifting the baseline by half of ascent plus descent centres the number on the
            // circle.
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down event is what makes the up event reach this view.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            // Subtracting one drops the header row, so taps on the weekday names give a negative
            // row.
            int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
            // Reverses the drawing formula: with offset 3, a tap in week row 1, column 0 gives 7 +
            // 0 - 3 + 1 = day 5.
            int day = row * 7 + column - firstDayOffset() + 1;
            // Taps on the header, on blank cells before day 1 or on cells past the month's last
            // day are ignored.
            if (row >= 0 && day >= 1 && day <= daysInMonth() && listener != null) {
                listener.onDayClick(year, month, day);
            }
            return true;
        }
        // Move, cancel and other actions fall back to the default handling.
        return super.onTouchEvent(event);
    }
}
