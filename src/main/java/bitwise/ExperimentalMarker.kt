/*
 * Declares a meta-annotation for annotation classes whose uses need opt-in, reported at the
 * default RequiresOptIn level, a warning.
 */
package bitwise

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
@SinceKotlin("1.8")
public annotation class ExperimentalMarker
