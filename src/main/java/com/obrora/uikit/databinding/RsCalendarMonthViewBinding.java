/*
 * Binds the children of the rs_calendar_month_view layout: a year header with arrow icons, an
 * overlay, a selection container, a current-month label and a RecyclerView of months. An inflate
 * overload creates the view tree and passes the root to bind. bind looks up each of the eight ids
 * in turn, returning the binding only if every one is found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrora.uikit.R;

public final class RsCalendarMonthViewBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clYearLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView thisMonth;

  @NonNull
  public final TextView year;

  @NonNull
  public final ImageView yearIcLeft;

  @NonNull
  public final ImageView yearIcRight;

  /**
   * Private, and called only from bind after all eight children are resolved, so each public field
   * holds a view.
   */
  private RsCalendarMonthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clYearLayout, @NonNull View overlayView,
      @NonNull RecyclerView rvMonth, @NonNull LinearLayout selectLayout,
      @NonNull TextView thisMonth, @NonNull TextView year, @NonNull ImageView yearIcLeft,
      @NonNull ImageView yearIcRight) {
    this.rootView = rootView;
    this.clYearLayout = clYearLayout;
    this.overlayView = overlayView;
    this.rvMonth = rvMonth;
    this.selectLayout = selectLayout;
    this.thisMonth = thisMonth;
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
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static RsCalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attach stays false; the root is added only if
   * attachToParent is true. That path dereferences parent, so it must then be non-null.
   */
  @NonNull
  public static RsCalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rs_calendar_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCalendarMonthViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which id failed.
    int id;
    // A null from any lookup leaves the block through break and skips the constructor call.
    missingId: {
      id = R.id.cl_year_layout;
      ConstraintLayout clYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clYearLayout == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.this_month;
      TextView thisMonth = ViewBindings.findChildViewById(rootView, id);
      if (thisMonth == null) {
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

      // The cast throws ClassCastException when the root of the given view is not a
      // RelativeLayout.
      return new RsCalendarMonthViewBinding((RelativeLayout) rootView, clYearLayout, overlayView,
          rvMonth, selectLayout, thisMonth, year, yearIcLeft, yearIcRight);
    }
    // For example, if rv_month is absent, cl_year_layout and overlay_view have already passed, id
    // equals R.id.rv_month, and that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
