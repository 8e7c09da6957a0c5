/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.squareup.kotlinpoet;

public final class o_2 {
}
