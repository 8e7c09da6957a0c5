/*
 * Binds the device-type selection layout, a LinearLayout root with a RecyclerView and an included
 * title bar, to typed fields. Both inflate overloads load R.layout.fragment_select_device_type and
 * delegate to bind, which fills the fields or throws, naming the first missing child ID.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentSelectDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectDeviceType;

  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  private FragmentSelectDeviceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectDeviceType,
      @NonNull LayoutAddDeviceAppbarBinding titleBar) {
    this.rootView = rootView;
    this.rvSelectDeviceType = rvSelectDeviceType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand. So a true attachToParent needs a
    // non-null parent, while a false one leaves placement to the caller.
    View root = inflater.inflate(R.layout.fragment_select_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up before the title bar. If both are absent, the exception names
    // rv_select_device_type, because id still holds that value when the break happens.
    missingId: {
      id = R.id.rv_select_device_type;
      RecyclerView rvSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's view is wrapped by LayoutAddDeviceAppbarBinding.bind, so callers reach its
      // inner views through titleBar rather than through fields here.
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      // The constructor's arguments are positional and follow the field order. The root cast
      // assumes the layout's root is a LinearLayout.
      return new FragmentSelectDeviceTypeBinding((LinearLayout) rootView, rvSelectDeviceType,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
