/*
 * Typed access to the activity_online_device layout. It exposes an included toolbar as a nested
 * ToolbarLayoutBinding, a waiting LinearLayout, a RecyclerView, an add-device LinearLayout, and
 * scan and add Buttons. It also holds a bindable OnlineSearchModel under the variable name
 * onlinemodel. The static inflate methods build the tree from R.layout.activity_online_device, and
 * bind wraps an existing tree. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setOnlinemodel and the binding
 * logic.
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

public abstract class ActivityOnlineDeviceBinding extends ViewDataBinding {
  /**
   * This is a separate binding for the included toolbar layout, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final android.widget.LinearLayout waitingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout addDeviceLayout;

  @NonNull
  public final android.widget.Button btnScan;

  @NonNull
  public final android.widget.Button btnAddDevice;

  /**
   * Null until a subclass assigns it. getOnlinemodel returns it exactly as stored.
   */
  @Bindable
  protected com.dallatia.camviewplus.serverlist.OnlineSearchModel mOnlinemodel;

  /**
   * Views are passed in a fixed order. The subclass's constructor must cast its mapped slots to
   * match this order: toolbar, waiting view, list, add-device layout, scan button, add button.
   */
  protected ActivityOnlineDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout, android.widget.LinearLayout waitingView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout addDeviceLayout, android.widget.Button btnScan, android.widget.Button btnAddDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.waitingView = waitingView;
    this.recyclerView = recyclerView;
    this.addDeviceLayout = addDeviceLayout;
    this.btnScan = btnScan;
    this.btnAddDevice = btnAddDevice;
  }

  /**
   * Abstract. The concrete binding decides what storing a new model does.
   */
  public abstract void setOnlinemodel(@Nullable com.dallatia.camviewplus.serverlist.OnlineSearchModel onlinemodel);

  @Nullable
  public com.dallatia.camviewplus.serverlist.OnlineSearchModel getOnlinemodel() {
    return mOnlinemodel;
  }

  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters, and the caller adds the
    // returned root.
    return ViewDataBinding.<ActivityOnlineDeviceBinding>inflateInternal(inflater, R.layout.activity_online_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityOnlineDeviceBinding>inflateInternal(inflater, R.layout.activity_online_device, null, false, component);
  }

  public static ActivityOnlineDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for a view already inflated from this layout.
    return (ActivityOnlineDeviceBinding)bind(component, view, R.layout.activity_online_device);
  }
}
