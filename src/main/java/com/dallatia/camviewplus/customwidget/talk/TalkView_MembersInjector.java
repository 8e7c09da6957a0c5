/*
 * Dagger member injector for TalkView: on each injectMembers call it takes a TalkViewModel from
 * the provider and stores it in the view's viewModel field.
 */
package com.dallatia.camviewplus.customwidget.talk;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TalkView_MembersInjector implements MembersInjector<TalkView> {
  private final Provider<TalkViewModel> viewModelProvider;

  public TalkView_MembersInjector(Provider<TalkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TalkView> create(Provider<TalkViewModel> viewModelProvider) {
    return new TalkView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TalkView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TalkView instance, TalkViewModel viewModel) {
    // The assignment writes the field directly, so viewModel must stay visible within this
    // package.
    instance.viewModel = viewModel;
  }
}
