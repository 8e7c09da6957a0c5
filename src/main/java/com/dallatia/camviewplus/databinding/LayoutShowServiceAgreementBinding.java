/*
 * Binds the service-agreement screen: a title, agreement text held in a scroll view, and a confirm
 * button under a ConstraintLayout root. The no-parent inflate forwards to the three-argument one,
 * which inflates the layout and hands the result to bind. bind collects the four children in order
 * and builds the instance only when all are present; otherwise it throws.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

/** Binding for {@code layout_show_service_agreement.xml}. */
public final class LayoutShowServiceAgreementBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Found by id confirm_button; nothing in this class attaches a click handler to it.
   */
  @NonNull public final Button confirmButton;

  @NonNull public final ScrollView svAgreementContent;

  @NonNull public final TextView tvAgreementContent;

  @NonNull public final TextView tvTitle;

  private LayoutShowServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull ScrollView svAgreementContent,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.svAgreementContent = svAgreementContent;
    this.tvAgreementContent = tvAgreementContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params resolve. The flag stays false, and attaching
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.layout_show_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowServiceAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and reaches the error path, with
    // id set to the last lookup attempted.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.sv_agreement_content;
      ScrollView svAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (svAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutShowServiceAgreementBinding((ConstraintLayout) rootView, confirmButton,
          svAgreementContent, tvAgreementContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view that was absent, for example the confirm button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
