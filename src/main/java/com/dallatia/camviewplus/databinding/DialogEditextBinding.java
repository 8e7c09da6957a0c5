/*
 * Binds the three views of the dialog_editext layout, a Button, a PasswordView and a title
 * TextView, to typed public fields. Both inflate overloads end in bind, and bind can also be
 * handed a view that was inflated elsewhere. bind looks each child up by id and throws if any is
 * absent, so every instance it returns holds non-null references.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public final class DialogEditextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final PasswordView etPwd;

  @NonNull
  public final TextView tvFormatTitle;

  private DialogEditextBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnPos,
      @NonNull PasswordView etPwd, @NonNull TextView tvFormatTitle) {
    this.rootLayout = rootLayout;
    this.btnPos = btnPos;
    this.etPwd = etPwd;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogEditextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false, and attaching is done by hand below, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_editext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. The order is btn_pos, then et_pwd, then tv_format_title.
    missingId: {
      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PasswordView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_format_title;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogEditextBinding((ConstraintLayout) rootView, btnPos, etPwd, tvFormatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
