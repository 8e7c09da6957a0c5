/*
 * Binds the photo_select_dialog layout: a cancel button, a LinearLayout container and the
 * rv_photo_select RecyclerView. inflate builds the tree without attaching it and passes it to
 * bind, which looks up those three ids in order and stops at the first one that is missing.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrora.uikit.R;

/**
 * Holds the views of the photo_select_dialog layout, looked up once by id.
 */
public final class PhotoSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvPhotoSelect;

  private PhotoSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull LinearLayout container, @NonNull RecyclerView rvPhotoSelect) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.container = container;
    this.rvPhotoSelect = rvPhotoSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // The break carries the last assigned id out of the block, and the code after it reports that
    // id in a NullPointerException.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_photo_select;
      RecyclerView rvPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PhotoSelectDialogBinding((LinearLayout) rootView, btnCancel, container, rvPhotoSelect);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
