/*
 * Declares the data-binding contract for the activity_log_manager layout: an included toolbar
 * binding, a RecyclerView and one bindable AboutPresenter variable. Its static inflate and bind
 * overloads hand the layout id to the ViewDataBinding helpers, which create the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil's default component. The setter for
 * the variable is abstract, so storing it is left to the implementing class.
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
import com.dallatia.camviewplus.about.AboutPresenter;

public abstract class ActivityLogManagerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final RecyclerView logRecycView;

  /**
   * Backing field for the aboutmodel variable; it is read through getAboutmodel and written only
   * by the subclass's setter.
   */
  @Bindable
  protected AboutPresenter mAboutmodel;

  /**
   * _localFieldCount tells the base class how many observed local fields the concrete binding
   * tracks.
   */
  protected ActivityLogManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, RecyclerView logRecycView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.logRecycView = logRecycView;
  }

  public abstract void setAboutmodel(@Nullable AboutPresenter aboutModel);

  @Nullable
  public AboutPresenter getAboutmodel() {
    return mAboutmodel;
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, passing R.layout.activity_log_manager
   * so the helper can select the matching concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogManagerBinding>inflateInternal(inflater, R.layout.activity_log_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogManagerBinding>inflateInternal(inflater, R.layout.activity_log_manager, null, false, component);
  }

  public static ActivityLogManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the result is cast because the base helper
    // returns the general ViewDataBinding type.
    return (ActivityLogManagerBinding)bind(component, view, R.layout.activity_log_manager);
  }
}
