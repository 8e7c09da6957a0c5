/*
 * Gives typed access to the remote_dev_channel_layout panel. The panel holds a device icon, an
 * ExpandableListView, a status row, a RecyclerView, the panel container and a channel-name text.
 * It also holds the RemotePlayBackViewModel that the layout reads as playbackmodel. Each inflate
 * and bind method goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.remote_dev_channel_layout. The variants without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView devListIcon;

  /**
   * The ExpandableListView needs an ExpandableListAdapter from the code that owns this binding
   * before it shows any groups.
   */
  @NonNull
  public final android.widget.ExpandableListView expandList;

  @NonNull
  public final android.widget.LinearLayout llDevStatus;

  /**
   * The RecyclerView stays empty until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPlay;

  @NonNull
  public final android.widget.RelativeLayout devChannelLayout;

  @NonNull
  public final android.widget.TextView channelNameText;

  /**
   * The layout reads this variable as playbackmodel. It stays null until setPlaybackmodel is
   * called.
   */
  @Bindable
  protected com.dallatia.camviewplus.playback.RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Views arrive from the concrete subclass in this exact parameter order, and each one is stored
   * once in a final field.
   */
  protected RemoteDevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView devListIcon, android.widget.ExpandableListView expandList, android.widget.LinearLayout llDevStatus, androidx.recyclerview.widget.RecyclerView recyclerPlay, android.widget.RelativeLayout devChannelLayout, android.widget.TextView channelNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devListIcon = devListIcon;
    this.expandList = expandList;
    this.llDevStatus = llDevStatus;
    this.recyclerPlay = recyclerPlay;
    this.devChannelLayout = devChannelLayout;
    this.channelNameText = channelNameText;
  }

  /**
   * Implemented by the concrete binding. getPlaybackmodel returns whatever was last passed, or
   * null before the first call.
   */
  public abstract void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel);

  @Nullable
  public com.dallatia.camviewplus.playback.RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the panel is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, R.layout.remote_dev_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a panel with no parent, so the caller must add the root view.
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, R.layout.remote_dev_channel_layout, null, false, component);
  }

  public static RemoteDevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteDevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from remote_dev_channel_layout, because the cast depends on
    // the binding that is found for that layout id.
    return (RemoteDevChannelLayoutBinding)bind(component, view, R.layout.remote_dev_channel_layout);
  }
}
