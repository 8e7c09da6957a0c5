package app.dradenex

import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.storage.n_2
import kotlin.reflect.jvm.internal.impl.types.o0_2

/**
 * Resolver that keeps the given resolvers and a cache mapping e_2 to o0_2.
 */
class SamWithReceiverCache(
    storageManager: n_2,
    samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolver {

    private val samWithReceiverResolvers: Iterable<Any> = samWithReceiverResolvers

    // Cache created by the storage manager.
    private val resolverCache: b_2<e_2, o0_2> = storageManager.e()

}
