/*
 * Stand-in for the Amazon WhisperPlay SDK's field annotation (com.amazon.whisperplay.thrift.FieldId):
 * marks a struct field with its Thrift field id and, for primitives, its slot in the struct's
 * __isset_vector. ThriftMarshalHelper reads it by reflection.
 */
package com.amazon.whisperplay.thrift;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldId {
    short id();

    /** Slot in __isset_vector; -1 when the field's presence is its non-null value. */
    int isSetIndex() default -1;
}
