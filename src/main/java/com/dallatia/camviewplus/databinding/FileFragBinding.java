/*
 * Exposes the views of the file_frag layout: a search field, the file list, an add-to-local image,
 * a stub for the empty state, the root and top bar, and an included toolbar binding. It also holds
 * two bindable values, a click listener and a FileViewModel. Their setters are abstract and are
 * supplied by FileFragBindingImpl, which also reacts to changes in the view model. The static bind
 * and inflate methods pass file_frag's layout id to the ViewDataBinding base and cast the result.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;

public abstract class FileFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ImageView addToLocal;

  /**
   * Wraps a ViewStub, so the empty-state view only exists after the stub is inflated; until then
   * the proxy's binding is null.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Listener that FileFragBindingImpl attaches to addToLocal; it stays null until setClick is
   * called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Model whose fields drive the icons, the search watcher and the toolbar's repository in
   * FileFragBindingImpl.
   */
  @Bindable
  protected FileViewModel mViewmodel;

  /**
   * Every view field is final and set only here; the subclass passes the views from its mapped
   * binding array by fixed index.
   */
  protected FileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RecyclerView fileList, ImageView addToLocal, ViewStubProxy emptyStub,
      RelativeLayout rootLayout, ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.fileList = fileList;
    this.addToLocal = addToLocal;
    this.emptyStub = emptyStub;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  public static FileFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileFragBinding)bind(component, view, R.layout.file_frag);
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FileFragBinding)inflateInternal(inflater, R.layout.file_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return (FileFragBinding)inflateInternal(inflater, R.layout.file_frag, null, false, component);
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener passed to setClick, or null.
    return mClick;
  }

  public abstract void setViewmodel(@Nullable FileViewModel viewmodel);

  @Nullable
  public FileViewModel getViewmodel() {
    // Returns the last model passed to setViewmodel, or null.
    return mViewmodel;
  }
}
