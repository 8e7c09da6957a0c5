/*
 * Declares a Checker Framework postcondition: once the annotated method or constructor returns,
 * every expression listed in value is treated as having the MetaMarker qualifier.
 */
package annotations.typed;

import org.checkerframework.framework.qual.PostconditionAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@PostconditionAnnotation(qualifier = MetaMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodNames
{
	String[] value();
}
