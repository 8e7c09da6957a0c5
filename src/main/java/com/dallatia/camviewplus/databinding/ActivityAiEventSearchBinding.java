/*
 * Abstract binding for activity_ai_event_search that exposes ten views as public final fields set
 * once in the constructor: eventTitle, three EditTexts (eventStartTime, eventEndTime, eventPlate),
 * eventGroupLayout, eventSearchButton, eventMessage, the eventList RecyclerView, eventLoadMore and
 * the eventPlayer FrameLayout. It declares no bindable variables, so callers read and write these
 * views directly. Its inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_ai_event_search. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAiEventSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView eventTitle;

  @NonNull
  public final android.widget.EditText eventStartTime;

  @NonNull
  public final android.widget.EditText eventEndTime;

  @NonNull
  public final android.widget.EditText eventPlate;

  @NonNull
  public final android.widget.LinearLayout eventGroupLayout;

  @NonNull
  public final android.widget.Button eventSearchButton;

  @NonNull
  public final android.widget.TextView eventMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView eventList;

  @NonNull
  public final android.widget.Button eventLoadMore;

  @NonNull
  public final android.widget.FrameLayout eventPlayer;

  /**
   * Parameter order matches slots 1 to 10 of the array the subclass maps, and each view arrives
   * already cast to its field type.
   */
  protected ActivityAiEventSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView eventTitle, android.widget.EditText eventStartTime, android.widget.EditText eventEndTime, android.widget.EditText eventPlate, android.widget.LinearLayout eventGroupLayout, android.widget.Button eventSearchButton, android.widget.TextView eventMessage, androidx.recyclerview.widget.RecyclerView eventList, android.widget.Button eventLoadMore, android.widget.FrameLayout eventPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTitle = eventTitle;
    this.eventStartTime = eventStartTime;
    this.eventEndTime = eventEndTime;
    this.eventPlate = eventPlate;
    this.eventGroupLayout = eventGroupLayout;
    this.eventSearchButton = eventSearchButton;
    this.eventMessage = eventMessage;
    this.eventList = eventList;
    this.eventLoadMore = eventLoadMore;
    this.eventPlayer = eventPlayer;
  }

  @NonNull
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the view takes root's layout params; attachToRoot decides whether it
    // is also added.
    return ViewDataBinding.<ActivityAiEventSearchBinding>inflateInternal(inflater, R.layout.activity_ai_event_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and must be attached by the caller.
    return ViewDataBinding.<ActivityAiEventSearchBinding>inflateInternal(inflater, R.layout.activity_ai_event_search, null, false, component);
  }

  public static ActivityAiEventSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiEventSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ai_event_search.
    return (ActivityAiEventSearchBinding)bind(component, view, R.layout.activity_ai_event_search);
  }
}
