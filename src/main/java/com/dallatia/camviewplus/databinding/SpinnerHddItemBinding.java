/*
 * Wraps the spinner_hdd_item view tree in typed references to its selection image, its name text
 * and the root layout, exposed as itemLayout. Each inflate overload builds the tree and passes its
 * root to bind. bind resolves the children by ID and returns the binding, or throws a
 * NullPointerException naming the first ID not found.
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

public final class SpinnerHddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hddItemSelect;

  /**
   * Holds the same ConstraintLayout instance that getRoot returns, since bind assigns it from the
   * root view rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvItemName;

  private SpinnerHddItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SpinnerHddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root, not the parent; adding it to the
    // parent happens below only when requested.
    View root = inflater.inflate(R.layout.spinner_hdd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHddItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the ID that failed; a tree missing only tv_item_name reports that
    // name, because hdd_item_select was checked first and found.
    missingId: {
      id = R.id.hdd_item_select;
      ImageView hddItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (hddItemSelect == null) {
        break missingId;
      }

      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new SpinnerHddItemBinding((ConstraintLayout) rootView, hddItemSelect, itemLayout,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
