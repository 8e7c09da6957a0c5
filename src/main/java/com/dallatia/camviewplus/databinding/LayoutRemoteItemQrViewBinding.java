/*
 * Declares the typed binding for the QR-code row layout. It exposes the layout's QRCodeView and
 * holds the QrCodeItem it shows, leaving setViewmodel abstract for a subclass that applies the
 * item to the view. The inflate overloads build the tree from R.layout.layout_remote_item_qr_view,
 * and bind wraps a root that is already inflated. The forms without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class LayoutRemoteItemQrViewBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.QRCodeView qrCodeView;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem mViewmodel;

  /**
   * qrCodeView is found by the subclass. _localFieldCount is how many observable slots that
   * subclass may register.
   */
  protected LayoutRemoteItemQrViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.QRCodeView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem getViewmodel() {
    // Returns the item stored by the last setViewmodel call, or null if none was set.
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemQrViewBinding>inflateInternal(inflater, R.layout.layout_remote_item_qr_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutRemoteItemQrViewBinding>inflateInternal(inflater, R.layout.layout_remote_item_qr_view, null, false, component);
  }

  public static LayoutRemoteItemQrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemQrViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from this layout, because the binding is
    // resolved by that layout id before the cast.
    return (LayoutRemoteItemQrViewBinding)bind(component, view, R.layout.layout_remote_item_qr_view);
  }
}
