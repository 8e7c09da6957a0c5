/*
 * Defines a Checker Framework type qualifier placed directly below TypeMarker in its hierarchy.
 * The framework applies it by default to primitive types, String and Void, and at exception
 * parameters and upper bounds. It is also declared the upper bound for primitives and String, so
 * those types cannot carry a qualifier above it. @InvisibleQualifier keeps it out of the
 * framework's printed types.
 */
package annotations.typed;

import org.checkerframework.framework.qual.UpperBoundFor;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.JavaExpression;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultFor(
	typeKinds = {
		TypeKind.BOOLEAN, TypeKind.BYTE, TypeKind.CHAR, TypeKind.DOUBLE, TypeKind.FLOAT, TypeKind.INT, TypeKind.LONG,
		TypeKind.SHORT
	},
	types = {String.class, Void.class},
	value = {TypeUseLocation.EXCEPTION_PARAMETER, TypeUseLocation.UPPER_BOUND}
)
@SubtypeOf(TypeMarker.class)
@InvisibleQualifier
@UpperBoundFor(
	typeKinds = {
		TypeKind.BOOLEAN, TypeKind.BYTE, TypeKind.CHAR, TypeKind.DOUBLE, TypeKind.FLOAT, TypeKind.INT, TypeKind.LONG,
		TypeKind.SHORT
	},
	types = String.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Alias
{
	// Each string is parsed by the framework as a Java expression and adapted to the use site; the
	// list is empty when none is given.
	@JavaExpression
	String[] value() default {};
}
