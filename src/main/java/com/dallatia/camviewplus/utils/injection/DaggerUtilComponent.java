/*
 * Implements UtilComponent by forwarding each request to the UtilModule handed to its Builder; use
 * builder(), then utilModule(...), then build().
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Preconditions;

public final class DaggerUtilComponent implements UtilComponent {
    private UtilModule utilModule;

    private DaggerUtilComponent(Builder builder) {
        this.utilModule = builder.utilModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public SnapShotUtil provideSnapShotUtil() {
        // Calls the module on every request, so each call gets a new SnapShotUtil; a null from the
        // module is turned into an exception.
        return Preconditions.checkNotNull(utilModule.provideSnapShotUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Builder {
        private UtilModule utilModule;

        private Builder() {
        }

        public Builder utilModule(UtilModule utilModule) {
            this.utilModule = Preconditions.checkNotNull(utilModule);
            return this;
        }

        public UtilComponent build() {
            // build fails at once when utilModule was never set, rather than later on the first
            // provide call.
            if (utilModule == null) {
                throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerUtilComponent(this);
        }
    }
}
