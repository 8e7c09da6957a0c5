/*
 * Dagger members injector for RemotePlayBackFragment that fills the fragment's
 * mRemotePlayBackViewModel and mFishEyeViewModel fields from two providers. injectMembers draws
 * one value from each provider per call, the playback view model first. The static inject methods
 * each write a single field and work without an injector instance, and create is a static
 * equivalent of the constructor.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

public final class RemotePlayBackFragmentMembersInjector implements dagger.MembersInjector<RemotePlayBackFragment> {
  private final javax.inject.Provider<RemotePlayBackViewModel> remotePlayBackViewModelProvider;

  private final javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider;

  public RemotePlayBackFragmentMembersInjector(
      javax.inject.Provider<RemotePlayBackViewModel> remotePlayBackViewModelProvider,
      javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider) {
    this.remotePlayBackViewModelProvider = remotePlayBackViewModelProvider;
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
  }

  public static dagger.MembersInjector<RemotePlayBackFragment> create(javax.inject.Provider<RemotePlayBackViewModel> remotePlayBackViewModelProvider, javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider) {
    return new RemotePlayBackFragmentMembersInjector(remotePlayBackViewModelProvider, fishEyeViewModelProvider);
  }

  public static void injectMFishEyeViewModel(RemotePlayBackFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
      instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMRemotePlayBackViewModel(RemotePlayBackFragment instance,
      RemotePlayBackViewModel mRemotePlayBackViewModel) {
      instance.mRemotePlayBackViewModel = mRemotePlayBackViewModel;
  }

  /**
   * Whether each get() returns a new or a shared object depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(RemotePlayBackFragment instance) {
    injectMRemotePlayBackViewModel(instance, remotePlayBackViewModelProvider.get());
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
  }
}
