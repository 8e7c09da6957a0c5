/*
 * Keeps the Context passed to its constructor and makes a new SnapShotUtil from it on every
 * provide call, with no caching.
 */
package com.dallatia.camviewplus.utils.injection;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen-bound helpers (the snapshot animation) made from the screen's context.
 */
@Module
public class UtilModule {

    private final Context context;

    public UtilModule(Context context) {
        this.context = context;
    }

    @Provides
    public SnapShotUtil provideSnapShotUtil() {
        return new SnapShotUtil(context);
    }
}
