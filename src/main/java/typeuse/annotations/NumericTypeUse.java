/*
 * Qualifier directly below EmptyTypeUse and the default for byte, int, long, short, float, double
 * and their boxed types.
 */
package typeuse.annotations;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only float, double and their boxes also take it as an upper bound, so they may carry just this
 * qualifier or its subtypes; the integer kinds get it only as a default.
 */
@DefaultFor(typeKinds = {
    TypeKind.BYTE,
    TypeKind.INT,
    TypeKind.LONG,
    TypeKind.SHORT,
    TypeKind.FLOAT,
    TypeKind.DOUBLE
}, types = {
    Byte.class,
    Integer.class,
    Long.class,
    Short.class,
    Float.class,
    Double.class
})
@SubtypeOf(EmptyTypeUse.class)
@UpperBoundFor(typeKinds = {
    TypeKind.FLOAT,
    TypeKind.DOUBLE
}, types = {
    Float.class,
    Double.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NumericTypeUse {
}
