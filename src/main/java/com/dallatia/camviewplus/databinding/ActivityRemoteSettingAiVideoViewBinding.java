/*
 * Exposes the id-bearing views of the activity_remote_setting_ai_video_view layout as public final
 * fields typed to their widget classes, including a PolygonView and a RemoteSettingVideoView. It
 * declares no bindable variables. The static factories inflate that layout or wrap an existing
 * view of it. They return the concrete subclass, which resolves the views and passes them to the
 * protected constructor.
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

public abstract class ActivityRemoteSettingAiVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addIcon;

  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.ImageView deleteIcon;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.polygon.PolygonView polygonView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView videoView;


  /**
   * Stores the resolved views once; none of the fields can change afterwards, so callers can hold
   * them for the binding's lifetime.
   */
  protected ActivityRemoteSettingAiVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addIcon, android.widget.ImageView backIcon, android.widget.ImageView deleteIcon, com.dallatia.camviewplus.customwidget.polygon.PolygonView polygonView, android.widget.TextView titleText, com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.backIcon = backIcon;
    this.deleteIcon = deleteIcon;
    this.polygonView = polygonView;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  /**
   * Default-component form; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingAiVideoViewBinding>inflateInternal(inflater, R.layout.activity_remote_setting_ai_video_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingAiVideoViewBinding>inflateInternal(inflater, R.layout.activity_remote_setting_ai_video_view, null, false, component);
  }

  /**
   * Expects a view inflated from activity_remote_setting_ai_video_view, since the lookup uses that
   * layout id.
   */
  public static ActivityRemoteSettingAiVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingAiVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteSettingAiVideoViewBinding)bind(component, view, R.layout.activity_remote_setting_ai_video_view);
  }
}
