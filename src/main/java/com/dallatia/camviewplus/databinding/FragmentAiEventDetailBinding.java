/*
 * Gives typed access to the fragment_ai_event_detail layout through the androidx data binding
 * library. The inflate overloads build a new view tree from that layout, while bind wraps a tree
 * that already exists; both hand the layout id to ViewDataBinding, which creates the matching
 * binding. Overloads without a component argument pass DataBindingUtil's default component, so
 * callers normally use those.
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

public abstract class FragmentAiEventDetailBinding extends ViewDataBinding {
  protected FragmentAiEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters to the new tree and may be
    // null; with true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiEventDetailBinding>inflateInternal(inflater, R.layout.fragment_ai_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that carries no layout
    // parameters from any container.
    return ViewDataBinding.<FragmentAiEventDetailBinding>inflateInternal(inflater, R.layout.fragment_ai_event_detail, null, false, component);
  }

  public static FragmentAiEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding that belongs to fragment_ai_event_detail
    // for this view.
    return (FragmentAiEventDetailBinding)bind(component, view, R.layout.fragment_ai_event_detail);
  }
}
