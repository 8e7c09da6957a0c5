package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrora.uikit.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout dialogLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMenu;

  @NonNull
  public final android.widget.LinearLayout llDialog;

  @NonNull
  public final android.widget.LinearLayout btnCancel;

  @NonNull
  public final android.widget.LinearLayout btnConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivTitle;

  private MenuDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout dialogLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvMenu, @NonNull android.widget.LinearLayout llDialog, @NonNull android.widget.LinearLayout btnCancel, @NonNull android.widget.LinearLayout btnConfirm, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.ImageView ivTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.rvMenu = rvMenu;
    this.llDialog = llDialog;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_layout;
      android.widget.LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      androidx.recyclerview.widget.RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      android.widget.LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      android.widget.LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      android.widget.LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      android.widget.ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      return new MenuDialogBinding((android.widget.LinearLayout) rootView, dialogLayout, rvMenu, llDialog, btnCancel, btnConfirm, tvTitle, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
