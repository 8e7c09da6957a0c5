/*
 * Formats the time left in a countdown as whole seconds with an "s" suffix.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

/**
 * Subtracts elapsed seconds from max and truncates toward zero, so max 30 and seconds 12.7 gives
 * 17.3 and "17s".
 */
object CountdownFormatter : (Float, Float) -> String {
    override fun invoke(max: Float, seconds: Float): String {
        return String.format("%ds", (max - seconds).toInt())
    }
}
