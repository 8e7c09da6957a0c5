/*
 * Merges collections and filters member scopes. union mutates and returns the target when it is a
 * LinkedHashSet; otherwise it returns a new set or one of its inputs unchanged.
 */
@file:JvmName("CollectionUtils")

package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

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
        return target.union(source)
    }
}

fun filterNonEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result =
        SmartList<MemberScope>()
    for (scope in scopes) {
        // This is an identity check, so only the shared Empty.INSTANCE is skipped.
        if (scope === MemberScope.Empty.INSTANCE) {
            continue
        }
        if (scope == null) {
            continue
        }
        result.add(scope)
    }
    return result
}
