/*
 * Declares the PTZ component, built from PtzModule, with one injection entry point for
 * PtzToolViewModel.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.Component;

@Component(modules = PtzModule.class)
public interface PtzComponent {

    void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel);
}
