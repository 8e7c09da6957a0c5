/*
 * Declares the typed view fields and the bindable SettingPageViewModel variable for the
 * device_audio_setting_activity layout, and offers inflate and bind entry points that return it.
 * Subclasses supply setTitle and the work of pushing values into the views. The shorter inflate
 * and bind overloads fall through to the deprecated ones with DataBindingUtil's default component,
 * which inflate or bind R.layout.device_audio_setting_activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public abstract class DeviceAudioSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRemoteTitleBinding layoutRemoteTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for the bindable title; getTitle returns whatever a subclass has stored here,
   * null until then.
   */
  @Bindable
  protected SettingPageViewModel title;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the view
   * references come from the mapped layout and are stored as given.
   */
  protected DeviceAudioSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding layoutRemoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.layoutRemoteTitle = layoutRemoteTitle;
  }

  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    return title;
  }

  @NonNull
  public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass straight through, so a parent supplies layout params even
    // when attachToParent is false.
    return ViewDataBinding.<DeviceAudioSettingActivityBinding>inflateInternal(inflater, R.layout.device_audio_setting_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<DeviceAudioSettingActivityBinding>inflateInternal(inflater, R.layout.device_audio_setting_activity, null, false, component);
  }

  public static DeviceAudioSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAudioSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast fails if the view belongs to a
    // binding of another type.
    return (DeviceAudioSettingActivityBinding)bind(component, view, R.layout.device_audio_setting_activity);
  }
}
