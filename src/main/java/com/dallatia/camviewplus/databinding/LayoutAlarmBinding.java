/*
 * Types the layout_alarm row for one alarm entry: a content LinearLayout, deleted, live, playback
 * and unread ImageViews, and type, content, second content and time TextViews, with a single
 * bindable RSAlarmInfo variable. The constructor stores view references resolved by a subclass
 * such as LayoutAlarmBindingImpl, which pulls them from its mapped view array. setData is
 * abstract; getData returns mData directly. Static inflate and bind overloads create the binding,
 * and those without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentview;

  @NonNull
  public final android.widget.ImageView ivAlarmDeleted;

  @NonNull
  public final android.widget.ImageView ivAlarmLive;

  @NonNull
  public final android.widget.ImageView ivAlarmPlayback;

  @NonNull
  public final android.widget.ImageView ivAlarmUnread;

  @NonNull
  public final android.widget.TextView tvAlarmContent;

  @NonNull
  public final android.widget.TextView tvAlarmContent2;

  @NonNull
  public final android.widget.TextView tvAlarmTime;

  @NonNull
  public final android.widget.TextView tvAlarmType;

  /**
   * Null until setData runs; LayoutAlarmBindingImpl then sends null texts and default visibilities
   * to the views rather than failing.
   */
  @Bindable
  protected com.dallatia.camviewplus.model.data.RSAlarmInfo mData;

  /**
   * Parameter order is fixed: LayoutAlarmBindingImpl passes array slots 8, 9, 6, 7, 1, 3, 4, 5, 2
   * in exactly this order.
   */
  protected LayoutAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentview, android.widget.ImageView ivAlarmDeleted, android.widget.ImageView ivAlarmLive, android.widget.ImageView ivAlarmPlayback, android.widget.ImageView ivAlarmUnread, android.widget.TextView tvAlarmContent, android.widget.TextView tvAlarmContent2, android.widget.TextView tvAlarmTime, android.widget.TextView tvAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.ivAlarmDeleted = ivAlarmDeleted;
    this.ivAlarmLive = ivAlarmLive;
    this.ivAlarmPlayback = ivAlarmPlayback;
    this.ivAlarmUnread = ivAlarmUnread;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmContent2 = tvAlarmContent2;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmType = tvAlarmType;
  }

  public abstract void setData(@Nullable com.dallatia.camviewplus.model.data.RSAlarmInfo data);

  @Nullable
  public com.dallatia.camviewplus.model.data.RSAlarmInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view detached; root then only lends layout parameters.
    return ViewDataBinding.<LayoutAlarmBinding>inflateInternal(inflater, R.layout.layout_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlarmBinding>inflateInternal(inflater, R.layout.layout_alarm, null, false, component);
  }

  public static LayoutAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class wraps view; the result is cast to this type.
    return (LayoutAlarmBinding)bind(component, view, R.layout.layout_alarm);
  }
}
