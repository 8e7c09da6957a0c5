/*
 * Shows seven day names in one row: ensureLabels adds equal-width labels only when the bar has no
 * children, and onWeekStartChange then rotates a string array onto whatever children are present.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrora.uikit.R;

/**
 * The row of week-day names over the month. A subclass may inflate its own seven labels; a bar
 * without children gets seven plain ones from the calendar.
 */
public class WeekBar extends LinearLayout {

  public WeekBar(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
  }

  void ensureLabels() {
    if (getChildCount() > 0) {
      return;
    }
    for (int i = 0; i < 7; i++) {
      TextView label = new TextView(getContext());
      label.setGravity(Gravity.CENTER);
      addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
  }

  /**
   * Names the days from the first day of the week: 1 Sunday, 2 Monday, 7 Saturday.
   */
  protected void onWeekStartChange(int weekStart) {
    String[] weeks = getContext().getResources().getStringArray(R.array.week_string_array);
    // With weekStart 2, child 0 gets entry 1 and child 6 gets entry 7 % 7 = 0; weekStart must stay
    // within 1 to 7 to keep the index in range.
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof TextView) {
        ((TextView) getChildAt(i)).setText(weeks[(i + weekStart - 1) % 7]);
      }
    }
  }
}
