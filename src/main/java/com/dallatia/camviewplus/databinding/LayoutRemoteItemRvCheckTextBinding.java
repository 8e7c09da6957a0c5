/*
 * Declares the bindable shape of the check-list row: a label TextView, a RecyclerView for the
 * check entries, and a nullable RvCheckTextItem variable. The static inflate and bind methods
 * create a binding for layout_remote_item_rv_check_text, or attach one to an inflated view,
 * through DataBindingUtil's default component. A subclass resolves the two views from the tree and
 * implements setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public abstract class LayoutRemoteItemRvCheckTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheck;

  /**
   * Written by setViewmodel in the subclass and returned unchanged by getViewmodel; null until an
   * item is set.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckTextItem mViewmodel;

  /**
   * The label and list views arrive already resolved by the subclass, so each final field is
   * assigned once here.
   */
  protected LayoutRemoteItemRvCheckTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, androidx.recyclerview.widget.RecyclerView rvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.rvCheck = rvCheck;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckTextItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckTextItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource into root, attaching only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<LayoutRemoteItemRvCheckTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_rv_check_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root itself.
    return ViewDataBinding.<LayoutRemoteItemRvCheckTextBinding>inflateInternal(inflater, R.layout.layout_remote_item_rv_check_text, null, false, component);
  }

  public static LayoutRemoteItemRvCheckTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemRvCheckTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from layout_remote_item_rv_check_text; the
    // cast assumes the view came from that layout.
    return (LayoutRemoteItemRvCheckTextBinding)bind(component, view, R.layout.layout_remote_item_rv_check_text);
  }
}
