/*
 * Declares the data-binding contract for the help_frag layout: a recycler, the nested toolbar
 * binding and a bindable HelpModel variable. Every inflate and bind overload resolves through
 * ViewDataBinding with R.layout.help_frag and uses DataBindingUtil's default component when none
 * is given. A concrete subclass must supply setHelpmodel.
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
import com.dallatia.camviewplus.help.HelpModel;

public abstract class HelpFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpRecycler;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Null until a subclass's setHelpmodel stores a value; getHelpmodel only reads it.
   */
  @Bindable
  protected HelpModel mHelpmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the two
   * views are stored as passed.
   */
  protected HelpFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRecycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRecycler = helpRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setHelpmodel(@Nullable HelpModel helpmodel);

  @Nullable
  public HelpModel getHelpmodel() {
    return mHelpmodel;
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, R.layout.help_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, R.layout.help_frag, null, false, component);
  }

  public static HelpFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from help_frag; the layout ID lets
    // ViewDataBinding pick the matching implementation.
    return (HelpFragBinding)bind(component, view, R.layout.help_frag);
  }
}
