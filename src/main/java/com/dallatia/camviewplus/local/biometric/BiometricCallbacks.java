/*
 * Answers two availability questions by asking BiometricManager.canAuthenticate afresh on each
 * call, with nothing cached. from makes a new instance every time.
 */
package com.dallatia.camviewplus.local.biometric;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * What the lock screens ask of the device's biometrics: whether a sensor is there and whether a
 * finger is enrolled; and the callback a {@link BiometricAuthenticator} reports its outcome to.
 */
public class BiometricCallbacks {

    public interface BiometricCallback {
        void onSucceeded();

        void onFailed();

        void onError(int code, String reason);

        void onUsePassword();
    }

    private final BiometricManager manager;

    private BiometricCallbacks(Context context) {
        manager = BiometricManager.from(context);
    }

    public static BiometricCallbacks from(Context context) {
        return new BiometricCallbacks(context);
    }

    public boolean isHardwareDetected() {
        int state = manager.canAuthenticate();
        // Any result except the two hardware errors counts, so a sensor with nothing enrolled
        // still returns true.
        return state != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                && state != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }

    public boolean hasEnrolledFingerprints() {
        // Only full success counts; no enrollment or any other error gives false.
        return manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
