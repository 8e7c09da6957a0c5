package app.annotation2

/**
 * 仅用于注解类的标记注解
 */
@Target2(AnnotationTarget.ANNOTATION_CLASS)
@kotlin.annotation.Target(kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
public annotation class MustBeDocumented
