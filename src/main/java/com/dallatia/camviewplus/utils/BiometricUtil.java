/*
 * Asks BiometricManager once per call and maps its status to a boolean.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Whether the device can check a fingerprint now (a sensor and an enrolled finger), so that the
 * app lock may offer it instead of the password.
 */
public class BiometricUtil {

    /**
     * Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, gives
     * false.
     */
    public static boolean isBiometricAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
