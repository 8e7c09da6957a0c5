/*
 * Binds the IP speaker layout. inflate loads layout_ip_speaker and bind finds the close icon, the
 * top function frame and the speaker RecyclerView by id. It returns them with the ConstraintLayout
 * root for direct access.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class LayoutIpSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutTopFunction;

  @NonNull
  public final RecyclerView rvSpeakerList;

  private LayoutIpSpeakerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutTopFunction, @NonNull RecyclerView rvSpeakerList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutTopFunction = layoutTopFunction;
    this.rvSpeakerList = rvSpeakerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, never attaching. The root is added by hand
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ip_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIpSpeakerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // The three lookups run in order (iv_close, layout_top_function, rv_speaker_list). A missing
    // view stops the search with id set to that view, so only the first gap is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_top_function;
      FrameLayout layoutTopFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFunction == null) {
        break missingId;
      }

      id = R.id.rv_speaker_list;
      RecyclerView rvSpeakerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakerList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutIpSpeakerBinding((ConstraintLayout) rootView, ivClose, layoutTopFunction,
          rvSpeakerList);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
