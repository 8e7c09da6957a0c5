/*
 * Gives typed access to the live_edit_group layout: an included toolbar binding, a group-name
 * TextView and a RecyclerView. It also holds the EditGroupViewModel and ToolbarClickListener
 * variables the layout binds. Instances come from inflate or bind, and a concrete subclass such as
 * LiveEditGroupBindingImpl implements the two setters and pushes their values into the views.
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

public abstract class LiveEditGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView groupNameText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.dallatia.camviewplus.live.group.EditGroupViewModel mViewModel;

  @Bindable
  protected com.dallatia.camviewplus.base.ToolbarClickListener mClickListener;

  /**
   * The three views must be passed in this order. The implementation takes them from the array it
   * builds while scanning the layout.
   */
  protected LiveEditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView groupNameText, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.groupNameText = groupNameText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.live.group.EditGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation forwards this listener to the included toolbar on the next rebind.
   */
  public abstract void setClickListener(@Nullable com.dallatia.camviewplus.base.ToolbarClickListener clickListener);

  @Nullable
  public com.dallatia.camviewplus.base.ToolbarClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The other inflate and bind overloads supply
   * DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, R.layout.live_edit_group, root, attachToRoot, component);
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, R.layout.live_edit_group, null, false, component);
  }

  /**
   * Use this on a view already inflated from live_edit_group; the view must be that layout's root.
   */
  public static LiveEditGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveEditGroupBinding)bind(component, view, R.layout.live_edit_group);
  }
}
