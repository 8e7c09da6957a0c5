/*
 * Binds the views of the fragment_poe_doorbell_install layout, which are an app bar, an install
 * button, three images and five text views, to final fields. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. In both cases
 * bind checks for every child in a fixed order and either returns a fully populated binding or
 * throws NullPointerException naming the first ID it could not find. The root is exposed through
 * getRoot and is typed as LinearLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentPoeDoorbellInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  /**
   * Typed as MaterialButton, so bind requires the btn_install view to be that class; the generic
   * lookup's result is cast on assignment.
   */
  @NonNull
  public final MaterialButton installButton;

  @NonNull
  public final ImageView drillPic;

  @NonNull
  public final ImageView pencilPic;

  @NonNull
  public final ImageView powerPic;

  @NonNull
  public final TextView drillDesc;

  @NonNull
  public final TextView pencilDesc;

  @NonNull
  public final TextView toolsDesc;

  @NonNull
  public final TextView turnOffPowerDesc;

  @NonNull
  public final TextView installationDesc;

  private FragmentPoeDoorbellInstallBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton installButton,
      @NonNull ImageView drillPic, @NonNull ImageView pencilPic, @NonNull ImageView powerPic,
      @NonNull TextView drillDesc, @NonNull TextView pencilDesc, @NonNull TextView toolsDesc,
      @NonNull TextView turnOffPowerDesc, @NonNull TextView installationDesc) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.installButton = installButton;
    this.drillPic = drillPic;
    this.pencilPic = pencilPic;
    this.powerPic = powerPic;
    this.drillDesc = drillDesc;
    this.pencilDesc = pencilDesc;
    this.toolsDesc = toolsDesc;
    this.turnOffPowerDesc = turnOffPowerDesc;
    this.installationDesc = installationDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPoeDoorbellInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so root is always the
    // layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_poe_doorbell_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // The break-on-null pattern keeps the last assigned id as the failing one. For example, if
    // tv_desc_turn_off_power is missing, the seven lookups before it succeed, the break leaves id
    // at R.id.tv_desc_turn_off_power, and only that view is reported even if tv_installation is
    // missing too.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound as soon as it is found, so any failure inside that nested bind
      // surfaces before the remaining lookups run.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_install;
      MaterialButton installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.iv_pic_drill;
      ImageView drillPic = ViewBindings.findChildViewById(rootView, id);
      if (drillPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_pencil;
      ImageView pencilPic = ViewBindings.findChildViewById(rootView, id);
      if (pencilPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_power;
      ImageView powerPic = ViewBindings.findChildViewById(rootView, id);
      if (powerPic == null) {
        break missingId;
      }

      id = R.id.tv_desc_drill;
      TextView drillDesc = ViewBindings.findChildViewById(rootView, id);
      if (drillDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_pencil;
      TextView pencilDesc = ViewBindings.findChildViewById(rootView, id);
      if (pencilDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_tools;
      TextView toolsDesc = ViewBindings.findChildViewById(rootView, id);
      if (toolsDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_turn_off_power;
      TextView turnOffPowerDesc = ViewBindings.findChildViewById(rootView, id);
      if (turnOffPowerDesc == null) {
        break missingId;
      }

      id = R.id.tv_installation;
      TextView installationDesc = ViewBindings.findChildViewById(rootView, id);
      if (installationDesc == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new FragmentPoeDoorbellInstallBinding((LinearLayout) rootView, binding_appbar,
          installButton, drillPic, pencilPic, powerPic, drillDesc, pencilDesc, toolsDesc,
          turnOffPowerDesc, installationDesc);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
