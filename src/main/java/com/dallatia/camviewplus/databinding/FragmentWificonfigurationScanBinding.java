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
  public final android.widget.TextView textviewTips;

  @NonNull
  public final android.widget.LinearLayout inputSsidView;

  @NonNull
  public final android.widget.LinearLayout btnConnectStart;

  @NonNull
  public final android.widget.LinearLayout inputPswView;

  @NonNull
  public final android.widget.LinearLayout appbar;

  private FragmentWificonfigurationScanBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textviewTips, @NonNull android.widget.LinearLayout inputSsidView, @NonNull android.widget.LinearLayout btnConnectStart, @NonNull android.widget.LinearLayout inputPswView, @NonNull android.widget.LinearLayout appbar) {
    this.rootView = rootView;
    this.textviewTips = textviewTips;
    this.inputSsidView = inputSsidView;
    this.btnConnectStart = btnConnectStart;
    this.inputPswView = inputPswView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wificonfiguration_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_tips;
      android.widget.TextView textviewTips = ViewBindings.findChildViewById(rootView, id);
      if (textviewTips == null) {
        break missingId;
      }

      id = R.id.input_ssid_view;
      android.widget.LinearLayout inputSsidView = ViewBindings.findChildViewById(rootView, id);
      if (inputSsidView == null) {
        break missingId;
      }

      id = R.id.btn_connect_start;
      android.widget.LinearLayout btnConnectStart = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectStart == null) {
        break missingId;
      }

      id = R.id.input_psw_view;
      android.widget.LinearLayout inputPswView = ViewBindings.findChildViewById(rootView, id);
      if (inputPswView == null) {
        break missingId;
      }

      id = R.id.appbar;
      android.widget.LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      return new FragmentWificonfigurationScanBinding((android.widget.LinearLayout) rootView, textviewTips, inputSsidView, btnConnectStart, inputPswView, appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
