/*
 * Empty final class with no members, so it holds no constants.
 */
package com.dallatia.camviewplus.local.biometric;

public final class  BiometricConstants {
}
