/*
 * Declares the bindable contract for the network settings layout: it holds the five views the
 * layout exposes and a RemoteSettingNetWorkViewModel that subclasses apply through setViewModel.
 * Each static inflate and bind method resolves to the fragment_network layout, and the short forms
 * fill in DataBindingUtil's default component before delegating to the longer forms.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;

public abstract class FragmentNetworkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final ImageButton saveButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Exposed as a bindable property; the subclass writes it in setViewModel and notifies
     * observers under BR.viewModel.
     */
    @Bindable
    protected RemoteSettingNetWorkViewModel viewModel;

    /**
     * The local field count tells the base class how many observable fields the subclass watches;
     * the views arrive already located by the subclass.
     */
    protected FragmentNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView backButton, ImageView refreshButton, ImageButton saveButton,
                                     RecyclerView recyclerView, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RemoteSettingNetWorkViewModel viewModel);

    @Nullable
    public RemoteSettingNetWorkViewModel getViewModel() {
        // May be null until setViewModel has been called with a model.
        return viewModel;
    }

    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Only swaps in the default component; parent and attach choice pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates fragment_network and returns the binding built for it, typed as
        // this class.
        return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, null, false, component);
    }

    @NonNull
    public static FragmentNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNetworkBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The layout ID selects which binding is built for the view; the cast narrows the general
        // result to this type.
        return (FragmentNetworkBinding)bind(component, view, R.layout.fragment_network);
    }
}
