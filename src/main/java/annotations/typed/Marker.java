/*
 * Declares the top qualifier of its hierarchy, since @SubtypeOf lists no supertypes, with
 * MetaMarker below it. The null literal and Void lower bounds get it. The empty @Target means it
 * cannot be written in source, and @InvisibleQualifier keeps it out of printed types.
 */
package annotations.typed;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierForLiterals(LiteralKind.NULL)
@DefaultFor(
	types = Void.class,
	value = TypeUseLocation.LOWER_BOUND
)
@SubtypeOf({})
@InvisibleQualifier
@DefaultQualifierInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Marker
{
}
