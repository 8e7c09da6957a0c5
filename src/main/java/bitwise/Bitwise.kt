/*
 * Adds infix and, or, xor and inv for Byte and Short. Each one widens to Int, applies the Int
 * operator and narrows back, keeping only the low 8 or 16 bits. The suppressions allow use of the
 * internal InlineOnly annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bitwise

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

/**
 * For example, 0x0F and 0x3C widen to 15 and 60 and give 12, which fits in a Byte unchanged.
 */
@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.and(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.and(other: Short): Short = (this.toInt() and other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.or(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.or(other: Short): Short = (this.toInt() or other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.xor(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.xor(other: Short): Short = (this.toInt() xor other.toInt()).toShort()

/**
 * Flips every bit, and narrowing keeps the sign, so 0 gives -1.
 */
@SinceKotlin("1.1")
@InlineOnly
public inline fun Byte.inv(): Byte = toInt().inv().toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Short.inv(): Short = toInt().inv().toShort()
