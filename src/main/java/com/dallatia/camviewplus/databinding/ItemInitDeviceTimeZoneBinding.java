/*
 * Binds the item_init_device_time_zone layout, a RelativeLayout row with two text views for a city
 * name and a time zone. inflate builds the row and hands its root to bind. bind finds city_name_tv
 * and then time_zone_tv, and it either returns a binding holding both or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemInitDeviceTimeZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView timeZoneTv;

  private ItemInitDeviceTimeZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityNameTv, @NonNull TextView timeZoneTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.timeZoneTv = timeZoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInitDeviceTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInitDeviceTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_init_device_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInitDeviceTimeZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.time_zone_tv;
      TextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTv == null) {
        break missingId;
      }

      // The root is cast after both lookups pass, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemInitDeviceTimeZoneBinding((RelativeLayout) rootView, cityNameTv, timeZoneTv);
    }
    // For example, if city_name_tv is absent, time_zone_tv is never checked and the message names
    // city_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
