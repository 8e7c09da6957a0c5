/*
 * Fills the package-private mFishEyeUtil field of a FishEyeViewModel that is already built, either
 * from the stored provider through injectMembers or from a given value through the static helper
 * that FishEyeViewModel_Factory also uses.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FishEyeViewModel_MembersInjector implements MembersInjector<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_MembersInjector(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  @Override
  public void injectMembers(FishEyeViewModel instance) {
    injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
  }

  public static MembersInjector<FishEyeViewModel> create(
      Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_MembersInjector(mFishEyeUtilProvider);
  }

  /**
   * Writes the field directly, which works only because both classes share one package; passing
   * null leaves the view model without a FishEyeUtil.
   */
  public static void injectMFishEyeUtil(FishEyeViewModel instance, FishEyeUtil mFishEyeUtil) {
    instance.mFishEyeUtil = mFishEyeUtil;
  }
}
