/*
 * Decides, for each cell, which of the subclass's three drawing hooks run and in what order. The
 * scheme mark comes from CalendarView's scheme map and the selection from getSelectedCalendar.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month page with one selected day. For each day: the selection (when selected), then the scheme
 * mark (unless the selection hook drew the day and returned false), then the text.
 */
public abstract class MonthView extends BaseMonthView {

  public MonthView(Context context) {
    super(context);
  }

  /** Draws the selected day; returning true lets the scheme mark be drawn over it too. */
  protected abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y,
      boolean hasScheme);

  protected abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y);

  protected abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y,
      boolean hasScheme, boolean isSelected);

  @Override
  void drawDay(Canvas canvas, int index, CalendarDay calendar, int x, int y) {
    // In range mode getSelectedCalendar returns the range start, so only that day counts as
    // selected here.
    boolean isSelected = mCalendarView != null && calendar.isSameDay(mCalendarView.getSelectedCalendar());
    boolean hasScheme = hasScheme(calendar);
    if (hasScheme) {
      // The scheme mark is drawn only when the day is not selected, or when onDrawSelected asks
      // for it. Without a scheme, onDrawSelected's result is ignored. The text is always drawn
      // last, over everything else.
      boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
      if (drawScheme) {
        onDrawScheme(canvas, calendar, x, y);
      }
    } else if (isSelected) {
      onDrawSelected(canvas, calendar, x, y, false);
    }
    onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
  }
}
