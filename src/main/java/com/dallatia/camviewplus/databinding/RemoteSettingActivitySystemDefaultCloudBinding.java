/*
 * Gives typed access to the default-cloud maintenance screen layout. It exposes the RecyclerView
 * and the included title binding found in that layout, and it holds the two @Bindable view models
 * that the layout reads. Callers get an instance through the static inflate or bind methods, and
 * every one of them passes the same layout resource to the data binding library. The concrete
 * subclass implements the setters and the logic that pushes values into the views.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault.LoadDefaultCloudViewModel;

public abstract class RemoteSettingActivitySystemDefaultCloudBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  /**
   * The subclass setter writes this field and getState returns it, so it only reflects what was
   * last passed to setState.
   */
  @Bindable
  protected LoadDefaultCloudViewModel state;

  /**
   * The subclass hands this value on to the included title layout when bindings run.
   */
  @Bindable
  protected SettingPageViewModel titleVm;

  /**
   * Receives views that were already located in the inflated tree. _localFieldCount sizes the
   * library's table of observed fields.
   */
  protected RemoteSettingActivitySystemDefaultCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelections, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelections = rvSelections;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass implements this and decides whether a new value schedules a rebind.
   */
  public abstract void setState(@Nullable LoadDefaultCloudViewModel state);

  @Nullable
  public LoadDefaultCloudViewModel getState() {
    return state;
  }

  public abstract void setTitleVm(@Nullable SettingPageViewModel titleVm);

  @Nullable
  public SettingPageViewModel getTitleVm() {
    return titleVm;
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. With attachToRoot true, the inflated
    // root is added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding the library
    // creates for it, cast to this type.
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultCloudBinding>inflateInternal(inflater, R.layout.remote_setting_activity_system_default_cloud, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached and the layout params of the XML root are not
    // applied.
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultCloudBinding>inflateInternal(inflater, R.layout.remote_setting_activity_system_default_cloud, null, false, component);
  }

  public static RemoteSettingActivitySystemDefaultCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivitySystemDefaultCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from this same layout.
    return (RemoteSettingActivitySystemDefaultCloudBinding)bind(component, view, R.layout.remote_setting_activity_system_default_cloud);
  }
}
