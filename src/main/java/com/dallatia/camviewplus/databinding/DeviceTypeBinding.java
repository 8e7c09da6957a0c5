/*
 * Holds the views of the device-type layout: a LinearLayout root with four TextViews. inflate
 * builds the hierarchy and passes it to bind, which looks up each child by id and throws if one is
 * missing. A returned instance therefore has all four fields non-null.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class DeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDevice;

  @NonNull
  public final TextView cloudDevice;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView stationDevice;

  private DeviceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDevice,
      @NonNull TextView cloudDevice, @NonNull TextView device, @NonNull TextView stationDevice) {
    this.rootView = rootView;
    this.cardDevice = cardDevice;
    this.cloudDevice = cloudDevice;
    this.device = device;
    this.stationDevice = stationDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout parameters are still applied, then
    // adds the root by hand. When attachToParent is true, parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_device;
      TextView cardDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardDevice == null) {
        break missingId;
      }

      id = R.id.cloud_device;
      TextView cloudDevice = ViewBindings.findChildViewById(rootView, id);
      if (cloudDevice == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.station_device;
      TextView stationDevice = ViewBindings.findChildViewById(rootView, id);
      if (stationDevice == null) {
        break missingId;
      }

      return new DeviceTypeBinding((LinearLayout) rootView, cardDevice, cloudDevice, device,
          stationDevice);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
