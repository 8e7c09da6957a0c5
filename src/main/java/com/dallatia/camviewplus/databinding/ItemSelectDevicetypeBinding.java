/*
 * Inflates the item_select_devicetype layout and exposes its RelativeLayout root, two image views
 * and a text view. inflate creates the tree and passes it to bind, which looks up the children by
 * id. If a child is missing, bind throws NullPointerException naming it; the container field is
 * simply the root.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemSelectDevicetypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceType;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout ryContainer;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  private ItemSelectDevicetypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDeviceType, @NonNull AppCompatImageView ivRightIcon,
      @NonNull RelativeLayout ryContainer, @NonNull AppCompatTextView tvDeviceType) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.ivRightIcon = ivRightIcon;
    this.ryContainer = ryContainer;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDevicetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDevicetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only on request; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_devicetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDevicetypeBinding bind(@NonNull View rootView) {
    // A break out of this labelled block skips the return, and id then holds the first view in
    // lookup order that was not found.
    int id;
    missingId: {
      id = R.id.iv_device_type;
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The root is taken without a lookup, so this step cannot reach the missing-id path; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout ryContainer = (RelativeLayout) rootView;

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ItemSelectDevicetypeBinding((RelativeLayout) rootView, ivDeviceType, ivRightIcon,
          ryContainer, tvDeviceType);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
