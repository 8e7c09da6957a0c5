/*
 * Stand-in for the Amazon WhisperPlay SDK's service-method annotation
 * (com.amazon.whisperplay.thrift.ThriftMethod): the wire field ids of the arguments, whether the
 * call is one-way, and the field ids of the declared exceptions (in throws-clause order).
 * SyntheticClientFactory reads it by reflection.
 */
package com.amazon.whisperplay.thrift;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ThriftMethod {
    short[] ids();

    boolean oneway() default false;

    short[] exceptionIds() default {};
}
