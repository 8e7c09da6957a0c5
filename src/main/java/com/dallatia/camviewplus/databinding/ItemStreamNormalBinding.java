/*
 * Binds the item_stream_normal layout, a LinearLayout row with a label and a SwitchCompat toggle.
 * inflate creates the row and optionally attaches it. bind then locates the label and the switch,
 * throwing a NullPointerException that names the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemStreamNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final LinearLayout containerLayout;

  private ItemStreamNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull SwitchCompat itemSwitch, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.itemSwitch = itemSwitch;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the row itself; parent only supplies layout params
    // until addView below.
    View root = inflater.inflate(R.layout.item_stream_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_label is checked before item_switch, which is the order in which a missing view gets
      // reported.
      id = R.id.item_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      // containerLayout is the root itself, so getRoot() and containerLayout return the same view.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ItemStreamNormalBinding((LinearLayout) rootView, labelText, itemSwitch,
          containerLayout);
    }
    // Reached only through a break, so id here is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
