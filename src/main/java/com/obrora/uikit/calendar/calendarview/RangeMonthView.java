/*
 * Works like MonthView but asks CalendarView whether each day lies inside the selected range. It
 * also passes whether the neighbouring cells are selected, so a subclass can draw the selected
 * days as a connected band.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month page that shows a selected range: each selected day knows whether the days before and
 * after it are selected too, so the days can be joined into a band.
 */
public abstract class RangeMonthView extends BaseMonthView {

  public RangeMonthView(Context context) {
    super(context);
  }

  protected abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y,
      boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

  protected abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y,
      boolean isSelected);

  protected abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y,
      boolean hasScheme, boolean isSelected);

  @Override
  void drawDay(Canvas canvas, int index, CalendarDay calendar, int x, int y) {
    boolean isSelected = isSelected(calendar);
    // Neighbours are taken in list order, so the last cell of a row counts the first cell of the
    // next row as its next. The first and last cells of the page have no neighbour on their outer
    // side.
    boolean pre = isSelected && index > 0 && isSelected(mItems.get(index - 1));
    boolean next = isSelected && index + 1 < mItems.size()
        && isSelected(mItems.get(index + 1));
    boolean hasScheme = hasScheme(calendar);
    if (hasScheme) {
      // Same rule as MonthView: on a selected day, the scheme mark is drawn only when
      // onDrawSelected returns true.
      boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true, pre, next);
      if (drawScheme) {
        onDrawScheme(canvas, calendar, x, y, isSelected);
      }
    } else if (isSelected) {
      onDrawSelected(canvas, calendar, x, y, false, pre, next);
    }
    onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
  }

  private boolean isSelected(CalendarDay calendar) {
    return mCalendarView != null && mCalendarView.isInSelectedRange(calendar);
  }
}
