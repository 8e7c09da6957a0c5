/*
 * Declares the data-binding type for the fragment_setting_contents layout, which exposes one
 * RecyclerView and no layout variables. All inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.fragment_setting_contents, and the bind overloads
 * wrap an already inflated root. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass hands the RecyclerView to the
 * constructor.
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

public abstract class FragmentSettingContentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentSettingContentsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's resolved view and never reassigned.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library performs any attachment according to attachToRoot.
    return ViewDataBinding.<FragmentSettingContentsBinding>inflateInternal(inflater, R.layout.fragment_setting_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached view with no parent layout params.
    return ViewDataBinding.<FragmentSettingContentsBinding>inflateInternal(inflater, R.layout.fragment_setting_contents, null, false, component);
  }

  public static FragmentSettingContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_setting_contents.
    return (FragmentSettingContentsBinding)bind(component, view, R.layout.fragment_setting_contents);
  }
}
