/*
 * Holds typed references to the four views of the layout_channelpolicyitem layout and the
 * ChannelPolicyItemModel shown in it. Its static factories either inflate that layout or attach to
 * an already inflated copy. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the data binding library picks the concrete
 * subclass that is returned. Callers hand over the model with setData and read it back with
 * getData; the subclass that implements setData decides when the views are refreshed.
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

public abstract class LayoutChannelpolicyitemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivCollapsed;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * Last model passed to setData; it stays null until then, and getData returns it unchanged.
   */
  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel mData;

  protected LayoutChannelpolicyitemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivCollapsed, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCollapsed = ivCollapsed;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel data);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so this overload and the four-argument one give
    // the same result when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelpolicyitemBinding>inflateInternal(inflater, R.layout.layout_channelpolicyitem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and takes
    // no layout params from one; the caller has to add it to a container.
    return ViewDataBinding.<LayoutChannelpolicyitemBinding>inflateInternal(inflater, R.layout.layout_channelpolicyitem, null, false, component);
  }

  public static LayoutChannelpolicyitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelpolicyitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_channelpolicyitem, because the result is
    // cast to this type.
    return (LayoutChannelpolicyitemBinding)bind(component, view, R.layout.layout_channelpolicyitem);
  }
}
