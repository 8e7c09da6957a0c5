package app.dradenex

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Resolver that keeps the given resolvers and a cache mapping ClassDescriptor to SimpleType.
 */
class SamWithReceiverCache(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolver {

    private val samWithReceiverResolvers: Iterable<Any> = samWithReceiverResolvers

    // Cache created by the storage manager.
    private val resolverCache: CacheWithNullableValues<ClassDescriptor, SimpleType> = storageManager.createCacheWithNullableValues()

}
