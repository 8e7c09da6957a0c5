/*
 * Base of the remote-setting activities that build their screen through data binding. onCreate
 * runs its steps in a fixed order: binding, lifecycle owner, view model, then the subclass's
 * bindViewModel, so both fields are set before the subclass binds them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.base.BaseActivity;

/**
 * A data-bound remote-setting screen: sets {@link #getLayoutResId()} through data binding into
 * {@link #mDataBinding}, gets the activity's view model of {@link #getModelClass()} (none when it
 * returns null) and lets the subclass bind them in {@link #bindViewModel()}.
 */
public abstract class BaseRemoteSettingActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity {

    protected B mDataBinding;
    protected VM mViewModel;

    protected abstract Class<VM> getModelClass();

    protected abstract void bindViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Without a lifecycle owner, LiveData expressions in the layout would never update the
        // views.
        mDataBinding.setLifecycleOwner(this);
        Class<VM> modelClass = getModelClass();
        if (modelClass != null) {
            // The provider is scoped to this activity, so the same instance comes back after a
            // configuration change.
            mViewModel = new ViewModelProvider(this).get(modelClass);
        }
        // Runs even when getModelClass() returned null, so a subclass without a model must not
        // touch mViewModel here.
        bindViewModel();
    }
}
