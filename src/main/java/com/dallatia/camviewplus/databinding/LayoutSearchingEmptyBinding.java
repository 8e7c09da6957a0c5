/*
 * Holds the views of the layout_searching_empty layout: its root LinearLayout, a retry Button and
 * a help TextView. inflate always inflates without attaching and then hands the root to bind. bind
 * finds each child by id and either builds the binding or throws.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatia.camviewplus.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutSearchingEmptyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnRetry;

  @NonNull
  public final android.widget.TextView tvHelp;

  private LayoutSearchingEmptyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnRetry, @NonNull android.widget.TextView tvHelp) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned root even when parent is given,
    // while parent still supplies its layout parameters. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_searching_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchingEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view searched for, so the exception
    // names the first missing one, for example btn_retry when both are absent.
    missingId: {
      id = R.id.btn_retry;
      android.widget.Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }
      id = R.id.tv_help;
      android.widget.TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutSearchingEmptyBinding((android.widget.LinearLayout) rootView, btnRetry, tvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
