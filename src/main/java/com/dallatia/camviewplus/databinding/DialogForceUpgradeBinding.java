/*
 * Binds the dialog_force_upgrade layout's positive Button, its ScrollView and its two TextViews to
 * typed fields. inflate builds the view tree and hands it to bind, which resolves every child by
 * id before the private constructor runs. A layout lacking any of the four ids produces a
 * NullPointerException, so a returned binding never has a null field. getRoot exposes the
 * ConstraintLayout the caller shows as the dialog content.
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

public final class DialogForceUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ScrollView scrollText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeDevice;

  private DialogForceUpgradeBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnPos,
      @NonNull ScrollView scrollText, @NonNull TextView tvTitle, @NonNull TextView tvUpgradeDevice) {
    this.rootLayout = rootLayout;
    this.btnPos = btnPos;
    this.scrollText = scrollText;
    this.tvTitle = tvTitle;
    this.tvUpgradeDevice = tvUpgradeDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogForceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout parameters;
    // attachToParent then decides separately whether it is added, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_force_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. The four lookups run in declaration order,
    // and whichever returns null first breaks out with its id still held in id.
    missingId: {
      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.scroll_text;
      ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_device;
      TextView tvUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDevice == null) {
        break missingId;
      }

      return new DialogForceUpgradeBinding((ConstraintLayout) rootView, btnPos, scrollText,
          tvTitle, tvUpgradeDevice);
    }
    // getResourceName yields the full package:type/entry name, so the exception message identifies
    // the missing view precisely rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
