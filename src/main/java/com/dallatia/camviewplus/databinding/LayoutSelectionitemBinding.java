/*
 * Gives typed access to the views of the layout_selectionitem layout and holds, in mData, the
 * SelectionItemViewModel bound to it. Those views are a CheckBox, three ImageViews, a TextView, a
 * ConstraintLayout, a RelativeLayout and four Guidelines. The inflate overloads and bind all end
 * in ViewDataBinding with this layout's id, adding DataBindingUtil's default component when none
 * is passed. setData is left to a subclass, while getData reads mData directly.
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

public abstract class LayoutSelectionitemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it keeps pointing at the same
   * view of the inflated layout for the binding's whole life.
   */
  @NonNull
  public final android.widget.CheckBox checkboxRight;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentview;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVerticalMarginleft12;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVerticalMarginright12;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVerticalPercent1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVerticalPercent9;

  @NonNull
  public final android.widget.ImageView ivLeftIcon;

  @NonNull
  public final android.widget.ImageView ivRightIcon;

  @NonNull
  public final android.widget.RelativeLayout rlFrontView;

  @NonNull
  public final android.widget.ImageView swipDelete;

  @NonNull
  public final android.widget.TextView tvCenterContent;

  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel mData;

  /**
   * The views arrive in the same order as the fields are declared, and _localFieldCount is handed
   * on to ViewDataBinding as its number of observable slots.
   */
  protected LayoutSelectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkboxRight, androidx.constraintlayout.widget.ConstraintLayout contentview, androidx.constraintlayout.widget.Guideline guidelineVerticalMarginleft12, androidx.constraintlayout.widget.Guideline guidelineVerticalMarginright12, androidx.constraintlayout.widget.Guideline guidelineVerticalPercent1, androidx.constraintlayout.widget.Guideline guidelineVerticalPercent9, android.widget.ImageView ivLeftIcon, android.widget.ImageView ivRightIcon, android.widget.RelativeLayout rlFrontView, android.widget.ImageView swipDelete, android.widget.TextView tvCenterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRight = checkboxRight;
    this.contentview = contentview;
    this.guidelineVerticalMarginleft12 = guidelineVerticalMarginleft12;
    this.guidelineVerticalMarginright12 = guidelineVerticalMarginright12;
    this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
    this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.rlFrontView = rlFrontView;
    this.swipDelete = swipDelete;
    this.tvCenterContent = tvCenterContent;
  }

  /**
   * Takes a nullable view model; how it is stored and rebound is up to the subclass.
   */
  public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data);

  /**
   * Returns the field as is, so a caller gets null before any data has been assigned.
   */
  @Nullable
  public com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, which also supplies its layout
    // parameters.
    return ViewDataBinding.<LayoutSelectionitemBinding>inflateInternal(inflater, R.layout.layout_selectionitem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutSelectionitemBinding>inflateInternal(inflater, R.layout.layout_selectionitem, null, false, component);
  }

  public static LayoutSelectionitemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for an already inflated view of this layout.
    return (LayoutSelectionitemBinding)bind(component, view, R.layout.layout_selectionitem);
  }
}
