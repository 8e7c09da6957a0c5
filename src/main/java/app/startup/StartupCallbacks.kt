package app.startup

/**
 * Optional start, stop and finish hooks. Each does nothing by default.
 */
interface StartupCallbacks {
    fun onStart() {}
    fun onStop() {}
    fun onFinish() {}
}
