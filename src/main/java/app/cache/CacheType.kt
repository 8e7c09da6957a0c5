/*
 * Lists the storage choices for a cache, with HASH_MAP as the default.
 */
package app.cache

enum class CacheType {
    /**
     * 使用SparseArray储存数据
     */
    SPARSE_ARRAY,

    /**
     * 使用HashMap储存数据
     */
    HASH_MAP,

    /**
     * 关闭缓存
     */
    NO_CACHE;

    companion object {
        val DEFAULT = HASH_MAP
    }

}
