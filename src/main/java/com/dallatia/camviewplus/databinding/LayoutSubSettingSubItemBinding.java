/*
 * Declares the typed handle for the layout_sub_setting_sub_item row: an arrow icon, a spacer, the
 * root ConstraintLayout and a marquee title, plus a bindable SubtitleItem viewmodel. Callers get
 * an instance from the static inflate or bind methods, which hand the layout id to ViewDataBinding
 * and use the default component when none is given. The subclass implements setViewmodel and
 * refreshes the title from the item's subtitle.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

import app.ui.items.SubtitleItem;

public abstract class LayoutSubSettingSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final View itemSpace;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass's bind pass fills this from getSubTitle() of the current viewmodel.
   */
  @NonNull
  public final MarqueeTextView title;

  /**
   * The subclass's setViewmodel assigns this field before it flags the change and asks for a
   * rebind.
   */
  @Bindable
  protected SubtitleItem mViewmodel;

  protected LayoutSubSettingSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextIcon, View itemSpace, ConstraintLayout rootLayout,
      MarqueeTextView title) {
    // _localFieldCount is zero here because this row watches no observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextIcon = nextIcon;
    this.itemSpace = itemSpace;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable SubtitleItem Viewmodel);

  @Nullable
  public SubtitleItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSubSettingSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_sub_setting_sub_item. When attachToRoot is false, root only shapes the
    // layout parameters and the row stays unattached.
    return ViewDataBinding.<LayoutSubSettingSubItemBinding>inflateInternal(inflater, R.layout.layout_sub_setting_sub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<LayoutSubSettingSubItemBinding>inflateInternal(inflater, R.layout.layout_sub_setting_sub_item, null, false, component);
  }

  @Deprecated
  public static LayoutSubSettingSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // relies on that layout match.
    return (LayoutSubSettingSubItemBinding)bind(component, view, R.layout.layout_sub_setting_sub_item);
  }
}
