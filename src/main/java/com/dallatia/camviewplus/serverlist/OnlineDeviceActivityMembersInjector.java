/*
 * Fills the viewModel field of OnlineDeviceActivity from a Provider. injectMembers pulls one
 * OnlineSearchModel per call and assigns it through injectViewModel, which writes the field
 * directly, so the field must be accessible from this package. create only wraps the provider.
 */
package com.dallatia.camviewplus.serverlist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OnlineDeviceActivityMembersInjector implements MembersInjector<OnlineDeviceActivity> {
    private final Provider<OnlineSearchModel> viewModelProvider;

    public OnlineDeviceActivityMembersInjector(Provider<OnlineSearchModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(OnlineDeviceActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<OnlineDeviceActivity> create(Provider<OnlineSearchModel> viewModelProvider) {
        return new OnlineDeviceActivityMembersInjector(viewModelProvider);
    }

    public static void injectViewModel(OnlineDeviceActivity instance, OnlineSearchModel viewModel) {
        instance.viewModel = viewModel;
    }
}
