package app.optional

import app.function.NoArgSupplier
import java.util.Optional
import kotlin.collections.j1_2
import kotlin.collections.u_2
import kotlin.r_2
import kotlin.sequences.m_2
import kotlin.sequences.p_2
import kotlin.u2_2

@u2_2(r_2::class)
@SinceKotlin("1.8")
public inline fun <T : Any> Optional<out T>.asSequence(): m_2<T> {
    return when {
        isPresent -> p_2.q(get())
        else -> p_2.g()
    }
}

@u2_2(r_2::class)
@SinceKotlin("1.8")
public inline fun <T> Optional<out T & Any>.getOrDefault(default: T): T {
    return when {
        isPresent -> get()
        else -> default
    }
}

@u2_2(r_2::class)
@SinceKotlin("1.8")
public fun <T : Any> Optional<out T>.getOrElse(defaultValue: NoArgSupplier<out T>): T {
    return when {
        isPresent -> get()
        else -> defaultValue.invoke()
    }
}

@u2_2(r_2::class)
@SinceKotlin("1.8")
public inline fun <T : Any> Optional<T>.getOrNull(): T? {
    // Turns an empty Optional into null.
    return orElse(null)
}

@u2_2(r_2::class)
@SinceKotlin("1.8")
public inline fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        destination.add(get())
    }
    return destination
}

@u2_2(r_2::class)
@SinceKotlin("1.8")
public inline fun <T> Optional<out T & Any>.toList(): List<T> {
    return when {
        isPresent -> u_2.k(get())
        else -> u_2.H()
    }
}

@u2_2(r_2::class)
@SinceKotlin("1.8")
public inline fun <T> Optional<out T & Any>.toSet(): Set<T> {
    return when {
        isPresent -> j1_2.f(get())
        else -> j1_2.k()
    }
}
