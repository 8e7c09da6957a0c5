/*
 * Dagger factory for RemotePlayBackViewModel. get builds a new view model with the no-argument
 * constructor, then fills mFishEyeViewModel and mSnapShotUtil through
 * RemotePlayBackViewModelMembersInjector, taking one value from each provider per call.
 * newRemotePlayBackViewModel returns an instance with no fields injected.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;

public final class RemotePlayBackViewModelFactory implements Factory<RemotePlayBackViewModel> {
  private final javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider;

  private final javax.inject.Provider<SnapShotUtil> snapShotUtilProvider;

  public RemotePlayBackViewModelFactory(javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider,
      javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static RemotePlayBackViewModelFactory create(
      javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider,
      javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    return new RemotePlayBackViewModelFactory(fishEyeViewModelProvider, snapShotUtilProvider);
  }

  public static RemotePlayBackViewModel newRemotePlayBackViewModel() {
    return new RemotePlayBackViewModel();
  }

  public static RemotePlayBackViewModel provideInstance(
      javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider,
      javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    // Fields are injected after construction, so the constructor cannot use them.
    RemotePlayBackViewModel instance = new RemotePlayBackViewModel();
    RemotePlayBackViewModelMembersInjector.injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    RemotePlayBackViewModelMembersInjector.injectMSnapShotUtil(instance, snapShotUtilProvider.get());
    return instance;
  }

  @Override
  public RemotePlayBackViewModel get() {
    return provideInstance(fishEyeViewModelProvider, snapShotUtilProvider);
  }
}
