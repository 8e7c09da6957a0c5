/*
 * Implements RemotePlayBackComponent by wiring objects directly: each inject call builds fresh
 * objects and hands them to the target's members injector. The Builder requires both the module
 * and the UtilComponent before build succeeds. Nothing is cached, so two injections never share a
 * view model or a helper.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackFragmentMembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModelFactory;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModelMembersInjector;
import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerRemotePlayBackComponent implements RemotePlayBackComponent {
    private UtilComponent utilComponent;

    private DaggerRemotePlayBackComponent(Builder builder) {
        this.utilComponent = builder.utilComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectRemotePlayBackFragment(RemotePlayBackFragment fragment) {
        // Each call makes a new RemotePlayBackViewModel and a new FishEyeViewModel. This fish-eye
        // model is a different instance from the one given to the view model in
        // injectRemotePlayBackViewModel.
        RemotePlayBackFragmentMembersInjector.injectMRemotePlayBackViewModel(fragment, RemotePlayBackViewModelFactory.newRemotePlayBackViewModel());
        // A FishEyeViewModel made here gets its FishEyeUtil only if injectFishEyeViewModel is
        // later called on it.
        RemotePlayBackFragmentMembersInjector.injectMFishEyeViewModel(fragment, FishEyeViewModel_Factory.newFishEyeViewModel());
    }

    @Override
    public void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel) {
        RemotePlayBackViewModelMembersInjector.injectMFishEyeViewModel(viewModel, FishEyeViewModel_Factory.newFishEyeViewModel());
        // checkNotNull throws a NullPointerException with this message if UtilComponent supplies
        // null.
        RemotePlayBackViewModelMembersInjector.injectMSnapShotUtil(viewModel, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        // Each call creates its own FishEyeUtil.
        FishEyeViewModel_MembersInjector.injectMFishEyeUtil(fishEyeViewModel, new FishEyeUtil());
    }

    public static final class Builder {
        private RemotePlayBackModule remotePlayBackModule;
        private UtilComponent utilComponent;

        private Builder() {
        }

        public Builder remotePlayBackModule(RemotePlayBackModule remotePlayBackModule) {
            // A null argument fails at once with a NullPointerException rather than later in
            // build.
            this.remotePlayBackModule = Preconditions.checkNotNull(remotePlayBackModule);
            return this;
        }

        public Builder utilComponent(UtilComponent utilComponent) {
            this.utilComponent = Preconditions.checkNotNull(utilComponent);
            return this;
        }

        public RemotePlayBackComponent build() {
            // build checks that both parts were set; if either is missing it throws
            // IllegalStateException naming the missing class.
            if (remotePlayBackModule == null) {
                throw new IllegalStateException(RemotePlayBackModule.class.getCanonicalName() + " must be set");
            }
            if (utilComponent == null) {
                throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRemotePlayBackComponent(this);
        }
    }
}
