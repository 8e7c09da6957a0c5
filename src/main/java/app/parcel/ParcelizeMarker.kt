/*
 * Repeatable source-only marker for classes and properties, dropped when compiled.
 */
package app.parcel

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class ParcelizeMarker
