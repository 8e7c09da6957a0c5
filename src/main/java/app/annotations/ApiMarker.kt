/*
 * Declares an opt-in marker: any use of a declaration carrying it draws a compiler warning unless
 * the caller opts in.
 */
package app.annotations

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.9")
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.TYPEALIAS
)
/**
 * Binary retention stores the marker in compiled output but hides it from reflection.
 */
annotation class ApiMarker
