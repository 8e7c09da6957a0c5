/*
 * Declares the typed holder for the layout_remote_item_user row. It holds four TextViews, two for
 * the clickable primary and secondary areas and two for a user's level and status, plus the
 * UserListItem they display. The subclass constructor supplies the views in that order and
 * implements setViewmodel, while getViewmodel returns the last item stored. Instances come from
 * inflate, which builds layout_remote_item_user, or from bind, which wraps a view already inflated
 * from it. Both fill in DataBindingUtil's default component when none is passed.
 */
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
  public final android.widget.TextView primaryClickView;

  @NonNull
  public final android.widget.TextView userLevelText;

  @NonNull
  public final android.widget.TextView userStatusText;

  @NonNull
  public final android.widget.TextView secondaryClickView;

  /**
   * Null until setViewmodel runs; each binding pass of the subclass reads it again and re-fetches
   * the item's values.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListItem mViewmodel;

  /**
   * The argument order is what the subclass relies on when it passes the mapped views by index, so
   * a reorder here must be mirrored there.
   */
  protected LayoutRemoteItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView primaryClickView, android.widget.TextView userLevelText, android.widget.TextView userStatusText, android.widget.TextView secondaryClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryClickView = primaryClickView;
    this.userLevelText = userLevelText;
    this.userStatusText = userStatusText;
    this.secondaryClickView = secondaryClickView;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then reaches the same inflateInternal call as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_remote_item_user and returns its binding; attachToRoot
    // decides whether the row is added to root.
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
    // The cast holds only when view's layout is layout_remote_item_user.
    return (LayoutRemoteItemUserBinding)bind(component, view, R.layout.layout_remote_item_user);
  }
}
