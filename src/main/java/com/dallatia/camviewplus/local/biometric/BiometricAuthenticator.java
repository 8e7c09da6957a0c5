/*
 * Declares one operation: start biometric authentication, cancellable through a signal, reporting
 * results to a callback.
 */
package com.dallatia.camviewplus.local.biometric;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

public interface BiometricAuthenticator {
    void authenticate(@NonNull CancellationSignal cancel,
                      @NonNull final BiometricCallbacks.BiometricCallback callback);
}
