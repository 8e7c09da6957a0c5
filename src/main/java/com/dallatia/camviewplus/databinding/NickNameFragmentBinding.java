/*
 * Gives typed access to the nick_name_fragment layout without any data variables. It holds the
 * root LinearLayout, an included toolbar wrapped as ToolbarLayoutBinding, two TextViews and a
 * Button. inflate creates the view tree and passes it to bind, which looks up each required child
 * by id in a fixed order. If any child is missing, bind throws a NullPointerException that names
 * it; otherwise it returns a binding whose fields are all non-null.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatia.camviewplus.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class NickNameFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding appBar;

  @NonNull
  public final android.widget.TextView nicknameInput;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.Button saveButton;

  private NickNameFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dallatia.camviewplus.databinding.ToolbarLayoutBinding appBar, @NonNull android.widget.TextView nicknameInput, @NonNull android.widget.TextView errorText, @NonNull android.widget.Button saveButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nicknameInput = nicknameInput;
    this.errorText = errorText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Narrowed to LinearLayout, which bind's cast guarantees.
    return rootView;
  }

  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.nick_name_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickNameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after any break, id still names the view that
    // was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // app_bar is the root of an included toolbar and is wrapped with ToolbarLayoutBinding.bind
      // instead of being kept as a plain view.
      com.dallatia.camviewplus.databinding.ToolbarLayoutBinding binding_appBar = com.dallatia.camviewplus.databinding.ToolbarLayoutBinding.bind(appBar);
      id = R.id.nickname_input;
      android.widget.TextView nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }
      id = R.id.error_text;
      android.widget.TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.save_button;
      android.widget.Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // Reached only when all four children were found. The cast requires the root to be a
      // LinearLayout.
      return new NickNameFragmentBinding((android.widget.LinearLayout) rootView, binding_appBar, nicknameInput, errorText, saveButton);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
