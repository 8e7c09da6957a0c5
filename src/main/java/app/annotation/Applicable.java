package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates where the target annotation is applicable.
 */
@Documented
@Retention( RetentionPolicy.RUNTIME )
@Target( {ElementType.ANNOTATION_TYPE} )
public @interface Applicable
{

    /**
     * Returns the class to which the annotation is applicable.
     * @return The class to which the annotation is applicable.
     */
    Class< ? > applicableTo() default Object.class;

}
