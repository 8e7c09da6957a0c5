/*
 * Binds the custom_edit_layout_dialog layout. Its views include a CustomEditLayout, a
 * CountdownButton, an add button, confirm and cancel buttons with a divider, and three text views.
 * inflate builds the tree unattached and passes it to bind, which looks up each child id in turn
 * and stops at the first missing one with a NullPointerException naming it. Unlike the other
 * fields, dialogLayout is not searched for: it is the root itself.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.R;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;

/**
 * Holds the views of the custom_edit_layout_dialog layout, looked up once by id.
 */
public final class CustomEditLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final CountdownButton dialogGetVerificationCode;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final CustomEditLayout editContent;

  @NonNull
  public final TextView editInputTips;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final TextView editTitle;

  private CustomEditLayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd, @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull View btnDivider, @NonNull CountdownButton dialogGetVerificationCode, @NonNull LinearLayout dialogLayout, @NonNull CustomEditLayout editContent, @NonNull TextView editInputTips, @NonNull TextView editMessage, @NonNull TextView editTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDivider = btnDivider;
    this.dialogGetVerificationCode = dialogGetVerificationCode;
    this.dialogLayout = dialogLayout;
    this.editContent = editContent;
    this.editInputTips = editInputTips;
    this.editMessage = editMessage;
    this.editTitle = editTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens afterwards through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_edit_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this block leaves id set to the
    // view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_divider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.dialog_get_verification_code;
      CountdownButton dialogGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetVerificationCode == null) {
        break missingId;
      }

      // The root is used directly with no id lookup, so no null check follows. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it does so before edit_content
      // is searched.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.edit_content;
      CustomEditLayout editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_input_tips;
      TextView editInputTips = ViewBindings.findChildViewById(rootView, id);
      if (editInputTips == null) {
        break missingId;
      }

      id = R.id.edit_message;
      TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // Reached only when all nine looked-up views exist. rootView is passed twice, once as the
      // root and once as dialogLayout.
      return new CustomEditLayoutDialogBinding((LinearLayout) rootView, btnAdd, btnCancel, btnConfirm, btnDivider, dialogGetVerificationCode, dialogLayout, editContent, editInputTips, editMessage, editTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
