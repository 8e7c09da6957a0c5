/*
 * Inflates the setting row layout and keeps typed references to its root and four child views.
 * Both inflate overloads end in bind, which looks up each required child ID in turn and throws
 * with the resource name of the first one not found.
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

public final class LayoutSettingItemTextLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final View recycleItemSpace;

  @NonNull
  public final TextView tvSettingItemLabel;

  /**
   * Private constructor: instances are only built by bind, after all four views have been found.
   */
  private LayoutSettingItemTextLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivItemNext,
      @NonNull View recycleItemSpace, @NonNull TextView tvSettingItemLabel) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivItemNext = ivItemNext;
    this.recycleItemSpace = recycleItemSpace;
    this.tvSettingItemLabel = tvSettingItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, while
    // still using parent for layout params. The root is added to the parent separately if
    // requested.
    View root = inflater.inflate(R.layout.layout_setting_item_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemTextLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_next;
      ImageView ivItemNext = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNext == null) {
        break missingId;
      }

      id = R.id.recycle_item_space;
      View recycleItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (recycleItemSpace == null) {
        break missingId;
      }

      id = R.id.tv_setting_item_label;
      TextView tvSettingItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItemLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutSettingItemTextLabelBinding((ConstraintLayout) rootView, ivItemImage,
          ivItemNext, recycleItemSpace, tvSettingItemLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
