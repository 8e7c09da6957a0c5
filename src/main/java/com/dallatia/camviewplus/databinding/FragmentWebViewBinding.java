/*
 * Holds the views of fragment_web_view: the included app bar as its own binding, a ViewStub for a
 * loading-failed layout, a progress bar and a FrameLayout container. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. At the first one that is absent, bind
 * throws a NullPointerException naming that id. There are no variables or rebinding; the fields
 * are fixed once bind succeeds.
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

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.LayoutWebViewAppbarBinding appbar;

  @NonNull
  public final android.view.ViewStub layoutLoadingFailed;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final android.widget.FrameLayout webViewContainer;

  private FragmentWebViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dallatia.camviewplus.databinding.LayoutWebViewAppbarBinding appbar, @NonNull android.view.ViewStub layoutLoadingFailed, @NonNull android.widget.ProgressBar loadingProgress, @NonNull android.widget.FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.loadingProgress = loadingProgress;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to it.
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and adds the view afterwards, so
    // the parent's layout params are still applied. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the id that was missing, which the code
    // after the block reports.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar child is bound through its own binding class before the remaining lookups run.
      com.dallatia.camviewplus.databinding.LayoutWebViewAppbarBinding binding_appbar = com.dallatia.camviewplus.databinding.LayoutWebViewAppbarBinding.bind(appbar);
      id = R.id.layout_loading_failed;
      // An inflated ViewStub is no longer in the tree, so bind has to run before the stub is
      // inflated.
      android.view.ViewStub layoutLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFailed == null) {
        break missingId;
      }
      id = R.id.loading_progress;
      android.widget.ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      id = R.id.web_view_container;
      android.widget.FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }
      return new FragmentWebViewBinding((android.widget.LinearLayout) rootView, binding_appbar, layoutLoadingFailed, loadingProgress, webViewContainer);
    }
    // getResourceName gives a package:type/entry name, e.g.
    // com.dallatia.camviewplus:id/loading_progress when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
