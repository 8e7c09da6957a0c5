/*
 * Binds the fragment_facegroupmodify layout. It exposes the layout's recycler and its included
 * toolbar binding as final fields, and carries a FaceGroupModifyViewModel variable that a concrete
 * subclass stores through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class FaceGroupModifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView facegroupmodifyRecycler;

  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  /**
   * Stays null until setViewModel is called on the concrete binding, so getViewModel returns null
   * before that.
   */
  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel mViewModel;

  /**
   * Takes views already found in the inflated layout; the fields are final, so they are fixed for
   * the binding's life.
   */
  protected FaceGroupModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView facegroupmodifyRecycler, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupmodifyRecycler = facegroupmodifyRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FaceGroupModifyBinding>inflateInternal(inflater, R.layout.fragment_facegroupmodify, root, attachToRoot, component);
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no parent layout parameters and the caller must add
    // it to a container itself.
    return ViewDataBinding.<FaceGroupModifyBinding>inflateInternal(inflater, R.layout.fragment_facegroupmodify, null, false, component);
  }

  public static FaceGroupModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceGroupModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_facegroupmodify, since the result is cast to this
    // class.
    return (FaceGroupModifyBinding)bind(component, view, R.layout.fragment_facegroupmodify);
  }
}
