/*
 * Holds a private string key for multi-process settings.
 */
package com.oblaria.core

internal object MultiProcessConstants {
    private const val KEY_MULTI_PROCESS: String = "MultiProcess"
}
