package app.annotation2

/**
 * 指定注解的保留策略，默认为运行时保留。
 */
@Target2(AnnotationTarget.ANNOTATION_CLASS)
@kotlin.annotation.Target(kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
public annotation class Retention2(val value: AnnotationRetention = AnnotationRetention.RUNTIME)
