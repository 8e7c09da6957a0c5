/*
 * Typed holder for the delete_account_fragment layout: a toolbar sub-binding, a delete button and
 * an email text view under a ConstraintLayout root. inflate creates the tree and calls bind, which
 * checks each required child by id, wraps the toolbar in its own binding, and throws with the
 * resource name of the first view that is missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class DeleteAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final AppCompatButton deleteAccountButton;

  @NonNull
  public final AppCompatTextView accountEmailText;

  private DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding appBar, @NonNull AppCompatButton deleteAccountButton,
      @NonNull AppCompatTextView accountEmailText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.deleteAccountButton = deleteAccountButton;
    this.accountEmailText = accountEmailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Lookups run in order: app bar, button, then email text. The first failure breaks to the
    // throw, and later views are never checked.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind checks the toolbar's own children and can throw before the
      // button is looked up.
      ToolbarLayoutBinding binding_appBar = ToolbarLayoutBinding.bind(appBar);

      id = R.id.btn_delete_account;
      AppCompatButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.tv_account_email;
      AppCompatTextView accountEmailText = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails here.
      return new DeleteAccountFragmentBinding((ConstraintLayout) rootView, binding_appBar,
          deleteAccountButton, accountEmailText);
    }
    // Builds the exception message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
