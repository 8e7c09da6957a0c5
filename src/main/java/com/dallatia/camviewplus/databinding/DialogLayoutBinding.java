/*
 * Binds the dialog_layout layout, a LinearLayout root holding a LinearLayout named dialog between
 * top and bottom anchor views, to typed fields. inflate inflates the layout and forwards it to
 * bind. bind resolves the three children by id and throws on the first one missing. The root is
 * exposed twice: through getRoot and through the public rootView field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View anchorBottom;

  @NonNull
  public final View anchorTop;

  @NonNull
  public final LinearLayout dialog;

  /**
   * Holds the same LinearLayout object as rootLayout, so rootView and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  private DialogLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull View anchorBottom,
      @NonNull View anchorTop, @NonNull LinearLayout dialog, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.anchorBottom = anchorBottom;
    this.anchorTop = anchorTop;
    this.dialog = dialog;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the code adds the root to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is anchor_bottom, anchor_top, dialog. id keeps the one being searched, so a
    // break reports exactly that view.
    missingId: {
      id = R.id.anchor_bottom;
      View anchorBottom = ViewBindings.findChildViewById(rootView, id);
      if (anchorBottom == null) {
        break missingId;
      }

      id = R.id.anchor_top;
      View anchorTop = ViewBindings.findChildViewById(rootView, id);
      if (anchorTop == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // The root is not looked up by id. It is the passed view itself cast to LinearLayout, which
      // is why no missing-view check exists for it.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new DialogLayoutBinding((LinearLayout) rootView, anchorBottom, anchorTop, dialog,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
