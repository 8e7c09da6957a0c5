/*
 * Binds the dialog_hdd_format layout, with negative and positive Buttons, a PasswordView, a
 * divider ImageView and a title TextView, to typed fields. Callers get an instance either from
 * inflate, which inflates the layout and forwards to bind, or from bind on an existing view. bind
 * resolves the five children by id in a fixed order and stops at the first one that is missing,
 * turning it into a NullPointerException naming that resource. Otherwise the private constructor
 * stores all references, and getRoot returns the ConstraintLayout root.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public final class DialogHddFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final PasswordView etFormatPwd;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvFormatTitle;

  private DialogHddFormatBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull PasswordView etFormatPwd, @NonNull ImageView imgLine,
      @NonNull TextView tvFormatTitle) {
    this.rootLayout = rootLayout;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.etFormatPwd = etFormatPwd;
    this.imgLine = imgLine;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogHddFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHddFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself. If the
    // inflater attached it, the call would instead return the parent.
    View root = inflater.inflate(R.layout.dialog_hdd_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHddFormatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_neg, btn_pos, et_format_pwd, img_line, tv_format_title. For example, if only
    // img_line is absent, the first three succeed and id still holds R.id.img_line when the break
    // reaches the throw.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.et_format_pwd;
      PasswordView etFormatPwd = ViewBindings.findChildViewById(rootView, id);
      if (etFormatPwd == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.tv_format_title;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root cast assumes a
      // ConstraintLayout root.
      return new DialogHddFormatBinding((ConstraintLayout) rootView, btnNeg, btnPos, etFormatPwd,
          imgLine, tvFormatTitle);
    }
    // Resolving the name needs the view's Resources, so the message text comes from rootView's own
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
