/*
 * Holds typed references to the spinner_cloud_item layout: the constraint root, which also serves
 * as itemLayout, an image view and a name text view. inflate builds the view tree, and bind checks
 * both children, throwing with the resource name of the first missing one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class SpinnerCloudItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hddItemSelect;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvItemName;

  private SpinnerCloudItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hddItemSelect, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.hddItemSelect = hddItemSelect;
    this.itemLayout = itemLayout;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCloudItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCloudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_cloud_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCloudItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hdd_item_select;
      ImageView hddItemSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hddItemSelect == null) {
        break missingId;
      }

      // itemLayout and the root are the same object. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new SpinnerCloudItemBinding((ConstraintLayout) rootView, hddItemSelect, itemLayout,
          tvItemName);
    }
    // Reached only by a break, with id still holding the lookup that failed. A
    // NullPointerException carrying that name is thrown rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
