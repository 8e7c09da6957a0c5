package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

/**
 * Sets the fish-eye view model and snapshot helper on an existing RemotePlayBackViewModel.
 */
public final class RemotePlayBackViewModelMembersInjector implements v4.g_2<RemotePlayBackViewModel> {
  private final e5.c_2<FishEyeViewModel> fishEyeViewModelProvider;

  private final e5.c_2<SnapShotUtil> snapShotUtilProvider;

  public RemotePlayBackViewModelMembersInjector(
      e5.c_2<FishEyeViewModel> fishEyeViewModelProvider,
      e5.c_2<SnapShotUtil> snapShotUtilProvider) {
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static v4.g_2<RemotePlayBackViewModel> create(e5.c_2<FishEyeViewModel> fishEyeViewModelProvider, e5.c_2<SnapShotUtil> snapShotUtilProvider) {
    return new RemotePlayBackViewModelMembersInjector(fishEyeViewModelProvider, snapShotUtilProvider);
  }

  /**
   * Writes the package-visible field directly, so the field must stay non-private.
   */
  public static void injectMFishEyeViewModel(RemotePlayBackViewModel instance,
      FishEyeViewModel mFishEyeViewModel) {
      instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMSnapShotUtil(RemotePlayBackViewModel instance,
      SnapShotUtil mSnapShotUtil) {
      instance.mSnapShotUtil = mSnapShotUtil;
  }

  /**
   * Pulls a value from each provider on every call rather than caching one.
   */
  @Override
  public void injectMembers(RemotePlayBackViewModel instance) {
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }
}
