/*
 * References the views of the layout_wifi_config_appbar layout, whose root is a RelativeLayout
 * holding back and reset icons and a title. bind looks up img_back, tv_title and img_reset in that
 * order. It stops at the first one absent and throws a NullPointerException naming it; otherwise
 * it builds the holder. rootRelativeLayout and getRoot are the same view object.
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

public final class LayoutWifiConfigAppbarBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout rootRelativeLayout;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView imgReset;

  private LayoutWifiConfigAppbarBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout rootRelativeLayout, @NonNull android.widget.ImageView imgBack, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.ImageView imgReset) {
    this.rootView = rootView;
    this.rootRelativeLayout = rootRelativeLayout;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.imgReset = imgReset;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiConfigAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiConfigAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // attaching only on request. A null parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.layout_wifi_config_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiConfigAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup is what lets the code after the block report which view was
    // missing. Example: if img_back and tv_title exist but img_reset does not, id holds the
    // img_reset id when the block is left.
    missingId: {
      id = R.id.img_back;
      android.widget.ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.img_reset;
      android.widget.ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }
      // rootView is passed twice, so rootRelativeLayout is the root itself. findChildViewById
      // would skip the root, so it is not looked up and can never be reported missing. Both casts
      // fail with ClassCastException if the root is not a RelativeLayout.
      return new LayoutWifiConfigAppbarBinding((android.widget.RelativeLayout) rootView, (android.widget.RelativeLayout) rootView, imgBack, tvTitle, imgReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
