/*
 * Abstract data binding for the alarm linkage screen, exposing its single RecyclerView to callers.
 * Every static inflate and bind overload resolves to the fragment_alarm_linkage layout. The
 * overloads that take no component use DataBindingUtil's default one. ViewDataBinding's
 * inflateInternal or bind then supplies the concrete subclass instance.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

public abstract class FragmentAlarmLinkageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells the superclass how many observable slots to reserve. The RecyclerView
     * is fixed at construction.
     */
    protected FragmentAlarmLinkageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding attached to it. When attachToRoot is true
        // the view is added to root.
        return ViewDataBinding.<FragmentAlarmLinkageBinding>inflateInternal(inflater, R.layout.fragment_alarm_linkage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attachment mean the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentAlarmLinkageBinding>inflateInternal(inflater, R.layout.fragment_alarm_linkage, null, false, component);
    }

    public static FragmentAlarmLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlarmLinkageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from fragment_alarm_linkage, and casts the result
        // to this type.
        return (FragmentAlarmLinkageBinding)bind(component, view, R.layout.fragment_alarm_linkage);
    }
}
