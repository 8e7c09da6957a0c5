/*
 * Abstract data-binding base for the general settings layout: it holds the back, refresh and save
 * images, a RecyclerView and a toolbar, plus the bindable view model that a subclass sets through
 * setViewModel. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.fragment_general, using the default component from DataBindingUtil unless one is passed
 * in.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

public abstract class FragmentGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final RecyclerView generalRecyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Bindable property read by getViewModel; it stays null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected GeneralViewModel viewModel;

  /**
   * _localFieldCount tells the superclass how many observed fields the concrete binding tracks.
   */
  protected FragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView refreshButton, ImageView saveButton,
      RecyclerView generalRecyclerView, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.generalRecyclerView = generalRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Each concrete binding supplies this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_general and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, null, false, component);
  }

  public static FragmentGeneralBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_general, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentGeneralBinding, so binding a view from another layout gives a
    // different binding type and fails this cast.
    return (FragmentGeneralBinding)bind(component, view, R.layout.fragment_general);
  }
}
