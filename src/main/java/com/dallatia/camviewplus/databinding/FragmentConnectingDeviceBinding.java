/*
 * Holds typed references to the views of the fragment_connecting_device layout so callers reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind, which finds each required child by ID, wraps the included title bar in a
 * LayoutAddDeviceAppbarBinding and returns an instance whose fields never change. If any required
 * child is absent, bind throws rather than returning a partly filled binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind or one of the inflate overloads.
 */
public final class FragmentConnectingDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivConnectingDevice;

  @NonNull
  public final LinearLayout layoutConnecting;

  /**
   * The field keeps pointing at the stub object itself, even after the stub is inflated and
   * replaced in the tree by the view it stands for.
   */
  @NonNull
  public final ViewStub layoutEmpty;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * A nested binding rather than a view, so the title bar's own children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvConnectingDevice;

  @NonNull
  public final AppCompatTextView tvWaitMoment;

  private FragmentConnectingDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivConnectingDevice, @NonNull LinearLayout layoutConnecting,
      @NonNull ViewStub layoutEmpty, @NonNull ProgressBar loadingProgress,
      @NonNull LayoutAddDeviceAppbarBinding titleBar,
      @NonNull AppCompatTextView tvConnectingDevice, @NonNull AppCompatTextView tvWaitMoment) {
    this.rootView = rootView;
    this.ivConnectingDevice = ivConnectingDevice;
    this.layoutConnecting = layoutConnecting;
    this.layoutEmpty = layoutEmpty;
    this.loadingProgress = loadingProgress;
    this.titleBar = titleBar;
    this.tvConnectingDevice = tvConnectingDevice;
    this.tvWaitMoment = tvWaitMoment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_connecting_device, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.iv_connecting_device;
      AppCompatImageView ivConnectingDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectingDevice == null) {
        break missingId;
      }

      id = R.id.layout_connecting;
      LinearLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ViewStub layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is an included layout, so it is found as a plain View and then wrapped in
      // its own binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = R.id.tv_connecting_device;
      AppCompatTextView tvConnectingDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingDevice == null) {
        break missingId;
      }

      id = R.id.tv_wait_moment;
      AppCompatTextView tvWaitMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMoment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentConnectingDeviceBinding((RelativeLayout) rootView, ivConnectingDevice,
          layoutConnecting, layoutEmpty, loadingProgress, binding_titleBar, tvConnectingDevice,
          tvWaitMoment);
    }
    // getResourceName turns the numeric ID into package:type/name form, so a missing title bar
    // yields a message ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
