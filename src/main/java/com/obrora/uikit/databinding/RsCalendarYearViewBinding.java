/*
 * Binds the five children of the rs_calendar_year_view layout: a year header, an overlay, a
 * RecyclerView of years and two year labels. inflate builds the layout and calls bind, which finds
 * each id in order and builds the binding only if all are present. If one is missing, it throws a
 * NullPointerException naming that child.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrora.uikit.R;

public final class RsCalendarYearViewBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind casts the supplied view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clYearLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TextView thisYear;

  @NonNull
  public final TextView year;

  /**
   * Only bind calls this, after all five lookups returned views.
   */
  private RsCalendarYearViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clYearLayout, @NonNull View overlayView,
      @NonNull RecyclerView rvYear, @NonNull TextView thisYear, @NonNull TextView year) {
    this.rootView = rootView;
    this.clYearLayout = clYearLayout;
    this.overlayView = overlayView;
    this.rvYear = rvYear;
    this.thisYear = thisYear;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsCalendarYearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params but is not attached to by the inflater; addView runs only
   * for true and then needs a non-null parent.
   */
  @NonNull
  public static RsCalendarYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rs_calendar_year_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCalendarYearViewBinding bind(@NonNull View rootView) {
    // Reassigned ahead of each lookup so that a failure reports the right id.
    int id;
    // The first null lookup breaks here, so any later ids are never checked.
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

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.this_year;
      TextView thisYear = ViewBindings.findChildViewById(rootView, id);
      if (thisYear == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new RsCalendarYearViewBinding((RelativeLayout) rootView, clYearLayout, overlayView,
          rvYear, thisYear, year);
    }
    // For example, if this_year is missing, rv_year has already resolved, id holds R.id.this_year,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
