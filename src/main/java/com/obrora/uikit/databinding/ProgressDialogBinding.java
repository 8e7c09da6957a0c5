/*
 * Gives typed access to the children of the progress_dialog layout, such as its buttons, progress
 * indicator, input field and message text, so callers need no lookups of their own. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order and hands them all to the private constructor. If any child is missing, bind
 * throws a NullPointerException naming the first missing id, so a binding exists only when every
 * child was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrora.uikit.R;
import com.obrora.uikit.edittext.SeparatedEditText;
import com.obrora.uikit.progress.CircleProgress;

public final class ProgressDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final CircleProgress dialogProgress;

  @NonNull
  public final SeparatedEditText editContent;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the public
   * fields is ever null.
   */
  private ProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View btnDivider,
      @NonNull CircleProgress dialogProgress, @NonNull SeparatedEditText editContent,
      @NonNull ImageView ivBtnClose, @NonNull LinearLayout llDialog, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDivider = btnDivider;
    this.dialogProgress = dialogProgress;
    this.editContent = editContent;
    this.ivBtnClose = ivBtnClose;
    this.llDialog = llDialog;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so nothing is attached and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root gets layout params
   * from it without being added; the root is then added by hand if asked. A caller passing true
   * must give a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is reassigned before each lookup, so after a
    // break it names the first child found missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the exception below. Reaching the
    // return means all eight children were found.
    missingId: {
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

      id = R.id.dialog_progress;
      CircleProgress dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.edit_content;
      SeparatedEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProgressDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnDivider, dialogProgress, editContent, ivBtnClose, llDialog, tvMessage);
    }
    // For example, if only tv_message is absent, the seven earlier lookups pass and id still holds
    // R.id.tv_message. The message then ends with a name of the form package:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
