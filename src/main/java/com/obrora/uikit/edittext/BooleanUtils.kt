package com.obrora.uikit.edittext

/** Returns [valueTrue] only when the receiver is exactly `true`, otherwise [valueFalse]. */
fun <T> Boolean?.ifTrueOrElse(valueTrue: T, valueFalse: T): T {
    // A null receiver falls through to valueFalse.
    return when (this) {
        true -> valueTrue
        else -> valueFalse
    }
}
