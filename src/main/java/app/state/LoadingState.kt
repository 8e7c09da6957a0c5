/*
 * Holds one mutable enabled flag that starts out false.
 */
package app.state

class LoadingState {
    var enabled: Boolean = false
}
