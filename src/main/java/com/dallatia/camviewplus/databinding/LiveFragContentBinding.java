/*
 * Wraps the live_frag_content layout, whose root is a FrameLayout with no child views exposed. The
 * inflate methods create the view and hand it to bind, which checks it and wraps it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallatia.camviewplus.R;

public final class LiveFragContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LiveFragContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the parent only supplying layout parameters.
    // When attachment is requested, it is added afterwards with addView.
    View root = inflater.inflate(R.layout.live_frag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragContentBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail immediately, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new LiveFragContentBinding((FrameLayout) rootView);
  }
}
