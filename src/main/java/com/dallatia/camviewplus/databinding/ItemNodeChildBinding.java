/*
 * Holds the views of the child node item layout: a ConstraintLayout root with a divider view, two
 * text views for a device name and address, and an icon. inflate inflates without attaching,
 * optionally adds the view to the parent, and then calls bind. bind resolves the four children by
 * id in a fixed order. It throws a NullPointerException naming the first one that is absent, and
 * returns the holder only when all are present.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemNodeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View childLine;

  @NonNull
  public final AppCompatTextView itemDeviceIp;

  @NonNull
  public final AppCompatTextView itemDeviceName;

  @NonNull
  public final ImageView itemIcon;

  private ItemNodeChildBinding(@NonNull ConstraintLayout rootView, @NonNull View childLine,
      @NonNull AppCompatTextView itemDeviceIp, @NonNull AppCompatTextView itemDeviceName,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.childLine = childLine;
    this.itemDeviceIp = itemDeviceIp;
    this.itemDeviceName = itemDeviceName;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, is returned; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_node_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id set to the first view that was
    // not found.
    missingId: {
      id = R.id.child_line;
      // Looked up as a plain View because the holder needs no widget-specific type for this child.
      View childLine = ViewBindings.findChildViewById(rootView, id);
      if (childLine == null) {
        break missingId;
      }

      id = R.id.item_device_ip;
      AppCompatTextView itemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceIp == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      AppCompatTextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type fails here.
      return new ItemNodeChildBinding((ConstraintLayout) rootView, childLine, itemDeviceIp,
          itemDeviceName, itemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the missing id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
