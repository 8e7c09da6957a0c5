/*
 * Declares the binding for the skip row layout: it holds the icon, root ConstraintLayout, title
 * and subtitle views and the bindable SkipItem. Static factories inflate layout_remote_item_skip
 * or attach to an existing view of it. Every overload without a component passes DataBindingUtil's
 * default one, and each one ends in inflateInternal or bind with that same layout id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;

public abstract class LayoutRemoteItemSkipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Marked bindable so a change notified under BR.viewmodel reaches this property's listeners;
     * getViewmodel returns it as last stored.
     */
    @Bindable
    protected SkipItem mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass may register for
     * this layout.
     */
    protected LayoutRemoteItemSkipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * A subclass implements this, storing the item and scheduling a rebind of the row's views.
     */
    public abstract void setViewmodel(@Nullable SkipItem viewmodel);

    @Nullable
    public SkipItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutRemoteItemSkipBinding>inflateInternal(inflater, R.layout.layout_remote_item_skip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned view.
        return ViewDataBinding.<LayoutRemoteItemSkipBinding>inflateInternal(inflater, R.layout.layout_remote_item_skip, null, false, bindingComponent);
    }

    public static LayoutRemoteItemSkipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemSkipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout and casts the result to this type.
        return (LayoutRemoteItemSkipBinding)bind(bindingComponent, view, R.layout.layout_remote_item_skip);
    }
}
