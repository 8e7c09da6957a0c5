/*
 * Checker Framework qualifier kept only in source and hidden from users; its empty target list
 * lets Java accept it only as an element value inside other annotations.
 */
package annotations.meta;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({})
@InvisibleQualifier
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({}) 
/**
 * indicates only source annotation
 *
 */
public @interface SourceOnlyMarker {
}
