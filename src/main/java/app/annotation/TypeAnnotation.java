package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Indicates that an annotation can, or should, only be applied to a type.
 */
@Documented
@Target( {ElementType.ANNOTATION_TYPE} )
public @interface TypeAnnotation
{
}
