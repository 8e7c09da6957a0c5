/*
 * Holds typed references to the views of layout_not_blinking_tips. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up the single required button and
 * fails with that button's resource name if the view is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class LayoutNotBlinkingTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPos;

  private LayoutNotBlinkingTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPos) {
    this.rootView = rootView;
    this.btnPos = btnPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotBlinkingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotBlinkingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so root is the layout's own root view
    // rather than the parent. When attachToParent is true, the root is added by hand afterwards,
    // so a parent must be given in that case.
    View root = inflater.inflate(R.layout.layout_not_blinking_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotBlinkingTipsBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds no view breaks out of this labelled block with id still holding the
    // missing view's id, which the code below turns into the error message.
    missingId: {
      id = R.id.btn_pos;
      MaterialButton btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; bind is meant to receive this
      // layout's root.
      return new LayoutNotBlinkingTipsBinding((ConstraintLayout) rootView, btnPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
