/*
 * Assigns the view model field of a RecordPlayActivity in one of two ways. injectMembers asks the
 * provider for a value on every call, while the static injectViewModel writes a value the caller
 * already holds.
 */
package com.dallatia.camviewplus.file;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayActivityMembersInjector implements MembersInjector<RecordPlayActivity> {
    private final Provider<RecordPlayViewModel> viewModelProvider;

    public RecordPlayActivityMembersInjector(Provider<RecordPlayViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<RecordPlayActivity> create(Provider<RecordPlayViewModel> viewModelProvider) {
        return new RecordPlayActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(RecordPlayActivity instance) {
        // Whatever the provider returns, null included, is stored as is.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(RecordPlayActivity instance, RecordPlayViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
