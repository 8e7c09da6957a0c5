/*
 * Holds the views of the node title item layout: a ConstraintLayout root with one title text view.
 * inflate inflates without attaching, optionally adds the view to the parent, and returns bind's
 * result. bind throws a NullPointerException naming the id if the title view is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemNodeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemNodeTitle;

  private ItemNodeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemNodeTitle) {
    this.rootView = rootView;
    this.itemNodeTitle = itemNodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root is what gets bound; the view is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_node_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the error,
    // with id naming the view.
    missingId: {
      id = R.id.item_node_title;
      AppCompatTextView itemNodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemNodeTitleBinding((ConstraintLayout) rootView, itemNodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
