/*
 * Declares an empty top-level function annotated as available since Kotlin 1.6.
 */
package app.compat

@SinceKotlin("1.6")
fun placeholder() {
}
