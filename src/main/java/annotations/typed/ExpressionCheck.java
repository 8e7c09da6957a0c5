/*
 * Declares a Checker Framework conditional postcondition: when the annotated method returns the
 * value given by result, each listed expression is taken to have the MetaMarker qualifier.
 * Overriding methods inherit it, and ExpressionChecks is the container that lets it be written
 * several times.
 */
package annotations.typed;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.ConditionalPostconditionAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@InheritedAnnotation
@ConditionalPostconditionAnnotation(qualifier = MetaMarker.class)
@Documented
@Repeatable(ExpressionCheck.ExpressionChecks.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ExpressionCheck
{
	String[] expression();

	// The boolean return value after which the expressions are known to hold MetaMarker; the other
	// outcome establishes nothing.
	boolean result();

	@InheritedAnnotation
	@ConditionalPostconditionAnnotation(qualifier = MetaMarker.class)
	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
	@interface ExpressionChecks
	{
		ExpressionCheck[] value();
	}
}
