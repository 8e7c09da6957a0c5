/*
 * Declares a runtime-retained Checker Framework type qualifier that sits directly beneath Marker
 * in its subtype hierarchy.
 */
package annotations.typed;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty target list means source code cannot write this annotation on any declaration or type
 * use.
 */
@SubtypeOf(Marker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface MetaMarker
{
}
