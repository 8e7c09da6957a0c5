/*
 * Adapters from java.util.Optional to Kotlin forms: a nullable value, a fallback, or a sequence,
 * list, set or collection holding zero or one element. Each tests presence once and calls get only
 * when a value exists, so none throws on an empty Optional.
 */
package app.optional

import kotlin.jvm.functions.Function0 as NoArgSupplier
import java.util.Optional

@SinceKotlin("1.8")
public inline fun <T : Any> Optional<out T>.asSequence(): Sequence<T> {
    return when {
        isPresent -> sequenceOf(get())
        else -> emptySequence()
    }
}

@SinceKotlin("1.8")
public inline fun <T> Optional<out T & Any>.getOrDefault(default: T): T {
    return when {
        isPresent -> get()
        else -> default
    }
}

/**
 * This one is not inline, unlike its neighbours; the supplier runs only when the Optional is
 * empty, e.g. an empty Optional with { 5 } gives 5.
 */
@SinceKotlin("1.8")
public fun <T : Any> Optional<out T>.getOrElse(defaultValue: NoArgSupplier<out T>): T {
    return when {
        isPresent -> get()
        else -> defaultValue.invoke()
    }
}

@SinceKotlin("1.8")
public inline fun <T : Any> Optional<T>.getOrNull(): T? {
    // Turns an empty Optional into null.
    return orElse(null)
}

@SinceKotlin("1.8")
public inline fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        destination.add(get())
    }
    return destination
}

@SinceKotlin("1.8")
public inline fun <T> Optional<out T & Any>.toList(): List<T> {
    return when {
        isPresent -> listOf(get())
        else -> emptyList()
    }
}

@SinceKotlin("1.8")
public inline fun <T> Optional<out T & Any>.toSet(): Set<T> {
    return when {
        isPresent -> setOf(get())
        else -> emptySet()
    }
}
