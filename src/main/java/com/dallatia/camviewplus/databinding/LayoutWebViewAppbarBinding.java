/*
 * Holds direct references to the views of the layout_web_view_appbar layout. inflate creates the
 * layout and hands it to bind, which looks up the toolbar, the back icon and the title by id and
 * builds an immutable holder. Lookups run in a fixed order, and the first missing view aborts with
 * a NullPointerException naming its resource. A holder therefore only exists when all three views
 * were found. getRoot returns the outer LinearLayout, a different view from the toolbar child.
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

public final class LayoutWebViewAppbarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  private LayoutWebViewAppbarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout toolbar, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params, and
    // attaching is then done by hand. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_web_view_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebViewAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // pointing at the missing view. Example: with toolbar present but iv_back absent, the message
    // names iv_back and tv_title is never searched.
    missingId: {
      id = R.id.toolbar;
      android.widget.LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root itself is cast, so bind throws ClassCastException when the given view is not a
      // LinearLayout.
      return new LayoutWebViewAppbarBinding((android.widget.LinearLayout) rootView, toolbar, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
