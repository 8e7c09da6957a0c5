/*
 * Binds the children of the rs_calendar_day_view layout, including its CalendarView, the month and
 * year labels with their left and right arrow icons, an overlay and a selection container, to
 * public final fields. Either inflate overload creates the layout and forwards its root to bind.
 * bind resolves the eleven ids one after another and constructs the binding only if all of them
 * are present; otherwise it throws a NullPointerException with the resource name of the first
 * absent id. The layout root must be a RelativeLayout.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrora.uikit.R;
import com.obrora.uikit.calendar.calendarview.CalendarView;

public final class RsCalendarDayViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is typed as RelativeLayout because bind casts the given view
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView monthIcLeft;

  @NonNull
  public final ImageView monthIcRight;

  @NonNull
  public final View overlayView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView thisDay;

  @NonNull
  public final TextView year;

  @NonNull
  public final ImageView yearIcLeft;

  @NonNull
  public final ImageView yearIcRight;

  /**
   * Reached only from bind once all eleven lookups succeeded, so every field it stores is
   * non-null.
   */
  private RsCalendarDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clCalendar,
      @NonNull TextView month, @NonNull ImageView monthIcLeft, @NonNull ImageView monthIcRight,
      @NonNull View overlayView, @NonNull LinearLayout selectLayout, @NonNull TextView thisDay,
      @NonNull TextView year, @NonNull ImageView yearIcLeft, @NonNull ImageView yearIcRight) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.month = month;
    this.monthIcLeft = monthIcLeft;
    this.monthIcRight = monthIcRight;
    this.overlayView = overlayView;
    this.selectLayout = selectLayout;
    this.thisDay = thisDay;
    this.year = year;
    this.yearIcLeft = yearIcLeft;
    this.yearIcRight = yearIcRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller is responsible for placing getRoot
   * in a hierarchy.
   */
  @NonNull
  public static RsCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent while passing false lets the root take layout params from the parent without
   * being attached yet. When attachToParent is true, addView is called on parent, so parent must
   * not be null in that case.
   */
  @NonNull
  public static RsCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rs_calendar_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCalendarDayViewBinding bind(@NonNull View rootView) {
    // The last id assigned before a failed lookup is the one reported, because each block sets id
    // just before its lookup.
    int id;
    // Each null result jumps past the return to the error path. The lookup order decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_ic_left;
      ImageView monthIcLeft = ViewBindings.findChildViewById(rootView, id);
      if (monthIcLeft == null) {
        break missingId;
      }

      id = R.id.month_ic_right;
      ImageView monthIcRight = ViewBindings.findChildViewById(rootView, id);
      if (monthIcRight == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.this_day;
      TextView thisDay = ViewBindings.findChildViewById(rootView, id);
      if (thisDay == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_ic_left;
      ImageView yearIcLeft = ViewBindings.findChildViewById(rootView, id);
      if (yearIcLeft == null) {
        break missingId;
      }

      id = R.id.year_ic_right;
      ImageView yearIcRight = ViewBindings.findChildViewById(rootView, id);
      if (yearIcRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when every
      // child was found.
      return new RsCalendarDayViewBinding((RelativeLayout) rootView, calendarView, clCalendar,
          month, monthIcLeft, monthIcRight, overlayView, selectLayout, thisDay, year, yearIcLeft,
          yearIcRight);
    }
    // For example, with month_ic_left and year both missing, the break happens at month_ic_left
    // first, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
