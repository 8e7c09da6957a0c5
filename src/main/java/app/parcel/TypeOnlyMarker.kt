/*
 * Module-internal, source-only marker for type uses, discarded after compilation.
 */
package app.parcel

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
internal annotation class TypeOnlyMarker
