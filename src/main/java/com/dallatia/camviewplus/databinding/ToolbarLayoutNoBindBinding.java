/*
 * Offers a plain view binding for toolbar_layout_no_bind that has only its root LinearLayout and
 * no data variables or listeners. The inflate overloads inflate the layout, add it to the parent
 * when asked to, and wrap it through bind.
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

public final class ToolbarLayoutNoBindBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ToolbarLayoutNoBindBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutNoBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutNoBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand below, so the parent's layout parameters
    // still apply without attaching twice.
    View root = inflater.inflate(R.layout.toolbar_layout_no_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutNoBindBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolbarLayoutNoBindBinding((android.widget.LinearLayout) rootView);
  }
}
