/*
 * A value type for one day that is compared, hashed and formatted by year, month and day only. The
 * flags for current month, today and tapped selection ride along without affecting equality, so
 * two objects for the same date are equal even when their flags differ.
 */
package com.obrora.uikit.calendar.calendarview;

import java.io.Serializable;
import java.util.Locale;

/**
 * One day of the calendar: year, month (1 to 12) and day, and how it stands to the page shown
 * (a day of the shown month or of a neighbouring one) and to today.
 */
public class CalendarDay implements Serializable, Comparable<CalendarDay> {
  private int year;
  private int month;
  private int day;
  private boolean currentMonth;
  private boolean currentDay;
  private boolean selectComplete;

  public CalendarDay() {
  }

  public CalendarDay(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  /** True for a day of the month the page shows. */
  public boolean isCurrentMonth() {
    return currentMonth;
  }

  public void setCurrentMonth(boolean currentMonth) {
    this.currentMonth = currentMonth;
  }

  /** True for today. */
  public boolean isCurrentDay() {
    return currentDay;
  }

  public void setCurrentDay(boolean currentDay) {
    this.currentDay = currentDay;
  }

  /** True when the user picked this day by a tap, false when the code selected it. */
  public boolean isSelectComplete() {
    return selectComplete;
  }

  void setSelectComplete(boolean selectComplete) {
    this.selectComplete = selectComplete;
  }

  boolean isSameDay(CalendarDay other) {
    return other != null && year == other.year && month == other.month && day == other.day;
  }

  @Override
  public int compareTo(CalendarDay other) {
    // other must not be null; the order is that of key().
    return Integer.compare(key(), other.key());
  }

  int key() {
    // Packs the date into one number: month 3, day 5 adds 305 to year × 10000. Numeric order is
    // therefore date order, as long as month and day stay in their normal ranges.
    return year * 10000 + month * 100 + day;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CalendarDay && isSameDay((CalendarDay) o);
  }

  @Override
  public int hashCode() {
    // Uses the same key as compareTo, which keeps it consistent with equals, since equal days have
    // equal keys.
    return key();
  }

  /** The key of the day in scheme maps: yyyyMMdd. */
  @Override
  public String toString() {
    // Locale.ROOT keeps the digits ASCII whatever the device locale, so the key does not depend on
    // it.
    return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
  }
}
