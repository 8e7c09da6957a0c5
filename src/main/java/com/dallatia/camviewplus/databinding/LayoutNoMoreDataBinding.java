/*
 * Wraps the no-more-data layout, whose ConstraintLayout root holds a single end text view found by
 * the id tv_load_end. inflate inflates without attaching, adds the root to the parent only when
 * asked, and then calls bind. bind throws if the text view is missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class LayoutNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endText;

  private LayoutNoMoreDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endText) {
    this.rootView = rootView;
    this.endText = endText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_no_more_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id that the load-more footer uses for its end text, looked up here within this
      // layout's own root.
      id = R.id.tv_load_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutNoMoreDataBinding((ConstraintLayout) rootView, endText);
    }
    // Reached only when tv_load_end was not found; the exception message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
