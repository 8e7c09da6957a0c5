/*
 * Holds the views of a row in the small-text-size channel list: the root ConstraintLayout, exposed
 * both as getRoot() and as layoutRoot, a selection ImageView and a channel name TextView. inflate
 * builds the row and passes it to bind. bind finds the two children by id or throws, naming the
 * missing one.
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

public final class RemoteSettingSmallTextSizeSpinnerChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivChannelSelect;

  @NonNull
  public final TextView tvChannelName;

  private RemoteSettingSmallTextSizeSpinnerChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ImageView ivChannelSelect,
      @NonNull TextView tvChannelName) {
    this.mRootView = rootView;
    this.layoutRoot = layoutRoot;
    this.ivChannelSelect = ivChannelSelect;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; with
    // attachToParent true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_setting_small_text_size_spinner_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelListBinding bind(@NonNull View rootView) {
    // The root doubles as layoutRoot, so both fields point at one view; this cast runs before any
    // lookup and fails if the root is not a ConstraintLayout.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    int id;
    // On a failed lookup the break leaves id holding the view being sought, and its resource name
    // goes into the NullPointerException message.
    missingId: {
      id = R.id.spinner_channel_list_iv_channel_select;
      ImageView ivChannelSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelSelect == null) {
        break missingId;
      }

      id = R.id.spinner_channel_list_tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new RemoteSettingSmallTextSizeSpinnerChannelListBinding((ConstraintLayout) rootView,
          layoutRoot, ivChannelSelect, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
