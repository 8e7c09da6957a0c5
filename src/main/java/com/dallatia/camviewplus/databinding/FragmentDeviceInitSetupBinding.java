/*
 * Binds the fragment_device_init_setup layout: three ViewStubs for the connecting, failed and
 * successful states, plus an included title bar wrapped in its own binding. inflate builds the
 * layout and hands the root to bind, which looks up the four IDs in order and throws on the first
 * one missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentDeviceInitSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three stub fields keep referring to the stubs themselves, so once a stub is inflated, its
   * new view is reached through the value inflate returned, not through this field.
   */
  @NonNull
  public final ViewStub layoutConnecting;

  @NonNull
  public final ViewStub layoutFailed;

  @NonNull
  public final ViewStub layoutSuccessful;

  /**
   * A nested binding built from the included title bar view.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  private FragmentDeviceInitSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub layoutConnecting, @NonNull ViewStub layoutFailed,
      @NonNull ViewStub layoutSuccessful, @NonNull LayoutAddDeviceAppbarBinding titleBar) {
    this.rootView = rootView;
    this.layoutConnecting = layoutConnecting;
    this.layoutFailed = layoutFailed;
    this.layoutSuccessful = layoutSuccessful;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInitSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInitSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if asked, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_init_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInitSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_connecting;
      ViewStub layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.layout_failed;
      ViewStub layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = R.id.layout_successful;
      ViewStub layoutSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessful == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is the root of an included layout.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      // The cast needs the layout root to be a RelativeLayout.
      return new FragmentDeviceInitSetupBinding((RelativeLayout) rootView, layoutConnecting,
          layoutFailed, layoutSuccessful, binding_titleBar);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
