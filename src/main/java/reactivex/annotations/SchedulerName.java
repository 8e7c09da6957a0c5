/*
 * Runtime-retained annotation that names a scheduler on a type, method or constructor, with string
 * constants for the usual names.
 */
package reactivex.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies the name of the Scheduler the annotated element applies to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface SchedulerName {

    // Interface fields are implicitly public, static and final; NONE and CUSTOM are bare words,
    // while the rest share the io.reactivex: prefix.
    static final String NONE              = "none";
    static final String CUSTOM            = "custom";
    static final String COMPUTATION       = "io.reactivex:computation";
    static final String IO                = "io.reactivex:io";
    static final String NEW_THREAD        = "io.reactivex:new-thread";
    static final String TRAMPOLINE        = "io.reactivex:trampoline";
    static final String SINGLE            = "io.reactivex:single";

    // There is no default, so every use must supply a name.
    String value();
}
