/*
 * Runs in a fixed order. onCreateView inflates the binding, fetches the view model and calls
 * bindViewModel before it returns the root. onViewCreated then ties the binding, the view model as
 * a lifecycle observer, and the event stream to the view's lifecycle. Because the view lifecycle
 * owner is used, these observers end when the view is destroyed and are made again when the view
 * is recreated from the back stack.
 */
package com.dallatia.camviewplus.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A data-bound fragment with a view model: inflates {@link #getLayoutResId()} into
 * {@link #mDataBinding}, gets {@link #mViewModel} (by default the activity's instance of
 * {@link #getModelClass()}, so the activity can fill it before showing the fragment), lets the
 * subclass bind them in {@link #bindViewModel()}, and hands the view model's {@link ViewEvent}s to
 * {@link #showView(ViewEvent)}.
 */
public abstract class BaseLifecycleFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseFragment {

    protected B mDataBinding;
    protected VM mViewModel;

    protected abstract int getLayoutResId();

    protected abstract Class<VM> getModelClass();

    /** Binds the view model to the layout and observes it. */
    protected abstract void bindViewModel();

    /** A factory for view models without a no-argument constructor; null for the default one. */
    protected ViewModelProvider.Factory getFactory() {
        return null;
    }

    protected VM getViewModel() {
        ViewModelProvider.Factory factory = getFactory();
        // A null factory means the provider's default factory. Either way the scope is the
        // activity, not this fragment.
        ViewModelProvider provider = factory == null
                ? new ViewModelProvider(requireActivity())
                : new ViewModelProvider(requireActivity(), factory);
        return provider.get(getModelClass());
    }

    /** Handles an event of the view model; returns whether it was handled. */
    protected boolean showView(ViewEvent event) {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be a data-binding layout, since getRoot is called on the result below.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        mViewModel = getViewModel();
        // Both fields are set by now, but the binding has no lifecycle owner yet, so LiveData
        // bound in the layout starts updating only after onViewCreated.
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (mViewModel instanceof LifecycleObserver) {
            getViewLifecycleOwner().getLifecycle().addObserver((LifecycleObserver) mViewModel);
        }
        // Only a LifecycleViewModel carries events. Each one goes to showView, and the boolean it
        // returns is not used here.
        if (mViewModel instanceof LifecycleViewModel) {
            ((LifecycleViewModel) mViewModel).getViewEvent().observe(getViewLifecycleOwner(), this::showView);
        }
    }
}
