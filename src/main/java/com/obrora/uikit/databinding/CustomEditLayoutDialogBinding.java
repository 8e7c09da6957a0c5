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

public final class CustomEditLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout editContent;

  @NonNull
  public final android.widget.TextView editTitle;

  @NonNull
  public final android.widget.TextView editMessage;

  @NonNull
  public final android.widget.LinearLayout btnCancel;

  @NonNull
  public final android.widget.LinearLayout btnConfirm;

  @NonNull
  public final android.widget.Button btnDivider;

  @NonNull
  public final android.widget.LinearLayout btnAdd;

  @NonNull
  public final android.widget.TextView editInputTips;

  @NonNull
  public final android.widget.LinearLayout dialogGetVerificationCode;

  @NonNull
  public final android.widget.LinearLayout dialogLayout;

  private CustomEditLayoutDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout editContent, @NonNull android.widget.TextView editTitle, @NonNull android.widget.TextView editMessage, @NonNull android.widget.LinearLayout btnCancel, @NonNull android.widget.LinearLayout btnConfirm, @NonNull android.widget.Button btnDivider, @NonNull android.widget.LinearLayout btnAdd, @NonNull android.widget.TextView editInputTips, @NonNull android.widget.LinearLayout dialogGetVerificationCode, @NonNull android.widget.LinearLayout dialogLayout) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.editMessage = editMessage;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDivider = btnDivider;
    this.btnAdd = btnAdd;
    this.editInputTips = editInputTips;
    this.dialogGetVerificationCode = dialogGetVerificationCode;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edit_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_content;
      android.widget.LinearLayout editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      android.widget.TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_message;
      android.widget.TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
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

      id = R.id.btn_divider;
      android.widget.Button btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.btn_add;
      android.widget.LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_input_tips;
      android.widget.TextView editInputTips = ViewBindings.findChildViewById(rootView, id);
      if (editInputTips == null) {
        break missingId;
      }

      id = R.id.dialog_get_verification_code;
      android.widget.LinearLayout dialogGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      android.widget.LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      return new CustomEditLayoutDialogBinding((android.widget.LinearLayout) rootView, editContent, editTitle, editMessage, btnCancel, btnConfirm, btnDivider, btnAdd, editInputTips, dialogGetVerificationCode, dialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
