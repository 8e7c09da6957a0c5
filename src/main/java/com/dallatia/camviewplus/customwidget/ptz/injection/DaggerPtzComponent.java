/*
 * Builds the PTZ component. The builder refuses to build until a PtzModule has been given, and the
 * component it returns leaves a PtzToolViewModel unchanged when asked to inject it.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.internal.Preconditions;

public final class DaggerPtzComponent implements PtzComponent {
    /**
     * The builder and its module are not kept, so the component holds no state.
     */
    private DaggerPtzComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * PtzToolViewModel has no injected members, so there is nothing to set.
     */
    @Override
    public void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel) {
    }

    public static final class Builder {
        private PtzModule ptzModule;

        private Builder() {
        }

        public Builder ptzModule(PtzModule ptzModule) {
            // Preconditions.checkNotNull throws at once on a null module, so build() can only fail
            // when ptzModule() was never called.
            this.ptzModule = Preconditions.checkNotNull(ptzModule);
            return this;
        }

        public PtzComponent build() {
            // The module is required even though the component uses nothing from it.
            if (ptzModule == null) {
                throw new IllegalStateException(PtzModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPtzComponent(this);
        }
    }
}
