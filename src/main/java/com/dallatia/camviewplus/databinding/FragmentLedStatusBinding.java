/*
 * Holds typed references to the views of R.layout.fragment_led_status and a slot for a
 * LedStatusViewModel, leaving setViewModel to a subclass. The protected constructor stores the
 * views that the subclass maps. The static inflate and bind helpers supply DataBindingUtil's
 * default component, pass through to ViewDataBinding with this layout id and cast the result to
 * this type.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus.LedStatusViewModel;

public abstract class FragmentLedStatusBinding extends ViewDataBinding {

    @Bindable
    protected LedStatusViewModel mViewModel;

    protected FragmentLedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ledStatusIvBack,
        ImageView ledStatusIvRefresh, ImageView ledStatusIvSave, RecyclerView ledStatusRv, ConstraintLayout toolbar) {
        // The shown subclass passes 0 here, so no fields of this binding are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ledStatusIvBack;
        this.refreshIcon = ledStatusIvRefresh;
        this.saveIcon = ledStatusIvSave;
        this.ledStatusList = ledStatusRv;
        // rootLayout takes the toolbar argument. The shown subclass fills it from R.id.toolbar
        // (slot 1), not from the layout root.
        this.rootLayout = toolbar;
    }

    @NonNull
    public final ImageView backIcon;
    
    @NonNull
    public final ImageView refreshIcon;
    
    @NonNull
    public final ImageView saveIcon;
    
    @NonNull
    public final RecyclerView ledStatusList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public LedStatusViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LedStatusViewModel viewModel);


    @NonNull
    public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned view is not attached to any
        // container.
        return (FragmentLedStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_led_status, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLedStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_led_status, root, attachToRoot, bindingComponent);
    }
    public static FragmentLedStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLedStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_led_status.
        return (FragmentLedStatusBinding)bind(bindingComponent, view, R.layout.fragment_led_status);
    }
}
