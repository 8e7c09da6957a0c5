/*
 * A Dagger factory that builds a LiveViewModel and fills in its context and snapshot utility
 * through the static methods of LiveViewModelMembersInjector.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveViewModelFactory implements Factory<LiveViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SnapShotUtil> snapShotUtilProvider;
    public LiveViewModelFactory(Provider<Context> contextProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        this.contextProvider = contextProvider;
        this.snapShotUtilProvider = snapShotUtilProvider;
    }

    @Override
    public LiveViewModel get() {
        // Each call builds a new instance and asks both providers again.
        return provideInstance(contextProvider, snapShotUtilProvider);
    }

    public static LiveViewModel provideInstance(Provider<Context> contextProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        // Construction comes first and field injection second, so the constructor runs before
        // appContext and snapShotUtil are set.
        LiveViewModel instance = new LiveViewModel();
        LiveViewModelMembersInjector.injectMContext(instance, contextProvider.get());
        LiveViewModelMembersInjector.injectMSnapShotUtil(instance, snapShotUtilProvider.get());
        return instance;
    }



    public static LiveViewModelFactory create(Provider<Context> contextProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        return new LiveViewModelFactory(contextProvider, snapShotUtilProvider);
    }

    /**
     * Returns an instance with no fields injected.
     */
    public static LiveViewModel newLiveViewModel() {
        return new LiveViewModel();
    }
}
