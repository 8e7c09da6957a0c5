/*
 * Holds typed references to the views of the fragment_authentication_acct4 layout: its
 * LinearLayout root, an included toolbar wrapped in a ToolbarLayoutBinding, a SwitchCompat and a
 * RecyclerView. Both inflate overloads end in bind, and a caller with an already inflated root can
 * call bind directly. bind looks up each required child in a fixed order and stops at the first
 * one absent, throwing with that view's resource name, so every public field is non-null once an
 * instance exists.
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

public final class FragmentAuthenticationAcct4Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding appBar;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat mfaSwitch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView terminalList;

  private FragmentAuthenticationAcct4Binding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dallatia.camviewplus.databinding.ToolbarLayoutBinding appBar, @NonNull androidx.appcompat.widget.SwitchCompat mfaSwitch, @NonNull androidx.recyclerview.widget.RecyclerView terminalList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mfaSwitch = mfaSwitch;
    this.terminalList = terminalList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationAcct4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationAcct4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which is
    // what bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_authentication_acct4, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationAcct4Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included toolbar is stored as its own binding object rather than as the raw view.
      com.dallatia.camviewplus.databinding.ToolbarLayoutBinding binding_appBar = com.dallatia.camviewplus.databinding.ToolbarLayoutBinding.bind(appBar);
      id = R.id.mfa_switch;
      androidx.appcompat.widget.SwitchCompat mfaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mfaSwitch == null) {
        break missingId;
      }
      id = R.id.terminal_list;
      androidx.recyclerview.widget.RecyclerView terminalList = ViewBindings.findChildViewById(rootView, id);
      if (terminalList == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAuthenticationAcct4Binding((android.widget.LinearLayout) rootView, binding_appBar, mfaSwitch, terminalList);
    }
    // For example, if terminal_list is absent, id still equals R.id.terminal_list here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
