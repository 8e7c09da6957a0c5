/*
 * A one-method contract; no separator or joining rule is fixed here.
 */
package app.pathing

/**
 * A path given as its segments, in order.
 */
interface PathSegments {
    fun parts(): List<String>
}
