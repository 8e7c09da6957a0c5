/*
 * Gives OnlineDeviceActivity its OnlineSearchModel: each injectOnlinSearchActivity call passes a
 * new model to OnlineDeviceActivityMembersInjector, so no search state carries over between
 * screens.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivityMembersInjector;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

/**
 * The injector of the online device screen, as Dagger generates a component: each injection puts
 * a new {@link OnlineSearchModel} into the screen's viewModel field.
 */
public final class OnlineSearchComponent {

    /**
     * Private, so instances come only from the builder.
     */
    private OnlineSearchComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public void injectOnlinSearchActivity(OnlineDeviceActivity activity) {
        OnlineDeviceActivityMembersInjector.injectViewModel(activity, new OnlineSearchModel());
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * The builder takes no settings, and build always returns a new component.
         */
        public OnlineSearchComponent build() {
            return new OnlineSearchComponent();
        }
    }
}
