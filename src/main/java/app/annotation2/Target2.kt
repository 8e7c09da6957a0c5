package app.annotation2

/**
 * 指定注解可用的目标元素种类（本包 AnnotationTarget 的取值）。
 */
@Target2(AnnotationTarget.ANNOTATION_CLASS)
@kotlin.annotation.Target(kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
public annotation class Target2(vararg val allowedTargets: AnnotationTarget)
