@file:JvmName("CollectionUtils")

package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.h_2

/**
 * Returns target itself when source is empty, and source itself when target is null; callers may
 * get back either input.
 */
fun <T> union(target: Collection<T>?, source: Collection<T>): Collection<T>? {
    if (source.isEmpty()) {
        return target
    } else if (target == null) {
        return source
    } else if (target is LinkedHashSet) {
        // 已是 LinkedHashSet 时直接并入，不再复制
        target.addAll(source)
        return target
    } else {
        // Any collection other than LinkedHashSet is left unchanged; union builds a new set,
        // dropping duplicates and keeping target's order first.
        return target.union(source)
    }
}

fun filterNonEmptyScopes(scopes: Iterable<h_2?>): kotlin.reflect.jvm.internal.impl.utils.e_2<h_2> {
    val result =
        kotlin.reflect.jvm.internal.impl.utils.e_2<h_2>()
    for (scope in scopes) {
        // Compared by identity so this one shared instance is always skipped; nulls are skipped
        // too.
        if (scope === h_2.c_2.b) {
            continue
        }
        if (scope == null) {
            continue
        }
        result.add(scope)
    }
    return result
}
