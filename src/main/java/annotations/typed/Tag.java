/*
 * Declares a Checker Framework precondition: before a call to the annotated method or constructor,
 * each expression in value must have the MetaMarker qualifier. Overriders inherit the requirement.
 */
package annotations.typed;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.PreconditionAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@InheritedAnnotation
@PreconditionAnnotation(qualifier = MetaMarker.class)
@Documented
@Repeatable(Tag.Tags.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Tag
{
	String[] value();

	// The container carries the same precondition meta-annotations, so the requirement still
	// applies when Tag is written more than once.
	@InheritedAnnotation
	@PreconditionAnnotation(qualifier = MetaMarker.class)
	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
	@interface Tags
	{
		Tag[] value();
	}
}
