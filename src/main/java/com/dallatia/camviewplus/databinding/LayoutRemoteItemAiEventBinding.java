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

public abstract class LayoutRemoteItemAiEventBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view0;

  @NonNull
  public final android.widget.ImageView view1;

  @NonNull
  public final android.widget.TextView view2;

  @NonNull
  public final android.widget.TextView view4;

  @NonNull
  public final android.widget.TextView view3;

  @NonNull
  public final android.widget.TextView view5;

  @Bindable
  protected event.CachedEventItem mData;

  protected LayoutRemoteItemAiEventBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout view0, android.widget.ImageView view1, android.widget.TextView view2, android.widget.TextView view4, android.widget.TextView view3, android.widget.TextView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view3 = view3;
    this.view5 = view5;
  }

  public abstract void setData(@Nullable event.CachedEventItem data);

  @Nullable
  public event.CachedEventItem getData() {
    return mData;
  }

  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemAiEventBinding>inflateInternal(inflater, R.layout.layout_remote_item_ai_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemAiEventBinding>inflateInternal(inflater, R.layout.layout_remote_item_ai_event, null, false, component);
  }

  public static LayoutRemoteItemAiEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemAiEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemAiEventBinding)bind(component, view, R.layout.layout_remote_item_ai_event);
  }
}
