/*
 * Qualifier below both CharTypeUse and NumericTypeUse, so a value annotated with it fits where
 * either is expected.
 */
package typeuse.annotations;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * int, long and char literals get this qualifier.
 */
@QualifierForLiterals({
    LiteralKind.INT,
    LiteralKind.LONG,
    LiteralKind.CHAR
})
@SubtypeOf({
    CharTypeUse.class,
    NumericTypeUse.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface IntegralTypeUse {
}
