/*
 * Holds typed references to the views of layout_online_empty, an icon and a text view. inflate
 * inflates the layout and always hands the root to bind. bind looks up both required views and, if
 * one is absent, throws with that view's resource name.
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

public final class LayoutOnlineEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final TextView textEmpty;

  private LayoutOnlineEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconEmpty,
      @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself. Adding it
    // to parent by hand afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_online_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in order, icon then text. The first missing one breaks out with id
    // still holding its id, so only that one is reported even if both are absent.
    missingId: {
      id = R.id.iv_empty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout for this cast, which holds when bind receives
      // this layout's root.
      return new LayoutOnlineEmptyBinding((ConstraintLayout) rootView, iconEmpty, textEmpty);
    }
    // getResourceName turns the numeric id into its resource name so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
