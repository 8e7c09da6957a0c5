/*
 * Lists the classes the live screen's injector can fill, one method for each. Dagger builds the
 * implementation from LiveModule and the UtilComponent dependency, and both must be given to its
 * builder. Each method sets fields on an instance the caller has already created rather than
 * making a new one.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * Injects the live screen and its view models; the snapshot helper comes from the UtilComponent.
 */
@Component(dependencies = UtilComponent.class, modules = LiveModule.class)
public interface LiveComponent {

    /**
     * Each call gives the fragment a fresh set of view models, replacing any it held before.
     */
    void injectLiveFragment(LiveFragment liveFragment);

    void injectLiveViewModel(LiveViewModel liveViewModel);

    void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel);

    void injectSetAllStreamTypeViewModel(SetAllStreamTypeViewModel setAllStreamTypeViewModel);

    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);

    void injectTalkViewModel(TalkViewModel talkViewModel);
}
