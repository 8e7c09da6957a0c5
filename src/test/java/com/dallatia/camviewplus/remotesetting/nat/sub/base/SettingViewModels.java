/*
 * Gives a settings view model its device through setDevice and returns the same instance, so a
 * test can build and wire a view model in one expression.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import com.dallatia.camviewplus.model.data.RSDevice;

/** Test fixture: hands a settings page's view model its device, as the page's fragment does. */
public final class SettingViewModels {

    private SettingViewModels() {
    }

    public static <V extends BaseRemoteSettingViewModel<?>> V forDevice(V viewModel, RSDevice device) {
        viewModel.setDevice(device);
        return viewModel;
    }
}
