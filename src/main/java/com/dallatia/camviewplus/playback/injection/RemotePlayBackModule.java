/*
 * A Dagger module that hands the context given to its constructor to whatever in the component
 * asks for a Context.
 */
package com.dallatia.camviewplus.playback.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the playback screen's context to what the playback component builds.
 */
@Module
public class RemotePlayBackModule {

    private final Context context;

    public RemotePlayBackModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
