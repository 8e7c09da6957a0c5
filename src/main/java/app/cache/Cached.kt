/*
 * Annotation choosing a cache storage type, HASH_MAP unless given.
 */
package app.cache

annotation class Cached(val cache: CacheType = CacheType.HASH_MAP)
