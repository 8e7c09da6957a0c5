package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates which element types the target annotation can be applied to.
 * This annotation is similar to java.lang.annotation.Target but does not
 * enforce the restriction at compile time.
 */
@Documented
@Retention( RetentionPolicy.RUNTIME )
@Target( {ElementType.ANNOTATION_TYPE} )
public @interface Targets
{

    /**
     * Returns the element types that the target annotation may be applied to.
     * @return The element types to which the target annotation may be applied.
     */
    ElementType[] value() default {};
}
