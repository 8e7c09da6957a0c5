/*
 * Declares the typed handle for a row made of a label, a content text view and three RSSpinner
 * widgets, together with the TextThreeSpinnerItem that feeds them. All five views are public and
 * final and are fixed when the subclass constructs the binding, so callers can reach the spinners
 * directly. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing one. The item goes in through setViewmodel and is read back with getViewmodel, which
 * returns null until an item is set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public abstract class LayoutRemoteItemTextThreeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView contentTv;

  /**
   * The subclass binds no item values to the three spinners; they are exposed so that code holding
   * the binding can configure them.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner firstSpinner;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner secondSpinner;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner thirdSpinner;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem mViewmodel;

  /**
   * The subclass passes the views it located in this order; _localFieldCount is the number of
   * slots it observes.
   */
  protected LayoutRemoteItemTextThreeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.TextView contentTv, com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner firstSpinner, com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner secondSpinner, com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner thirdSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.contentTv = contentTv;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemTextThreeSpinnerBinding>inflateInternal(inflater, R.layout.layout_remote_item_text_three_spinner, root, attachToRoot, component);
  }

  /**
   * Builds the row detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemTextThreeSpinnerBinding>inflateInternal(inflater, R.layout.layout_remote_item_text_three_spinner, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating new views.
   */
  public static LayoutRemoteItemTextThreeSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemTextThreeSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemTextThreeSpinnerBinding)bind(component, view, R.layout.layout_remote_item_text_three_spinner);
  }
}
