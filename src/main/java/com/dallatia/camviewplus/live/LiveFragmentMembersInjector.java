/*
 * Assigns the six view models a LiveFragment depends on, taking each from its own javax.inject
 * Provider. injectMembers calls get on every provider and writes each result into the matching
 * fragment field, from the PTZ tool model first to the live view model last. Whether a get returns
 * a fresh or a shared instance is decided by the provider, not here. The static inject methods
 * each perform one assignment and can be used on their own; create is a static factory equivalent
 * to the constructor.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveFragmentMembersInjector implements MembersInjector<LiveFragment> {
    /**
     * Providers are held rather than values, so every injectMembers call asks them again for
     * instances.
     */
    private final Provider<PtzToolViewModel> ptzToolProvider;

    private final Provider<StreamTypeViewModel> streamTypeProvider;

    private final Provider<SetAllStreamTypeViewModel> setAllStreamTypeProvider;

    private final Provider<FishEyeViewModel> fishEyeProvider;

    private final Provider<TalkViewModel> talkProvider;

    private final Provider<LiveViewModel> liveViewModelProvider;

    public LiveFragmentMembersInjector(Provider<PtzToolViewModel> ptzToolProvider, Provider<StreamTypeViewModel> streamTypeProvider,
                                       Provider<SetAllStreamTypeViewModel> setAllStreamTypeProvider, Provider<FishEyeViewModel> fishEyeProvider,
                                       Provider<TalkViewModel> talkProvider, Provider<LiveViewModel> liveViewModelProvider) {
        this.ptzToolProvider = ptzToolProvider;
        this.streamTypeProvider = streamTypeProvider;
        this.setAllStreamTypeProvider = setAllStreamTypeProvider;
        this.fishEyeProvider = fishEyeProvider;
        this.talkProvider = talkProvider;
        this.liveViewModelProvider = liveViewModelProvider;
    }

    @Override
    public void injectMembers(LiveFragment instance) {
        // None of these assignments reads another field, so their order does not change the
        // result.
        injectMPtzToolViewModel(instance, ptzToolProvider.get());
        injectMStreamTypeViewModel(instance, streamTypeProvider.get());
        injectMSetAllStreamTypeViewModel(instance, setAllStreamTypeProvider.get());
        injectMFishEyeViewModel(instance, fishEyeProvider.get());
        injectMTalkViewModel(instance, talkProvider.get());
        injectMLiveViewModel(instance, liveViewModelProvider.get());
    }

    /**
     * Builds a new injector on each call; the providers are not asked for anything until
     * injectMembers runs.
     */
    public static MembersInjector<LiveFragment> create(Provider<PtzToolViewModel> ptzToolProvider, Provider<StreamTypeViewModel> streamTypeProvider,
                                                       Provider<SetAllStreamTypeViewModel> setAllStreamTypeProvider, Provider<FishEyeViewModel> fishEyeProvider,
                                                       Provider<TalkViewModel> talkProvider, Provider<LiveViewModel> liveViewModelProvider) {
        return new LiveFragmentMembersInjector(ptzToolProvider, streamTypeProvider, setAllStreamTypeProvider,
                fishEyeProvider, talkProvider, liveViewModelProvider);
    }

    public static void injectMPtzToolViewModel(LiveFragment instance, PtzToolViewModel mPtzToolViewModel) {
        // Writes the field directly, so LiveFragment's fields must be visible within this package,
        // that is, not private.
        instance.mPtzToolViewModel = mPtzToolViewModel;
    }

    public static void injectMStreamTypeViewModel(LiveFragment instance, StreamTypeViewModel mStreamTypeViewModel) {
        instance.mStreamTypeViewModel = mStreamTypeViewModel;
    }

    public static void injectMSetAllStreamTypeViewModel(LiveFragment instance, SetAllStreamTypeViewModel mSetAllStreamTypeViewModel) {
        instance.mSetAllStreamTypeViewModel = mSetAllStreamTypeViewModel;
    }

    public static void injectMFishEyeViewModel(LiveFragment instance, FishEyeViewModel mFishEyeViewModel) {
        instance.mFishEyeViewModel = mFishEyeViewModel;
    }

    public static void injectMTalkViewModel(LiveFragment instance, TalkViewModel mTalkViewModel) {
        instance.mTalkViewModel = mTalkViewModel;
    }

    public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
        // Sets the last of the six fields; calling only some of the static methods leaves the
        // others as they were.
        instance.mLiveViewModel = mLiveViewModel;
    }
}
