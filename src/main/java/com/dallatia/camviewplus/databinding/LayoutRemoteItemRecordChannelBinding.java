/*
 * Declares the bindable shape of the record-channel row: a label TextView, a RecyclerView for the
 * channels, and a nullable RecordChannelItem variable. The static inflate and bind methods create
 * a binding for layout_remote_item_record_channel, or attach one to an inflated view, through
 * DataBindingUtil's default component. A subclass supplies the views resolved from the tree and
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

public abstract class LayoutRemoteItemRecordChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecChannel;

  /**
   * Written by setViewmodel in the subclass. getViewmodel returns it as stored, which is null
   * until an item is set.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem mViewmodel;

  /**
   * The views arrive already resolved by the subclass, so each final field is assigned once here.
   */
  protected LayoutRemoteItemRecordChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, androidx.recyclerview.widget.RecyclerView rvRecChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.rvRecChannel = rvRecChannel;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root, attaching only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_record_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_record_channel, null, false, component);
  }

  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from layout_remote_item_record_channel; the
    // cast assumes the view came from that layout.
    return (LayoutRemoteItemRecordChannelBinding)bind(component, view, R.layout.layout_remote_item_record_channel);
  }
}
