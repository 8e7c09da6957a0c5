/*
 * Gives typed access to the recordtype_layout panel: a type icon, a list of record types, the
 * panel container and a title text. It also holds the RemotePlayBackViewModel that the layout
 * binds to as playbackmodel. Every inflate and bind path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.recordtype_layout. The forms without a component argument supply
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

public abstract class RecordtypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView recordTypeIcon;

  /**
   * Only the RecyclerView widget is held here; its adapter and layout manager must be set by
   * whoever owns this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordtypeList;

  @NonNull
  public final android.widget.RelativeLayout recordTypeLayout;

  @NonNull
  public final android.widget.TextView tvSearchTitle;

  /**
   * The variable is named playbackmodel in the layout, so its setter and getter use that spelling.
   */
  @Bindable
  protected com.dallatia.camviewplus.playback.RemotePlayBackViewModel mPlaybackmodel;

  /**
   * The concrete subclass passes the mapped views in this exact order, and each one is stored once
   * in a final field.
   */
  protected RecordtypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView recordTypeIcon, androidx.recyclerview.widget.RecyclerView recordtypeList, android.widget.RelativeLayout recordTypeLayout, android.widget.TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTypeIcon = recordTypeIcon;
    this.recordtypeList = recordtypeList;
    this.recordTypeLayout = recordTypeLayout;
    this.tvSearchTitle = tvSearchTitle;
  }

  /**
   * Implemented by the concrete binding. getPlaybackmodel returns the last value given here, or
   * null before the first call.
   */
  public abstract void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel);

  @Nullable
  public com.dallatia.camviewplus.playback.RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the panel is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, R.layout.recordtype_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, R.layout.recordtype_layout, null, false, component);
  }

  public static RecordtypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordtypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from recordtype_layout, because the cast depends on the binding that is
    // found for that layout id.
    return (RecordtypeLayoutBinding)bind(component, view, R.layout.recordtype_layout);
  }
}
