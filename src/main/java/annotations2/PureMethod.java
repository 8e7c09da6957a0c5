/*
 * Marks a method with an optional string value and a pure flag; kept in class files but not
 * visible through runtime reflection.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(value = ElementType.METHOD)
@Documented
public @interface PureMethod {
    String value() default "";
    boolean pure() default false;
}
