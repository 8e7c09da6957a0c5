/*
 * Typed holder for the custom_dialog layout: negative and positive buttons, two text views and an
 * icon under a LinearLayout root. inflate creates the tree and calls bind, which finds each of the
 * five children by id in a fixed order and throws with the first missing one's resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nagButton;

  @NonNull
  public final AppCompatButton posButton;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleIcon;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton nagButton,
      @NonNull AppCompatButton posButton, @NonNull TextView messageTitle,
      @NonNull TextView titleText, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.nagButton = nagButton;
    this.posButton = posButton;
    this.messageTitle = messageTitle;
    this.titleText = titleText;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Lookups run from the negative button to the icon, and the first null stops the search. The
    // field names differ from the ids (button_nag becomes nagButton, tilte_message becomes
    // messageTitle).
    missingId: {
      id = R.id.button_nag;
      AppCompatButton nagButton = ViewBindings.findChildViewById(rootView, id);
      if (nagButton == null) {
        break missingId;
      }

      id = R.id.button_pos;
      AppCompatButton posButton = ViewBindings.findChildViewById(rootView, id);
      if (posButton == null) {
        break missingId;
      }

      // The ids are used exactly as spelled in the layout. Renaming one there without renaming it
      // here makes bind throw.
      id = R.id.tilte_message;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.tilte_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout causes
      // ClassCastException.
      return new CustomDialogBinding((LinearLayout) rootView, nagButton, posButton, messageTitle,
          titleText, titleIcon);
    }
    // The resource name of the failed id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
