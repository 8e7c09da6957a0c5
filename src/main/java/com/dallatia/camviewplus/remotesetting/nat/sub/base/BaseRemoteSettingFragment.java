/*
 * Base of the remote-setting page fragments. onCreateView inflates the binding and takes the view
 * model. onViewCreated then runs a fixed sequence: view lifecycle owner, bindViewModel, the
 * observers, initListener, and finally getIntentData. getIntentData resolves the device and starts
 * the view model's initData. Because the layout and observers are attached before initData, the
 * first results of the load already reach the views and the progress dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * The fragment of a remote-setting page: inflates {@link #getLayoutResId()} into
 * {@link #mDataBinding}, gets its view model from {@link #getViewModel()}, binds them, finds the
 * device named by the "DevicePrimaryKey" argument (or the activity's intent extra) and has the
 * view model load the page. While the view model is loading a progress dialog is shown.
 */
public abstract class BaseRemoteSettingFragment<B extends ViewDataBinding, VM extends BaseRemoteSettingViewModel> extends BaseFragment {

    /**
     * Read as a long, from the fragment arguments first and the host activity's intent second.
     */
    public static final String KEY_DEVICE_PRIMARY_KEY = "DevicePrimaryKey";

    protected B mDataBinding;
    protected VM mViewModel;
    protected RSDevice mRsDevice;

    public abstract int getLayoutResId();

    public abstract VM getViewModel();

    /** Binds the view model to the layout. */
    public abstract void bindViewModel();

    /** Sets up the views and their listeners. */
    public abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // Taken here, before onViewCreated, so every later step can use mViewModel; getViewModel()
        // must not depend on the view being created.
        mViewModel = getViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle, not the fragment's, so the binding stops observing when the view
        // is destroyed and a back-stack return does not leave stale observers.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel();
        registerUIChangeLiveDataCallBack();
        initListener();
        // Last, so the load starts only after everything that shows its progress and results is
        // observing.
        getIntentData();
    }

    /** Observes the page state of the view model; subclasses add their own observers. */
    public void registerUIChangeLiveDataCallBack() {
        // Hosts that are not a BaseActivity get no dialog at all.
        mViewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (!(getActivity() instanceof BaseActivity)) {
                return;
            }
            // A null value counts as false and dismisses the dialog.
            if (Boolean.TRUE.equals(loading)) {
                ((BaseActivity) getActivity()).showProgressDialog();
            } else {
                ((BaseActivity) getActivity()).dismissProgressDialog();
            }
        });
    }

    /** Finds the device of the page and has the view model load it. */
    protected void getIntentData() {
        // -1 means "not given". For example, arguments without the key fall through to the intent
        // extra, and if that is missing too, -1 is passed to the repository.
        long primaryKey = -1;
        if (getArguments() != null) {
            primaryKey = getArguments().getLong(KEY_DEVICE_PRIMARY_KEY, -1);
        }
        if (primaryKey == -1 && getActivity() != null && getActivity().getIntent() != null) {
            primaryKey = getActivity().getIntent().getLongExtra(KEY_DEVICE_PRIMARY_KEY, -1);
        }
        // Whatever the repository returns for the key, even for -1, is handed to the view model
        // unchanged.
        mRsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        mViewModel.setDevice(mRsDevice);
        mViewModel.initData();
    }
}
