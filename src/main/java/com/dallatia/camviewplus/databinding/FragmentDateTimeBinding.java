/*
 * Declares the data-binding base for the fragment_date_time layout: view fields, plus a bindable
 * DateTimeViewModel slot whose setter is left to a subclass that carries out the actual bindings.
 * The static inflate and bind overloads pass the layout ID to ViewDataBinding's inflateInternal or
 * bind and cast the result to this type. The overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

/**
 * The view fields are final and are filled by a subclass constructor through super, with the views
 * already located in the inflated layout.
 */
public abstract class FragmentDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final ImageView titleBarRefresh;

  @NonNull
  public final ImageView titleBarSave;

  @NonNull
  public final RecyclerView dateTimeRecyclerview;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final View shadowView;

  @Bindable
  protected DateTimeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBarBack, ImageView titleBarRefresh, ImageView titleBarSave,
      RecyclerView dateTimeRecyclerview, ConstraintLayout toolbarLayout, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBack = titleBarBack;
    this.titleBarRefresh = titleBarRefresh;
    this.titleBarSave = titleBarSave;
    this.dateTimeRecyclerview = dateTimeRecyclerview;
    this.toolbarLayout = toolbarLayout;
    this.shadowView = shadowView;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable DateTimeViewModel viewModel);

  @Nullable
  public DateTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object that the data-binding
    // mapper pairs with this layout ID.
    return ViewDataBinding.<FragmentDateTimeBinding>inflateInternal(inflater, R.layout.fragment_date_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateTimeBinding>inflateInternal(inflater, R.layout.fragment_date_time, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_date_time layout.
   */
  public static FragmentDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout ID maps to a subclass of this type.
    return (FragmentDateTimeBinding)bind(component, view, R.layout.fragment_date_time);
  }
}
