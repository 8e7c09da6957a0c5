/*
 * Binds list_dialog to typed fields: a title icon and text, a RecyclerView, cancel and confirm
 * buttons and a divider, all under a LinearLayout root. inflate creates the tree and hands it to
 * bind. bind looks the children up by id in a fixed order and throws NullPointerException naming
 * the first missing one; otherwise every field is set.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrora.uikit.R;

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View dividerView;

  /**
   * Same object as the root: bind casts rootView and stores it here as well as in rootView.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Unlike dialogContainer, this is a separate LinearLayout found under id ll_dialog.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView titleText;

  private ListDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull View dividerView,
      @NonNull LinearLayout dialogContainer, @NonNull ImageView titleIcon,
      @NonNull LinearLayout dialogLayout, @NonNull RecyclerView menuList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dividerView = dividerView;
    this.dialogContainer = dialogContainer;
    this.titleIcon = titleIcon;
    this.dialogLayout = dialogLayout;
    this.menuList = menuList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params; addView below attaches and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Order is btn_cancel, btn_confirm, btn_divider, iv_title, ll_dialog, rv_menu, tv_title. If
    // rv_menu and tv_title are both missing, the message names rv_menu.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type throws ClassCastException here,
      // before iv_title is looked up.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      id = R.id.iv_title;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListDialogBinding((LinearLayout) rootView, cancelButton, confirmButton, dividerView,
          dialogContainer, titleIcon, dialogLayout, menuList, titleText);
    }
    // getResourceName expands the id that broke off the block into its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
