package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public abstract class LayoutRemoteItemUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryClickView;

  @NonNull
  public final TextView secondaryClickView;

  @Bindable
  protected BaseSettingItem mViewmodel;

  protected LayoutRemoteItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryClickView, TextView secondaryClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryClickView = primaryClickView;
    this.secondaryClickView = secondaryClickView;
  }

  public abstract void setViewmodel(@Nullable BaseSettingItem viewmodel);

  @Nullable
  public BaseSettingItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemUserBinding>inflateInternal(inflater, R.layout.layout_remote_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemUserBinding>inflateInternal(inflater, R.layout.layout_remote_item_user, null, false, component);
  }

  public static LayoutRemoteItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemUserBinding)bind(component, view, R.layout.layout_remote_item_user);
  }
}
