/*
 * Holds typed references to the views of the fingerprint login layout: a login button, three texts
 * and a logo image. inflate builds the layout, attaches it if asked and passes the root to bind,
 * which looks up each required id in a fixed order. The first id not found raises a
 * NullPointerException naming its resource, so bind never returns a binding with a null field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentFingerprintLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFingerprintLogin;

  @NonNull
  public final TextView fingerprintLoginEmail;

  @NonNull
  public final TextView fingerprintLoginSignUp;

  @NonNull
  public final TextView fingerprintPasswordLogin;

  @NonNull
  public final ImageFilterView ivLoginLogo;

  private FragmentFingerprintLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFingerprintLogin, @NonNull TextView fingerprintLoginEmail,
      @NonNull TextView fingerprintLoginSignUp, @NonNull TextView fingerprintPasswordLogin,
      @NonNull ImageFilterView ivLoginLogo) {
    this.rootView = rootView;
    this.btnFingerprintLogin = btnFingerprintLogin;
    this.fingerprintLoginEmail = fingerprintLoginEmail;
    this.fingerprintLoginSignUp = fingerprintLoginSignUp;
    this.fingerprintPasswordLogin = fingerprintPasswordLogin;
    this.ivLoginLogo = ivLoginLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so both paths end in bind;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fingerprint_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerprintLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id first, so after a break id is the first missing view; with no logo
    // image the message names iv_login_logo.
    missingId: {
      id = R.id.btn_fingerprint_login;
      AppCompatButton btnFingerprintLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprintLogin == null) {
        break missingId;
      }

      id = R.id.fingerprint_login_email;
      TextView fingerprintLoginEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginEmail == null) {
        break missingId;
      }

      id = R.id.fingerprint_login_sign_up;
      TextView fingerprintLoginSignUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginSignUp == null) {
        break missingId;
      }

      id = R.id.fingerprint_password_login;
      TextView fingerprintPasswordLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintPasswordLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageFilterView ivLoginLogo = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentFingerprintLoginBinding((ConstraintLayout) rootView, btnFingerprintLogin,
          fingerprintLoginEmail, fingerprintLoginSignUp, fingerprintPasswordLogin, ivLoginLogo);
    }
    // getResourceName gives the package, type and entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
