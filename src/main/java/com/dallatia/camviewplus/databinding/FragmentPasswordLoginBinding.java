/*
 * Gives typed access to the password login layout: a ConstraintLayout root with a login button,
 * two guidelines, three CustomEditLayout fields for country, email and password, a close icon, a
 * logo, a scroll view and two text links. inflate builds the view tree without attaching it and
 * adds it to the parent only when asked. bind then finds all eleven children by ID in a fixed
 * order and fails with the first missing one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton loginButton;

  /**
   * Guidelines are held like any other view and are required by bind even though they only
   * position other views.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  /**
   * The three CustomEditLayout fields share a type and are told apart only by the IDs bind finds
   * them under.
   */
  @NonNull
  public final CustomEditLayout countryLayout;

  @NonNull
  public final CustomEditLayout emailLayout;

  @NonNull
  public final CustomEditLayout passwordLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageFilterView logoImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final UnderlineTextView forgotPasswordText;

  @NonNull
  public final TextView signUpText;

  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton loginButton, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull CustomEditLayout countryLayout,
      @NonNull CustomEditLayout emailLayout, @NonNull CustomEditLayout passwordLayout,
      @NonNull ImageView closeButton, @NonNull ImageFilterView logoImage,
      @NonNull ScrollView scrollView, @NonNull UnderlineTextView forgotPasswordText,
      @NonNull TextView signUpText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.countryLayout = countryLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.scrollView = scrollView;
    this.forgotPasswordText = forgotPasswordText;
    this.signUpText = signUpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and its XML layout parameters have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true fails on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the ID being sought, so
    // the code after the block can name it.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names the
      // first, starting with the login button.
      id = R.id.btn_login;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.il_login_country;
      // Country, email and password fields are all CustomEditLayout; swapping their IDs in the
      // layout would bind them to the wrong fields without any error.
      CustomEditLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.il_login_email;
      CustomEditLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.il_login_password;
      CustomEditLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      // ImageFilterView is a ConstraintLayout image view; the lookup fails if the logo is declared
      // as a plain ImageView, since the generic result is cast to the declared type.
      ImageFilterView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.sv_login;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_login_forgot;
      UnderlineTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_login_sign_up;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, loginButton,
          firstGuideline, secondGuideline, countryLayout, emailLayout, passwordLayout, closeButton,
          logoImage, scrollView, forgotPasswordText, signUpText);
    }
    // Resolves the ID from the failed step to its resource name, for example the name of btn_login
    // when the login button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
