/*
 * Binds the fragment_poe_doorbell_install_mechanical_chime layout, which holds an app bar, an
 * install button and one text view, to typed fields. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up the three children in order and throws NullPointerException
 * naming the first missing ID instead of returning a partial binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentPoeDoorbellInstallMechanicalChimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton installButton;

  @NonNull
  public final TextView installationDesc;

  private FragmentPoeDoorbellInstallMechanicalChimeBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton installButton,
      @NonNull TextView installationDesc) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.installButton = installButton;
    this.installationDesc = installationDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPoeDoorbellInstallMechanicalChimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallMechanicalChimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, because the addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_poe_doorbell_install_mechanical_chime, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallMechanicalChimeBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run appbar, btn_install, tv_installation. If btn_install is absent, the break leaves
    // id at R.id.btn_install and tv_installation is never searched.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_install;
      MaterialButton installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.tv_installation;
      TextView installationDesc = ViewBindings.findChildViewById(rootView, id);
      if (installationDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentPoeDoorbellInstallMechanicalChimeBinding((LinearLayout) rootView,
          binding_appbar, installButton, installationDesc);
    }
    // The numeric ID is turned back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
