/*
 * Binds the children of the rs_calendar_week_view layout, including a CalendarView, month and year
 * labels with left and right icons, an overlay, a selection container and a current-week label, to
 * public final fields. The inflate overloads build the layout and delegate to bind. bind checks
 * the eleven ids in a fixed order and creates the binding only when none is missing. A missing
 * child causes a NullPointerException that names its resource. The root view must be a
 * RelativeLayout for bind to succeed.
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

public final class RsCalendarWeekViewBinding implements ViewBinding {
  /**
   * Root of this binding, returned from getRoot and cast from the view given to bind.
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
  public final TextView thisWeek;

  @NonNull
  public final TextView year;

  @NonNull
  public final ImageView yearIcLeft;

  @NonNull
  public final ImageView yearIcRight;

  /**
   * Called only from bind with eleven views that were all found, so none of the public fields can
   * be null.
   */
  private RsCalendarWeekViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clCalendar,
      @NonNull TextView month, @NonNull ImageView monthIcLeft, @NonNull ImageView monthIcRight,
      @NonNull View overlayView, @NonNull LinearLayout selectLayout, @NonNull TextView thisWeek,
      @NonNull TextView year, @NonNull ImageView yearIcLeft, @NonNull ImageView yearIcRight) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.month = month;
    this.monthIcLeft = monthIcLeft;
    this.monthIcRight = monthIcRight;
    this.overlayView = overlayView;
    this.selectLayout = selectLayout;
    this.thisWeek = thisWeek;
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
   * Inflates with a null parent and no attach; placing the returned root is left to the caller.
   */
  @NonNull
  public static RsCalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params, with attach false. If attachToParent
   * is true the root is then added with addView, which needs a non-null parent.
   */
  @NonNull
  public static RsCalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rs_calendar_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCalendarWeekViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup; after a break it still holds the id that returned null.
    int id;
    // Leaving this block by break means one lookup failed. Falling through to the return means
    // every one succeeded.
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

      id = R.id.this_week;
      TextView thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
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

      // A layout whose root is not a RelativeLayout fails here with ClassCastException.
      return new RsCalendarWeekViewBinding((RelativeLayout) rootView, calendarView, clCalendar,
          month, monthIcLeft, monthIcRight, overlayView, selectLayout, thisWeek, year, yearIcLeft,
          yearIcRight);
    }
    // For example, if this_week is missing while the seven ids before it resolve, id is
    // R.id.this_week and the message ends with its name, of the form package:id/this_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
