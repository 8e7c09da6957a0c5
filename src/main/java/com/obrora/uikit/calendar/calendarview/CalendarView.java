/*
 * Builds a vertical column with a week bar over a month page, both created by reflection from
 * class names, and keeps all selection state here rather than in the page. Navigation changes
 * shownYear and shownMonth through showMonth, which rebuilds the page's 42 days with fillPage and
 * tells the month listener. Taps arrive through onDayClicked, and choices made in code arrive
 * through scrollToCalendar and setSelectCalendarRange. Each of these updates selected or
 * rangeStart and rangeEnd, redraws the page and calls the listeners. While it draws, the page asks
 * back through isInRange, hasScheme and isInSelectedRange.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obrora.uikit.R;

import java.lang.reflect.Constructor;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar: a week bar over the page of the shown month. It keeps one selected day
 * (single mode) or a selected range (range mode), marks the days of the scheme map, and tells
 * its listeners when the shown month changes and when days are selected.
 * <p>
 * Layout attributes: {@code month_view} (class of the page, a MonthView or a RangeMonthView),
 * {@code week_bar_view} (class of the week bar), {@code select_mode} and {@code week_start}.
 */
public class CalendarView extends FrameLayout {

  public interface OnMonthChangeListener {
    void onMonthChange(int year, int month);
  }

  public interface OnCalendarSelectListener {
    void onCalendarOutOfRange(CalendarDay calendar);

    void onCalendarSelect(CalendarDay calendar, boolean isClick);
  }

  public interface OnCalendarRangeSelectListener {
    void onCalendarSelectOutOfRange(CalendarDay calendar);

    void onSelectOutOfRange(CalendarDay calendar, boolean isOutOfRange);

    /** A range end was picked: the start (isEnd false) or the end (isEnd true). */
    void onCalendarRangeSelect(CalendarDay calendar, boolean isEnd);

    /** The range is complete, from start to end. */
    void onCalendarRangeSelect(CalendarDay startCalendar, CalendarDay endCalendar);
  }

  static final int MODE_SINGLE = 1;
  static final int MODE_RANGE = 2;
  private static final int MIN_YEAR = 1971;
  private static final int MAX_YEAR = 2055;

  private final BaseMonthView monthView;
  private final WeekBar weekBar;
  private final int selectMode;
  private final int weekStart;
  private final CalendarDay today;
  private int shownYear;
  private int shownMonth;
  private CalendarDay selected;
  private CalendarDay rangeStart;
  private CalendarDay rangeEnd;
  private Map<String, CalendarDay> schemes = Collections.emptyMap();
  private OnMonthChangeListener monthChangeListener;
  private OnCalendarSelectListener selectListener;
  private OnCalendarRangeSelectListener rangeSelectListener;

  public CalendarView(Context context) {
    this(context, null);
  }

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
    // select_mode defaults to single. week_start defaults to 1, the value Calendar uses for
    // Sunday, and fillPage matches it against DAY_OF_WEEK.
    selectMode = a.getInt(R.styleable.CalendarView_select_mode, MODE_SINGLE);
    weekStart = a.getInt(R.styleable.CalendarView_week_start, 1);
    String monthClass = a.getString(R.styleable.CalendarView_month_view);
    String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
    a.recycle();

    Calendar now = Calendar.getInstance();
    // Calendar months are zero-based, so one is added to get 1 to 12. today is fixed when the view
    // is built and is not updated afterwards.
    today = new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
        now.get(Calendar.DAY_OF_MONTH));
    shownYear = today.getYear();
    shownMonth = today.getMonth();

    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    weekBar = weekBarClass == null ? new WeekBar(context) : create(weekBarClass, WeekBar.class);
    weekBar.ensureLabels();
    weekBar.onWeekStartChange(weekStart);
    column.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));

    // With no month_view attribute, the page class follows the select mode.
    if (monthClass == null) {
      monthClass = selectMode == MODE_RANGE
          ? "com.obrora.uikit.calendar.RSRangeMonthView"
          : "com.obrora.uikit.calendar.RSPlaybackMonthView";
    }
    monthView = create(monthClass, BaseMonthView.class);
    // The page needs this link before fillPage, so that its range, scheme and tap calls reach this
    // view.
    monthView.mCalendarView = this;
    column.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    fillPage();
  }

  /**
   * The class needs a public constructor taking only a Context. A missing class, a missing
   * constructor or a class of the wrong type all end as IllegalArgumentException.
   */
  private <T> T create(String className, Class<T> type) {
    try {
      Class<?> cls = Class.forName(className);
      Constructor<?> ctor = cls.getConstructor(Context.class);
      return type.cast(ctor.newInstance(getContext()));
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException("calendar view class " + className, e);
    }
  }

  public void setOnMonthChangeListener(OnMonthChangeListener listener) {
    monthChangeListener = listener;
  }

  public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
    selectListener = listener;
  }

  public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
    rangeSelectListener = listener;
  }

  public int getCurYear() {
    return today.getYear();
  }

  public int getCurMonth() {
    return today.getMonth();
  }

  public int getCurDay() {
    return today.getDay();
  }

  /** The selected day (single mode), or the start of the range; an empty day when none. */
  public CalendarDay getSelectedCalendar() {
    CalendarDay day = selectMode == MODE_RANGE ? rangeStart : selected;
    return day == null ? new CalendarDay() : day;
  }

  /** Marks the days of the map (keys as CalendarDay.toString(), yyyyMMdd). */
  public void setSchemeDate(Map<String, CalendarDay> schemeDates) {
    // The map is copied, so later changes to the caller's map do not reach the page; null clears
    // all marks.
    schemes = schemeDates == null ? Collections.emptyMap() : new HashMap<>(schemeDates);
    monthView.invalidate();
  }

  /** Shows the month of the day and selects it, as the code's choice (not a tap). */
  public void scrollToCalendar(int year, int month, int day) {
    // The day is clamped to the month's length: day 31 in a 30-day month becomes 30, and 0 or less
    // becomes 1. An out-of-range target leaves the shown month and the selection unchanged.
    CalendarDay target = day(year, month, clampDay(year, month, day));
    if (!isInRange(target)) {
      if (selectListener != null) {
        selectListener.onCalendarOutOfRange(target);
      }
      return;
    }
    showMonth(year, month);
    select(target, false);
  }

  public void scrollToCurrent() {
    scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
  }

  public void scrollToPreMonth() {
    // January steps back to December of the previous year; in January of MIN_YEAR the call does
    // nothing.
    int year = shownMonth == 1 ? shownYear - 1 : shownYear;
    int month = shownMonth == 1 ? 12 : shownMonth - 1;
    if (year >= MIN_YEAR) {
      showMonth(year, month);
    }
  }

  public void scrollToNextMonth() {
    int year = shownMonth == 12 ? shownYear + 1 : shownYear;
    int month = shownMonth == 12 ? 1 : shownMonth + 1;
    if (year <= MAX_YEAR) {
      showMonth(year, month);
    }
  }

  /** Selects the range from start to end (either order) and shows the start's month. */
  public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear,
      int endMonth, int endDay) {
    CalendarDay start = day(startYear, startMonth, startDay);
    CalendarDay end = day(endYear, endMonth, endDay);
    // Start and end are swapped when given in reverse, so rangeStart never comes after rangeEnd.
    if (end.compareTo(start) < 0) {
      CalendarDay t = start;
      start = end;
      end = t;
    }
    rangeStart = start;
    rangeEnd = end;
    showMonth(start.getYear(), start.getMonth());
    monthView.invalidate();
    // Listeners hear the same callbacks that two taps would give: the start, the end, then the
    // whole range.
    if (rangeSelectListener != null) {
      rangeSelectListener.onCalendarRangeSelect(start, false);
      rangeSelectListener.onCalendarRangeSelect(end, true);
      rangeSelectListener.onCalendarRangeSelect(start, end);
    }
  }

  boolean isInRange(CalendarDay calendar) {
    return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
  }

  boolean isIntercepted(CalendarDay calendar) {
    return false;
  }

  boolean hasScheme(CalendarDay calendar) {
    // The lookup uses the day's yyyyMMdd string, so the map keys must be in exactly that form.
    return schemes.containsKey(calendar.toString());
  }

  boolean isInSelectedRange(CalendarDay calendar) {
    if (rangeStart == null) {
      return false;
    }
    // With only a start picked, just that day counts as selected. Once both ends are set, the
    // range includes both of them.
    if (rangeEnd == null) {
      return calendar.isSameDay(rangeStart);
    }
    return calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
  }

  /** A tap on a day of the page. */
  void onDayClicked(CalendarDay calendar) {
    if (!isInRange(calendar) || isIntercepted(calendar)) {
      // In range mode without a range listener, the single-select listener is told instead.
      if (selectMode == MODE_RANGE && rangeSelectListener != null) {
        rangeSelectListener.onCalendarSelectOutOfRange(calendar);
      } else if (selectListener != null) {
        selectListener.onCalendarOutOfRange(calendar);
      }
      return;
    }
    if (!calendar.isCurrentMonth()) {
      // A tap on a day of a neighbouring month turns the page to that month first. The day made
      // below is then marked as belonging to the shown month.
      showMonth(calendar.getYear(), calendar.getMonth());
    }
    if (selectMode != MODE_RANGE) {
      select(day(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
      return;
    }
    CalendarDay picked = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    // A new range starts when none is open, when the last range is complete, or when the tap falls
    // before the start. Example: with the start on the 10th, a tap on the 8th makes the 8th the
    // new start, and a tap on the 15th then closes the range from 8 to 15. Tapping the start again
    // closes a one-day range.
    if (rangeStart == null || rangeEnd != null || picked.compareTo(rangeStart) < 0) {
      rangeStart = picked;
      rangeEnd = null;
      monthView.invalidate();
      if (rangeSelectListener != null) {
        rangeSelectListener.onCalendarRangeSelect(picked, false);
      }
      return;
    }
    rangeEnd = picked;
    monthView.invalidate();
    if (rangeSelectListener != null) {
      rangeSelectListener.onCalendarRangeSelect(picked, true);
      rangeSelectListener.onCalendarRangeSelect(rangeStart, rangeEnd);
    }
  }

  private void select(CalendarDay day, boolean isClick) {
    // Records whether a tap (true) or code (false) made the choice, on this copy only; the day
    // objects in the page list keep the default.
    day.setSelectComplete(isClick);
    selected = day;
    monthView.invalidate();
    if (selectListener != null) {
      selectListener.onCalendarSelect(day, isClick);
    }
  }

  private void showMonth(int year, int month) {
    boolean changed = year != shownYear || month != shownMonth;
    shownYear = year;
    shownMonth = month;
    // The page is rebuilt even when the month is unchanged, but the listener fires only on a real
    // change.
    fillPage();
    if (changed && monthChangeListener != null) {
      monthChangeListener.onMonthChange(year, month);
    }
  }

  /** The 42 days of the page: the shown month with the days around it to full weeks. */
  private void fillPage() {
    Calendar c = Calendar.getInstance();
    c.clear();
    // clear() drops the current time first, so set gives midnight on day 1 of the month (the month
    // is zero-based here).
    c.set(shownYear, shownMonth - 1, 1);
    int firstWeekDay = c.get(Calendar.DAY_OF_WEEK);
    // The number of days shown before the 1st. Example: the 1st falls on a Wednesday (DAY_OF_WEEK
    // 4) and weekStart is 2, so (4 − 2 + 7) % 7 = 2 and the page opens with the Monday and Tuesday
    // before it.
    int lead = (firstWeekDay - weekStart + 7) % 7;
    c.add(Calendar.DAY_OF_MONTH, -lead);
    monthView.mItems.clear();
    // The page always holds 42 days, which fits any month whatever weekday it starts on; the
    // trailing days come from the next month.
    for (int i = 0; i < 7 * BaseMonthView.ROWS; i++) {
      CalendarDay d = day(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
          c.get(Calendar.DAY_OF_MONTH));
      monthView.mItems.add(d);
      c.add(Calendar.DAY_OF_MONTH, 1);
    }
    monthView.invalidate();
  }

  private CalendarDay day(int year, int month, int day) {
    CalendarDay d = new CalendarDay(year, month, day);
    // The flags are computed from shownYear and shownMonth as they stand when this is called, and
    // from today.
    d.setCurrentMonth(year == shownYear && month == shownMonth);
    d.setCurrentDay(d.isSameDay(today));
    return d;
  }

  private static int clampDay(int year, int month, int day) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, 1);
    return Math.max(1, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
  }
}
