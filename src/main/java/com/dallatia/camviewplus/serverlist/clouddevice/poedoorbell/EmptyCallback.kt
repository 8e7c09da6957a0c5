/*
 * Supplies a reusable callback that does nothing when invoked.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // NOOP
    }
}
