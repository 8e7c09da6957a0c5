/*
 * Gathers the parts of the load-more footer layout: the end, fail and loading containers, a
 * progress bar, and one text for each state. All seven are looked up under a LinearLayout root.
 * inflate inflates layout_load_more without attaching, optionally adds the root to the parent, and
 * then calls bind. bind requires all seven views and stops at the first one it cannot find. Which
 * container is visible is not decided here; the fields only hand the views to the caller.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class LayoutLoadMoreBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it unchanged, and it is what inflate may add to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView failText;

  @NonNull
  public final TextView loadingText;

  private LayoutLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout endLayout,
      @NonNull ConstraintLayout failLayout, @NonNull ConstraintLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView endText, @NonNull TextView failText,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.failLayout = failLayout;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.endText = endText;
    this.failText = failText;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      // The root is added manually only when requested. A null parent together with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // id. For example, if load_end and load_fail exist but loading does not, the error names
    // R.id.loading and the later four views are never searched.
    missingId: {
      // The container for the end state; its text is looked up separately as tv_load_end.
      id = R.id.load_end;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.load_fail;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The spinner lookup, which comes before any of the three state texts are searched.
      id = R.id.progress_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutLoadMoreBinding((LinearLayout) rootView, endLayout, failLayout,
          loadingLayout, progressBar, endText, failText, loadingText);
    }
    // Converts the numeric id into its resource name so that the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
