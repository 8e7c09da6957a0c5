/*
 * Binds the app bar layout to typed fields. inflate loads the layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each required child by id and throws on
 * the first one that is absent. The root must itself be a Toolbar, and it is exposed twice:
 * through getRoot and through the public toolbar field. Callers then reach the start and end
 * icons, their frame containers, the end label and the marquee title directly, with no further
 * lookups.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

public final class LayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootToolbar;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final FrameLayout layoutMiddle;

  @NonNull
  public final FrameLayout layoutStart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored as given.
   */
  private LayoutAppbarBinding(@NonNull Toolbar rootToolbar, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull FrameLayout layoutEnd, @NonNull FrameLayout layoutMiddle,
      @NonNull FrameLayout layoutStart, @NonNull Toolbar toolbar, @NonNull TextView tvEnd,
      @NonNull MarqueeTextView tvTitle) {
    this.rootToolbar = rootToolbar;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.layoutEnd = layoutEnd;
    this.layoutMiddle = layoutMiddle;
    this.layoutStart = layoutStart;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same Toolbar instance as the public toolbar field.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while
    // attachment is done explicitly below; bind therefore always receives the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.layout_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that is already inflated, for example a layout included elsewhere.
   * rootView must be a Toolbar, or the cast below throws ClassCastException once the first five
   * lookups succeed.
   */
  @NonNull
  public static LayoutAppbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_end;
      FrameLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      FrameLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      // The root view doubles as the toolbar field; it is not looked up, so it can never be the
      // view reported as missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootToolbar and toolbar refer to the same
      // object.
      return new LayoutAppbarBinding((Toolbar) rootView, ivEnd, ivStart, layoutEnd, layoutMiddle,
          layoutStart, toolbar, tvEnd, tvTitle);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
