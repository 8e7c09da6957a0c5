/*
 * One entry point, provideSnapShotUtil, served by UtilModule through DaggerUtilComponent; each
 * call yields a new instance.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.Component;

/**
 * Parent component that hands the UtilModule helpers to the screen components (file, playback,
 * live).
 */
@Component(modules = UtilModule.class)
public interface UtilComponent {

    SnapShotUtil provideSnapShotUtil();
}
