/*
 * Gives typed access to the activity_facethumbnailsplay_land layout. It exposes the views that
 * screen needs: containers for a timebar and video, date text, a vertical pager, a tool bar, the
 * ConstraintLayout root and two nested bindings for included layouts. Unlike the other face
 * screens, this binding carries one variable, a FaceThumbnailsPlayViewModel held in mViewModel.
 * The concrete subclass implements setViewModel, and getViewModel returns the stored field. The
 * inflate and bind overloads follow the same pattern as the other bindings, always passing
 * R.layout.activity_facethumbnailsplay_land.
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

public abstract class ActivityFacethumbnailsplayLandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout timebarContainer;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.FrameLayout facethumbnailsplayVideoviwer;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager viewPager;

  /**
   * This is a nested binding, not a view. Views inside the included timebar layout are reached
   * through includeTimebar's own fields.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding includeTimebar;

  /**
   * Also a nested binding: controls in the included landscape tool layout are reached through
   * landTool's fields rather than through this class.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding landTool;

  @NonNull
  public final android.widget.LinearLayout toolBarLayout;

  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel mViewModel;

  /**
   * Receives every view already located in the inflated tree, in declaration order. The
   * constructor only stores them, so each field stays fixed for the binding's lifetime.
   */
  protected ActivityFacethumbnailsplayLandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout timebarContainer, android.widget.TextView dateText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.FrameLayout facethumbnailsplayVideoviwer, com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager viewPager, com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding includeTimebar, com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding landTool, android.widget.LinearLayout toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timebarContainer = timebarContainer;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
    this.viewPager = viewPager;
    this.includeTimebar = includeTimebar;
    this.landTool = landTool;
    this.toolBarLayout = toolBarLayout;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the layout. getViewModel
   * only returns mViewModel, so it shows a new model only once that field has been written.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root at once.
    // Otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityFacethumbnailsplayLandBinding>inflateInternal(inflater, R.layout.activity_facethumbnailsplay_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacethumbnailsplayLandBinding>inflateInternal(inflater, R.layout.activity_facethumbnailsplay_land, null, false, component);
  }

  public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_facethumbnailsplay_land, because the layout id decides
    // which binding the base class builds before the cast.
    return (ActivityFacethumbnailsplayLandBinding)bind(component, view, R.layout.activity_facethumbnailsplay_land);
  }
}
