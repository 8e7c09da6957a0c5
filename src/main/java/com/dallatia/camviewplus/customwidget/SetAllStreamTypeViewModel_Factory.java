/*
 * Builds SetAllStreamTypeViewModel instances for Dagger from a held Context provider. get asks the
 * provider for a Context on each call and constructs a new view model, so no instance is shared.
 * create only wraps a provider, while provideInstance and newSetAllStreamTypeViewModel build a
 * view model directly without a factory object.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAllStreamTypeViewModel_Factory
    implements Factory<SetAllStreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  public SetAllStreamTypeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetAllStreamTypeViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SetAllStreamTypeViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetAllStreamTypeViewModel_Factory(contextProvider);
  }

  public static SetAllStreamTypeViewModel provideInstance(Provider<Context> contextProvider) {
    return new SetAllStreamTypeViewModel(contextProvider.get());
  }

  public static SetAllStreamTypeViewModel newSetAllStreamTypeViewModel(Context context) {
    return new SetAllStreamTypeViewModel(context);
  }
}
