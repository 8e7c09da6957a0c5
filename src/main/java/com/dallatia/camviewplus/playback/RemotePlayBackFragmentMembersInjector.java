package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

/**
 * Sets the two view-model fields on an existing fragment, one from each provider.
 */
public final class RemotePlayBackFragmentMembersInjector implements v4.g_2<RemotePlayBackFragment> {
  private final e5.c_2<RemotePlayBackViewModel> remotePlayBackViewModelProvider;

  private final e5.c_2<FishEyeViewModel> fishEyeViewModelProvider;

  public RemotePlayBackFragmentMembersInjector(
      e5.c_2<RemotePlayBackViewModel> remotePlayBackViewModelProvider,
      e5.c_2<FishEyeViewModel> fishEyeViewModelProvider) {
    this.remotePlayBackViewModelProvider = remotePlayBackViewModelProvider;
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
  }

  public static v4.g_2<RemotePlayBackFragment> create(e5.c_2<RemotePlayBackViewModel> remotePlayBackViewModelProvider, e5.c_2<FishEyeViewModel> fishEyeViewModelProvider) {
    return new RemotePlayBackFragmentMembersInjector(remotePlayBackViewModelProvider, fishEyeViewModelProvider);
  }

  /**
   * Writes the package-visible field directly, so the field must stay non-private.
   */
  public static void injectMFishEyeViewModel(RemotePlayBackFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
      instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMRemotePlayBackViewModel(RemotePlayBackFragment instance,
      RemotePlayBackViewModel mRemotePlayBackViewModel) {
      instance.mRemotePlayBackViewModel = mRemotePlayBackViewModel;
  }

  /**
   * Each call asks its provider again, so whether the fragment gets a shared or a new view model
   * depends on the provider.
   */
  @Override
  public void injectMembers(RemotePlayBackFragment instance) {
    // Order only matters if one provider's get depends on the other having run.
    injectMRemotePlayBackViewModel(instance, remotePlayBackViewModelProvider.get());
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
  }
}
