/*
 * Holds the views of the small-text-size channel spinner layout: a root ConstraintLayout, an arrow
 * ImageView and a channel name TextView. inflate builds the layout and hands it to bind. bind
 * looks up both children by id and either returns a binding or throws, naming the first id it
 * could not find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class RemoteSettingSmallTextSizeSpinnerChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvChannelName;

  private RemoteSettingSmallTextSizeSpinnerChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvChannelName) {
    this.mRootView = rootView;
    this.ivArrow = ivArrow;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach set to false; attaching is done
    // by addView just below, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.remote_setting_small_text_size_spinner_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, so the exception
    // names that id's resource.
    missingId: {
      id = R.id.spinner_channel_iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.spinner_channel_tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast fails.
      return new RemoteSettingSmallTextSizeSpinnerChannelBinding((ConstraintLayout) rootView, ivArrow,
          tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
