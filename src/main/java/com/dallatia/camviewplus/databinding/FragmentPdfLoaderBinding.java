/*
 * Gives typed access to the PDF loader layout, whose LinearLayout root holds an app bar include, a
 * ViewStub for the loading-failed layout, a progress bar and a PdfView. inflate builds the tree
 * without attaching it, adding it to the parent only on request. bind finds each required child by
 * ID, wraps the app bar in its own binding, and throws naming the first view it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.pdfloader.PdfView;
import com.dallatia.camviewplus.R;

public final class FragmentPdfLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutWebViewAppbarBinding appbar;

  /**
   * Holds the unexpanded stub found under layout_loading_failed; the failure layout it stands for
   * exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStub failedLayoutStub;

  /**
   * Same object as rootView, so anything added to or changed on container affects the whole
   * screen.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final PdfView pdfView;

  private FragmentPdfLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWebViewAppbarBinding appbar, @NonNull ViewStub failedLayout,
      @NonNull LinearLayout container, @NonNull ProgressBar loadingProgress,
      @NonNull PdfView pdfView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.failedLayoutStub = failedLayout;
    this.container = container;
    this.loadingProgress = loadingProgress;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_pdf_loader, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutWebViewAppbarBinding binding_appbar = LayoutWebViewAppbarBinding.bind(appbar);

      id = R.id.layout_loading_failed;
      // The stub must still be in the tree at bind time; the failure layout it points to is not
      // required yet.
      ViewStub layoutLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFailed == null) {
        break missingId;
      }

      // the root view itself doubles as the container
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentPdfLoaderBinding((LinearLayout) rootView, binding_appbar,
          layoutLoadingFailed, container, loadingProgress, pdfView);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
