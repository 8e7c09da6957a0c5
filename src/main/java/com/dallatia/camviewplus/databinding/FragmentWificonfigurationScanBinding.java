/*
 * Holds the views of fragment_wificonfiguration_scan: the included app bar as its own binding, a
 * tips TextView, two CustomEditLayout inputs named inputSsidView and inputPswView, and a start
 * button. inflate always inflates detached and then, if asked, adds the root to the parent, after
 * which bind resolves each child by id. Lookups run in the order appbar, textview_tips,
 * input_ssid_view, input_psw_view, btn_connect_start. The first one absent ends binding with a
 * NullPointerException that names it, so later views are never checked.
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

public final class FragmentWificonfigurationScanBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.LayoutWifiConfigAppbarBinding appbar;

  @NonNull
  public final android.widget.TextView textviewTips;

  @NonNull
  public final com.obrora.uikit.edittext.CustomEditLayout inputSsidView;

  @NonNull
  public final com.obrora.uikit.edittext.CustomEditLayout inputPswView;

  @NonNull
  public final android.widget.Button btnConnectStart;

  /**
   * Private: instances come only from bind, once every required view has been found.
   */
  private FragmentWificonfigurationScanBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dallatia.camviewplus.databinding.LayoutWifiConfigAppbarBinding appbar, @NonNull android.widget.TextView textviewTips, @NonNull com.obrora.uikit.edittext.CustomEditLayout inputSsidView, @NonNull com.obrora.uikit.edittext.CustomEditLayout inputPswView, @NonNull android.widget.Button btnConnectStart) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.textviewTips = textviewTips;
    this.inputSsidView = inputSsidView;
    this.inputPswView = inputPswView;
    this.btnConnectStart = btnConnectStart;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to it; a root of another type fails with
    // ClassCastException.
    return rootView;
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView runs afterwards, so the parent's layout params still apply.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wificonfiguration_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound through its own binding class before the remaining lookups.
      com.dallatia.camviewplus.databinding.LayoutWifiConfigAppbarBinding binding_appbar = com.dallatia.camviewplus.databinding.LayoutWifiConfigAppbarBinding.bind(appbar);
      id = R.id.textview_tips;
      android.widget.TextView textviewTips = ViewBindings.findChildViewById(rootView, id);
      if (textviewTips == null) {
        break missingId;
      }
      id = R.id.input_ssid_view;
      com.obrora.uikit.edittext.CustomEditLayout inputSsidView = ViewBindings.findChildViewById(rootView, id);
      if (inputSsidView == null) {
        break missingId;
      }
      id = R.id.input_psw_view;
      com.obrora.uikit.edittext.CustomEditLayout inputPswView = ViewBindings.findChildViewById(rootView, id);
      if (inputPswView == null) {
        break missingId;
      }
      id = R.id.btn_connect_start;
      android.widget.Button btnConnectStart = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectStart == null) {
        break missingId;
      }
      return new FragmentWificonfigurationScanBinding((android.widget.LinearLayout) rootView, binding_appbar, textviewTips, inputSsidView, inputPswView, btnConnectStart);
    }
    // For example, if input_psw_view is absent the message ends in
    // com.dallatia.camviewplus:id/input_psw_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
