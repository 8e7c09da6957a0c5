/*
 * Fills an existing LiveViewModel's appContext and snapShotUtil fields from two providers, once
 * per injectMembers call.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveViewModelMembersInjector implements MembersInjector<LiveViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SnapShotUtil> snapShotUtilProvider;

    public LiveViewModelMembersInjector(Provider<Context> contextProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        this.contextProvider = contextProvider;
        this.snapShotUtilProvider = snapShotUtilProvider;
    }


    @Override
    public void injectMembers(LiveViewModel instance) {
        // The context is injected before the snapshot utility; each get may return a fresh or a
        // shared object, depending on the provider.
        injectMContext(instance, contextProvider.get());
        injectMSnapShotUtil(instance, snapShotUtilProvider.get());
    }

    public static MembersInjector<LiveViewModel> create(Provider<Context> contextProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        return new LiveViewModelMembersInjector(contextProvider, snapShotUtilProvider);
    }

    public static void injectMContext(LiveViewModel instance, Context appContext) {
        // Assigns the field directly, so LiveViewModel keeps it package-visible;
        // LiveViewModelFactory calls this and injectMSnapShotUtil after constructing an instance.
        instance.appContext = appContext;
    }

    public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil snapShotUtil) {
        instance.snapShotUtil = snapShotUtil;
    }
}
