/*
 * Hands the Context given at construction to the component graph as its Context binding.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen's context to the PTZ tool.
 */
@Module
public class PtzModule {

    private final Context context;

    public PtzModule(Context context) {
        this.context = context;
    }

    /**
     * Returns the same Context on every call and never creates a new one.
     */
    @Provides
    public Context provideContext() {
        return context;
    }
}
