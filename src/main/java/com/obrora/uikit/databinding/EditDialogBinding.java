/*
 * Wraps the views of the edit_dialog layout so callers reach its title, message, input, tips text,
 * buttons and divider through typed final fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the result to bind. bind looks up each required child by
 * resource id in a fixed order, casts the root to LinearLayout and stores everything through the
 * private constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.R;
import com.obrora.uikit.button.CountdownButton;

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View dividerView;

  /**
   * Not a looked-up child: bind fills it with the same LinearLayout as rootView, so changes made
   * through either field reach one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from id dialog_get_verification_code; a view of another class under that id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CountdownButton verificationCodeButton;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView inputTipsText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private EditDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addButton,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull View dividerView,
      @NonNull LinearLayout contentLayout, @NonNull CountdownButton verificationCodeButton,
      @NonNull EditText contentInput, @NonNull TextView inputTipsText,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.verificationCodeButton = verificationCodeButton;
    this.contentInput = contentInput;
    this.inputTipsText = inputTipsText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload passes null and false and so never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Lookups run in field order, so with several children absent the error names only the
    // earliest, e.g. if btn_cancel and edit_title are both missing the message reports btn_cancel.
    missingId: {
      id = R.id.btn_add;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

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

      // The root itself is used here, so bind needs rootView to be a LinearLayout and throws
      // ClassCastException otherwise.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.dialog_get_verification_code;
      CountdownButton verificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeButton == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.edit_input_tips;
      TextView inputTipsText = ViewBindings.findChildViewById(rootView, id);
      if (inputTipsText == null) {
        break missingId;
      }

      id = R.id.edit_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new EditDialogBinding((LinearLayout) rootView, addButton, cancelButton, confirmButton,
          dividerView, contentLayout, verificationCodeButton, contentInput, inputTipsText,
          messageText, titleText);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
