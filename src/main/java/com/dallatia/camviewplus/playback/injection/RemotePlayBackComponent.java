/*
 * Declares the injection entry points of the playback screen. The implementation is built from
 * RemotePlayBackModule and a UtilComponent dependency, and each method fills in the members of the
 * object passed to it.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * Injects the playback screen: the fragment gets its view model and fish-eye model, the view model
 * its snapshot helper, the fish-eye model its command helper (UtilComponent supplies the snapshot
 * helper).
 */
@Component(modules = RemotePlayBackModule.class, dependencies = UtilComponent.class)
public interface RemotePlayBackComponent {

    void injectRemotePlayBackFragment(RemotePlayBackFragment fragment);

    void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel);

    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
}
