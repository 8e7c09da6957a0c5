/*
 * Binds the help_device_list layout, whose root is a FrameLayout, to one public non-null field per
 * required child view. inflate builds the view tree and always hands it to bind. bind looks up
 * each child by id in a fixed order and only then calls the private constructor, so no field is
 * ever null. If any child is absent, bind throws instead of returning a partly filled binding, and
 * the message names the first missing id. Several views come in pairs with separate ids, such as
 * the QR code images, connection texts and device names, and each pair member is checked on its
 * own.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpDeviceListBinding implements ViewBinding {
  /**
   * The FrameLayout root of the layout; it is set from the view given to bind and returned by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGhome;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeviceQrCode;

  /**
   * Has its own id, iv_device_qr_code2, and is looked up separately from ivDeviceQrCode, so both
   * views must exist.
   */
  @NonNull
  public final ImageView ivDeviceQrCode2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivGoogleHome;

  @NonNull
  public final ImageView ivGoogleHomeIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSticky;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvDevConnectionText;

  @NonNull
  public final TextView tvDevConnectionText2;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevName2;

  /**
   * Stores the views already checked by bind; bind is its only caller, so all 19 arguments are
   * non-null.
   */
  private HelpDeviceListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGhome,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeviceQrCode,
      @NonNull ImageView ivDeviceQrCode2, @NonNull ImageView ivEdit, @NonNull ImageView ivExport,
      @NonNull ImageView ivGoogleHome, @NonNull ImageView ivGoogleHomeIcon,
      @NonNull ImageView ivPreview, @NonNull ImageView ivSticky, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView tvDevConnectionText, @NonNull TextView tvDevConnectionText2,
      @NonNull TextView tvDevName, @NonNull TextView tvDevName2) {
    this.rootView = rootView;
    this.flGhome = flGhome;
    this.highlightLayout = highlightLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDeviceQrCode = ivDeviceQrCode;
    this.ivDeviceQrCode2 = ivDeviceQrCode2;
    this.ivEdit = ivEdit;
    this.ivExport = ivExport;
    this.ivGoogleHome = ivGoogleHome;
    this.ivGoogleHomeIcon = ivGoogleHomeIcon;
    this.ivPreview = ivPreview;
    this.ivSticky = ivSticky;
    this.toolbarLayout = toolbarLayout;
    this.tvDevConnectionText = tvDevConnectionText;
    this.tvDevConnectionText2 = tvDevConnectionText2;
    this.tvDevName = tvDevName;
    this.tvDevName2 = tvDevName2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the root's layout
    // attributes then have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The parent, if given, only supplies layout
    // params, and bind receives the FrameLayout itself.
    View root = inflater.inflate(R.layout.help_device_list, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a break jumps straight to the error path with id still set to the lookup that
    // failed. The successful return inside the block means the code after it runs only on failure.
    missingId: {
      id = R.id.fl_ghome;
      // findChildViewById searches below the root and yields null when the id is absent; the root
      // itself is not among the views it matches.
      FrameLayout flGhome = ViewBindings.findChildViewById(rootView, id);
      if (flGhome == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device_qr_code;
      ImageView ivDeviceQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceQrCode == null) {
        break missingId;
      }

      // The numbered variant is checked after its base view, so when both are missing the error
      // names iv_device_qr_code.
      id = R.id.iv_device_qr_code2;
      ImageView ivDeviceQrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceQrCode2 == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_google_home;
      ImageView ivGoogleHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleHome == null) {
        break missingId;
      }

      id = R.id.iv_google_home_icon;
      ImageView ivGoogleHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_sticky;
      ImageView ivSticky = ViewBindings.findChildViewById(rootView, id);
      if (ivSticky == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_dev_connection_text;
      TextView tvDevConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDevConnectionText == null) {
        break missingId;
      }

      id = R.id.tv_dev_connection_text2;
      TextView tvDevConnectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevConnectionText2 == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      // Last lookup; if every earlier view exists but this one does not, the error names
      // tv_dev_name2.
      id = R.id.tv_dev_name2;
      TextView tvDevName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups pass, so a root of another
      // type throws ClassCastException at this point.
      return new HelpDeviceListBinding((FrameLayout) rootView, flGhome, highlightLayout, ivAdd,
          ivBack, ivDelete, ivDeviceQrCode, ivDeviceQrCode2, ivEdit, ivExport, ivGoogleHome,
          ivGoogleHomeIcon, ivPreview, ivSticky, toolbarLayout, tvDevConnectionText,
          tvDevConnectionText2, tvDevName, tvDevName2);
    }
    // Turns the saved numeric id into its resource name for the message. For example, a missing
    // iv_export gives a name of the form package:id/iv_export after "Missing required view with
    // ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
