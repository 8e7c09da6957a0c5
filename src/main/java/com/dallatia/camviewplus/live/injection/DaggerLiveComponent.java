/*
 * Implements LiveComponent. The Builder needs both a LiveModule and a UtilComponent, and each
 * inject call sets fields through the members-injector classes. Every injection builds new view
 * model instances, so two injected LiveFragments never share a PtzToolViewModel, a LiveViewModel
 * or any other view model. Context comes from the module and SnapShotUtil from the UtilComponent;
 * both are fetched again for each injection and checked for null.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveFragmentMembersInjector;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveViewModelMembersInjector;
import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerLiveComponent implements LiveComponent {
    private UtilComponent utilComponent;

    private LiveModule liveModule;

    /**
     * Only the Builder calls this, and only after build() has checked that both parts are set.
     */
    private DaggerLiveComponent(Builder builder) {
        this.utilComponent = builder.utilComponent;
        this.liveModule = builder.liveModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException with this message whenever the module's context is null; the
     * check runs on every request for a Context.
     */
    private Context getContext() {
        return Preconditions.checkNotNull(liveModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SnapShotUtil getSnapShotUtil() {
        return Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * A new LiveViewModel whose context and snapshot helper are already set.
     */
    private LiveViewModel getLiveViewModel() {
        return injectLiveViewModel2(new LiveViewModel());
    }

    private FishEyeViewModel getFishEyeViewModel() {
        return injectFishEyeViewModel2(new FishEyeViewModel());
    }

    @Override
    public void injectLiveFragment(LiveFragment liveFragment) {
        injectLiveFragment2(liveFragment);
    }

    @Override
    public void injectLiveViewModel(LiveViewModel liveViewModel) {
        injectLiveViewModel2(liveViewModel);
    }

    /**
     * Empty, like the set-all stream type and talk injectors: calling it leaves the instance
     * unchanged.
     */
    @Override
    public void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
    }

    @Override
    public void injectSetAllStreamTypeViewModel(SetAllStreamTypeViewModel setAllStreamTypeViewModel) {
    }

    @Override
    public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        injectFishEyeViewModel2(fishEyeViewModel);
    }

    @Override
    public void injectTalkViewModel(TalkViewModel talkViewModel) {
    }

    /**
     * Six new view models are set into the fragment one after another; if getContext or
     * getSnapShotUtil throws part way, the fields set before that point stay set.
     */
    private LiveFragment injectLiveFragment2(LiveFragment instance) {
        LiveFragmentMembersInjector.injectMPtzToolViewModel(instance, new PtzToolViewModel());
        LiveFragmentMembersInjector.injectMStreamTypeViewModel(instance, new StreamTypeViewModel(getContext()));
        LiveFragmentMembersInjector.injectMSetAllStreamTypeViewModel(instance, new SetAllStreamTypeViewModel(getContext()));
        LiveFragmentMembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
        LiveFragmentMembersInjector.injectMTalkViewModel(instance, new TalkViewModel());
        LiveFragmentMembersInjector.injectMLiveViewModel(instance, getLiveViewModel());
        return instance;
    }

    /**
     * Used for new instances and for instances passed in from outside alike; either way their
     * context and snapshot helper are overwritten.
     */
    private LiveViewModel injectLiveViewModel2(LiveViewModel instance) {
        LiveViewModelMembersInjector.injectMContext(instance, getContext());
        LiveViewModelMembersInjector.injectMSnapShotUtil(instance, getSnapShotUtil());
        return instance;
    }

    private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
        // A new FishEyeUtil for each view model, never shared between them.
        FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, new FishEyeUtil());
        return instance;
    }

    public static final class Builder {
        private LiveModule liveModule;

        private UtilComponent utilComponent;

        private Builder() {
        }

        public Builder liveModule(LiveModule liveModule) {
            // Null is rejected here with NullPointerException, so build() sees null only when this
            // setter was never called.
            this.liveModule = Preconditions.checkNotNull(liveModule);
            return this;
        }

        public Builder utilComponent(UtilComponent utilComponent) {
            this.utilComponent = Preconditions.checkNotNull(utilComponent);
            return this;
        }

        /**
         * Both parts are required: a missing one throws IllegalStateException naming its class,
         * and no component is created.
         */
        public LiveComponent build() {
            if (liveModule == null) {
                throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
            }
            if (utilComponent == null) {
                throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLiveComponent(this);
        }
    }
}
