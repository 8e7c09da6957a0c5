/*
 * Dagger members injector that fills RemotePlayBackViewModel's mFishEyeViewModel and mSnapShotUtil
 * fields. injectMembers draws one value from each provider per call, the fish-eye model first.
 * RemotePlayBackViewModelFactory calls the static inject methods directly after constructing an
 * instance.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

public final class RemotePlayBackViewModelMembersInjector implements dagger.MembersInjector<RemotePlayBackViewModel> {
  private final javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider;

  private final javax.inject.Provider<SnapShotUtil> snapShotUtilProvider;

  public RemotePlayBackViewModelMembersInjector(
      javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider,
      javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static dagger.MembersInjector<RemotePlayBackViewModel> create(javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider, javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    return new RemotePlayBackViewModelMembersInjector(fishEyeViewModelProvider, snapShotUtilProvider);
  }

  public static void injectMFishEyeViewModel(RemotePlayBackViewModel instance,
      FishEyeViewModel mFishEyeViewModel) {
      instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMSnapShotUtil(RemotePlayBackViewModel instance,
      SnapShotUtil mSnapShotUtil) {
      instance.mSnapShotUtil = mSnapShotUtil;
  }

  /**
   * Works on an instance that already exists; building it stays with the caller.
   */
  @Override
  public void injectMembers(RemotePlayBackViewModel instance) {
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }
}
