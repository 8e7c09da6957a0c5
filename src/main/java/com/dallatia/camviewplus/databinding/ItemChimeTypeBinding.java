/*
 * Binds the item_chime_type layout, a ConstraintLayout that holds a right-hand icon and two text
 * views for the chime type and its description. inflate produces the tree and calls bind. bind
 * resolves the icon and both texts by id and uses the root itself as the container. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemChimeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it from the root and does not look it up, so
   * it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView tvChimeDesc;

  @NonNull
  public final AppCompatTextView tvChimeType;

  private ItemChimeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivRightIcon,
      @NonNull AppCompatTextView tvChimeDesc, @NonNull AppCompatTextView tvChimeType) {
    this.rootView = rootView;
    this.container = container;
    this.ivRightIcon = ivRightIcon;
    this.tvChimeDesc = tvChimeDesc;
    this.tvChimeType = tvChimeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand only when requested, so bind receives the
    // item root. A request to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chime_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type therefore fails with
      // ClassCastException only after iv_right_icon has been found; if that icon is missing, the
      // NullPointerException for it comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_chime_desc;
      AppCompatTextView tvChimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_chime_type;
      AppCompatTextView tvChimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeType == null) {
        break missingId;
      }

      return new ItemChimeTypeBinding((ConstraintLayout) rootView, container, ivRightIcon,
          tvChimeDesc, tvChimeType);
    }
    // For example, if iv_right_icon and tv_chime_desc are present but tv_chime_type is absent, id
    // is left at R.id.tv_chime_type and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
