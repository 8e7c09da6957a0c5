/*
 * Declares the view references and the inflate and bind entry points for the IPC upgrade row
 * layout. Storing an item and updating the views from it are left to the subclass through the
 * abstract setViewmodel. Every inflate overload ends in inflateInternal on
 * R.layout.layout_remote_item_ipc_upgrade, and bind wraps a view that already has that layout. The
 * protected constructor receives the already-found views, and the subclass supplies them once it
 * has mapped the layout.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem;

public abstract class LayoutRemoteItemIpcUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoCl;

  @NonNull
  public final android.widget.TextView tvChannel;

  @NonNull
  public final android.widget.TextView tvChannelText;

  @NonNull
  public final android.widget.TextView tvIp;

  @NonNull
  public final android.widget.TextView tvIpAddressText;

  @NonNull
  public final android.widget.TextView tvSoftwareVersion;

  @NonNull
  public final android.widget.TextView tvSoftwareVersionText;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvStatusText;

  @NonNull
  public final android.widget.TextView tvUpgradeState;

  @NonNull
  public final android.widget.TextView tvUpgradeStateText;

  @Bindable
  protected IpcUpgradeItem viewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will use. The views are stored
   * once and never reassigned.
   */
  protected LayoutRemoteItemIpcUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgStatus, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.ConstraintLayout infoCl, android.widget.TextView tvChannel, android.widget.TextView tvChannelText, android.widget.TextView tvIp, android.widget.TextView tvIpAddressText, android.widget.TextView tvSoftwareVersion, android.widget.TextView tvSoftwareVersionText, android.widget.TextView tvStatus, android.widget.TextView tvStatusText, android.widget.TextView tvUpgradeState, android.widget.TextView tvUpgradeStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.rootLayout = rootLayout;
    this.guideline2 = guideline2;
    this.infoCl = infoCl;
    this.tvChannel = tvChannel;
    this.tvChannelText = tvChannelText;
    this.tvIp = tvIp;
    this.tvIpAddressText = tvIpAddressText;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvSoftwareVersionText = tvSoftwareVersionText;
    this.tvStatus = tvStatus;
    this.tvStatusText = tvStatusText;
    this.tvUpgradeState = tvUpgradeState;
    this.tvUpgradeStateText = tvUpgradeStateText;
  }

  /**
   * Abstract: the concrete subclass decides how a new item is stored and how it reaches the views.
   */
  public abstract void setViewmodel(@Nullable IpcUpgradeItem viewmodel);

  @Nullable
  public IpcUpgradeItem getViewmodel() {
    return viewmodel;
  }

    @NonNull
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking an explicit component, passed through to inflateInternal
        // unchanged.
        return ViewDataBinding.<LayoutRemoteItemIpcUpgradeBinding>inflateInternal(inflater, R.layout.layout_remote_item_ipc_upgrade, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRemoteItemIpcUpgradeBinding>inflateInternal(inflater, R.layout.layout_remote_item_ipc_upgrade, null, false, component);
    }

    public static LayoutRemoteItemIpcUpgradeBinding bind(@NonNull View view) {
        // Wraps an existing view that has this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemIpcUpgradeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the view having been inflated from layout_remote_item_ipc_upgrade.
        return (LayoutRemoteItemIpcUpgradeBinding)bind(component, view, R.layout.layout_remote_item_ipc_upgrade);
    }
}
