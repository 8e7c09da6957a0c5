/*
 * Declares an empty run-time annotation marked with Marked, naming fields, methods and parameters
 * through app.annotation.Targets instead of the standard Target meta-annotation.
 */
package annotations.memberuse;

import annotations.marked.Marked;

import app.annotation.Targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Marked
@Targets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MemberAnnotation
{
}
