/*
 * Holds typed references to the views of the live_channel_group layout: the relative-layout root,
 * an included add-new-group section wrapped in its own LayoutAddNewGroupBinding, a channel status
 * row, the channel group RecyclerView and a selected-channel label. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, then calls bind. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find, naming that id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class LiveChannelGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutAddNewGroupBinding bottomLayout;

  @NonNull
  public final LinearLayout channelStatusLayout;

  @NonNull
  public final RecyclerView channelGroupList;

  @NonNull
  public final AppCompatTextView selectChannelText;

  private LiveChannelGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAddNewGroupBinding bottomLayout, @NonNull LinearLayout channelStatusLayout,
      @NonNull RecyclerView channelGroupList, @NonNull AppCompatTextView selectChannelText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.channelStatusLayout = channelStatusLayout;
    this.channelGroupList = channelGroupList;
    this.selectChannelText = selectChannelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChannelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_channel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChannelGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom_layout view is the root of an included layout, so it is wrapped by that
      // layout's own binding instead of being kept as a plain View.
      LayoutAddNewGroupBinding binding_bottomLayout = LayoutAddNewGroupBinding.bind(bottomLayout);

      id = R.id.ll_channel_status;
      LinearLayout channelStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_channel_group;
      RecyclerView channelGroupList = ViewBindings.findChildViewById(rootView, id);
      if (channelGroupList == null) {
        break missingId;
      }

      id = R.id.tv_sel_channel;
      AppCompatTextView selectChannelText = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LiveChannelGroupBinding((RelativeLayout) rootView, binding_bottomLayout,
          channelStatusLayout, channelGroupList, selectChannelText);
    }
    // getResourceName turns the numeric id into its resource name for the message; the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
