/*
 * Gives typed access to the views of the temperture area setting layout: back, refresh and save
 * icons, a title, a RecyclerView and a TempertureAreSettingPolygonView. Callers get an instance
 * from an inflate overload, or from bind on a view tree already inflated from this layout. Every
 * path ends in the library's inflateInternal or bind, called with this layout's resource id. The
 * concrete subclass locates the views and passes them to the constructor. The view fields are
 * final, so they keep the same view objects for the binding's whole life.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.polygon.TempertureAreSettingPolygonView;

public abstract class RemoteSettingTempertureAreaSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TempertureAreSettingPolygonView ruleArea;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views the subclass has already found by id. The int is the count of observed local
   * fields, passed unchanged to ViewDataBinding. Arguments are positional, so a subclass must pass
   * them in this order or views end up in the wrong fields.
   */
  protected RemoteSettingTempertureAreaSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRefresh, ImageView ivSave, RecyclerView recyclerView,
      TempertureAreSettingPolygonView ruleArea, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.recyclerView = recyclerView;
    this.ruleArea = ruleArea;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass a specific component instead of the default. root becomes the parent
    // only when attachToRoot is true; otherwise it only guides the inflation.
    return ViewDataBinding.<RemoteSettingTempertureAreaSettingFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_temperture_area_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<RemoteSettingTempertureAreaSettingFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_temperture_area_setting_fragment, null, false, component);
  }

  public static RemoteSettingTempertureAreaSettingFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one. The view should be the
    // root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingTempertureAreaSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (RemoteSettingTempertureAreaSettingFragmentBinding)bind(component, view, R.layout.remote_setting_temperture_area_setting_fragment);
  }
}
