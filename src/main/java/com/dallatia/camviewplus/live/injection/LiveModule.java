/*
 * Hands the single Context given at construction, by reference, to everything Dagger builds that
 * asks for a Context.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the live screen's context (its view models read resources and preferences through it).
 */
@Module
public class LiveModule {

    private final Context context;

    public LiveModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
