/*
 * Typed access to the layout_add_device_appbar toolbar. Its root is a Toolbar that contains start,
 * middle and end FrameLayouts, two icons, an end text and a title text. bind locates seven child
 * views in a fixed order, with the root cast into the toolbar field partway through. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutAddDeviceAppbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final FrameLayout endLayout;

  @NonNull
  public final FrameLayout middleLayout;

  @NonNull
  public final FrameLayout startLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and toolbar receive the same Toolbar instance from bind.
   */
  private LayoutAddDeviceAppbarBinding(@NonNull Toolbar rootView, @NonNull ImageView endIcon,
      @NonNull ImageView startIcon, @NonNull FrameLayout endLayout,
      @NonNull FrameLayout middleLayout, @NonNull FrameLayout startLayout,
      @NonNull Toolbar toolbar, @NonNull TextView endText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.endLayout = endLayout;
    this.middleLayout = middleLayout;
    this.startLayout = startLayout;
    this.toolbar = toolbar;
    this.endText = endText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDeviceAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDeviceAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attaching is deferred. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_add_device_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDeviceAppbarBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; on any break it names the absent view.
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.layout_end;
      FrameLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      FrameLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // toolbar is the root itself. This cast sits between lookups, so a non-Toolbar root fails
      // with ClassCastException only after the first five views have been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The first and seventh arguments are both the root Toolbar.
      return new LayoutAddDeviceAppbarBinding((Toolbar) rootView, endIcon, startIcon, endLayout,
          middleLayout, startLayout, toolbar, endText, titleText);
    }
    // The message is the fixed prefix plus the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
