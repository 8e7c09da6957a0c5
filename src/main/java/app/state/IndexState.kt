/*
 * Holds a mutable flag and an index that starts at -1.
 */
package app.state

class IndexState {
    var flag: Boolean = false
    var index = -1
}
