/*
 * Wraps the layout_channelselectionitem layout, exposing only its root ConstraintLayout and the
 * ChannelSelectionItemModel bound to it. The inflate and bind factories all resolve to the same
 * layout id through ViewDataBinding, using the default binding component unless one is passed.
 * setData is left to the concrete subclass, which stores the model and schedules the view update;
 * getData just returns what was stored.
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

public abstract class LayoutChannelselectionitemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Null until setData is first called; getData can therefore return null for a freshly inflated
   * item.
   */
  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel mData;

  protected LayoutChannelselectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel data);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is only forwarded; passing null here is allowed by the annotation and
    // leaves the choice to the library.
    return ViewDataBinding.<LayoutChannelselectionitemBinding>inflateInternal(inflater, R.layout.layout_channelselectionitem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the root is not
    // attached anywhere.
    return ViewDataBinding.<LayoutChannelselectionitemBinding>inflateInternal(inflater, R.layout.layout_channelselectionitem, null, false, component);
  }

  public static LayoutChannelselectionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelselectionitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_channelselectionitem layout, since the returned object is
    // cast to this type.
    return (LayoutChannelselectionitemBinding)bind(component, view, R.layout.layout_channelselectionitem);
  }
}
